/*
 * Handles a change in one multiple-choice option: it writes the checked state into the shared
 * BooleanRef and then calls onMcqChange with that state, index + 1 and a response string.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import kotlin.jvm.internal.Ref

internal class McqChangeWithStatusAlt(
    private val checkStatus: Ref.BooleanRef,
    private val questionsEntity: QuestionDataEntity,
    private val index: Int,
    private val onMcqChange: (Boolean, Int, String) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        checkStatus.element = selected
        onMcqChange(
            selected,
            index + 1,
            if (questionsEntity.response != null && questionsEntity.response!!.isNotBlank()) {
                questionsEntity.response!!
            } else {
                index
            }.toString()
        )
    }
}
