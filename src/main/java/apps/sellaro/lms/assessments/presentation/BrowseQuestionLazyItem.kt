/*
 * Shows a clear-all control for a question in a lazy list, but only for unsubmitted questions that
 * are not numerical-value or integer-type questions.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.utils.ClearAll

private class BrowseQuestionLazyItem(
    private val questionsEntity: QuestionDataEntity,
    private val questionIsSubmitted: Boolean,
    private val clearResponse: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (questionsEntity.questionType != "numerical value question" && questionsEntity.questionType != "integer type question") {
            if (!questionIsSubmitted) {
                ClearAll(
                    remember(clearResponse) { BrowseQuestionClearAction(clearResponse) },
                    questionsEntity.questionType.toString(),
                    "Test"
                )
            }
        }
    }
}
