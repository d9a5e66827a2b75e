/*
 * Sends keys[3][1] to onClick on every call, with no check of any current input.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import java.util.ArrayList

class ZeroKeyClick internal constructor(
    private val onClick: Function1<Char, Unit>,
    private val keys: ArrayList<ArrayList<Char>>,
) : Function0<Unit> {
    override fun invoke() {
        onClick(this.keys[3][1])
    }
}
