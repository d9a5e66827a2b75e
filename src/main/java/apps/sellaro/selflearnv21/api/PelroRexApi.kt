/*
 * Declares the learning backend's client contract as a Retrofit interface. Every method is a
 * suspend function that Retrofit turns into one HTTP call: it builds the URL from the path
 * template and the @Path and @Query arguments, and serializes any @Body with the converter
 * configured on the client. Read calls fetch progress, reports, bookmarks, videos and screen
 * layouts, while most write calls PUT a payload and get a Boolean back. The interface keeps no
 * state and requires no call order. Methods that return a bare model throw an HttpException on a
 * non-2xx status, whereas methods that return Response hand the status and body to the caller.
 */
package apps.sellaro.selflearnv21.api

import apps.sellaro.selflearnv21.bookWiseSolution.model.BsReportResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.ExerciseLikeDislikeApiBody
import apps.sellaro.selflearnv21.bookWiseSolution.model.SectionForChapterResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.UpdateQuestionProgressForBookExercise
import apps.sellaro.selflearnv21.bookWiseSolution.model.VideoSolutionResponse
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.chapterScreen.model.GetResumeLearningResponse
import apps.sellaro.selflearnv21.chapterScreen.requestModels.ChapterUnlockRequestModel
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UpdateExerciseProgressPayload
import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions
import apps.sellaro.selflearnv21.feedbackReport.modal.GetAssetTypeIds
import apps.sellaro.selflearnv21.feedbackReport.modal.GetLikeIdByQuesId
import apps.sellaro.selflearnv21.feedbackReport.modal.PostAssetFeedbackReport
import apps.sellaro.selflearnv21.flashcard.model.GetFlashCardQuestionsProgressResponse
import apps.sellaro.selflearnv21.flashcard.model.GetReviseLikeCount
import apps.sellaro.selflearnv21.flashcard.model.GetTopicSummaryProgress
import apps.sellaro.selflearnv21.flashcard.model.UpdateFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.model.UpdateQuestionProgress
import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse
import apps.sellaro.selflearnv21.home.model.PuzzleResponse
import apps.sellaro.selflearnv21.home.model.ResumeLearningHomeScreenResponse
import apps.sellaro.selflearnv21.home.model.VideoLiksResponse
import apps.sellaro.selflearnv21.home.model.VideosResponse
import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderApiResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentProgress
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.UpdateStory
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.BrainActivityResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.InternalWidgetOrderResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicScreenConfigurationResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosProgressResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResponseTwo
import apps.sellaro.selflearnv21.login.model.UamToCmsMappingResponse
import apps.sellaro.selflearnv21.memoryFlashcard.model.BookMarkedMemoryCardResponse
import apps.sellaro.selflearnv21.myLibrary.model.BookMarkResponse
import apps.sellaro.selflearnv21.myLibrary.model.HistoryResponse
import apps.sellaro.selflearnv21.myLibrary.model.LikevideosResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeProgressResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeQuestionsResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.PracticeReportResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.pyq.modal.GetPyqMappingResponse
import apps.sellaro.selflearnv21.pyq.modal.screens.GetAttemptedPYQResponse
import apps.sellaro.selflearnv21.pyq.modal.screens.PyqMappingBody
import apps.sellaro.selflearnv21.pyq.modal.screens.SubmitPYQPayload
import apps.sellaro.selflearnv21.video.model.BookmarkResponse
import apps.sellaro.selflearnv21.video.model.BookmarkVideo
import apps.sellaro.selflearnv21.video.model.EventStatusUpdateRequest
import apps.sellaro.selflearnv21.video.model.FeedbackVideo
import apps.sellaro.selflearnv21.video.model.ReportVideo
import apps.sellaro.selflearnv21.video.model.VideoSolutionBody
import apps.sellaro.selflearnv21.video.vsmodel.GetLikeDislikeForVs

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations. A path that starts with
 * '/' replaces the base URL's path from the host root, while a path without the leading slash
 * resolves under the base URL's own path.
 */
interface PelroRexApi {

