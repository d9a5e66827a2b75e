/*
 * Callback that writes the given subject id into the shared subId state, replacing any earlier
 * choice.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SubIdSetter(
    private val subId: MutableState<Int>,
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(subjectId: Int) {
        subId.value = subjectId
    }
}
