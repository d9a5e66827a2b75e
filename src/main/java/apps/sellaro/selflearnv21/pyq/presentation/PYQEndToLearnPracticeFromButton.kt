/*
 * Passes the LearnPracticeAnReviseScreen route and false to popBackStack, exactly like the sheet
 * variant.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.navigation.Screen

class PYQEndToLearnPracticeFromButton(
    private val popBackStack: (String, Boolean) -> Unit,
) {
    operator fun invoke(){
        popBackStack(Screen.LearnPracticeAnReviseScreen.route, false)
    }
}
