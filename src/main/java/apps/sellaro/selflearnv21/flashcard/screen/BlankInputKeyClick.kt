package apps.sellaro.selflearnv21.flashcard.screen

import java.util.ArrayList

class BlankInputKeyClick internal constructor(
    private val input: String?,
    private val onClick: Function1<Char, Unit>,
    private val keys: ArrayList<ArrayList<Char>>,
) : Function0<Unit> {
    override fun invoke() {
        // This key is only accepted while the input is still blank
        if (input.isNullOrEmpty() || input.isBlank()) {
            // isBlank also covers whitespace-only input, so spaces alone still allow keys[3][2].
            onClick(this.keys[3][2])
        }
    }
}
