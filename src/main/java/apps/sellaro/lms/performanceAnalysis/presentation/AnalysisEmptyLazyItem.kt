/*
 * A lazy-list item body that draws nothing.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object AnalysisEmptyLazyItem {
    @JvmStatic
    @Composable
    fun LazyItemScope.invoke() {

    }
}
