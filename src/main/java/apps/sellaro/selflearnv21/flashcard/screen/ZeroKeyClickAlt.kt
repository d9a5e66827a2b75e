/*
 * Passes keys[3][1] to onClick each time it is invoked, and holds no input to check.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import java.util.ArrayList

class ZeroKeyClickAlt internal constructor(
    private val onClick: Function1<Char, Unit>,
    private val keys: ArrayList<ArrayList<Char>>,
) : Function0<Unit> {
    override fun invoke() {
        onClick(this.keys[3][1])
    }
}
