/*
 * Wraps a selection callback in a click handler that reports the given image value.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.runtime.Composable

@Composable
private fun SelectImageOnClick(onSelectedChange: (Int) -> Unit, image: Int): () -> Unit {
    return {
        onSelectedChange(image)
    }
}
