/*
 * Picks the exit animation for the screen being left. It slides the screen out only when the
 * target route is the feedback test or the test report.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import apps.sellaro.lms.core.util.Screen

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.feedbackReportExit(
    slideTween: Int,
    fadeOutSpec: Int
): ExitTransition? = when (targetState.destination.route) {
    // Both routes use an offset lambda that returns its input unchanged, so 1080 gives 1080. Every
    // other target returns null.
    Screen.FeedbackTestScreen.route -> navSlideOut(slideTween, fadeOutSpec) { it }
    Screen.TestReport.route -> navSlideOut(slideTween, fadeOutSpec) { it }
    else -> null
}
