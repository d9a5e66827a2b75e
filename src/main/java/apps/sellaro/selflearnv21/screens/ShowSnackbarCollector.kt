/*
 * Shows each ShowSnackbar practice event's toast text as a short Toast on the given activity; all
 * other event types are ignored.
 */
package apps.sellaro.selflearnv21.screens

import android.app.Activity
import android.widget.Toast

import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionUIEvents

internal class ShowSnackbarCollector(private val context: Activity?) {

    suspend operator fun invoke(practiceUiEvent: PracticeQuestionUIEvents) {
        when (practiceUiEvent) {
            is PracticeQuestionUIEvents.ShowSnackbar -> {
                Toast.makeText(context, practiceUiEvent.toast, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }
}
