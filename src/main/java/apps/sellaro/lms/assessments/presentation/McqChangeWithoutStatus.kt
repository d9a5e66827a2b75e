/*
 * Reports a change in one multiple-choice option to onMcqChange with the new state and a 1-based
 * option number, without keeping any checked flag itself.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

internal class McqChangeWithoutStatus(
    private val questionsEntity: QuestionDataEntity,
    private val index: Int,
    private val onMcqChange: (Boolean, Int, String) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        onMcqChange(
            selected,
            index + 1,
            if (questionsEntity.response != null &&
                questionsEntity.response!!.isNotBlank()
            ) {
                questionsEntity.response!!
            } else {
                index
            }.toString()
        )
    }
}
