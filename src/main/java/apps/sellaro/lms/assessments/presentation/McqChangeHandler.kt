package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

/**
 * Reports an MCQ change with a 1-based position and the current response.
 */
internal class McqChangeHandler(private val questionsEntity: QuestionDataEntity, private val index: Int,
        private val onMcqChange: Function3<Boolean, Int, String, Unit>) : Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) {
        // Falls back to the option index when no response has been given yet
        onMcqChange.invoke(value, index + 1, (
                if (!questionsEntity.response.isNullOrBlank())
                    questionsEntity.response
                else
                    index.toString()
                ).toString())
    }

}
