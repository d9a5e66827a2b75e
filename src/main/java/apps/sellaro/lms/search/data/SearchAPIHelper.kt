/*
 * Wraps SearchAPIService so callers pass arguments in the helper's own order and get back the
 * parsed response. Each method is a single suspend call with no caching, retry or error handling,
 * so network and HTTP errors from the service reach the caller. The repositories in this package
 * hold a helper and forward to it, so it is their path to the Retrofit interface. Several methods
 * take arguments in a different order than the service declares, and the helper reorders them, so
 * edits must keep the mapping by name, not by position.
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

/**
 * Holds no state beyond the service, so one instance can be shared by all callers.
 */
class SearchAPIHelper(private val searchAPIService: SearchAPIService) {

    /**
     * Arguments pass through in the order the service expects. from travels as a request header
     * and the rest as query parameters.
     */
    suspend fun getTrendingSearches(
        size: Int,
        examId: Int,
        gradeId: Int,
        userId: Long,
        from: String
    ): GetTrendingSearchResponse =
        searchAPIService.getTrendingSearches(size, examId, gradeId, userId, from)

    /**
     * userID comes first here but second in the service call, which expects the result count
     * first.
     */
    suspend fun getRecentHistory(
        userID: Long,
        resultCount: Int,
        examId: Int,
        gradeId: Int,
        from: String
    ): GetRecentHistoryResponse =
        searchAPIService.getRecentHistory(resultCount, userID, examId, gradeId, from)

    /**
     * Page number and size go into the query string and the payload becomes the request body. The
     * paged search methods below follow the same pattern against different endpoints.
     */
    suspend fun getLiveClassSearch(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse = searchAPIService.getSearchLiveClass(
        pageNumber,
        pageSize, payLoad, from
    )

    /**
     * gradeId and examId are swapped on the way through because the service declares examId before
     * gradeId. The reply uses the recent history response type.
     */
    suspend fun getQuerySuggestions(
        queryText: String,
        noOfSuggestions: Int,
        gradeId: Int,
        examId: Int,
        from: String
    ): GetRecentHistoryResponse =
        searchAPIService.getQuerySuggestions(queryText, noOfSuggestions, examId, gradeId, from)

    suspend fun getVideosSearch(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse = searchAPIService.getVideosSearch(
        pageNumber,
        pageSize, payLoad, from
    )

    suspend fun getSearchFlashcards(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse = searchAPIService.getSearchFlashcards(
        pageNumber,
        pageSize, payLoad, from
    )

    suspend fun getSearchMemoryCards(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse = searchAPIService.getSearchMemoryCards(
        pageNumber,
        pageSize, payLoad, from
    )

    suspend fun getSearchStudyMaterial(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse = searchAPIService.getSearchStudyMaterial(
        pageNumber,
        pageSize, payLoad, from
    )

    suspend fun getSearchPractice(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse = searchAPIService.getSearchPractice(
        pageNumber,
        pageSize, payLoad, from
    )

    /**
     * classId becomes a path segment of the request URL.
     */
    suspend fun getELiveClass(classId: String): ELiveClassesModel =
        searchAPIService.getELiveClass(classId)

    suspend fun checkBlockAccess(blockAccessRequest: SearchLiveClassBlockAccessPayload): SearchLiveClassBlockAccessResponse =
        searchAPIService.checkBlockAccess(blockAccessRequest)

    /**
     * Each list element is sent as its own repeated query parameter, so an empty list adds no
     * parameter of that name.
     */
    suspend fun isChapterUnlockForVideo(
        examId: Int,
        gradeId: Int,
        subjectId: ArrayList<Int>,
        subtenantId: Int,
        chapterIds: ArrayList<Int>
    ): Boolean = searchAPIService.isChapterUnlockForVideo(
        examId,
        gradeId,
        subjectId,
        subtenantId,
        chapterIds
    )

    suspend fun getAllUnlockChapters(
        examId: Int,
        gradeId: Int,
        subtenantId: Int,
        userId: Long
    ): ArrayList<Int> = searchAPIService.getAllUnlockChapters(
        examId,
        gradeId,
        subtenantId,
        userId
    )

    suspend fun unlockChapter(reportFlashcard: ChapterUnlockRequestModelNew): Boolean =
        searchAPIService.unlockChapter(reportFlashcard)

    suspend fun getPutSearchIntroPopup(searchIntroPopUpPayload: SearchIntroPopUpPayload): SearchIntroPopUpResponse =
        searchAPIService.getPutSearchIntroPopup(searchIntroPopUpPayload)

    suspend fun getAssetTypes(): ArrayList<GetAssetTypeIds> =
        searchAPIService.getAssetTypes()

    /**
     * Unlike isChapterUnlockForVideo, this takes a single subjectId.
     */
    suspend fun getMyAvailableFreeChapterCounts(
        examId: Int,
        gradeId: Int,
        subtenantId: Int,
        subjectId: Int
    ): AvailableFreeChapterCountResponse =
        searchAPIService.getMyAvailableFreeChapterCounts(
            examId,
            gradeId,
            subtenantId,
            subjectId
        )
}
