/*
 * Provides a shared (IntSize) -> Unit callback object that ignores the size it receives.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.ui.unit.IntSize

internal object TopAppBarLocalSizeAction : Function1<IntSize, Unit> {

    override fun invoke(ignoredSize: IntSize) {
    }
}
