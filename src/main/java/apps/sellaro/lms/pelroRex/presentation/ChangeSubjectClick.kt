package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sheet that ChangeSubjectClick opens: the exam list; 1 is the books sheet (SubjectListItem). */
internal const val EXAM_LIST_BOTTOM_SHEET = 2

/**
 * The "(change)" link: switches the home's sheet to the exam list and shows it.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ChangeSubjectClick(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val whichBottomSheet: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        whichBottomSheet.value = EXAM_LIST_BOTTOM_SHEET
        coroutineScope.launch { modalBottomSheetState.show() }
    }
}
