/*
 * Gives a new question-clicked state each time it is invoked, and that state always starts as
 * false.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlin.jvm.functions.Function0

internal object QuestionClickedInitializer : Function0<MutableState<Boolean>> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
