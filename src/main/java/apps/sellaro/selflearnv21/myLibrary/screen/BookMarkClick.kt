/*
 * Turns a tap on one bookmark into the screen for its content, chosen by the bookmark's type.
 * Flashcard bookmarks write their subject, chapter and topic context to SLSharedPreference and
 * then open the flashcard route. Video bookmarks build a one-item video list and a VideoData, then
 * go through navigate to start VideoPlayerActivity. Memory-card bookmarks store the chapter id and
 * start CardOfTheDayActivity. The list, index, NavController and Context are fixed at
 * construction, so each instance acts on a single item.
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
 * Implements () -> Unit, so an instance can be passed wherever a no-argument click callback is
 * expected. page must be a valid index into bookmarkRes, or ArrayList.get throws
 * IndexOutOfBoundsException when the callback runs.
 */
internal class BookMarkClick constructor(
    private val bookmarkRes: ArrayList<BookMarkData>,
    private val page: Int,
    private val navController: NavController,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Each branch matches one exact type string. A type that is not listed, or a null type,
        // matches no branch, so the tap does nothing.
        when (bookmarkRes[page].type) {
            "" -> {

            }

            "flashcard" -> {
                // The ids fall back to "0" and the names to empty text when they are missing.
                // Flashcard order and count are reset to "0", and the fixed keys record that the
                // flashcard flow was entered from the library's bookmarks.
                SLSharedPreference.setKeyValuePair(
                    "subject_id" to (bookmarkRes[page].subjectId ?: 0).toString(),
                    "chapter_id" to (bookmarkRes[page].chapterId ?: 0).toString(),
                    "chapter_name" to (bookmarkRes[page].chapterName ?: ""),
                    "topic_id" to (bookmarkRes[page].topicId ?: 0).toString(),
                    "topic_name" to (bookmarkRes[page].topicName ?: ""),
                    "resumeFlashcardOrder" to "0",
                    "publishedFlashcardCount" to "0",
                    "revise_back_dest" to "mylibrary",
                    "flashcard_back" to "bookMarkNormal",
                    "bookmark" to "From_Bookmark",
                    "history_dest" to "fromMy_Lab",
                    "revise_end_dest" to "From_My_Lyb"
                )
                navController.navigate(Screen.FlashCardScreen.route)
            }

            "video" -> {
                val from = if (bookmarkRes[page].videoUrl?.contains("youtube.com") == true) "Youtube" else ""
                val videoArrayList = arrayListOf<Video>()
                // The player receives a list with this one video, so the playback position is 0. A
                // missing id or watched time becomes 0, and a missing bookmark flag becomes false.
                videoArrayList.add(
                    Video(
                        videoId = bookmarkRes[page].id?.toInt() ?: 0,
                        videoName = bookmarkRes[page].name,
                        isBookmarked = bookmarkRes[page].isBookmarked ?: false,
                        isLiked = bookmarkRes[page].isLiked,
                        videoURL = bookmarkRes[page].videoUrl,
                        watchedContentInSecs = bookmarkRes[page].watchedContentInSecs?.toInt() ?: 0,
                        duration = bookmarkRes[page].duration,
                        isDisLiked = bookmarkRes[page].isDisLiked
                    )
                )
                val bubbleVideoModel = VideoData()
                bubbleVideoModel.from = "SL_RECOMMENDED_VIDEO"
                // String templates turn a null id or name into the text "null", not "0" or empty
                // text. For example, a missing chapterId is sent as "null".
                bubbleVideoModel.subjectId = "${bookmarkRes[page].subjectId}"
                bubbleVideoModel.chapterId = "${bookmarkRes[page].chapterId}"
                bubbleVideoModel.topicId = "${bookmarkRes[page].topicId}"
                bubbleVideoModel.topicName = "${bookmarkRes[page].topicName}"
                bubbleVideoModel.chapterName = "${bookmarkRes[page].chapterName}"
                // If queId is null, this stores the text "null". The check below still treats that
                // bookmark as having no question, so the value is never sent.
                bubbleVideoModel.questionId = bookmarkRes[page].queId.toString()
                bubbleVideoModel.listOfVideoObj = videoArrayList
                navigate(
                    if (bookmarkRes[page].queId.isNullOrEmpty().not()) "videoSolution" else "",
                    bookmarkRes[page].id?.toInt() ?: 0, bubbleVideoModel, context
                )
            }

            "memory_card" -> {
                // The chapter id is written to preferences before the activity starts. Card
                // movement is turned off for this launch.
                SLSharedPreference.slChapterId = "${bookmarkRes[page].chapterId ?: 0}"
                context.startActivity(
                    Intent(
                        context,
                        CardOfTheDayActivity::class.java
                    ).putExtra("fId", bookmarkRes[page].memorycarddata?.flashCardId)
                        .putExtra("isCardMovementEnabled", false)
                )
            }
        }
    }

    // Opens the video player, as a video solution when the bookmark is linked to a question
    private fun navigate(questionKey: String, id: Int, bubbleVideoModel: VideoData, context: Context) {
        // The caller passes "videoSolution" only when queId is non-empty. For example, queId "45"
        // takes this branch, while null or "" takes the plain branch. The solution launch
        // hard-codes playlist id 0 and position 0, and also adds the question id and the bookmark
        // id as VIDEO_SOLUTION_ID.
        if (questionKey == "videoSolution") {
            Log.d("VIDEO_SOLUTION_ID", id.toString())
            context.startActivity(
                Intent(
                    context,
                    VideoPlayerActivity::class.java
                ).putExtra("VIDEO_SOLUTION", "VIDEO_SOLUTION")
                    .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                    .putExtra("QUESTION_ID", bubbleVideoModel.questionId)
                    .putExtra("VIDEO_PLAY_LIST_ID", 0)
                    .putParcelableArrayListExtra("VIDEO_LIST", bubbleVideoModel.listOfVideoObj)
                    .putExtra("VIDEO_POSITION", 0)
                    .putExtra("SUBJECT_ID", bubbleVideoModel.subjectId)
                    .putExtra("CHAPTER_ID", bubbleVideoModel.chapterId)
                    .putExtra("TOPIC_ID", bubbleVideoModel.topicId)
                    .putExtra("TOPIC_NAME", bubbleVideoModel.topicName)
                    .putExtra("CHAPTER_NAME", bubbleVideoModel.chapterName)
                    .putExtra("VIDEO_SOLUTION_ID", id.toString())
            )
        } else {
            // percentage, playlistTypeId and videoPosition are never assigned by this class. They
            // keep whatever values a new VideoData() starts with.
            context.startActivity(
                Intent(
                    context,
                    VideoPlayerActivity::class.java
                ).putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                    .putExtra("SUBJECT_ID", bubbleVideoModel.subjectId)
                    .putExtra("CHAPTER_ID", bubbleVideoModel.chapterId)
                    .putExtra("TOPIC_ID", bubbleVideoModel.topicId)
                    .putExtra("TOPIC_NAME", bubbleVideoModel.topicName)
                    .putExtra("CHAPTER_NAME", bubbleVideoModel.chapterName)
                    .putExtra(
                        "MIN_VIDEO_COMPLETE_PERCENTAGE",
                        bubbleVideoModel.percentage
                    )
                    .putParcelableArrayListExtra("VIDEO_LIST", bubbleVideoModel.listOfVideoObj)
                    .putExtra("VIDEO_PLAY_LIST_ID", bubbleVideoModel.playlistTypeId)
                    .putExtra("VIDEO_POSITION", bubbleVideoModel.videoPosition)
            )
        }
    }
}
