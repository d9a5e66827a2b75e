/*
 * Wraps a text selection callback in a click handler that passes the given label.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.runtime.Composable

@Composable
private fun SelectTextOnClick(onSelectedTextChange: (String) -> Unit, label: String): () -> Unit {
    return {
        onSelectedTextChange(label)
    }
}
