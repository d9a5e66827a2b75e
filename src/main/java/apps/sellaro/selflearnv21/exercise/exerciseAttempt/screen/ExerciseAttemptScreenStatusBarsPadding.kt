/*
 * Composable helper that extends a given modifier with padding taken from the current window's
 * status bar insets and returns the extended modifier.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

// Pads the modifier by the top status bar inset only.
object ExerciseAttemptScreenStatusBarsPadding {
    /**
     * Must run inside composition because it reads the LocalWindowInsets composition local.
     */
    @Composable
    operator fun invoke(composedModifier: Modifier): Modifier {
        val modifier = composedModifier.padding(
            rememberInsetsPaddingValues(
                insets = LocalWindowInsets.current.statusBars,
                applyTop = true
            )
        )
        return modifier
    }
}
