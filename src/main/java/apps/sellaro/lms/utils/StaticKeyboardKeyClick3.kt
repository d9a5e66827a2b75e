/*
 * Click handler that behaves like StaticKeyboardKeyClick2: each call sends keys[i][j] to onClick.
 */
package apps.sellaro.lms.utils

import java.util.ArrayList

private class StaticKeyboardKeyClick3(
    private val onClick: (Char) -> Unit,
    private val keys: ArrayList<ArrayList<Char>>,
    private val i: Int,
    private val j: Int
) : (() -> Unit) {
    override fun invoke() {
        onClick(keys[i][j])
    }
}
