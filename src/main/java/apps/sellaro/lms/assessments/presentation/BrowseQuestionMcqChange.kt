/*
 * Reports a multiple-choice pick with a one-based option number and the question's prior response.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

private class BrowseQuestionMcqChange(
    private val entity: QuestionDataEntity,
    private val index: Int,
    private val onMcqChange: (Boolean, Int, String) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isRight: Boolean) {
        onMcqChange(
            isRight,
            index + 1,
            (if (entity.response.isNullOrBlank()) index else entity.response).toString(),
        )
    }
}
