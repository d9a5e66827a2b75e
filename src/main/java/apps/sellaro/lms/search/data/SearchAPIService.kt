/*
 * Declares the Retrofit endpoints behind search, live class access, chapter unlocking and the
 * search intro popup. Retrofit builds the implementation, and each suspend method returns the
 * decoded body or throws on a non-success status. Paths without a leading slash resolve under the
 * base URL's path, while those starting with a slash resolve from the host root, so adding or
 * removing that slash changes the endpoint actually hit. Query names mix exam_id style and examId
 * style and must match the server exactly.
 */
package apps.sellaro.lms.search.data

import apps.sellaro.lms.search.model.AvailableFreeChapterCountResponse
import apps.sellaro.lms.search.model.GetRecentHistoryResponse
import apps.sellaro.lms.search.model.GetTrendingSearchResponse
import apps.sellaro.lms.search.model.HomeSearchPayload
import apps.sellaro.lms.search.model.SearchIntroPopUpPayload
import apps.sellaro.lms.search.model.SearchIntroPopUpResponse
import apps.sellaro.lms.search.model.SearchResponse
import apps.sellaro.lms.search.model.searchliveclass.ELiveClassesModel
import apps.sellaro.lms.search.model.searchliveclass.SearchLiveClassBlockAccessResponse
import apps.sellaro.selflearnv21.chapterScreen.requestModels.ChapterUnlockRequestModelNew
import apps.sellaro.selflearnv21.feedbackReport.modal.GetAssetTypeIds
import com.sellaro.learn.search.model.searchliveclass.SearchLiveClassBlockAccessPayload
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchAPIService {
    /**
     * The from value is sent as an HTTP header named from, not as a query parameter, here and on
     * every search endpoint.
     */
    @GET("api/analytics/trending-searches")
    suspend fun getTrendingSearches(
        @Query("size") size: Int,
        @Query("exam_id") examId: Int,
        @Query("grade_id") gradeId: Int,
        @Query("userId") userId: Long,
        @Header("from") from: String,
    ): GetTrendingSearchResponse

    @GET("api/analytics/recent-searches")
    suspend fun getRecentHistory(
        @Query("size") resultCount: Int,
        @Query("userId") userId: Long,
        @Query("exam_id") examId: Int,
        @Query("grade_id") gradeId: Int,
        @Header("from") from: String,
    ): GetRecentHistoryResponse

    /**
     * Returns the same response type as recent searches, so both lists are decoded with one model.
     */
    @GET("api/analytics/get-n-suggestions")
    suspend fun getQuerySuggestions(
        @Query("queryText") queryText: String,
        @Query("noOfSuggestions") noOfSuggestions: Int,
        @Query("exam_id") examId: Int,
        @Query("grade_id") gradeId: Int,
        @Header("from") from: String,
    ): GetRecentHistoryResponse

    /**
     * In this paged search, pageNumber and pageSize go in the query string while the filters go in
     * the POST body. The next five endpoints use the same shape.
     */
    @POST("api/video/videos")
    suspend fun getVideosSearch(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Body payload: HomeSearchPayload,
        @Header("from") from: String,
    ): SearchResponse


    @POST("api/search/liveclasses")
    suspend fun getSearchLiveClass(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Body payload: HomeSearchPayload,
        @Header("from") from: String,
    ): SearchResponse

    @POST("api/flashcard/search")
    suspend fun getSearchFlashcards(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Body payload: HomeSearchPayload,
        @Header("from") from: String,
    ): SearchResponse

    @POST("api/memorycard/search")
    suspend fun getSearchMemoryCards(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Body payload: HomeSearchPayload,
        @Header("from") from: String,
    ): SearchResponse

    @POST("api/home/studymaterial")
    suspend fun getSearchStudyMaterial(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Body payload: HomeSearchPayload,
        @Header("from") from: String,
    ): SearchResponse

    @POST("api/practice/search")
    suspend fun getSearchPractice(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Body payload: HomeSearchPayload,
        @Header("from") from: String,
    ): SearchResponse

    /**
     * The leading slash makes this resolve from the host root, ignoring any path in the base URL.
     */
    @GET("/api/v1/eclasses/{classId}")
    suspend fun getELiveClass(
        @Path("classId") classId: String
    ): ELiveClassesModel

    @POST("/api/v1/courses/blockAccess")
    suspend fun checkBlockAccess(
        @Body blockAccessRequest: SearchLiveClassBlockAccessPayload
    ): SearchLiveClassBlockAccessResponse

    /**
     * Both list parameters repeat per element, for example chapterIds=3&chapterIds=7 for a list of
     * 3 and 7.
     */
    @GET("/api/selflearn/v2/isChapterUnlock")
    suspend fun isChapterUnlockForVideo(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("subjectId") subjectId: ArrayList<Int>,
        @Query("subtenantId") subtenantId: Int,
        @Query("chapterIds") chapterIds: ArrayList<Int>
    ): Boolean

    @GET("/api/selflearn/v2/getAllUnlockChapters")
    suspend fun getAllUnlockChapters(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("subtenantId") subtenantId: Int,
        @Query("userId") userId: Long,
    ): ArrayList<Int>

    /**
     * This is the only PUT method here. The body is serialized by the configured converter and the
     * reply is read as a bare boolean.
     */
    @PUT("api/pelrorex/redeemAndUnlockChapter")
    suspend fun unlockChapter(
        @Body reportFlashcard: ChapterUnlockRequestModelNew
    ): Boolean

    /**
     * This is the shortest relative path in the interface, so it lands directly under the base
     * URL's path.
     */
    @POST("popup")
    suspend fun getPutSearchIntroPopup(
        @Body searchIntroPopUpPayload: SearchIntroPopUpPayload
    ): SearchIntroPopUpResponse

    /**
     * Takes no parameters and returns a list decoded from the response body.
     */
    @GET("/api/pelrorex/getAssetTypes")
    suspend fun getAssetTypes(): ArrayList<GetAssetTypeIds>

    @GET("/api/selflearn/v2/getMyAvailableFreeChapterCounts")
    suspend fun getMyAvailableFreeChapterCounts(
        @Query("examId") examId: Int,
        @Query("gradeId") gradeId: Int,
        @Query("subtenantId") subtenantId: Int,
        @Query("subjectId") subjectId: Int
    ): AvailableFreeChapterCountResponse

}
