/*
 * Turns one UI event from the practice-question screen into its side effect: a short toast, a
 * back-stack pop through the callback, or navigation to the event's route.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionUIEvents

suspend fun handlePracticeQuestionEvent(
    context: Context,
    onPopBackStack: (route:String) -> Unit,
    navController: NavHostController,
    events: PracticeQuestionUIEvents
) {
    when (events) {
        is PracticeQuestionUIEvents.ShowSnackbar -> {
            // A ShowSnackbar event is shown as a Toast, not as a snackbar.
            Toast.makeText(context, events.toast, Toast.LENGTH_SHORT).show()
        }

        is PracticeQuestionUIEvents.PopBackStackUiEvent -> {
            onPopBackStack(events.route)
        }

        is PracticeQuestionUIEvents.NavigateTo -> {
            navController.navigate(events.route)
        }

        // Error events cause no side effect here.
        PracticeQuestionUIEvents.Error -> {}
    }
}
