/*
 * Sends the character at row 3, column 0 of keys unless input already contains a dot. For example,
 * null or "12" fires and "1.5" does nothing.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal class StaticKeyboardKey0Click(private val input: String?, private val onClick: (Char) -> Unit, private val keys: ArrayList<ArrayList<Char>>) : () -> Unit {

    override fun invoke() {
        if (input == null || input.isEmpty()) {
            onClick(keys[3][0])
        } else if (!input.contains(".")) {
            onClick(keys[3][0])
        }
    }
}
