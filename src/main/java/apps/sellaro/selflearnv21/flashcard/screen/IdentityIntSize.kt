/*
 * A singleton function from IntSize to IntSize that returns its argument unchanged.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.ui.unit.IntSize

internal object IdentityIntSize : (IntSize) -> IntSize {
    override fun invoke(size: IntSize): IntSize {
        return size
    }
}
