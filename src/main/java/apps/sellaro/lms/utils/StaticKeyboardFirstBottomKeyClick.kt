/*
 * Click handler that sends keys[3][0] to onClick. A null or empty input lets the send happen,
 * while an input containing a period blocks it.
 */
package apps.sellaro.lms.utils

import java.util.ArrayList

private class StaticKeyboardFirstBottomKeyClick(
    private val input: String?,
    private val onClick: (Char) -> Unit,
    private val keys: ArrayList<ArrayList<Char>>
) : (() -> Unit) {
    override fun invoke() {
        // Ignored once the input already contains a "."
        if (input == null || input.isEmpty() || !input.contains(".")) {
            // input is fixed when the handler is constructed, so the check sees the text as it was
            // then; keys must have a fourth row with at least one entry.
            onClick(keys[3][0])
        }
    }
}
