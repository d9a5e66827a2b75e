/*
 * Wraps the shared subject-id state as a callback that overwrites it with each value it receives.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

class SubIdUpdater(private val subId: MutableState<Int>) : Function1<Int, Unit> {
    override fun invoke(newSubId: Int) {
        subId.value = newSubId
    }
}
