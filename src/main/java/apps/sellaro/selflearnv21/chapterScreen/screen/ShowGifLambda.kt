/*
 * Exposes the current showGif state as a function that is read on each call.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.runtime.MutableState

internal class ShowGifLambda(
    private val showGif: MutableState<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean = showGif.value
}
