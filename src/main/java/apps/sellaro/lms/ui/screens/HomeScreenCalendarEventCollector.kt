/*
 * Collects the calendar view model's UI events and turns each one into a side effect: either
 * navigating to the exploratory screen or starting Heap analytics. invoke suspends until the event
 * flow completes or the caller's coroutine is cancelled.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context

import androidx.navigation.NavHostController

import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.ui.viewmodels.PaymentStatusUiEvent

import com.heapanalytics.android.Heap
import com.heapanalytics.android.config.Options

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class HomeScreenCalendarEventCollector(
    private val calendarViewModel: CalendarViewModel,
    private val navController: NavHostController,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * collectLatest cancels handling of an earlier event when a newer one arrives; scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = calendarViewModel.eventFlow.collectLatest { event ->
        when (event) {
            is PaymentStatusUiEvent.NavigateUp -> {
                // The inclusive popUpTo removes any existing exploratory entry, including that
                // entry itself, so the new one replaces it rather than stacking a second copy.
                navController.navigate(Screen.Exploratory.route) {
                    popUpTo(route = Screen.Exploratory.route) {
                        inclusive = true
                    }
                }
            }
            is PaymentStatusUiEvent.InitializeHeap -> {
                // Heap starts only when Constants.isProd() reports production; in any other
                // environment the event is consumed without effect.
                if (Constants.isProd()) {
                    Heap.init(
                        context, "YOUR_HEAP_APP_ID",
                        Options()
                    )
                }
            }
        }
    }
}
