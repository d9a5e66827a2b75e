/*
 * Handles a subject's select-all checkbox. It calls the view model's selectAll for this subject
 * index with the inverse of the current UI state, then flips both the UI state and the subject's
 * own flag.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.SortedSubject
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoViewModel

class SelectAllChaptersToggle (
    private val cyotStepTwoViewModel: CYOTStepTwoViewModel,
    private val index: Int,
    private val isSelectAllChapters: MutableState<Boolean>,
    private val sortedSubject: SortedSubject
): (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        cyotStepTwoViewModel.selectAll(
            index,
            !isSelectAllChapters.value,
            "SelectAllChapters"
        )
        // Read before the subject's flag is flipped below, so afterwards the UI state equals the
        // new flag.
        isSelectAllChapters.value = !sortedSubject.isSelectAllChapters

        sortedSubject.isSelectAllChapters = !sortedSubject.isSelectAllChapters
    }
}
