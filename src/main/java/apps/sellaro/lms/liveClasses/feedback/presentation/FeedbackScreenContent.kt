package apps.sellaro.lms.liveClasses.feedback.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@ExperimentalMaterial3Api
internal class FeedbackScreenContent(
    private val liveClassesFeedbackState: LiveClassesFeedbackState,
    private val bottomDrawerState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val selectedSubject: String?,
    private val onSelectedChange: (Int) -> Unit,
    private val radioGroupOptions: List<Int>,
    private val selected: MutableState<Int>,
    private val feedbackEditVisibility: MutableState<Boolean>,
    private val submitFlag: MutableState<Boolean?>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(ignoredPadding: PaddingValues) {
        // While loading, only the spinner is composed. FeedbackScreen and its state reads are
        // skipped.
        if (liveClassesFeedbackState.isFeedbackLoading) {
            CenterCircularProgressIndicator()
        } else {
            // Reading these values here ties this scope to the three states, so any change to them
            // recomposes it and passes fresh plain values down.
            val selectedOption = selected.value
            val isFeedbackEditVisible = feedbackEditVisibility.value
            val submitFlagValue = submitFlag.value

            // Visibility changes from the screen are written in a coroutine on the scope, not in
            // the callback itself.
            FeedbackScreen(
                bottomDrawerState,
                scope,
                selectedSubject.orEmpty(),
                selectedOption,
                onSelectedChange,
                liveClassesFeedbackState,
                isFeedbackEditVisible,
                { scope.launch { feedbackEditVisibility.value = it } },
                radioGroupOptions,
                submitFlagValue,
            )
        }
    }
}
