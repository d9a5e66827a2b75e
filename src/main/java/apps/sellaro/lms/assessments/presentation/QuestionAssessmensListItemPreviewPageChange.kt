/*
 * Sends the current question's qNo to the page-change callback. The state is read on each call, so
 * the callback follows later question changes.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

internal class QuestionAssessmensListItemPreviewPageChange(
    private val pageChangeList: (Int) -> Unit,
    private val item: State<QuestionDataEntity>,
) : Function0<Unit> {
    override fun invoke() {
        pageChangeList(item.value.qNo)
    }
}