    /**
     * assetId fills the {assetId} segment and is URL-encoded by Retrofit. The return type is
     * declared nullable, so callers must handle null as well as an empty list.
     */
    @GET("/api/pelrorex/getAssetReportOptions/{assetId}")
    suspend fun getFeedbackDetailReportOptions(@Path("assetId") assetId: Int):ArrayList<FeedbackDetailReportOptions>?

    @GET("/api/pelrorex/getAssetTypes")
    suspend fun getAssetTypes():ArrayList<GetAssetTypeIds>?

    @GET("/api/pelrorex/getAttemptedQuestions")
    suspend fun getAttemptedQuestion(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("subjectId") subjectId: Int,
        @Query("chapterId") chapterId: Int,
        @Query("targetExamId") targetExamId: Int
    ): GetAttemptedPYQResponse

    /**
     * All five identifiers go into the query string in declaration order, e.g.
     * ?examId=1&gradeId=2&subjectId=3&chapterId=4&exerciseId=5.
     */
    @GET("/api/pelrorex/getBsAnalysis")
    suspend fun getBookWiseSolutionReport(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("subjectId") subjectId: Int,
        @Query("chapterId") chapterId: Int,
        @Query("exerciseId") exerciseId: Int
    ): BsReportResponse

    /**
     * Requests bookmarked memory cards for the whole exam and grade, with no chapter filter.
     */
    @GET("/api/pelrorex/getBookmarkedMemoryCards")
    suspend fun getBookmarkedMemoryCards(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int
    ): BookMarkedMemoryCardResponse

    /**
     * Returns the same response type as getBookmarkedMemoryCards, narrowed by chapterId, so both
     * results can go through the same handling.
     */
    @GET("/api/pelrorex/getBookmarkedMemoryCardsByChapter")
    suspend fun getBookmarkedMemoryCardsByChapter(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("chapterId") chapterId: Int
    ): BookMarkedMemoryCardResponse


    /**
     * Sent as a PUT with every input in the query string and no body. A null activityType drops
     * that key from the URL rather than sending an empty value.
     */
    @PUT("/api/selflearn/brainActivityV2")
    suspend fun getBrainActivity(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("activityType") activityType: String?
    ): BrainActivityResponse

    /**
     * videoTypeIds expands into one repeated query key per element, e.g. [1, 4] becomes
     * videoTypeIds=1&videoTypeIds=4. An empty list adds no videoTypeIds key at all.
     */
    @GET("/api/selflearn/v2/getChaptersWithProgressAndLockStatus")
    suspend fun getChapterWithProgress(
        @Query("subjectId") subjectId: Int,
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("bookId") bookId: Int,
        @Query("videoTypeIds") videoTypeIds: ArrayList<Int>,
        @Query("subtenantId") subtenantId: Int,
    ): ChapterWithProgressResponse

    /**
     * This path has no leading slash, so it resolves under the base URL's path. The ids are typed
     * as Strings here, so callers convert them before the call.
     */
    @GET("api/learn/video/continueLearn")
    suspend fun getContinueLearnVideos(
        @Query("userId") userId: String,
        @Query("examId") examId: String,
        @Query("gradeId") gradeId: String
    ): VideosResponse


    /**
     * Scoped to a single topic through topicId, on top of the exam, grade, subject and chapter
     * chain.
     */
    @GET("/api/pelrorex/getTopicSummaryAndQuestions")
    suspend fun getFlashcardAndQuestionProgress(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("subjectId") subjectId: Int,
        @Query("chapterId") chapterId: Int,
        @Query("topicId") topicId: Int
    ): GetFlashCardQuestionsProgressResponse

    /**
     * days, pageNo and pageLimit are forwarded unchanged. Their meaning, including whether pages
     * count from 0 or 1, is defined by the server.
     */
    @GET("api/selflearn/getHistoryV2")
    suspend fun getHistory(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("days") days: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageLimit") pageLimit: Int
    ):HistoryResponse

    /**
     * eventType fills a path segment and is URL-encoded. The doubly nullable Response<Boolean?>?
     * lets the caller read the HTTP status and a possibly empty body without an exception on error
     * codes.
     */
    @GET("api/events/getObjectEventStatusforUser/{userId}/{eventType}")
    suspend fun getEventStatus(
        @Path("userId") userId: Int,
        @Path("eventType") eventType: String
    ): Response<Boolean?>?


