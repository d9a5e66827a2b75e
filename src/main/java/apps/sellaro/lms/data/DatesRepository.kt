/*
 * Exposes the 2021 calendar and one selection state, and applies day selections on the injected
 * dispatcher. As a singleton, every class that injects it shares the same selection state.
 */
package apps.sellaro.lms.data

import apps.sellaro.lms.ui.screens.calendar.model.CalendarMonth
import apps.sellaro.lms.ui.screens.calendar.model.DatesSelectedState
import apps.sellaro.lms.ui.screens.calendar.model.DaySelected
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class DatesRepository @Inject constructor(
    datesLocalDataSource: DatesLocalDataSource,
    private val defaultDispatcher: CoroutineDispatcher
) {

    val calendarYear: List<CalendarMonth> = datesLocalDataSource.getYear2021()

    /**
     * Built from a second getYear2021 call, so its month objects are separate from those in
     * calendarYear.
     */
    val datesSelected = DatesSelectedState(datesLocalDataSource.getYear2021())

    suspend fun onDaySelected(daySelected: DaySelected) {
        // Runs the selection on defaultDispatcher and suspends until it finishes, so the caller
        // resumes only after the state is updated.
        withContext(defaultDispatcher) {
            datesSelected.daySelected(daySelected)
        }
    }
}
