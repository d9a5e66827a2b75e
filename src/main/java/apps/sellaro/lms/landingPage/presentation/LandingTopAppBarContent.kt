/*
 * Draws the landing screen's white, flat top app bar with the app logo as title and a settings
 * icon that navigates to Home.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen

/**
 * Top app bar whose navigation icon opens Home and removes the landing screen from the back stack.
 */
internal class LandingTopAppBarContent(
    private val navController: NavController,
) : @Composable () -> Unit {
    /**
     * Title and navigation lambdas are created once per instance, so each invoke hands TopAppBar
     * the same function objects.
     */
    private val titleLambda: @Composable () -> Unit = { SellaRoAppLogo() }

    private val navigationIconLambda: @Composable () -> Unit = {
        IconButton(
            onClick = {
                navController.navigate(Screen.Home.passParams(true)) {
                    // popUpTo with inclusive removes the landing route itself from the back stack,
                    // so pressing back from Home does not return here.
                    popUpTo(Screen.LandingScreen.route) { this.inclusive = true }
                }
            },
            content = {
                Icon(
                    imageVector = Icons.Filled.Settings,
                    contentDescription = null,
                    tint = Color.Black,
                )
            },
        )
    }

    @Composable
    override fun invoke() {
        // Zero elevation draws no shadow beneath the bar.
        TopAppBar(
            title = titleLambda,
            navigationIcon = navigationIconLambda,
            backgroundColor = Color.White,
            elevation = 0.dp,
        )
    }
}
