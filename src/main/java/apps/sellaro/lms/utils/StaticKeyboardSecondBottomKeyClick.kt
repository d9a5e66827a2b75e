/*
 * Click handler that sends keys[3][1] to onClick on every call, with no check on the input.
 */
package apps.sellaro.lms.utils

import java.util.ArrayList

private class StaticKeyboardSecondBottomKeyClick(
    private val onClick: (Char) -> Unit,
    private val keys: ArrayList<ArrayList<Char>>
) : (() -> Unit) {
    override fun invoke() {
        onClick(keys[3][1])
    }
}
