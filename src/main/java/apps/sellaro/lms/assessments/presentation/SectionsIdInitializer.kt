/*
 * Creates a new mutable Int state holding 0 each time it is invoked.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SectionsIdInitializer : Function0<MutableState<Int>> {
    override operator fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
