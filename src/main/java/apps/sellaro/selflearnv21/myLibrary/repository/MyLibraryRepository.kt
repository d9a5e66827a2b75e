/*
 * Declares the suspend calls that load viewing history, bookmarks and liked videos, each result
 * wrapped in a Resource.
 */
package apps.sellaro.selflearnv21.myLibrary.repository

import apps.sellaro.selflearnv21.myLibrary.model.BookMarkResponse
import apps.sellaro.selflearnv21.myLibrary.model.HistoryResponse
import apps.sellaro.selflearnv21.myLibrary.model.LikevideosResponse
import apps.sellaro.selflearnv21.utils.Resource

interface MyLibraryRepository {
    suspend fun getHistory(
        examId: Int,
        gradeId: Int,
        days: Int,
        pageNo: Int,
        pageLimit: Int
    ): Resource<HistoryResponse>

    /**
     * Unlike the other two calls, this one takes Long exam and grade IDs, pages by offset and
     * limit, and accepts lists of subject IDs and types.
     */
    suspend fun getBookMark(
        subjectId: ArrayList<Int>,
        type: ArrayList<String>,
        examId: Long,
        gradeId: Long,
        offset: Int,
        limit: Int
    ): Resource<BookMarkResponse>

    /**
     * Returns a bare list of entries rather than one response object.
     */
    suspend fun getLikeVideos(
        examId: Int,
        gradeId: Int,
        pageNo: Int,
        pageLimit: Int
    ): Resource<ArrayList<LikevideosResponse>>

}
