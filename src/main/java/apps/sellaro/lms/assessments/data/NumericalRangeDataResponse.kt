/*
 * Wraps status and message with a list of ranges, empty by default.
 */
package apps.sellaro.lms.assessments.data

data class NumericalRangeDataResponse(
    val status: Boolean,
    val message: String,
    val data: List<NumericalRangeData> = emptyList()
)
