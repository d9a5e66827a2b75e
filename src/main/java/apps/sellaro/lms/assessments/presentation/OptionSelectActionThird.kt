/*
 * When invoked, it takes the option currently held in the State and reports that option's nested
 * id as a string through onOptionChange.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity

internal class OptionSelectActionThird(
    private val onOptionChange: (String) -> Unit,
    private val text: State<OptionsEntity>
) : Function0<Unit> {
    override fun invoke() {
        onOptionChange(text.value.id.id.toString())
    }
}
