/*
 * Wraps the search endpoints of SearchAPIHelper: trending searches, recent history, query
 * suggestions, and paged searches per content type. Each method forwards its arguments one for one
 * and returns the helper's response without caching or changing it. The paged searches share one
 * shape: a page number and page size, a HomeSearchPayload describing the query, and a `from`
 * string. Only the helper tells which endpoint or filters each one hits.
 */
package apps.sellaro.lms.search.data

import apps.sellaro.lms.search.model.GetRecentHistoryResponse
import apps.sellaro.lms.search.model.GetTrendingSearchResponse
import apps.sellaro.lms.search.model.HomeSearchPayload
import apps.sellaro.lms.search.model.SearchResponse

class SearchRepository(private val searchAPIHelper: SearchAPIHelper) {

    /**
     * `size` limits how many trending entries are requested, and `from` is passed through
     * untouched.
     */
    suspend fun getTrendingSearches(
        size: Int,
        examId: Int,
        gradeId: Int,
        userId: Long,
        from: String
    ): GetTrendingSearchResponse {
        return searchAPIHelper.getTrendingSearches(size, examId, gradeId, userId, from)
    }

    /**
     * Parameter order here (user, count, exam, grade) differs from getTrendingSearches, so callers
     * must match this signature rather than copy the other call.
     */
    suspend fun getRecentHistory(
        userID: Long,
        resultCount: Int,
        examId: Int,
        gradeId: Int,
        from: String
    ): GetRecentHistoryResponse {
        return searchAPIHelper.getRecentHistory(userID, resultCount, examId, gradeId, from)
    }

    /**
     * Reuses GetRecentHistoryResponse as its result type, and gradeId is passed before examId, the
     * reverse of the trending and history calls.
     */
    suspend fun getQuerySuggestions(
        queryText: String,
        noOfSuggestions: Int,
        gradeId: Int,
        examId: Int,
        from: String
    ): GetRecentHistoryResponse {
        return searchAPIHelper.getQuerySuggestions(queryText, noOfSuggestions, gradeId, examId, from)
    }

    /**
     * The same page number, page size and payload can be sent to each content search below; only
     * the helper method called differs.
     */
    suspend fun getLiveClassSearch(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse {
        return searchAPIHelper.getLiveClassSearch(pageNumber, pageSize, payLoad, from)
    }

    /**
     * Paging values go to the helper unchecked, so zero or negative values reach it as given.
     */
    suspend fun getVideosSearch(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse {
        return searchAPIHelper.getVideosSearch(pageNumber, pageSize, payLoad, from)
    }

    suspend fun getSearchFlashcards(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse {
        return searchAPIHelper.getSearchFlashcards(pageNumber, pageSize, payLoad, from)
    }

    suspend fun getSearchMemoryCards(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse {
        return searchAPIHelper.getSearchMemoryCards(pageNumber, pageSize, payLoad, from)
    }

    suspend fun getSearchStudyMaterial(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse {
        return searchAPIHelper.getSearchStudyMaterial(pageNumber, pageSize, payLoad, from)
    }

    suspend fun getSearchPractice(
        pageNumber: Int,
        pageSize: Int,
        payLoad: HomeSearchPayload,
        from: String
    ): SearchResponse {
        return searchAPIHelper.getSearchPractice(pageNumber, pageSize, payLoad, from)
    }
}
