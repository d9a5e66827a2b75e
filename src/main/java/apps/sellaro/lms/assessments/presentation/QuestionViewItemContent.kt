/*
 * Composable list item that shows a clear-all control unless the question is numerical value or
 * integer type.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.utils.ClearAll

internal class QuestionViewItemContent(private val questionsEntity: QuestionDataEntity,
        private val clearResponse: Function0<Unit>) {
    @Composable
    operator fun invoke(modifier: LazyItemScope) {
        // Type matching is exact, so other spellings or casing still show the control.
        if (this.questionsEntity.questionType != "numerical value question" &&
                this.questionsEntity.questionType != "integer type question") {
            // Keyed on the clear function, so recompositions reuse one action object.
            val onClear = remember(this.clearResponse) { ClearResponseAction(this.clearResponse) }
            ClearAll(onClear, this.questionsEntity.questionType.toString(), "Test")
        }
    }
}
