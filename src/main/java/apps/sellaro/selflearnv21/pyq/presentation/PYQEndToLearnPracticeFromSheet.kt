/*
 * Makes the same popBackStack call as the button variant: the LearnPracticeAnReviseScreen route
 * with false.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.navigation.Screen

class PYQEndToLearnPracticeFromSheet(
    private val popBackStack: (String, Boolean) -> Unit,
) {
    operator fun invoke(){
        popBackStack(Screen.LearnPracticeAnReviseScreen.route, false)
    }
}
