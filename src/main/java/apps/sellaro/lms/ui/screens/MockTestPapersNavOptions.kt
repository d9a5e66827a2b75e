/*
 * Navigation options that pop the back stack up to and including the mock test papers screen.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavOptionsBuilder

import apps.sellaro.lms.core.util.Screen

private object MockTestPapersNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(
        navOptionsBuilder: NavOptionsBuilder
    ) {
        navOptionsBuilder.popUpTo(Screen.MockTestPapers.route) {
            inclusive = true
        }
    }
}
