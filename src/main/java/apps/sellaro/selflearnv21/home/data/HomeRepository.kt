/*
 * Declares the data operations behind the home screen: subjects, recommended, continue-learning
 * and playlist videos, puzzles, resume-learning data, goal checks, exam mapping, video bookmarking
 * and reporting, and playlist progress. Every method is a suspend function, so it must be called
 * from a coroutine, and each returns its outcome wrapped in Resource rather than as a bare value.
 */
package apps.sellaro.selflearnv21.home.data

import apps.sellaro.selflearnv21.api.SearchIntroPopUpPayload
import apps.sellaro.selflearnv21.api.SearchIntroPopUpResponse
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import apps.sellaro.selflearnv21.home.model.PuzzleResponse
import apps.sellaro.selflearnv21.home.model.ResumeLearningHomeScreenResponse
import apps.sellaro.selflearnv21.home.model.SubjectResponse
import apps.sellaro.selflearnv21.home.model.VideoPlaylistResponse
import apps.sellaro.selflearnv21.home.model.VideosResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicScreenConfigurationResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosProgressResponse
import apps.sellaro.selflearnv21.login.model.UamToCmsMappingResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.video.model.BookmarkVideo
import apps.sellaro.selflearnv21.video.model.ReportVideo
import apps.sellaro.selflearnv21.video.model.VideoSolutionBody

interface HomeRepository {

    suspend fun saveSnackBarAction(
        userGoalId: Int,
        interaction: String
    ): Resource<Boolean>

    /**
     * The payload type is nullable here, as in uamToCmsMapping and getResumeLearningForHome, so
     * callers must handle a null body inside the Resource.
     */
    suspend fun isGoalApplicable(examId: Int, gradeId: Int): Resource<IsGoalApplicableResponse?>

    suspend fun getUserSubjectForExam(
        tenantIds: Int,
        subtenantIds: Int,
        examId: Int,
        status: String
    ): Resource<SubjectResponse>


    suspend fun getRecommendedVideos(
        exam_ids: Int,
        grade_ids: Int
    ): Resource<VideosResponse>


    /**
     * Exam and grade ids are Long here and in updateUserExamMissedData and
     * getVideosPlaylistProgress, Int in most other methods, and String in getContinueLearnVideos
     * and getPuzzlesList, so callers convert ids per method.
     */
    suspend fun uamToCmsMapping(
        examId: Long,
        examName: String,
        gradeId: Long,
        gradeName: String
    ): Resource<UamToCmsMappingResponse?>

    suspend fun getContinueLearnVideos(
        userId: String,
        examId: String,
        gradeId: String,
    ): Resource<VideosResponse>


    suspend fun getPuzzlesList(
        userId: String,
        playListTitleName: String,
        playListTypeId: Int,
        examId: String,
        gradeId: String,
    ): Resource<PuzzleResponse>


    suspend fun getResumeLearningForHome(
        examId: Int,
        gradeId: Int
    ): Resource<ResumeLearningHomeScreenResponse?>

    suspend fun getTopicScreenConfiguration(): Resource<TopicScreenConfigurationResponse>
    suspend fun getVideosFromPlaylistV2(
        examId: Int,
        playlistTypeId: Int,
        subtenantId: Int,
    ): Resource<VideoPlaylistResponse>

    suspend fun updateUserExamMissedData(
        examId: Long,
        gradeId: Long,
    ): Resource<Boolean>
  suspend fun searchIntroPopUpPayload(
        searchIntroPopUpPayload: SearchIntroPopUpPayload,
    ): Resource<SearchIntroPopUpResponse>

    /**
     * Bookmark submission, video-solution submission and video reporting each return only a
     * Boolean inside the Resource, not a response body.
     */
    suspend fun submitVideoOnServer(video: BookmarkVideo): Resource<Boolean>


   suspend fun submitVideoOnServerFoeVideoSolution(video: VideoSolutionBody): Resource<Boolean>

    suspend fun reportVideo(reportVideo: ReportVideo): Resource<Boolean>

    suspend fun getVideosPlaylistProgress(
        playlistId: Int,
        examId: Long,
        gradeId: Int
    ): Resource<TopicWiseVideosProgressResponse>
}
