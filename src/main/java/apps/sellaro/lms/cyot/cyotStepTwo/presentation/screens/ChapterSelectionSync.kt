/*
 * Runs after a select-all change: it forwards the captured isSelectAllChapters flag, then recounts
 * the subject's selected chapters and asks the view model whether Next may be enabled.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.SortedSubject
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoViewModel

class ChapterSelectionSync (
    private val isSelectAllChaptersFun: (Boolean) -> Unit,
    private val isSelectAllChapters: Boolean,
    private val selectedNoOfChapters: MutableState<Int>,
    private val parentNode: SortedSubject,
    private val enableNextButtonFun: (Boolean) -> Unit,
    private val cyotStepTwoViewModel: CYOTStepTwoViewModel
): (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        // Passes the flag fixed at construction; the selected argument is never read.
        isSelectAllChaptersFun(isSelectAllChapters)
        selectedNoOfChapters.value = parentNode.chapters.count { it.isChapterSelected }
        enableNextButtonFun(cyotStepTwoViewModel.enableNextButton())
    }
}
