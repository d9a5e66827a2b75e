/*
 * Builds a composable Modifier extension that merges the current IME and navigation bar insets
 * from LocalWindowInsets into one inset type, then turns it into padding values that leave the top
 * edge untouched.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.derivedWindowInsetsTypeOf
import com.google.accompanist.insets.rememberInsetsPaddingValues

// Pads the modifier by the combined IME and navigation bar insets on start, end and bottom.
val ExerciseNavigationBarsWithImePadding: @Composable Modifier.() -> Modifier = {
    val ime = LocalWindowInsets.current.ime
    val navigationBars = LocalWindowInsets.current.navigationBars
    val windowInsets = remember(ime, navigationBars) {
        // Remembered against both inputs, so the derived inset object is rebuilt only when the IME
        // or navigation bar insets change.
        derivedWindowInsetsTypeOf(ime, navigationBars)
    }
    var result = this
    result = result.padding(
      rememberInsetsPaddingValues(
        windowInsets, applyStart = true, applyTop = false, applyEnd = true, applyBottom = true
      )
    )
    result
}
