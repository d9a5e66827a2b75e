package apps.sellaro.lms.utils

import java.util.ArrayList

/**
 * input is captured at construction. The check uses that snapshot, not the current text.
 */
private class StaticKeyboardThirdBottomKeyClick(
    private val input: String?,
    private val onClick: (Char) -> Unit,
    private val keys: ArrayList<ArrayList<Char>>
) : (() -> Unit) {
    override fun invoke() {
        // Only accepted while the input is empty or blank
        if (input.isNullOrEmpty() || input.isBlank()) {
            // keys needs a fourth row with at least three entries.
            onClick(keys[3][2])
        }
    }
}
