/*
 * Forwards each tap to onClick with the character at row 3, column 1 of keys, whatever the current
 * input.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal class StaticKeyboardAltKey1Click(private val onClick: (Char) -> Unit, private val keys: ArrayList<ArrayList<Char>>) : () -> Unit {

    override fun invoke() {
        onClick(keys[3][1])
    }
}
