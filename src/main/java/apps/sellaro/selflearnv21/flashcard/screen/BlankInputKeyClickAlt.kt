/*
 * Sends keys[3][2] to onClick only while input is null, empty or whitespace, e.g. "  " passes but
 * "5" is ignored.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import java.util.ArrayList

class BlankInputKeyClickAlt internal constructor(
    private val input: String?,
    private val onClick: Function1<Char, Unit>,
    private val keys: ArrayList<ArrayList<Char>>,
) : Function0<Unit> {
    override fun invoke() {
        if (input.isNullOrEmpty() || input.isBlank()) {
            onClick(this.keys[3][2])
        }
    }
}
