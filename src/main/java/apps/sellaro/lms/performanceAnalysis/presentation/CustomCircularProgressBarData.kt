/*
 * Describes one arc of a circular progress bar: start, sweep and color.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

data class CustomCircularProgressBarData(
    val startAngle: Float,
    val sweepAngle: Float,
    val color: Long
)
