/*
 * Pads a Modifier by the current system bar insets from Accompanist's LocalWindowInsets, with
 * enabled switching all four sides together. Because it reads a composition local, it must be
 * invoked during composition.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

class SystemBarsPaddingModifier(val enabled: Boolean = true) :
    @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier): Modifier {
        val systemBars = LocalWindowInsets.current.systemBars

        return composed.padding(
            rememberInsetsPaddingValues(
                systemBars, enabled, enabled, enabled, enabled
            )
        )
    }
}
