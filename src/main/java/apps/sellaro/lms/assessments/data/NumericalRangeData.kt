/*
 * Gives one question id its minRange and maxRange as Double bounds.
 */
package apps.sellaro.lms.assessments.data

data class NumericalRangeData(
    val questionId: String,
    val minRange: Double,
    val maxRange: Double
)
