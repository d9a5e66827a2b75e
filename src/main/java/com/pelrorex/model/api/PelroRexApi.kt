/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, which Retrofit turns into
 * an implementation at runtime. Each suspend method becomes one request, built from its
 * annotations: the relative URL, query parameters, path segments, headers and a serialized body.
 * Most calls read catalog data or post user actions, and none of them share state, so they can be
 * called in any order from a coroutine. Methods that return Response<T> report HTTP errors through
 * isSuccessful instead of throwing. saveGoalTime, getGoalTime and getAllExams return the body
 * directly, so they throw on a non-2xx status.
 */
package com.pelrorex.model.api

import com.sellaro.common.data.model.GetGoalTimeResponse
import com.sellaro.common.data.model.SaveGoalResponse
import com.sellaro.common.data.model.UpdateGoalToServerRequest
import com.sellaro.common.data.model.profile.ExamsResponse
import com.pelrorex.common.model.entity.FlashCardDeckBookmarkReqBody
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.common.model.entity.SubmitFlashcard
import com.pelrorex.ui.bookSolutions.BookSolutionsResponse
import com.pelrorex.ui.bookSolutions.ExerciseQuestionsResponse
import com.pelrorex.ui.bookSolutions.SectionsAndExercisesResponse
import com.pelrorex.ui.bookSolutions.SubmitBookSolutionQuestions
import com.pelrorex.ui.dashboard.model.ApiResponse
import com.pelrorex.ui.dashboard.model.AppUpdateResponse
import com.pelrorex.ui.dashboard.model.PracticeQuestionRequest
import com.pelrorex.ui.dashboard.model.PracticeTopicsResponse
import com.pelrorex.ui.dashboard.model.VideosResponse
import com.pelrorex.ui.stories.model.FeedbackFlashcardDeck
import com.pelrorex.ui.stories.model.FeedbackIndividualFlashcard
import com.pelrorex.ui.stories.model.FeedbackPracticeDeck
import com.pelrorex.ui.stories.model.ReportErrorPracticeQuestions
import com.pelrorex.ui.stories.model.ReportFlashcard
import com.pelrorex.ui.stories.model.ReportReviseQuestion
import com.pelrorex.ui.stories.model.SubmitPracticeAnswers
import com.pelrorex.ui.stories.model.SubmitResponse
import com.pelrorex.ui.subjects.model.ArticulationResponse
import com.pelrorex.ui.subjects.model.BookmarkResponse
import com.pelrorex.ui.subjects.model.DocumentResponse
import com.pelrorex.ui.subjects.model.FlashCardResponse
import com.pelrorex.ui.subjects.model.UpdateChapterUnlockStatusRequest
import com.pelrorex.ui.video.model.BookmarkVideo
import com.pelrorex.ui.video.model.EventStatusUpdateRequest
import com.pelrorex.ui.video.model.FeedbackVideo
import com.pelrorex.ui.video.model.ReportVideo
import com.pelrorex.ui.video.model.StoryStatusUpdateRequest
import com.pelrorex.ui.video.model.Video

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PelroRexApi {

    /**
     * Retrofit leaves out any query parameter whose argument is null. For example, examId=null,
     * gradeId="7", userId=3 sends only gradeId=7&userId=3.
     */
    @GET("api/selflearn/v2/getUserSubjectsPerExam")
    suspend fun getSubjects(
        @Query("examId") examId: Long?,
        @Query("gradeId") gradeId: String,
        @Query("userId") userId: Int?
    ): Response<ApiResponse>

    @GET("api/pelrorex/getUserChaptersForExamAndSubject")
    suspend fun getChapters(
        @Query("examId") examId: Long?,
        @Query("gradeId") gradeId: String,
        @Query("subjectId") subjectId: Int?,
        @Query("userId") userId: Int?,
        @Query("bookIds") bookIds: ArrayList<Int>? = null
    ): Response<ApiResponse>

    @GET("api/pelrorex/topicsAndSubtopics")
    suspend fun getTopicsAndSubtopics(
        @Query("examId") examId: Long?,
        @Query("gradeId") gradeId: String,
        @Query("subjectId") subjectId: Int?,
        @Query("chapterId") chapterId: Int?,
        @Query("userId") userId: Int?
    ): Response<ApiResponse>

    /**
     * This overload and the query-based getVideos below share a name but differ in parameters.
     * This one puts the chapter into the path, returns a bare list, and percent-encodes the
     * chapter string as a path segment.
     */
    @GET("api/learn/videos/{chapter}")
    suspend fun getVideos(
        @Path("chapter") chapter: String,
    ): Response<ArrayList<Video>>

    @GET("api/temp/exams/recommendations/{examid}")
    suspend fun getRecommendVideos(
        @Path("examid") examid: String
    ): Response<ArrayList<Video>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL. The relative paths elsewhere in this interface are appended to the base
     * URL's path instead.
     */
    @POST("/api/pelrorex/v2")
    suspend fun kyuBoxSubmitVideo(
        @Body bookmarkVideo: BookmarkVideo
    ): Response<Boolean>

    /**
     * Posts the same BookmarkVideo body as submitVideo and kyuBoxSubmitVideo. The only difference
     * is the endpoint, so the caller picks the target by which method it calls.
     */
    @POST("api/learn/v2/video")
    suspend fun submitRecommendationsVideo(
        @Body bookmarkVideo: BookmarkVideo
    ): Response<Boolean>

    @POST("api/learn/video")
    suspend fun submitVideo(
        @Body bookmarkVideo: BookmarkVideo
    ): Response<Boolean>

    /**
     * Takes the same filter set as getFlashCardDeck. Any id passed as null is left out of the
     * query string, so the server gets fewer filters.
     */
    @GET("api/pelrorex/getuservideos")
    suspend fun getVideos(
        @Query("examId") examId: Long?,
        @Query("gradeId") gradeId: String,
        @Query("subjectId") subjectId: Int?,
        @Query("chapterId") chapterId: Int?,
        @Query("topicId") topicId: Int?,
        @Query("userId") userId: Int?
    ): Response<VideosResponse>

    @GET("api/pelrorex/getuserflashcarddeck")
    suspend fun getFlashCardDeck(
        @Query("examId") examId: Long?,
        @Query("gradeId") gradeId: String,
        @Query("subjectId") subjectId: Int?,
        @Query("chapterId") chapterId: Int?,
        @Query("topicId") topicId: Int?,
        @Query("userId") userId: Int?
    ): Response<ApiResponse>

    /**
     * Adds subtopicId to the getFlashCardDeck filters. The result is parsed into FlashCardResponse
     * rather than the generic ApiResponse.
     */
    @GET("api/pelrorex/getuserflashcardsAndQuestions")
    suspend fun getFlashCardAndQuestions(
        @Query("examId") examId: Long?,
        @Query("gradeId") gradeId: String,
        @Query("subjectId") subjectId: Int?,
        @Query("chapterId") chapterId: Int?,
        @Query("topicId") topicId: Int?,
        @Query("subtopicId") subtopicId: Int?,
        @Query("userId") userId: Int?
    ): Response<FlashCardResponse>

    /**
     * Sends a single PracticeQuestionRequest body and gets back a PracticeQuestionResponse.
     */
    @POST("api/practice/submitAndGetPracticeQuestions")
    suspend fun submitAndGetPracticeQuestion(
        @Body practiceQuestionRequest: PracticeQuestionRequest
    ): Response<PracticeQuestionResponse>

    @POST("api/practice")
    suspend fun submitPracticeAnswers(
        @Body data: SubmitPracticeAnswers
    ): Response<SubmitResponse>

    /**
     * Because this returns SaveGoalResponse instead of Response<T>, a non-2xx status surfaces as
     * an exception thrown from the suspend call. The caller passes the Authorization and x-tenant
     * values for each request.
     */
    @POST("api/goals/saveGoalSetting")
    suspend fun saveGoalTime(@Body request: UpdateGoalToServerRequest, @Header("Authorization") accesstoken:String, @Header("x-tenant") xTenant:String): SaveGoalResponse

    /**
     * Like saveGoalTime, this throws on HTTP failure. A null userID drops the query parameter.
     */
    @GET("api/goals/getActiveGoalByUserId")
    suspend fun getGoalTime(@Query("userId") userID: Long?, @Header("Authorization") accesstoken:String, @Header("x-tenant") xTenant:String): GetGoalTimeResponse

    /**
     * This takes only the header values and no query. It throws on a non-2xx status, like the
     * other two goal and exam calls.
     */
    @GET("api/exams")
    suspend fun getAllExams(@Header("Authorization") accesstoken:String, @Header("x-tenant") xTenant:String): ExamsResponse

    /**
     * Posts to the same endpoint as submitFlashcard but with a FlashCardDeckBookmarkReqBody. The
     * server receives whichever JSON shape the converter makes from the body type.
     */
    @POST("api/learn/flashcard")
    suspend fun bookmarkFlashCardDeck(
        @Body reportFlashcard: FlashCardDeckBookmarkReqBody
    ): Response<Boolean>

    @POST("api/learn/flashcard/errors/questions")
    suspend fun reportReviseQuestion(
        @Body reportReviseQuestion: ReportReviseQuestion
    ): Response<Boolean>

    @POST("api/learn/flashcard/errors")
    suspend fun reportFlashcard(
        @Body reportFlashcard: ReportFlashcard
    ): Response<Boolean>

    /**
     * The body is a JSON array, so feedback for several flashcards goes in one request.
     */
    @POST("api/learn/flashcard/feedback")
    suspend fun feedbackFlashcard(
        @Body reportFlashcard: ArrayList<FeedbackIndividualFlashcard>
    ): Response<Boolean>

    @POST("api/learn/flashcard/feedback/flashcarddeck")
    suspend fun feedbackFlashcardDeck(
        @Body reportFlashcard: FeedbackFlashcardDeck
    ): Response<Boolean>

    @POST("api/learn/flashcard")
    suspend fun submitFlashcard(
        @Body reportFlashcard: SubmitFlashcard
    ): Response<Boolean>

    @POST("api/learn/video/feedback")
    suspend fun feedbackVideo(
        @Body reportFlashcard: FeedbackVideo
    ): Response<Boolean>

    @POST("api/learn/video/errors")
    suspend fun reportVideo(
        @Body reportFlashcard: ReportVideo
    ): Response<Boolean>

    /**
     * The ids are non-null, so every query parameter is always sent. examId is a String here,
     * while the catalog calls above use Long?.
     */
    @GET("api/document/getUserDocumentsAndDetailsforChapter")
    suspend fun getDocumentsData(
        @Query("chapterId") chapterId: Int,
        @Query("examId") examId: String,
        @Query("gradeId") gradeId: String
    ): Response<DocumentResponse>

    /**
     * The keys are sent exactly as written, in lowercase examid and userid. They are not the
     * camel-case examId and userId used by the other endpoints.
     */
    @GET("api/pelrorex/bookmarkeditems")
    suspend fun getBookmarks(
        @Query("examid") examid: String,
        @Query("gradeId") gradeId: String,
        @Query("subject") subject: String,
        @Query("userid") userid: String
    ): Response<BookmarkResponse>

    /**
     * This has a root-relative path like kyuBoxSubmitVideo. All ids are Int?, so any null one is
     * dropped from the query.
     */
    @GET("/api/bs/getSectionsAndExercise")
    suspend fun getSectionsAndExercises(
        @Query("examId") examId: Int?,
        @Query("gradeId") gradeId: Int?,
        @Query("subjectId") subjectId: Int?,
        @Query("chapterId") chapterId: Int?
    ): Response<SectionsAndExercisesResponse>

    @POST("/api/bs/postExerciseQuestion")
    suspend fun submitExerciseQuestions(
        @Body submitBookSolutionQuestions: SubmitBookSolutionQuestions
    ): Response<Boolean>


    @GET("api/bs/getExerciseQuestions/{exerciseId}")
    suspend fun getExerciseQuestions(
        @Path("exerciseId") exerciseId: Int?,
        @Query("chapterId") chapterId: Int?,
        @Query("examId") examId: Int?,
        @Query("gradeId") gradeId: Int?,
        @Query("subjectId") subjectId: Int?,
        @Query("userId") userId: Int?,
        @Query("sectionId") sectionId: Int?
    ): Response<ExerciseQuestionsResponse>

    @GET("api/bs/getBookSolutionForExam")
    suspend fun getBookSolutionsListForSubject(
        @Query("examId") examId: Int?,
        @Query("gradeId") gradeId: Int?,
        @Query("subjectId") subjectId: Int?,
        @Query("userId") userId: Int?
    ): Response<BookSolutionsResponse>

    /**
     * Parses into the same BookSolutionsResponse type as getBookSolutionsListForSubject, filtered
     * by bookSolutionId instead of subjectId.
     */
    @GET("api/bs/getChaptersForBookSolution")
    suspend fun getChaptersForBookSolution(
        @Query("bookSolutionId") bookSolutionId: Int?,
        @Query("examId") examId: Int?,
        @Query("gradeId") gradeId: Int?,
        @Query("userId") userId: Int?
    ): Response<BookSolutionsResponse>


    /**
     * Takes the same parameter set as getTopicsAndSubtopics and getTopicsData. Only the endpoint
     * and the response type change.
     */
    @GET("api/pelrorex/topicsAndVideos")
    suspend fun getTopicsAndVideos(
        @Query("examId") examId: Long?,
        @Query("gradeId") gradeId: String,
        @Query("subjectId") subjectId: Int?,
        @Query("chapterId") chapterId: Int?,
        @Query("userId") userId: Int?
    ): Response<ApiResponse>

    @GET("api/pelrorex/getUserTopicsForExamAndSubjectAndChapter")
    suspend fun getTopicsData(
        @Query("examId") examId: Long?,
        @Query("gradeId") gradeId: String,
        @Query("subjectId") subjectId: Int?,
        @Query("chapterId") chapterId: Int?,
        @Query("userId") userId: Int?
    ): Response<PracticeTopicsResponse>

    /**
     * Has the same non-null chapterId, examId and gradeId signature as getDocumentsData, on the
     * articulation path.
     */
    @GET("api/articulation/getUserStoriesAndDetailsforChapter")
    suspend fun getArticulationData(
        @Query("chapterId") chapterId: Int,
        @Query("examId") examId: String,
        @Query("gradeId") gradeId: String
    ): Response<ArticulationResponse>

    @POST("api/pelrorex/updateChapterUnlockStatus")
    suspend fun updateChapterUnlockStatus(
        @Body updateChapterUnlockStatusRequest: UpdateChapterUnlockStatusRequest
    ): Response<Boolean>

    /**
     * Both values are always sent. The server's reply is parsed into AppUpdateResponse.
     */
    @GET("api/learn/appversions")
    suspend fun getAppUpdate(
        @Query("deviceCurrentVersion") deviceCurrentVersion: String,
        @Query("deviceOs") deviceOs: String
    ): Response<AppUpdateResponse>

    /**
     * Returns the raw ResponseBody without conversion. Whoever reads it must close it to release
     * the connection.
     */
    @POST("api/articulation/updateStoryStatus")
    suspend fun updateStoryStatus(
        @Body storyStatusUpdateRequest: StoryStatusUpdateRequest
    ): Response<ResponseBody>

    @POST("api/events/updateObjectEventStatusforUser")
    suspend fun updateEventStatus(
        @Body eventStatusUpdateRequest: EventStatusUpdateRequest
    ): Response<Boolean>

    /**
     * Both path segments are required and percent-encoded. The response body is parsed as a bare
     * Boolean.
     */
    @GET("api/events/getObjectEventStatusforUser/{userId}/{eventType}")
    suspend fun getEventStatus(
        @Path("userId") userId: Int,
        @Path("eventType") eventType: String,
    ): Response<Boolean>

    /**
     * Reports an error on a practice question. This sits beside the flashcard and video error
     * endpoints but uses the practice path.
     */
    @POST("api/practice/errors")
    suspend fun reportPracticeQuestion(
        @Body data: ReportErrorPracticeQuestions
    ): Response<Boolean>

    @POST("api/practice/feedback")
    suspend fun feedbackPracticeDeck(
        @Body reportFlashcard: FeedbackPracticeDeck
    ): Response<Boolean>

}
