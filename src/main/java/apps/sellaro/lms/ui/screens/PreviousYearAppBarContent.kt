package apps.sellaro.lms.ui.screens

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.lms.core.util.Screen

private class PreviousYearAppBarContent(private val isFromDeepLink: Boolean?, private val navController: NavHostController, private val onPopBackStack: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        // Skips the whole body when the changed bits report no change and the composer allows
        // skipping.
        when ((n and 0x0000000b) == 2 && composer.skipping) {
            true -> composer.skipToGroupEnd()
            false -> {
                if (isTraceInProgress()) { traceEventStart(137596692, n, -1,"apps.sellaro.lms.ui.screens.PreviousYearPaper.<anonymous>.<anonymous> (PreviousPaper.kt:248)") }
                TopAppBar(title = `ComposableSingletons$PreviousPaperKt`.`lambda-1`, navigationIcon = composableLambda(composer, 1539504346, true) { composer: Composer, s: Int -> when ((s and 0x0000000b) == 2 && composer.skipping) { true -> composer.skipToGroupEnd(); false -> { if (isTraceInProgress()) { traceEventStart(1539504346, s, -1,"apps.sellaro.lms.ui.screens.PreviousYearPaper.<anonymous>.<anonymous>.<anonymous> (PreviousPaper.kt:252)") }
                    IconButton(onClick = {
                        when (isFromDeepLink) {
                            // A deep-link entry has no in-app screen behind it, so this goes Home
                            // and drops PreviousPaper. Null or false falls back to a normal pop.
                            true -> navController.navigate(Screen.Home.route) { popUpTo(Screen.PreviousPaper.route) { inclusive = true } }
                            else -> onPopBackStack.invoke()
                        }
                    }, content = `ComposableSingletons$PreviousPaperKt`.`lambda-2`)
                    // Each traceEventEnd must pair with the traceEventStart of the same group.
                    if (isTraceInProgress()) { traceEventEnd() }
                } }
                }, backgroundColor = Color.White, elevation = 0.dp)
                if (isTraceInProgress()) { traceEventEnd() }
            }
        }
    }
}
