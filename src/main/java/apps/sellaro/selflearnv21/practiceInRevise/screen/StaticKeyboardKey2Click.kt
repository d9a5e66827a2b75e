/*
 * Passes the character at row 3, column 2 of keys to onClick only when input is null or blank. Any
 * visible character in input blocks the tap.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal class StaticKeyboardKey2Click(private val input: String?, private val onClick: (Char) -> Unit, private val keys: ArrayList<ArrayList<Char>>) : () -> Unit {

    override fun invoke() {
        if (input == null || input.isEmpty() || input.isBlank())
            onClick(keys[3][2])
    }
}
