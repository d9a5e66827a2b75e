/*
 * Click handler that sends the character at row i, column j of keys to onClick on each call.
 */
package apps.sellaro.lms.utils

import java.util.ArrayList

private class StaticKeyboardKeyClick2(
    private val onClick: (Char) -> Unit,
    private val keys: ArrayList<ArrayList<Char>>,
    private val i: Int,
    private val j: Int
) : (() -> Unit) {
    override fun invoke() {
        onClick(keys[i][j])
    }
}
