/*
 * Size mapping that returns its input unchanged, for APIs taking an IntSize transform.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.ui.unit.IntSize

private object IntSizeIdentity : (IntSize) -> IntSize {
    override fun invoke(size: IntSize): IntSize = size
}
