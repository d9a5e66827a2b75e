/*
 * Reads the title bar alpha state at each call rather than at construction.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.runtime.State

internal class TopTitleBarAlphaProvider(
    private val topTitleBarAlpha: State<Float>
) : () -> Float {
    override fun invoke(): Float = topTitleBarAlpha.value
}
