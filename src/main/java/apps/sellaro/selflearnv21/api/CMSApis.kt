/*
 * Declares the content endpoints as suspend Retrofit calls covering documents, books, videos and
 * playlists, stories, book-wise solutions, flashcards, formula sheets and exam table-of-contents
 * data. Every path begins with a slash, so Retrofit resolves it against the host of the base URL
 * and drops any path the base URL carries. Each {name} segment is filled by the @Path annotation
 * with that name, not by argument position, and @Query values are appended to the query string. A
 * suspend call returns the converted body on a 2xx response and throws HttpException otherwise.
 */
package apps.sellaro.selflearnv21.api

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.QuestionIdsResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.SubjectWiseBooksResponse
import apps.sellaro.selflearnv21.chapterScreen.model.BooksResponse
import apps.sellaro.selflearnv21.flashcard.model.FlashCardDetailsResponse
import apps.sellaro.selflearnv21.flashcardSearch.modal.SearchFlashcardResponse
import apps.sellaro.selflearnv21.guidedlearning.model.DocumentObject
import apps.sellaro.selflearnv21.home.model.SubjectResponse
import apps.sellaro.selflearnv21.home.model.VideoPlaylistResponse
import apps.sellaro.selflearnv21.home.model.VideosResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentsResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetList
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.ListOfStoryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeListResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.ReviseVideoResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicDetailsSummaryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResponse
import apps.sellaro.selflearnv21.memoryFlashcard.model.CODResponse
import apps.sellaro.selflearnv21.memoryFlashcard.model.MemoryFlashcardResponse
import apps.sellaro.selflearnv21.video.model.VideoObject

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CMSApis {
    /**
     * Returns a single DocumentObject; documentId becomes a path segment, so for 42 the request is
     * /document/get/42.
     */
    @GET("/document/get/{documentId}")
    suspend fun getDocumentsById(@Path("documentId") documentId: Int): DocumentObject

    /**
     * Three path segments in fixed order; for exam 1, subject 2 and subtenant 3 the URL is
     * /examtoc/getBooksAndAssetCount/1/2/3.
     */
    @GET("/examtoc/getBooksAndAssetCount/{examId}/{subjectId}/{subtenantId}")
    suspend fun getBooks(
        @Path("examId") examId: Int,
        @Path("subjectId") subjectId: Int,
        @Path("subtenantId") subtenantId: Int
    ): BooksResponse

    @GET("/document/getDocumentsForExamChapterSubtenant/{chapterId}/{subtenantId}")
    suspend fun getDocument(
        @Path("chapterId") chapterId: Int, @Path("subtenantId") subtenantId: Int
    ): DocumentsResponse

    @GET("/videos/get_video/{videoID}")
    suspend fun getVideo(@Path("videoID") videoID: Int): VideoObject

    /**
     * Argument order differs from URL order: playlistTypeId is the second parameter but fills the
     * last segment, because Retrofit binds by name. With examId 5, playlistTypeId 2 and
     * subtenantId 9 the path is /video_playlist/get/videos/5/9/2, and reordering the parameters
     * leaves the URL unchanged.
     */
    @GET("/video_playlist/get/videos/{examId}/{subtenantId}/{playlistTypeId}")
    suspend fun getVideosFromPlaylistV2(
        @Path("examId") examId: Int,
        @Path("playlistTypeId") playlistTypeId: Int,
        @Path("subtenantId") subtenantId: Int
    ): VideoPlaylistResponse

    @GET("/story/get/{storyId}")
    suspend fun getStory(
        @Path("storyId") storyId: Int
    ): StoryResponse

    /**
     * All five filters go in the query string and each takes one value, although most key names
     * are plural; status and storyType are sent as the given text.
     */
    @GET("/story/getStoriesForExamNodeIds")
    suspend fun getListOfStory(
        @Query("examIds") examIds: Int,
        @Query("examNodeIds") examNodeIds: Int,
        @Query("status") status: String,
        @Query("storyType") storyType: String,
        @Query("subtenantIds") subtenantIds: Int
    ): ListOfStoryResponse

    /**
     * Mixes path and query: examId and subjectId are segments while subtenantId is appended, for
     * example /book_solution/book_solution_for_exams/1/2?subtenantId=3.
     */
    @GET("/book_solution/book_solution_for_exams/{examId}/{subjectId}")
    suspend fun getBookForBookWiseSolution(
        @Path("examId") examId: Int,
        @Path("subjectId") subjectId: Int,
        @Query("subtenantId") subtenantId: Int
    ): SubjectWiseBooksResponse

    @GET("/book_solution/chapters_for_book_solution/{book_solution_id}")
    suspend fun getChapterBookWiseSolution(
        @Path("book_solution_id") book_solution_id: Int
    ): BookWiseChapterResponse

    @GET("/book_solution/question_ids/{exercise_id}")
    suspend fun getQuestionIds(
        @Path("exercise_id") exercise_id: Int
    ): QuestionIdsResponse


    /**
     * topicId is a String and is inserted as text; as with the playlist call, flashcardTypeId is
     * declared second but fills the last segment, and subtenantId fills the middle one.
     */
    @GET("/flashcard/flashcardsAndQuestions/{topicId}/{subtenantId}/{flashcardTypeId}")
    suspend fun getFlashCards(
        @Path("topicId") topicId: String,
        @Path("flashcardTypeId") flashcardTypeId: Int,
        @Path("subtenantId") subtenantId: Int
    ): FlashCardDetailsResponse

    /**
     * The Kotlin parameter is called id but binds to {flashcardId} through its annotation name.
     */
    @GET("/flashcard/getFormulaSheetDetailsById/{flashcardId}")
    suspend fun getFormulaSheetDetailsById(
        @Path("flashcardId") id: Int
    ): FormulaSheetResponse

    @GET("/flashcard/getFormulaSheetByChapterId/{chapterId}")
    suspend fun getFormulasByChapterId(
        @Path("chapterId") chapterId: Int
    ): FormulaSheetList

    @GET("/flashcard/getFlashcard/{flashCardId}")
    suspend fun getFlashcard(
        @Path("flashCardId") flashCardId: Int
    ): SearchFlashcardResponse

    /**
     * All ids travel in one flashcardIds query value that the caller builds; Retrofit URL-encodes
     * it as a single parameter.
     */
    @GET("/flashcard/getFlashcardByFlashcardIds")
    suspend fun getFlashcardByFlashcardIds(
        @Query("flashcardIds") flashcardIds: String
    ): CODResponse



    /**
     * videoTypeIds is nullable: a null list leaves the parameter out, and a list such as [1, 4] is
     * sent as repeated keys, videoTypeIds=1&videoTypeIds=4.
     */
    @GET("/examtoc/getVideosForExamChapterSubtenantAndVideoType/{examId}/{chapterId}/{subtenantId}")
    suspend fun getReviseVideo(
       @Path("examId") examId: Int,
       @Path("chapterId") chapterId: Int,
       @Path("subtenantId") subtenantId: Int,
       @Query("videoTypeIds") videoTypeIds:ArrayList<Int>?
    ): ReviseVideoResponse

    /**
     * Takes the same chapter, exam, subtenant and videoTypeIds inputs as getReviseVideo, but sends
     * all of them as query parameters; the same null and list rules apply.
     */
    @GET("/examtoc/getTopicsAndVideosForExamChapterSubtenant")
    suspend fun getTopicAndVideo(
        @Query("chapterId") chapterId: Int,
        @Query("examId") examId: Int,
        @Query("subtenantId") subtenantId: Int,
        @Query("videoTypeIds") videoTypeIds: ArrayList<Int>?
    ): TopicWiseVideosResponse

    /**
     * Uses the v2 path; examId is a path segment while the tenant, subtenant and status filters
     * are query parameters.
     */
    @GET("/examtoc/v2/getSubjectsForExam/{examId}")
    suspend fun getSubjectsPerExam(
        @Path("examId") examId: Int,
        @Query("tenantIds") tenantIds: Int,
        @Query("subtenantIds") subtenantIds: Int,
        @Query("status") status: String
    ): SubjectResponse

    @GET("/examtoc/getTopicsAndMemoryFlashcardsForExamChapterSubtenant")
    suspend fun getMemoryFlashcards(
        @Query("chapterId") chapterId: Int,
        @Query("examId") examId: Int,
        @Query("subtenantId") subtenantId: Int,
    ): MemoryFlashcardResponse

    /**
     * Query keys are snake_case exam_ids and grade_ids, unlike the camelCase keys elsewhere, and
     * each takes a single Int.
     */
    @GET("/recommendation/get_recommendations")
    suspend fun getRecommendedVideos(
        @Query("exam_ids") exam_ids: Int,
        @Query("grade_ids") grade_ids: Int,
    ): VideosResponse

    /**
     * Shares the chapterId, examId and subtenantId query triple with getMemoryFlashcards and
     * getPracticeTopics; only the path and response type differ.
     */
    @GET("/examtoc/chapter/Topics/publishedVideoAndFlashcardCount")
    suspend fun getTopicSummaryByChapter(
        @Query("chapterId") chapterId: Int,
        @Query("examId") examId: Int,
        @Query("subtenantId") subtenantId: Int,
    ): TopicDetailsSummaryResponse

    @GET("/examtoc/chapter/Topics/getTopicsByChapterExamSubtenant")
    suspend fun getPracticeTopics(
        @Query("chapterId") chapterId: Int,
        @Query("examId") examId: Int,
        @Query("subtenantId") subtenantId: Int,
    ): PracticeListResponse


}
