/*
 * Sealed event type used both ways: onEvent consumes GetDoubts, while eventFlow emits ShowSnackBar
 * to the UI.
 */
package apps.sellaro.lms.doubts.presentation

import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.doubts.domain.model.FilterDoubt

sealed class DoubtsEvent {
    object Error: DoubtsEvent()
    data class ShowSnackBar(val uiText: UiText): DoubtsEvent()
    data class Navigate(val route: String) : DoubtsEvent()
    data class GetDoubts(val filterDoubt: FilterDoubt) : DoubtsEvent()
}
