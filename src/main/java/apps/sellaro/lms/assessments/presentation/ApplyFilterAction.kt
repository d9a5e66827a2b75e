/*
 * Applies the chosen filters when the sheet's action fires. It launches a coroutine in the given
 * scope and sends GetTestsWithFilters to the view model with the upper-cased names of the selected
 * subjects and the current date, month and year values. After that it hides the bottom sheet.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Ref.ObjectRef wrappers are read at invoke time, so whatever MutableState each one holds then
 * supplies the filter value.
 */
class ApplyFilterAction(
    private val scope: CoroutineScope,
    private val testViewModel: TestViewModel,
    private val selectedDate: Ref.ObjectRef<MutableState<String>>,
    private val selectedMonth: Ref.ObjectRef<MutableState<String>>,
    private val selectedYear: Ref.ObjectRef<MutableState<String>>,
    private val modalBottomSheetState: ModalBottomSheetState
) :
    Function0<Unit> {

    override fun invoke() {
        // hide is a suspend call, so it needs the coroutine; it runs only after onEvent returns.
        scope.launch {
            // Only subjects whose isSelected equals true are sent; null counts as unselected.
            testViewModel.onEvent(
                TestEvents.GetTestsWithFilters(
                    testViewModel.subjectList.filter { it.isSelected == true }
                        .map { it.subjectName!!.uppercase() } as ArrayList<String>,
                    selectedDate.element.value,
                    selectedMonth.element.value,
                    selectedYear.element.value
                )
            )
            modalBottomSheetState.hide()
        }
    }
}
