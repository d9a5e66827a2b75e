/*
 * Pages history items from the PelroRexApi for Paging, keyed by page numbers starting at 1. Each
 * request sends the exam and grade ids read from the injected preferences. A response whose status
 * is true becomes a page, while a false or null status, or a thrown exception, becomes an error
 * result.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingState
import apps.sellaro.selflearnv21.api.PelroRexApi
import javax.inject.Inject
import javax.inject.Named

class PagingSource @Inject constructor(
    private val pelroRexApi: PelroRexApi,
    @Named("slPref") val sharedPreferences: SharedPreferences

    ) : androidx.paging.PagingSource<Int, Data>() {

    /**
     * Read once when this source is built and 0 if the key is absent, so changed ids only apply to
     * a new source.
     */
    val cmsExamId by mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))

    val cmsGradeId by mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))


    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Example: an anchor page with prevKey 2 refreshes at 3, and a first page (prevKey
            // null, nextKey 2) refreshes at 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {

        try {
            val position = params.key ?: 1
            var response = pelroRexApi.getHistory(cmsExamId, cmsGradeId,7,position,params.loadSize)

            if (response.status == true) {
                val responseData = response.data

                Log.d("response.dataaa",response.data.toString())
                // Fewer items than loadSize, such as 15 of 20, sets nextKey to null and stops
                // appending.
                return LoadResult.Page(
                    data = responseData,
                    prevKey = if (position == 1) null else position-1,
                    nextKey = if (responseData.size >= params.loadSize) position +1 else null
                )



            } else {
                return LoadResult.Error(Exception())
            }


        }catch(e:Exception){
            e.printStackTrace()
            Log.d("TAG", "load: ${Unit}")

            return LoadResult.Error(e)
        }
    }
}
