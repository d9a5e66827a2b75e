/*
 * Sealed set of one-off UI actions: show a snackbar message, or pop back to a route.
 */
package apps.sellaro.selflearnv21.pyq.presentation

sealed class PreviousQuestionsUIEvent {

    data class ShowSnackbar(val string: String) :
        PreviousQuestionsUIEvent()

    data class PopBackStack(val route: String) :
        PreviousQuestionsUIEvent()

}
