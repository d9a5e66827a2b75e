/*
 * Holds the float series for a test's bar and line charts.
 */
package apps.sellaro.lms.studentReport.testReport.domain.modal

data class MarkAnalysis(
    val barCharValues: ArrayList<Float> = arrayListOf(),
    val lineChartValues: ArrayList<Float> = arrayListOf()
)
