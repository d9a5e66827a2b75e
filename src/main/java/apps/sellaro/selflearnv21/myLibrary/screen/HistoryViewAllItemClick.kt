/*
 * Turns a tap on a history entry into navigation, based on the entry's assetType. Flashcards write
 * their context to SLSharedPreference and then navigate through the NavController. Videos pack a
 * single Video into VideoData and hand it to historyViewAllNavigate with the activity. Memory
 * cards store chapter, subject and topic through the two view models, then start
 * MemoryFlashCardsActivity. In each branch the stored values are written before the navigation
 * call, so they are already in place when the next screen opens.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.memorycard.MemoryFlashCardsActivity
import apps.sellaro.selflearnv21.myLibrary.model.Data
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.video.model.VideoData

// Opens a history item according to its asset type
internal class HistoryViewAllItemClick(private val item: Data?, private val navController: NavController, private val context: Activity, private val learnAndPractiseViewModel: LearnAndPractiseViewModel, private val sharedViewModel: SharedViewModel) : Function0<Unit> {
    override operator fun invoke() {
        val assetType: String? = item?.assetType
        // A null item also gives a null assetType, so the tap does nothing, as it does for any
        // asset type not matched below.
        if (assetType != null) {
            if (assetType == "flashcard") {
                // Missing ids fall back to 0, chapter_name falls back to "0" and topic_name to
                // empty. The resume order and published count are reset to "0", and the back and
                // end destination keys get history-view-all values.
                SLSharedPreference.setKeyValuePair(Pair("subject_id", (item?.subjectId ?: 0).toString()), Pair("chapter_id", (item?.chapterId ?: 0).toString()), Pair("chapter_name", item?.chapterName ?: "0"), Pair("topic_id", (item?.topicId ?: 0).toString()), Pair("topic_name", item?.topicName ?: ""), Pair("resumeFlashcardOrder", "0"), Pair("publishedFlashcardCount", "0"), Pair("revise_back_dest", "historyViewAll"), Pair("flashcard_back", "ViewAllHistory"), Pair("history_dest", "fromMy_His"), Pair("revise_end_dest", "From_My_Hist_View_All"))
                this.navController.navigate(Screen.FlashCardScreen.route)
            } else if (assetType == "video") {
                val list = ArrayList<Video>()
                var platform = ""
                if (item?.videoURL?.contains("youtube.com") == true) platform = "Youtube"
                // The list holds only this one entry. Missing like, dislike and bookmark flags
                // become false, and a missing id or watched time becomes 0.
                list.add(Video(videoName = item?.assetName, videoURL = item?.videoURL, duration = item?.duration, isLiked = item?.isLiked ?: false, isDisLiked = item?.isDisLiked ?: false, videoId = item?.videoId?.toInt() ?: 0, watchedContentInSecs = item?.watchedContentInSec?.toInt() ?: 0, isBookmarked = item?.bookmarked ?: false))
                // Unlike the flashcard branch, these ids use toString on a nullable value, so a
                // null subjectId becomes the string "null" rather than "0".
                historyViewAllNavigate(data = VideoData(from = "SL_RECOMMENDED_VIDEO", subjectId = (item?.subjectId).toString(), chapterId = (item?.chapterId).toString(), topicId = (item?.topicId).toString(), topicName = (item?.topicName).toString(), chapterName = (item?.chapterName).toString(), listOfVideoObj = list), context = this.context)
            } else if (assetType == "memory_card") {
                this.learnAndPractiseViewModel.sessionManager.saveChapterId((item?.chapterId ?: 0).toString())
                this.sharedViewModel.setSubjectChapterId(examId = item?.examId ?: 0, gradeId = item?.gradeId ?: 0, subjectId = (item?.subjectId ?: 0).toString(), chapterId = (item?.chapterId ?: 0).toString())
                // The watch count is reset to 0, and a null topicId is passed on as the string
                // "null".
                this.sharedViewModel.setTopicIdInSharedPreference(topicId = item?.topicId.toString(), topicName = item?.topicName ?: "", watchFlashCardCount = 0, chapterName = item?.chapterName)
                this.context.startActivity(Intent(this.context, MemoryFlashCardsActivity::class.java))
            }
        }
    }
}
