/*
 * Keeps one selected test report in process-wide mutable state, which starts as null.
 */
package apps.sellaro.lms.progressReports

import com.example.example.TestProgressReportData

object ProgressReportDataHolder {
    var selectedTestReport: TestProgressReportData? = null
}
