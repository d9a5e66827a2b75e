/*
 * Exposes the current guided-topics flag as a no-argument function that reads the shared state on
 * each call.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.runtime.MutableState

internal class GuidedTopicsEnabledLambda(
    private val isGuidedTopicsEnabled: MutableState<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean = isGuidedTopicsEnabled.value
}
