/*
 * On selection, passes the current option's id, as text, to the option-change callback.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity

internal class OptionSelectedAction(private val onOptionChange: Function1<String, Unit>,
        private val text: State<OptionsEntity>) : Function0<Unit> {
    override operator fun invoke() {
        // Reads the state when invoked, not when built.
        onOptionChange.invoke(text.value.id.id.toString())
    }
}
