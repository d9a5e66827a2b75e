/*
 * Closed set of two singleton UI events, so handling them can be exhaustive.
 */
package apps.sellaro.lms.ui.viewmodels

sealed class PaymentStatusUiEvent {
    object NavigateUp : PaymentStatusUiEvent()

    object InitializeHeap : PaymentStatusUiEvent()

}
