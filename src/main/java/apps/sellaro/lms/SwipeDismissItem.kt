package apps.sellaro.lms

import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataEvent
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel

/**
 * The goal snackbar on the home screen: swiped away either way, it is gone and the dismissal is
 * recorded for its goal like a click is (a missing id is sent as 0).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeDismissItem(
    modifier: Modifier,
    goalSettingResponsesDataViewModel: SliderDataViewModel,
    snackBarId: Int?,
    content: @Composable () -> Unit
) {
    val dismissState = rememberDismissState(confirmStateChange = {
        if (it != DismissValue.Default) {
            goalSettingResponsesDataViewModel.onEvent(SliderDataEvent.SaveSnackBarAction(snackBarId ?: 0, "DISMISS"))
        }
        true
    })
    if (dismissState.currentValue == DismissValue.Default) {
        SwipeToDismiss(state = dismissState, modifier = modifier, background = {}, dismissContent = { content() })
    }
}
