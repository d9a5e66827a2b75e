/*
 * Handles a change in one multiple-choice option: it stores the new checked state in the shared
 * BooleanRef, then reports the state, a 1-based option number and a response string.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import kotlin.jvm.internal.Ref

internal class McqChangeWithStatus(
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
