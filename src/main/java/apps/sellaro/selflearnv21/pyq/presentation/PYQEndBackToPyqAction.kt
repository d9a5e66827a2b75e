/*
 * Resets the current question index, may send a hide-marked-answers event, then passes the PYQ
 * screen route and false to popBackStack.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.navigation.Screen

class PYQEndBackToPyqAction(
    private val onEvent:(PreviousQuestionsEvents)->Unit,
    private val state: PreviousQuestionsState,
    private val popBackStack: (String, Boolean) -> Unit

){
    operator fun invoke(){
        onEvent(PreviousQuestionsEvents.ResetCurrentQuestionIndex())

        // Sent only when the flag is exactly false, so a true value skips it.
        if(state.showPreviouslyMarkedAnswer==false){
            onEvent(PreviousQuestionsEvents.NotShowingPreviouslyMarkedAnswers)
        }
        popBackStack(Screen.PYQScreenObject.route, false)
    }
}
