/*
 * Collects payment-status UI events and reacts only to NavigateUp, which shows a long
 * "Unauthorized" toast and then moves to the Exploratory route; every other event is dropped.
 */
package apps.sellaro.lms.pelroRex.presentation

import android.app.Activity
import android.widget.Toast
import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.viewmodels.PaymentStatusUiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentStatusCollector(
    private val activity: Activity,
    private val navController: NavController
) : FlowCollector<PaymentStatusUiEvent> {
    override suspend fun emit(value: PaymentStatusUiEvent) {
        when (value) {
            is PaymentStatusUiEvent.NavigateUp -> {
                Toast.makeText(
                    activity,
                    "Unauthorized",
                    Toast.LENGTH_LONG
                ).show()

                // Popping up to Exploratory inclusively removes any existing Exploratory entry and
                // everything above it, so the new entry replaces it instead of stacking a
                // duplicate.
                navController.navigate(Screen.Exploratory.route) {
                    popUpTo(Screen.Exploratory.route) { inclusive = true }
                }
            }
            else -> {
            }
        }
    }
}