    @GET("api/selflearn/getBookmarkedItemsV3")
    suspend fun getBookMark(
        @Query("subjectId") subjectId: ArrayList<Int>,
        @Query("type") type: ArrayList<String>,
        @Query("examId") examId: Long,
        @Query("gradeId") gradeId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): BookMarkResponse

    /**
     * The query keys examid and userid are lowercase here, unlike the camelCase keys used
     * elsewhere. The key strings must match what this endpoint reads. The Response wrapper returns
     * non-2xx replies as values instead of throwing.
     */
    @GET("api/pelrorex/bookmarkeditems")
    suspend fun getBookmarks(
        @Query("examid") examid: String,
        @Query("gradeId") gradeId: String,
        @Query("subject") subject: String,
        @Query("userid") userid: String
    ): Response<BookmarkResponse>

    /**
     * Each id becomes its own questionIds entry, e.g. ["a", "b"] gives
     * questionIds=a&questionIds=b.
     */
    @GET("/api/pelrorex/getLikeDetailsByQueId")
    suspend fun getLikeIdByQuesId(
        @Query("questionIds") questionIds: ArrayList<String>,
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int
    ): ArrayList<GetLikeIdByQuesId>

    /**
     * Pages through liked videos, passing pageNo and pageLimit through unchanged. The reply is a
     * bare list rather than a wrapper object.
     */
    @GET("api/pelrorex/getLikedVideos")
    suspend fun getLikeVideos(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageLimit") pageLimit: Int
    ): ArrayList<LikevideosResponse>

    /**
     * A null videoTypeIds omits the key, an empty list also sends nothing, and otherwise each
     * element becomes its own entry. subjectColor is URL-encoded as a query value, so a hex colour
     * such as "#FF0000" goes out as %23FF0000.
     */
    @GET("/api/selflearn/v2/getPersonalizedTopics")
    suspend fun getPersonalizedTopics(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("subjectId") subjectId: Int,
        @Query("chapterId") chapterId: Int,
        @Query("videoTypeIds") videoTypeIds: ArrayList<Int>?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("subjectColor") subjectColor: String,
        @Query("subtenantId") subtenantId: Int,
    ): GuidedLearningTopicsResponse

    /**
     * Returns progress for a whole chapter. Unlike getPracticeReport, it takes no topicId.
     */
    @GET("api/practice/getPracticeProgress")
    suspend fun getPracticeProgress(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("subjectId") subjectId: Int,
        @Query("chapterId") chapterId: Int
    ): GetPracticeProgressResponse

    /**
     * Needs a topicId on top of the chapter chain, so a report is requested per topic.
     */
    @GET("/api/practice/getPracticeAnalysis")
    suspend fun getPracticeReport(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("subjectId") subjectId: Int,
        @Query("chapterId") chapterId: Int,
        @Query("topicId") topicId: Int
    ): PracticeReportResponse

    /**
     * The playlist is chosen by playListTitleName and playListTypeId. The title is URL-encoded, so
     * a space goes out as %20. The user, exam and grade ids travel as Strings.
     */
    @GET("api/pelrorex/v2/playlist")
    suspend fun getPuzzlesList(
        @Query("userId") userId: String,
        @Query("playListTitleName") playListTitleName: String,
        @Query("playListTypeId") playListTypeId: Int,
        @Query("examId") examId: String,
        @Query("gradeId") gradeId: String
    ): PuzzleResponse


    /**
     * Returns the server's Boolean body directly. A non-2xx reply throws rather than yielding
     * false.
     */
    @PUT("/api/pelrorex/previousYearQuestions")
    suspend fun submitPYQ(
        @Body submitPyqPayload: SubmitPYQPayload
    ): Boolean

    /**
     * A POST that mixes the two channels: examId and gradeId go in the URL, and PyqMappingBody
     * travels as the serialized body. The result is declared nullable.
     */
    @POST("/api/selflearn/getPyqMappingV2")
    suspend fun getPyqMapping(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Body pyqMappingBody: PyqMappingBody
    ): GetPyqMappingResponse?

