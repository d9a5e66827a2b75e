/*
 * A one-argument callback that selects the question-year content for the shared modal sheet. It
 * clears the feedback and report flags, sets the question-year flag, logs a debug line and
 * launches show() in the given scope.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenQuestionYearSheet(
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
    private val questionYearBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        isFeedbackBottomSheetOpens.value = false
        isReportBottomSheetOpens.value = false
        // After this line the question-year flag is the only one of the three that is true, so the
        // sheet shows a single content.
        questionYearBottomSheet.value = true
        Log.d("clickclcikc", "click")
        coroutineScope.launch { modalBottomSheetState.show() }
    }
}
