package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

// Pads the modifier by the top status bar inset.
val ExerciseStatusBarsPadding: @Composable Modifier.() -> Modifier = {
    val statusBars = (
      LocalWindowInsets.current).statusBars
    var result = this
    result = result.padding(
      rememberInsetsPaddingValues(
        statusBars,
        applyStart = false,
        applyTop = true,
        applyEnd = false,
        applyBottom = false
      )
    )
    result
}
