/*
 * Callback that passes the current question's qNo to a page-change function, reading the State
 * only when invoked so the newest question is used.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

internal class QNoAction(
    private val pageChangeListRef: Function1<Int, Unit>,
    private val itemRef: State<QuestionDataEntity>
) : Function0<Unit> {
    override operator fun invoke() {
        pageChangeListRef.invoke(itemRef.value.qNo)
    }
}
