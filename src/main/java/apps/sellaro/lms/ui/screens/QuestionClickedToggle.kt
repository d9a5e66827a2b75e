/*
 * Flips the wrapped Boolean state each time it is invoked, so every tap alternates true and false.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState

internal class QuestionClickedToggle(
    private val questionClicked: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        this.questionClicked.value = !this.questionClicked.value
    }
}
