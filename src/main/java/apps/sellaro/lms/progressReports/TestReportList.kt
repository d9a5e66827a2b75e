/*
 * Fills a lazy list with three items in a fixed order (header, rank analysis, subject-wise ranks),
 * each reading the shared reference when that item composes.
 */
package apps.sellaro.lms.progressReports

import androidx.compose.foundation.lazy.LazyListScope
import com.example.example.TestProgressReportData
import kotlin.jvm.internal.Ref

internal class TestReportList(private val testReportData: Ref.ObjectRef<TestProgressReportData?>) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            TestHeaderItem(testReportData)
        }
        lazyListScope.item {
            // When the report or its rank analysis is null, this item stays in the list but draws
            // nothing.
            testReportData.element?.rankAnalysis?.let { TestRankAnalysis(it) }
        }
        lazyListScope.item {
            testReportData.element?.subjectWiserank?.let { SubjectWiseRanks(it) }
        }
    }
}
