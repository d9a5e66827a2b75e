/*
 * Defines the closed set of requests the chapter-wise topic screen can raise, so a handler can
 * match them exhaustively with `when`. Requests needing inputs are data classes, and parameterless
 * ones are data objects; several carry a Context or NavController alongside their ids.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

import android.content.Context
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.video.model.VideoData

sealed class ChapterWiseTopicEvents {
    /**
     * The exam and grade defaults are read from SLSharedPreference each time an instance is built
     * without them, with null becoming 0, so they reflect the stored values at construction.
     */
    data class GetBrainActivity(
        val examId: Int = SLSharedPreference.cmsExamId() ?: 0,
        val gradeId: Int = SLSharedPreference.cmsGradeId() ?: 0,
        val activityType: String,
        val context: Context,
        val videoData: VideoData = VideoData(),
        val navController: NavController
    ) : ChapterWiseTopicEvents()

    data object GetActivitiesList : ChapterWiseTopicEvents()

    data class GetStory(val storyId: Int, val context: Context) : ChapterWiseTopicEvents()

    data class GetActivity(val chapterId: Int, val storyId: Int, val context: Context, val chapterName: String) : ChapterWiseTopicEvents()

    data object GetTopicSummaryByChapterEvent : ChapterWiseTopicEvents()

    data object GetTopicDetailsByChapterEvent : ChapterWiseTopicEvents()

    /**
     * The route travels with the NavController that should follow it.
     */
    data class NavigationEvent(val route: String, val navController: NavController) : ChapterWiseTopicEvents()

    /**
     * Here examId is a Long: the stored Int is widened with toLong, and a missing value gives 0L.
     */
    data class GetViewAllVideosPlaylistProgress(
        val playlistId: Int,
        val examId: Long = SLSharedPreference.cmsExamId()?.toLong() ?: 0L,
        val gradeId: Int = SLSharedPreference.cmsGradeId() ?: 0
    ) : ChapterWiseTopicEvents()

    /**
     * Tab switches carry no data, so each is a single shared instance and equal to itself only.
     */
    data object PracticeTab : ChapterWiseTopicEvents()

    data object LearnTab : ChapterWiseTopicEvents()

    data object ReviseTab : ChapterWiseTopicEvents()

    data object GetPracticeTopicsEvent : ChapterWiseTopicEvents()

    data object GetPracticeProgressEvent : ChapterWiseTopicEvents()

    data object GetInternalWidgetOrderEvent : ChapterWiseTopicEvents()

    data object GetTopicSummaryProgress : ChapterWiseTopicEvents()

    data object GetTopicsWiseVideosProgress : ChapterWiseTopicEvents()

    data object GetCODFlashcard : ChapterWiseTopicEvents()
    
    data object GetFormulaSheetListEvent : ChapterWiseTopicEvents()
    
    data object GetTopicsWiseVideos : ChapterWiseTopicEvents()
    
    data object GetReviseVideoList : ChapterWiseTopicEvents()

    data class FormulaSheet(val id: Int) : ChapterWiseTopicEvents()

    data object FormulaSheetsList : ChapterWiseTopicEvents()

    data object GetPYQCards : ChapterWiseTopicEvents()

    data object GetStoryList : ChapterWiseTopicEvents()

    data object GetDocument : ChapterWiseTopicEvents()

    /**
     * Every field is nullable and defaults to null, and nothing is read from preferences, so
     * callers pass only the ids they have.
     */
    data class PutDocumentProgress(
        val chapterName: String? = null,
        val examId: Int? = null,
        val gradeId: Int? = null,
        val subjectId: Int? = null,
        val chapterId: Int? = null,
        val documentId: Int? = null
    ) : ChapterWiseTopicEvents()
}
