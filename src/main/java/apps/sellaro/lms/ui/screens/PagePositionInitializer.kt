/*
 * Creates a new page-position state one below the last visited question, so last visited 3 gives
 * position 2.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlin.jvm.functions.Function0

internal class PagePositionInitializer(
    private val lastVisitedQuestion: MutableState<Int>
) : Function0<MutableState<Int>> {

    override fun invoke(): MutableState<Int> {
        return mutableStateOf(lastVisitedQuestion.value - 1)
    }
}
