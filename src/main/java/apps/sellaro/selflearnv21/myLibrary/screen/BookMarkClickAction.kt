/*
 * Turns a tapped bookmark into navigation by branching on its type string. A flashcard bookmark
 * writes its ids, its names and several back-destination markers to SLSharedPreference, then
 * navigates the NavController to the flashcard route. A memory card stores the chapter id and
 * starts CardOfTheDayActivity. A video bookmark builds a VideoData holding a one-item video list
 * and hands it to the companion's navigate, which starts VideoPlayerActivity. A null type returns
 * at once, and an empty or unmatched type does nothing.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.memorycard.CardOfTheDayActivity
import apps.sellaro.selflearnv21.myLibrary.model.BookMarkData
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import apps.sellaro.selflearnv21.video.model.VideoData

/**
 * Holds one bookmark and the objects needed to act on it, and does nothing until invoked. Because
 * it is a () -> Unit, it can be passed wherever a click handler is expected, and each call repeats
 * the same writes and navigation.
 */
class BookMarkClickAction(
    private val bookmark     : BookMarkData,
    private val navController: NavController,
    private val context      : Context
) : () -> Unit {

    override fun invoke() {
        // The elvis return leaves invoke with no effect when type is null. Types are compared as
        // exact strings, so "Video" or "FlashCard" matches no branch.
        when (bookmark.type ?: return) {
            "flashcard" -> {
                // These values are written before navigate is called, so they are stored by the
                // time the flashcard route is requested. Missing ids are stored as "0" and missing
                // names as "", and the resume order and published count are reset to "0" on every
                // tap.
                SLSharedPreference.setKeyValuePair(
                    "subject_id" to "${bookmark.subjectId ?: 0}",
                    "chapter_id" to "${bookmark.chapterId ?: 0}",
                    "chapter_name" to ("${bookmark.chapterName ?: ""}"),
                    "topic_id" to "${bookmark.topicId ?: 0}",
                    "topic_name" to ("${bookmark.topicName ?: ""}"),
                    "resumeFlashcardOrder" to (0.toString()),
                    "publishedFlashcardCount" to (0.toString()),
                    "revise_back_dest" to "bookmarkScreen",
                    "flashcard_back" to "ViewAllBookMARk",
                    "bookmark" to "From_Bookmark",
                    "history_dest" to "fromMy_Bookmark",
                    "revise_end_dest" to "From_My_Book"
                )
                navController.navigate(Screen.FlashCardScreen.route)
            }

            "memory_card" -> {
                // fId is null when memorycarddata is null or carries no flashCardId.
                val fId = bookmark.memorycarddata?.flashCardId
                // Only the chapter id is written to preferences on this path, and the extra turns
                // card movement off for the opened activity.
                SLSharedPreference.setSlChapterId("${bookmark.chapterId ?: 0}")
                context.startActivity(
                    Intent(context, CardOfTheDayActivity::class.java)
                        .putExtra("fId", fId)
                        .putExtra("isCardMovementEnabled", false))
            }
            "video" -> {
                // As in the flashcard branch, missing ids become "0" and missing names become "".
                // The string template turns a null question id into the text "null".
                val suggestedData = VideoData().also {
                    it.from          = "SL_RECOMMENDED_VIDEO"
                    it.subjectId     = "${bookmark.subjectId ?: 0}"
                    it.chapterId     = "${bookmark.chapterId ?: 0}"
                    it.topicId       = "${bookmark.topicId ?: 0}"
                    it.topicName     = "${bookmark.topicName ?: ""}"
                    it.chapterName   = "${bookmark.chapterName ?: ""}"
                    it.questionId    = "${bookmark.queId}"
                    // The player gets a list with just this video. The id and watched seconds are
                    // converted with toInt and fall back to 0 when null.
                    it.listOfVideoObj= arrayListOf(
                        Video(
                            videoId = bookmark.id?.toInt() ?: 0,
                            videoName = bookmark.name,
                            duration = bookmark.duration,
                            isBookmarked = bookmark.isBookmarked ?: false,
                            watchedContentInSecs = bookmark.watchedContentInSecs?.toInt() ?: 0,
                            videoURL = bookmark.videoUrl,
                            isLiked = bookmark.isLiked,
                            isDisLiked = bookmark.isDisLiked
                        )
                    )
                }
                // A non-empty queId selects the solution path: queId "42" passes "videoSolution",
                // while null or "" passes "", which navigate treats as a plain video. videoId
                // repeats the same conversion used for the list entry.
                navigate(
                    isSolution = if(bookmark.queId?.isNotEmpty() == true) "videoSolution" else "",
                    videoId    = bookmark.id?.toInt() ?: 0,
                    suggestedData = suggestedData,
                    context = context)
            }
            "" -> {
            }
        }
    }

    companion object{

        /**
         * Starts VideoPlayerActivity with one of two extra sets. The solution path sends the
         * question id, playlist id 0, position 0 and the video id as text. The other path sends
         * percentage, playlistTypeId and videoPosition from suggestedData, which invoke never
         * assigns, so they keep the values VideoData() starts with.
         */
        private fun navigate(isSolution: String?,videoId: Int, suggestedData: VideoData,context: Context) {
            if (isSolution == "videoSolution") {
                // Logs the video id under its own tag only on the solution path.
                Log.d("VIDEO_SOLUTION_ID", videoId.toString())
                context.startActivity(
                    Intent(context, VideoPlayerActivity::class.java)
                        .putExtra("VIDEO_SOLUTION", "VIDEO_SOLUTION")
                        .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                        .putExtra("QUESTION_ID", suggestedData.questionId)
                        .putExtra("VIDEO_PLAY_LIST_ID", 0)
                        .putParcelableArrayListExtra("VIDEO_LIST", suggestedData.listOfVideoObj)
                        .putExtra("VIDEO_POSITION", 0)
                        .putExtra("SUBJECT_ID", suggestedData.subjectId)
                        .putExtra("CHAPTER_ID", suggestedData.chapterId)
                        .putExtra("TOPIC_ID", suggestedData.topicId)
                        .putExtra("TOPIC_NAME", suggestedData.topicName)
                        .putExtra("CHAPTER_NAME", suggestedData.chapterName)
                        .putExtra("VIDEO_SOLUTION_ID", videoId.toString())
                )
            } else {
                ArrayList<Video?>()
                context.startActivity(
                    Intent(context, VideoPlayerActivity::class.java)
                        .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                        .putExtra("SUBJECT_ID", suggestedData.subjectId)
                        .putExtra("CHAPTER_ID", suggestedData.chapterId)
                        .putExtra("TOPIC_ID", suggestedData.topicId)
                        .putExtra("TOPIC_NAME", suggestedData.topicName)
                        .putExtra("CHAPTER_NAME", suggestedData.chapterName)
                        .putExtra("MIN_VIDEO_COMPLETE_PERCENTAGE", suggestedData.percentage)
                        .putParcelableArrayListExtra("VIDEO_LIST", suggestedData.listOfVideoObj)
                        .putExtra("VIDEO_PLAY_LIST_ID", suggestedData.playlistTypeId)
                        .putExtra("VIDEO_POSITION", suggestedData.videoPosition)

                )
            }
        }
    }
}
