/*
 * Composites the blackScrim colour over the given colour and returns the blended colour.
 */
package apps.sellaro.selflearnv21.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

internal object BlackScrimmedLambda : (Color) -> Color {
    override fun invoke(color: Color) = blackScrim.compositeOver(color)
}
