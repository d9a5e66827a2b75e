/*
 * Handles a tap on a playlist video. It works out a subject id and puts the list in DataHolder.
 * When dest is "reviseByVideo", it hands a filled VideoData to the learn-and-practise view model
 * as a GetBrainActivity event; otherwise it starts VideoPlayerActivity with Intent extras.
 * Preferences are read at call time.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import apps.sellaro.selflearnv21.video.model.VideoData

class VideoPlaylistClickAction(
    private val video: Video?,
    private val listOfVideos: List<Video>,
    private val dest: String,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val index: Int,
    private val context: Context,
    private val navController: NavController,
    private val homeViewModel: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
        // Starts from the stored subject id, or an empty string if none is stored. For example, a
        // video whose first subject has id 12 yields "12", while a null video or a null or empty
        // subjects list keeps the stored value.
        var subjectId =
            SLSharedPreference.getSlSubjectId() ?: ""
        // Prefer the video's first subject id when it is present and non-empty
        video?.let { data ->
            subjectId =
                data.subjects?.getOrNull(0)?.subjectId?.toString()?.ifEmpty { null }
                    ?: subjectId
        }
        // The cast requires listOfVideos to be an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        DataHolder.passingDataForPlayer.videoList = listOfVideos as ArrayList<Video>
        // The derived subjectId is used only in the else branch. This branch reads subject,
        // chapter and chapter name straight from preferences.
        if (dest == "reviseByVideo") {
            val cmsExamId: Int = learnAndPractiseViewModel.cmsExamId
            val cmsGradeId: Int = learnAndPractiseViewModel.cmsGradeId
            val videoData = VideoData()
            videoData.from = "SL_RECOMMENDED_VIDEO"
            videoData.videoPosition = index
            videoData.subjectId = SLSharedPreference.getSlSubjectId()
            videoData.chapterId = SLSharedPreference.getSlChapterId()
            videoData.chapterName = SLSharedPreference.getSlChapterName()
            videoData.percentage = video?.progressInPercentage
            videoData.playlistTypeId = "666"
            videoData.listOfVideoObj = listOfVideos as ArrayList<Video>
            videoData.topicId = video?.topicId
            videoData.topicName = video?.topicName
            // This branch starts no activity itself. It passes the context, nav controller and
            // VideoData to the view model with the "revise_video" event.
            learnAndPractiseViewModel.onEvent(
                ChapterWiseTopicEvents.GetBrainActivity(
                    cmsExamId,
                    cmsGradeId,
                    "revise_video",
                    context,
                    videoData,
                    navController
                )
            )
        } else {
            // The playlist id comes from homeViewModel.pId. Chapter id falls back to an empty
            // string, while chapter name is passed as stored, possibly null.
            val intent = Intent(context, VideoPlayerActivity::class.java)
                .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                .putExtra("VIDEO_POSITION", index)
                .putExtra("VIDEO_PLAY_LIST_ID", homeViewModel.pId)
                .putExtra("SUBJECT_ID", subjectId)
            context.startActivity(
                intent
                    .putExtra(
                        "CHAPTER_ID",
                        SLSharedPreference.getSlChapterId() ?: ""
                    )
                    .putExtra(
                        "CHAPTER_NAME",
                        SLSharedPreference.getSlChapterName()
                    )
            )
        }
    }
}
