/*
 * Works like the other option-change wrapper: each call passes the current option's id, as text,
 * to the callback.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.OptionsEntity

private class BrowseQuestionOptionChangeAlt(
    private val onOptionChange: (String) -> Unit,
    private val text: State<OptionsEntity>,
) : () -> Unit {
    override fun invoke() {
        onOptionChange(text.value.id.id.toString())
    }
}
