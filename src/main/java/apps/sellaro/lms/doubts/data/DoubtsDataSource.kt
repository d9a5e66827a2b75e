/*
 * Paging source that loads doubts one page at a time through GetDoubtsUseCase. Each load writes
 * the requested page number into the shared filter object, so the same filter is reused and its
 * page field overwritten on every call. Pages start at 1, and an empty page ends forward paging.
 */
package apps.sellaro.lms.doubts.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.doubts.domain.model.DoubtsData
import apps.sellaro.lms.doubts.domain.model.FilterDoubt
import apps.sellaro.lms.doubts.domain.model.MyDoubtsResponse
import apps.sellaro.lms.doubts.domain.model.MyDoubtsResult
import apps.sellaro.lms.doubts.domain.usecase.GetDoubtsUseCase
import retrofit2.HttpException
import java.io.IOException

class DoubtsDataSource constructor(
    private val getDoubtsUseCase: GetDoubtsUseCase,
    private val filterDoubt: FilterDoubt,
) : PagingSource<Int, DoubtsData>() {

    override fun getRefreshKey(state: PagingState<Int, DoubtsData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the page nearest the anchor, e.g. prevKey 2 gives 3; on the first page
            // prevKey is null, so nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DoubtsData> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: 1
            filterDoubt.page = currentPage
            val result: MyDoubtsResult = getDoubtsUseCase.invoke(filterDoubt)
            when (result.result) {
                is Resource.Error -> {
                    LoadResult.Error(Exception("unable to load or fetch"))
                }
                is Resource.Success -> {
                    // A Success result still counts as an error unless both data layers are
                    // non-null and the response's success flag is true.
                    if (result.result != null && result.result!!.data != null && result.result!!.data!!.success) {
                        val data = result.result!!.data!!.data!!
                        LoadResult.Page(
                            data = data,
                            prevKey = if (currentPage == 1) null else currentPage - 1,
                            nextKey = if (result.result!!.data!!.data!!.isEmpty()) null else currentPage + 1
                        )
                    } else {
                        LoadResult.Error(Exception("unable to load or fetch"))
                    }
                }
                else -> {
                    LoadResult.Error(Exception("unable to load or fetch"))
                }
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

}
