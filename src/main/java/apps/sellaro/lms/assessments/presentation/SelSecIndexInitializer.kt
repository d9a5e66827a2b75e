/*
 * Creates a new mutable Int state starting at 0 on every invocation, for the selected index.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SelSecIndexInitializer : Function0<MutableState<Int>> {
    override operator fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