    @GET("/api/pelrorex/getResumeVideos")
    suspend fun getResumeLeaning(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("subjectId") subjectId: Int,
        @Query("limit") limit: Int,
    ): ArrayList<GetResumeLearningResponse>

    /**
     * Needs only exam and grade. getResumeLeaning, by contrast, also scopes by subject and caps
     * the count with limit.
     */
    @GET("/api/pelrorex/getResumeLearningForHomeScreen")
    suspend fun getResumeLearningForHome(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
    ): ResumeLearningHomeScreenResponse

    /**
     * Both id lists expand into repeated keys, e.g. flashcardIds [3, 7] and questionIds ["q1"]
     * give flashcardIds=3&flashcardIds=7&questionIds=q1. An empty list leaves its key out of the
     * URL.
     */
    @GET("/api/pelrorex/getReviseLikeCount")
    suspend fun getReviseLikeCount(
        @Query("flashcardIds") flashcardIds: ArrayList<Int>,
        @Query("questionIds") questionIds: ArrayList<String>,
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int
    ): GetReviseLikeCount

    /**
     * subjectId is not sent here. The chapter, grade and exam ids alone select the sections.
     */
    @GET("/api/pelrorex/getSectionsAndExercise")
    suspend fun getSectionsForChapter(
        @Query("chapterId") chapterId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("examId") examId: Int,
    ): SectionForChapterResponse

    /**
     * Takes no arguments, so every call sends an identical request.
     */
    @GET("/api/pelrorex/getTopicScreenConfiguration")
    suspend fun getTopicScreenConfiguration(): TopicScreenConfigurationResponse

    /**
     * The static header is added only to this request, on top of anything the client adds
     * globally. The Long ids are written as plain decimal numbers.
     */
    @Headers("security: sellaro")
    @GET("/api/selflearn/getMappingV2")
    suspend fun getMapping(
        @Query("examId") examId: Long,
        @Query("gradeId") gradeId: Long
    ): UamToCmsMappingResponse


    /**
     * Every id is a nullable String, and any null is left out of the query string. A call with
     * only examId and gradeId set sends just those two keys.
     */
    @GET("/api/pelrorex/getTopicSummaryProgress")
    suspend fun getTopicSummaryProgress(
        @Query("examId") examId: String?,
        @Query("gradeId") gradeId: String?,
        @Query("subjectId") subjectId: String?,
        @Query("chapterId") chapterId: String?
    ): GetTopicSummaryProgress

    /**
     * videoTypeIds is handled as in getPersonalizedTopics: null or empty sends no key, otherwise
     * each element becomes its own key. The Int parameters come in a different order than in
     * getChapterWithProgress, so named arguments at call sites keep ids from being swapped.
     */
    @GET("/api/selflearn/v2/getTopicAndVideosProgress")
    suspend fun getTopicWiseVideoProgress(
        @Query("examId") examId: Int,
        @Query("chapterId") chapterId: Int,
        @Query("subjectId") subjectId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("videoTypeIds") videoTypeIds: ArrayList<Int>?,
        @Query("subtenantId") subtenantId: Int,
    ): TopicWiseVideosProgressResponse

    /**
     * examId, subjectId, chapterId and userId are dropped from the URL when null, but gradeId is
     * always sent.
     */
    @GET("api/pelrorex/topicsAndVideos")
    suspend fun getTopicsAndVideos(
        @Query("examId") examId: Int?,
        @Query("gradeId") gradeId: Int,
        @Query("subjectId") subjectId: Int?,
        @Query("chapterId") chapterId: Int?,
        @Query("userId") userId: Int?
    ): TopicWiseVideosResponseTwo


    /**
     * Returns the same response type as getTopicWiseVideoProgress, so both results can share
     * parsing. examId is a Long here while gradeId is an Int.
     */
    @GET("/api/pelrorex/getVideoDetailsForPlayListTypeId")
    suspend fun getVideoDetailsForPlatListTypeId(
        @Query("examId") examId: Long,
        @Query("playlistTypeId") playlistTypeId: Int,
        @Query("gradeId") gradeId: Int
    ): TopicWiseVideosProgressResponse

