/*
 * Sends the character at row 3, column 2 of keys only while input is null, empty or whitespace.
 * For example, "  " fires and "7" does nothing.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal class StaticKeyboardAltKey2Click(private val input: String?, private val onClick: (Char) -> Unit, private val keys: ArrayList<ArrayList<Char>>) : () -> Unit {

    override fun invoke() {
        if (input == null || input.isEmpty() || input.isBlank())
            onClick(keys[3][2])
    }
}
