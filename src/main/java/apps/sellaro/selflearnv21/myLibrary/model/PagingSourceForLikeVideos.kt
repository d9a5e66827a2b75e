/*
 * Pages liked videos from the PelroRexApi for Paging, keyed by page numbers starting at 1. Each
 * request sends the exam and grade ids read from the injected preferences. getRefreshKey picks the
 * page closest to the anchor, and load turns the returned list into a page. A null list or a
 * thrown exception becomes an error result.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import apps.sellaro.selflearnv21.api.PelroRexApi
import javax.inject.Inject
import javax.inject.Named

class PagingSourceForLikeVideos @Inject constructor(
    private val pelroRexApi: PelroRexApi,
    @Named("slPref") val sharedPreferences: SharedPreferences

) : PagingSource<Int, LikevideosResponse>() {
    /**
     * Set once at construction and 0 if the key is missing, so a new source is needed to pick up
     * changed ids.
     */
    val cmsExamId by mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))

    val cmsGradeId by mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))



    override fun getRefreshKey(state: PagingState<Int, LikevideosResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Example: if the nearest page has prevKey 3, the refresh key is 4; on the first page,
            // nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LikevideosResponse> {
        try {
            // A null key marks the initial load, which starts at page 1 and gets no prevKey.
            val position = params.key ?: 1
            var responseData = pelroRexApi.getLikeVideos(cmsExamId, cmsGradeId,position,params.loadSize)



            // A null list fails the load; an empty list is an empty page that ends paging.
            if (responseData != null) {

                // A full page, such as 20 items for loadSize 20, gives nextKey position+1.
                return LoadResult.Page(
                    data = responseData,
                    prevKey = if (position == 1) null else position-1,
                    nextKey = if (responseData.size >= params.loadSize) position+1 else null
                )



            } else {
                return PagingSource.LoadResult.Error(Exception())
            }


        }catch(e:Exception){
            e.printStackTrace()
            Log.d("TAG", "load: ${Unit}")

            // Failures thrown by the API call end up here as an error result and are not rethrown.
            return PagingSource.LoadResult.Error(e)
        }
    }
}
