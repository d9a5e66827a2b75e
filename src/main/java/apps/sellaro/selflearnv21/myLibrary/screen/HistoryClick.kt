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

/**
 * historyData is a Ref, so the list is read when the click happens rather than when the handler is
 * built.
 */
internal class HistoryClick constructor(
    private val historyData: Ref.ObjectRef<ArrayList<Data>>,
    private val page: Int,
    private val navController: NavController,
    private val context: Context,
    private val sharedViewModel: SharedViewModel
) : () -> Unit {
    override fun invoke() {
        // If element is null, no branch matches and the click is ignored. An out-of-range page
        // still throws.
        when (historyData.element?.get(page)?.assetType) {
            "" -> {

            }

            "flashcard" -> {
                // The !! here cannot fail, since this branch is only reached when element was
                // non-null. The keys match the bookmark flow except that "bookmark" is not
                // written.
                SLSharedPreference.setKeyValuePair(
                    "subject_id" to (historyData.element!![page].subjectId ?: 0).toString(),
                    "chapter_id" to (historyData.element!![page].chapterId ?: 0).toString(),
                    "chapter_name" to (historyData.element!![page].chapterName ?: ""),
                    "topic_id" to (historyData.element!![page].topicId ?: 0).toString(),
                    "topic_name" to (historyData.element!![page].topicName ?: ""),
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
                // Only a URL containing "youtube.com" is tagged "Youtube". A null URL gives "".
                val from =
                    if (historyData.element?.get(page)?.videoURL?.contains("youtube.com") == true) "Youtube" else ""
                val videoArrayList = arrayListOf<Video>()
                videoArrayList.add(
                    Video(
                        video_id = historyData.element?.get(page)?.videoId?.toInt() ?: 0,
                        video_name = historyData.element?.get(page)?.assetName,
                        is_downloaded = false,
                        bookMarkData = from,
                        video_percentage = historyData.element?.get(page)?.bookmarked ?: false,
                        like_video = historyData.element?.get(page)?.isLiked ?: false,
                        video_subject_id = historyData.element?.get(page)?.videoURL,
                        watched_seconds = historyData.element?.get(page)?.watchedContentInSec?.toInt() ?: 0,
                        video_file_pathdownload = historyData.element?.get(page)?.duration,
                        dislike_video = historyData.element?.get(page)?.isDisLiked ?: false
                    )
                )
                // A null id or name becomes the text "null". Unlike the bookmark flow, questionId
                // is not set.
                val bubbleVideoModel = VideoData()
                bubbleVideoModel.from = "SL_RECOMMENDED_VIDEO"
                bubbleVideoModel.subjectId = "${historyData.element?.get(page)?.subjectId}"
                bubbleVideoModel.chapterId = "${historyData.element?.get(page)?.chapterId}"
                bubbleVideoModel.topicId = "${historyData.element?.get(page)?.topicId}"
                bubbleVideoModel.topicName = "${historyData.element?.get(page)?.topicName}"
                bubbleVideoModel.chapterName = "${historyData.element?.get(page)?.chapterName}"
                bubbleVideoModel.listOfVideoObj = videoArrayList
                historyUINavigate(bubbleVideoModel, context)
            }

            "memory_card" -> {
                // The intent carries no extras, so all context goes through preferences and
                // sharedViewModel first. A null examId or gradeId becomes 0.
                SLSharedPreference.slChapterId = "${historyData.element!![page].chapterId ?: 0}"
                sharedViewModel.setSubjectChapterId(
                    historyData.element!![page].examId ?: 0,
                    historyData.element!![page].gradeId ?: 0,
                    "${historyData.element!![page].subjectId ?: 0}",
                    "${historyData.element!![page].chapterId ?: 0}"
                )
                // topicId is not defaulted, so a null one is stored as "null".
                sharedViewModel.setTopicIdInSharedPreference(
                    "${historyData.element!![page].topicId}",
                    historyData.element!![page].topicName ?: "", 0, historyData.element!![page].chapterName
                )
                context.startActivity(Intent(context, MemoryFlashCardsActivity::class.java))
            }
        }
    }
}
