package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Content of one navigation destination, called with the destination's animation scope and its
 * back stack entry.
 */
interface ComposableContent {
    @Composable
    operator fun invoke(scaffoldPadding: AnimatedContentScope, backStackEntry: NavBackStackEntry)
}
