/*
 * Turns a tap on one history entry into the matching screen, chosen by the entry's asset type.
 * Flashcard entries write their context to SLSharedPreference and open the flashcard route. Video
 * entries build a one-item VideoData and pass it to historyUINavigate. Memory-card entries push
 * ids into SharedViewModel and preferences, then start MemoryFlashCardsActivity.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.memorycard.MemoryFlashCardsActivity
import apps.sellaro.selflearnv21.myLibrary.model.Data
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.video.model.VideoData
import kotlin.jvm.internal.Ref

internal class HistoryClick constructor(
    private val historyData: ArrayList<Data>?,
    private val page: Int,
    private val navController: NavController,
    private val context: Context,
    private val sharedViewModel: SharedViewModel
) : () -> Unit {
    override fun invoke() {
        // A null list makes the subject null, so no branch matches and nothing happens. Reaching
        // any named branch means historyData is non-null, and page must be a valid index into it.
        when (historyData?.get(page)?.assetType) {
            "" -> {

            }

            "flashcard" -> {
                // These are the same preference keys the bookmark click writes, except that no
                // "bookmark" key is set. Missing ids become "0" and missing names become empty
                // text.
                SLSharedPreference.setKeyValuePair(
                    "subject_id" to (historyData!![page].subjectId ?: 0).toString(),
                    "chapter_id" to (historyData!![page].chapterId ?: 0).toString(),
                    "chapter_name" to (historyData!![page].chapterName ?: ""),
                    "topic_id" to (historyData!![page].topicId ?: 0).toString(),
                    "topic_name" to (historyData!![page].topicName ?: ""),
                    "resumeFlashcardOrder" to "0",
                    "publishedFlashcardCount" to "0",
                    "revise_back_dest" to "mylibrary",
                    "flashcard_back" to "bookMarkNormal",
                    "history_dest" to "fromMy_Lab",
                    "revise_end_dest" to "From_My_Lyb"
                )
                navController.navigate(Screen.FlashCardScreen.route)
            }

            "video" -> {
                val from =
                    if (historyData?.get(page)?.videoURL?.contains("youtube.com") == true) "Youtube" else ""
                val videoArrayList = arrayListOf<Video>()
                // Missing ids and watch time become 0, and missing flags become false. The player
                // gets only this one video.
                videoArrayList.add(
                    Video(
                        videoId = historyData?.get(page)?.videoId?.toInt() ?: 0,
                        videoName = historyData?.get(page)?.assetName,
                        isBookmarked = historyData?.get(page)?.bookmarked ?: false,
                        isLiked = historyData?.get(page)?.isLiked ?: false,
                        videoURL = historyData?.get(page)?.videoURL,
                        watchedContentInSecs = historyData?.get(page)?.watchedContentInSec?.toInt() ?: 0,
                        duration = historyData?.get(page)?.duration,
                        isDisLiked = historyData?.get(page)?.isDisLiked ?: false
                    )
                )
                // questionId is never set here, so history videos carry no question link. As with
                // bookmarks, a null id or name becomes the text "null".
                val bubbleVideoModel = VideoData()
                bubbleVideoModel.from = "SL_RECOMMENDED_VIDEO"
                bubbleVideoModel.subjectId = "${historyData?.get(page)?.subjectId}"
                bubbleVideoModel.chapterId = "${historyData?.get(page)?.chapterId}"
                bubbleVideoModel.topicId = "${historyData?.get(page)?.topicId}"
                bubbleVideoModel.topicName = "${historyData?.get(page)?.topicName}"
                bubbleVideoModel.chapterName = "${historyData?.get(page)?.chapterName}"
                bubbleVideoModel.listOfVideoObj = videoArrayList
                historyUINavigate(bubbleVideoModel, context)
            }

            "memory_card" -> {
                SLSharedPreference.slChapterId = "${historyData!![page].chapterId ?: 0}"
                // Exam and grade fall back to 0, and subject and chapter fall back to "0". The
                // topic id has no fallback, so a null topicId is sent as "null". The third topic
                // argument is fixed at 0.
                sharedViewModel.setSubjectChapterId(
                    historyData!![page].examId ?: 0,
                    historyData!![page].gradeId ?: 0,
                    "${historyData!![page].subjectId ?: 0}",
                    "${historyData!![page].chapterId ?: 0}"
                )
                sharedViewModel.setTopicIdInSharedPreference(
                    "${historyData!![page].topicId}",
                    historyData!![page].topicName ?: "", 0, historyData!![page].chapterName
                )
                // The activity starts with no extras, so it relies on the values set on the lines
                // above.
                context.startActivity(Intent(context, MemoryFlashCardsActivity::class.java))
            }
        }
    }
}
