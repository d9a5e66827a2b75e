/*
 * Suspending step that closes the bottom sheet, asks the view model for the list position that
 * matches a date, and animates the list to that position.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import apps.sellaro.lms.notices.representation.NoticesViewModel

import java.time.LocalDate

@ExperimentalMaterialApi
internal class DateSelectionScrollTask constructor(private val modalBottomSheetState: ModalBottomSheetState, private val lazyListState: LazyListState, private val noticesViewModel: NoticesViewModel, private val date: LocalDate)
{
    suspend operator fun invoke()
    {
        modalBottomSheetState.hide()
        // The scroll is reached only after the suspending hide returns.
        val index = noticesViewModel.onDateSelected(date)
        lazyListState.animateScrollToItem(index)
    }
}
