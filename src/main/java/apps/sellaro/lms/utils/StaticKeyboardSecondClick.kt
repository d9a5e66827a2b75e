/*
 * Click handler object that, each time it is invoked, passes the character at keys[3][1] to
 * onClick.
 */
package apps.sellaro.lms.utils

internal class StaticKeyboardSecondClick(
    private val onClick: (Char) -> Unit,
    private val keys: ArrayList<ArrayList<Char>>
) :
    Function0<Unit> {
    override operator fun invoke() {
        onClick(keys[3][1])
    }
}
