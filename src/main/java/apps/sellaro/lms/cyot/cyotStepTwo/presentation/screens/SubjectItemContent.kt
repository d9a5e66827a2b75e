/*
 * Composes one subject row of step two's subject list. invoke keeps the row's expanded and
 * select-all flags in remembered state. It hands a SubjectCard the subject, its index and the
 * total subject count. It also passes toggle objects bound to those flags, the view models and the
 * screen's shared Next-enabled flag.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.SortedSubject
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoSortedResponse
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoViewModel

class SubjectItemContent (
    private val sortedSubject: SortedSubject,
    private val cyotStepTwoSortedResponse: StepTwoSortedResponse,
    private val index: Int,
    private val cyotSharedViewModal: CyotSharedViewModal,
    private val cyotStepTwoViewModel: CYOTStepTwoViewModel,
    private val enableNextButton: MutableState<Boolean>
) {
    @Composable
    fun invoke(ignoredItemScope: LazyItemScope) {
        // Row-local and starts collapsed. Only the ExpandToggle given to the card changes it.
        val isExpanded = remember {
            mutableStateOf(false)
        }
        val isSelectAllChapters = remember {
            mutableStateOf(false)
        }
        // Keep the remembered state in line with the subject on every recomposition
        isSelectAllChapters.value = sortedSubject.isSelectAllChapters
        SubjectCard(
            isExpand = isExpanded.value,
            onCheckedChange = remember(isExpanded) { ExpandToggle(isExpanded) },
            subject = sortedSubject,
            subjectSize = cyotStepTwoSortedResponse.subjects.size,
            parentIndex = index,
            isSelectAllChapters = isSelectAllChapters.value,
            isSelectAllChaptersFun = SelectAllChaptersToggle(
                cyotStepTwoViewModel,
                index,
                isSelectAllChapters,
                sortedSubject
            ),
            modal = cyotSharedViewModal,
            model = cyotStepTwoViewModel,
            enableNextButtonFun = remember(enableNextButton) {
                EnableNextToggle(enableNextButton)
            }
        )
    }
}
