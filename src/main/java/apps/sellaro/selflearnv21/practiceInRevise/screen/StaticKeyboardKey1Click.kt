/*
 * Always forwards the character at row 3, column 1 of keys to onClick, just as
 * StaticKeyboardAltKey1Click does.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal class StaticKeyboardKey1Click(private val onClick: (Char) -> Unit, private val keys: ArrayList<ArrayList<Char>>) : () -> Unit {

    override fun invoke() {
        onClick(keys[3][1])
    }
}
