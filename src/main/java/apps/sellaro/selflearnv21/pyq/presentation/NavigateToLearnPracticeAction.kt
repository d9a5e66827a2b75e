/*
 * Returns to the learn-practice screen by passing its route and false to the supplied popBackStack
 * function.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.navigation.Screen

internal class NavigateToLearnPracticeAction(
    private val popBackStack: (String, Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        popBackStack(Screen.LearnPracticeAnReviseScreen.route, false)
    }
}
