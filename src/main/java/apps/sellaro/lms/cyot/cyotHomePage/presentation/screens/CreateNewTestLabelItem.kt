/*
 * Renders the create-new-test label as a lazy-list entry that is always shown as selected. It
 * passes every dependency it holds straight into a CreateNewTestLabelOnClick, which does the work
 * when the label is tapped.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import kotlin.jvm.internal.Ref

internal class CreateNewTestLabelItem(
    private val cyotHomePageViewModel: CyotHomePageViewModel,
    private val examId: Ref.LongRef,
    private val context: Context,
    private val cyotSharedViewModal: CyotSharedViewModal,
    private val navController: NavHostController,
    private val selectedExamId: MutableState<Long>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A new handler is built on each recomposition, but it reads examId.element only when
        // clicked, so later writes to the shared Ref still apply.
        CreateNewTestLabel(
            onClick = CreateNewTestLabelOnClick(
                cyotHomePageViewModel = cyotHomePageViewModel,
                examId = examId,
                context = context,
                cyotSharedViewModal = cyotSharedViewModal,
                navController = navController,
                selectedExamId = selectedExamId
            ),
            isSelected = true
        )
    }
}
