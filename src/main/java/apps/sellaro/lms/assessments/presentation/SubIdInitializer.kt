/*
 * Creates a new mutable Int state seeded with the subject id passed at construction, once per
 * invocation.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class SubIdInitializer(
    private val subId: Int
) : Function0<MutableState<Int>> {
    override operator fun invoke(): MutableState<Int> {
        return mutableStateOf(subId)
    }
}
