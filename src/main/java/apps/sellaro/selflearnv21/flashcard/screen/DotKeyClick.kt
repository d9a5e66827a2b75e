/*
 * Sends keys[3][0] to onClick unless input already holds a '.', so input "12" fires the key and
 * "1.5" does nothing.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import java.util.ArrayList

class DotKeyClick internal constructor(
    private val input: String?,
    private val onClick: Function1<Char, Unit>,
    private val keys: ArrayList<ArrayList<Char>>,
) : Function0<Unit> {
    override fun invoke() {
        // A decimal point is only accepted once
        if (input.isNullOrEmpty() || !input.contains(".")) {
            // Indexing throws unless keys has at least four rows.
            onClick(this.keys[3][0])
        }
    }
}
