/*
 * Flags whether more records follow; it defaults to false, though the type also allows null.
 */
package apps.sellaro.lms.assessments.data.response

data class PaginationDetails(
        var hasMoreRecords:Boolean? = false,
)