    /**
     * videoId fills the path and exam and grade go in the query, e.g. id 42 produces
     * /api/pelrorex/getVideoLikesCount/42?examId=…&gradeId=….
     */
    @GET("/api/pelrorex/getVideoLikesCount/{videoId}")
    suspend fun getVideoLikesCount(
        @Path("videoId") videoId: Int,
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int
    ): VideoLiksResponse
    
    /**
     * Every id is a Long here, and module is a free string sent as a query value.
     */
    @GET("/api/pelrorex/videoSolution/{videoSolutionId}")
    suspend fun getVideoSolution(
        @Path("videoSolutionId") videoSolutionId: Long,
        @Query("examId") examId: Long,
        @Query("gradeId") gradeId: Long,
        @Query("module") module: String
    ): VideoSolutionResponse

    /**
     * Takes videoSolutionId as an Int while getVideoSolution takes a Long, so callers convert
     * between the two types.
     */
    @GET("/api/pelrorex/getVideoSolutionLikesCount/{videoSolutionId}")
    suspend fun getVideoSolutionLike(
        @Path("videoSolutionId") videoSolutionId: Int,
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int
    ): GetLikeDislikeForVs


    /**
     * Takes no arguments and always sends the same request.
     */
    @GET("/api/pelrorex/widgetorders")
    suspend fun getWidgetOrders(): OrderApiResponse

    /**
     * A PUT with everything in the query string. chapterName is URL-encoded, so "Light & Sound"
     * goes out as Light%20%26%20Sound and the ampersand is not read as a separator.
     */
    @PUT("/api/pelrorex/getActivityStoriesForChapter")
    suspend fun getActivityStoriesForChapter(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("subjectId") subjectId: Int,
        @Query("chapterId") chapterId: Int,
        @Query("storyId") storyId: Int,
        @Query("chapterName") chapterName: String
    ): StoryResponse

    /**
     * Mirrors getWidgetOrders but reads a separate endpoint into its own response type.
     */
    @GET("/api/pelrorex/topicScreenWidgetOrders")
    suspend fun getInternalWidgetOrder(): InternalWidgetOrderResponse

    /**
     * UpdateFlashCardProgress is also the payload of updateMemoryCardProgress and
     * updateTopicSummaryProgress. Only the endpoint path tells the server which progress to
     * record, so choosing the right method matters.
     */
    @PUT("/api/pelrorex/updateCardOfDay")
    suspend fun updateCardOfDay(
        @Body updateMemoryFlashCardProgress: UpdateFlashCardProgress
    ): Boolean

    /**
     * Returns Response<Boolean>, so the caller decides how to treat error statuses. The same
     * BookmarkVideo payload also goes to submitVideo, which uses a different endpoint.
     */
    @POST("api/learn/v2/video")
    suspend fun submitRecommendationsVideo(
        @Body bookmarkVideo: BookmarkVideo
    ): Response<Boolean>

    /**
     * Uses the same payload as submitRecommendationsVideo, but as a PUT that returns a bare
     * Boolean and throws on a non-2xx status.
     */
    @PUT("api/pelrorex/storeVideoProgress")
    suspend fun submitVideo(
        @Body bookmarkVideo: BookmarkVideo
    ): Boolean

    /**
     * The caller gets the true or false body on success and an exception on any non-2xx status.
     */
    @PUT("api/pelrorex/videoSolution")
    suspend fun submitVideoSolution(
        @Body videoSolutionBody: VideoSolutionBody
    ): Boolean

    /**
     * The unlock request model travels as the PUT body, and the server's Boolean is returned as
     * is.
     */
    @PUT("api/selflearn/redeemAndUnlockChapterV2")
    suspend fun unlockChapter(
        @Body reportFlashcard: ChapterUnlockRequestModel
    ): Boolean

    /**
     * A POST wrapped in Response, so the caller can read a failed status without catching an
     * exception.
     */
    @POST("api/learn/video/errors")
    suspend fun reportVideo(
        @Body reportFlashcard: ReportVideo
    ): Response<Boolean>

