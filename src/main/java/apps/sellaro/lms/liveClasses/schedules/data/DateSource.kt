/*
 * Generates calendar dates locally for Paging 3, with no network or database. Each page key maps
 * to a block of 30 consecutive day offsets from today, and each offset becomes a DateModel. Page
 * keys start at 1. The refresh key is derived from the page nearest the anchor. Loading never
 * reaches an end because nextKey always increments.
 */
package apps.sellaro.lms.liveClasses.schedules.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import apps.sellaro.lms.liveClasses.schedules.domain.model.DateModel

import java.util.ArrayList
import java.util.Calendar

class DateSource : PagingSource<Int, DateModel>() {
    override fun getRefreshKey(state: PagingState<Int, DateModel>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            // Recovers the anchor page's own key: prevKey + 1, or nextKey - 1 when there is no
            // previous page. For example, page 1 has nextKey 2, so it yields 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DateModel> {
        return try {
            // A null key, as on the first load, means page 1.
            val currentPage = params.key ?: 1
            val responseDates: MutableList<DateModel> = ArrayList()
            val days = listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")
            val calendar: Calendar = Calendar.getInstance()
            // Page 1 gives offsets 31..60 days from today, 30 dates, since both ends are
            // inclusive.
            val firstDate = (currentPage * 30) + 1
            val lastDate = (firstDate) + 29

            for (date in firstDate..lastDate) {
                calendar.add(Calendar.DAY_OF_YEAR, date)
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
                // the days list.
                val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                val dayNumber = calendar[Calendar.DAY_OF_MONTH]
                val year = calendar[Calendar.YEAR]
                // Calendar months are zero-based, so 1 is added to get 1..12.
                val month = calendar[Calendar.MONTH] + 1

                responseDates.add(
                    DateModel(
                        day = dayNumber,
                        month = month,
                        year = year,
                        dayNumber = dayOfWeek,
                        dayOfWeek = days[dayOfWeek - 1],
                        isSelected = (date == 2)
                    )
                )
                // Step back so the next offset is applied to today again
                calendar.add(Calendar.DAY_OF_YEAR, -date)
            }
            LoadResult.Page(
                data = responseDates,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
