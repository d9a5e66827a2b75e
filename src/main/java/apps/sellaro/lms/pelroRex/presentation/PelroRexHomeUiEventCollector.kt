/*
 * Stateless singleton collector for home-screen UI events; each branch is empty, so collecting
 * only drains the flow.
 */
package apps.sellaro.lms.pelroRex.presentation

import kotlinx.coroutines.flow.FlowCollector

internal object PelroRexHomeUiEventCollector : FlowCollector<PelroRexHomeUIEvents>{
    override suspend fun emit(value: PelroRexHomeUIEvents) {
        when (value) {
            // Snackbar events are currently ignored
            is PelroRexHomeUIEvents.ShowSnackbar -> {
            }
            else -> {
            }
        }
    }
}