    /**
     * Shares the Response<Boolean> contract of reportVideo but posts to the feedback endpoint.
     */
    @POST("api/learn/video/feedback")
    suspend fun feedbackVideo(
        @Body reportFlashcard: FeedbackVideo
    ): Response<Boolean>

    /**
     * Works at the exercise level. updateExerciseQueProgress sends a different payload type to its
     * own endpoint.
     */
    @PUT("/api/pelrorex/updateExerciseProgress")
    suspend fun updateExerciseProgress(
        @Body updateExerciseProgressPayload: UpdateExerciseProgressPayload
    ): Boolean

    /**
     * Sends the same payload type as updateCardOfDay; the endpoint path alone selects what is
     * updated.
     */
    @PUT("/api/pelrorex/updateMemoryCardProgress")
    suspend fun updateMemoryCardProgress(
        @Body updateMemoryFlashCardProgress: UpdateFlashCardProgress
    ): Boolean

    /**
     * Sends the UpdateStory payload as the body of a PUT and returns the Boolean reply directly.
     */
    @PUT("/api/pelrorex/updateStoryProgress")
    suspend fun updateStory(
        @Body updateStory: UpdateStory
    ): Boolean

    /**
     * A non-2xx status surfaces as an exception, not as false.
     */
    @PUT("/api/pelrorex/storeBsQuestionProgress")
    suspend fun updateExerciseQueProgress(
        @Body updateQuestionProgressForBookExercise: UpdateQuestionProgressForBookExercise
    ): Boolean

    /**
     * version goes in the query string and the saved question travels in the body. The reply is a
     * question response rather than a Boolean.
     */
    @POST("/api/practice/submitAndGetPracticeQuestions")
    suspend fun submitAndGetPracticeQuestion(
        @Query("version") version: String,
        @Body savePracticeQuestion: SavePracticeQuestion
    ): GetPracticeQuestionsResponse

    /**
     * Shares UpdateFlashCardProgress with the memory-card and card-of-day calls, differing only in
     * path.
     */
    @PUT("/api/pelrorex/updateTopicSummaryProgress")
    suspend fun updateTopicSummaryProgress(
        @Body updateFlashCardProgress: UpdateFlashCardProgress
    ): Boolean

    /**
     * Sends the feedback report as a PUT body and returns the Boolean reply directly.
     */
    @PUT("/api/pelrorex/postAssetFeedBackReport")
    suspend fun postAssetFeedbackReport(
        @Body postAssetFeedbackReport: PostAssetFeedbackReport
    ): Boolean

    /**
     * A non-2xx reply throws before any Boolean is returned.
     */
    @PUT("/api/pelrorex/submitLikeDisLikeForQuestion")
    suspend fun submitLikeDislikeForQuestion(
        @Body exerciseLikeDislikeApiBody: ExerciseLikeDislikeApiBody
    ): Boolean

    /**
     * Takes UpdateQuestionProgress rather than the flashcard payload that
     * updateTopicSummaryProgress uses.
     */
    @PUT("/api/pelrorex/updateTopicSummaryQuestion")
    suspend fun updateTopicSummaryQuestion(
        @Body updateQuestionProgress: UpdateQuestionProgress
    ): Boolean

    /**
     * The write counterpart of getEventStatus, with the same nullable Response<Boolean?>? return
     * type.
     */
    @POST("api/events/updateObjectEventStatusforUser")
    suspend fun updateEventStatus(
        @Body eventStatusUpdateRequest: EventStatusUpdateRequest
    ): Response<Boolean?>?

    @PUT("/api/pelrorex/updateUserExamMissedData")
    suspend fun updateUserExamMissedData(
        @Query("examId") examId: Long,
        @Query("gradeId") gradeId: Long
    ): Boolean


    /**
     * The document progress payload is sent as a PUT body, and the Boolean body is returned as is.
     */
    @PUT("/api/pelrorex/userDocumentProgress")
    suspend fun documentProgress(
        @Body documentProgress: DocumentProgress
    ): Boolean
}
