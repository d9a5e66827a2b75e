package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object AssignmenAnalysisScreenLambda2 {
    @JvmStatic
    @Composable
    fun LazyItemScope.invoke() {

    }
}
