/*
 * Adds one fixed item to a lazy list each time it is invoked on a list scope.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.lazy.LazyListScope

internal object LazyColumnDefaultItem : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = `ComposableSingletons$TestQuestionWiseAnalysisScreenKt`.`lambda-1`)
    }
}
