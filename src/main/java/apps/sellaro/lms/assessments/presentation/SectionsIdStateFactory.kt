/*
 * Function object that creates a new integer state starting at 0 each time it is called.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

private object SectionsIdStateFactory : Lambda<MutableState<Int>>(0), () -> MutableState<Int> {
    override operator fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
