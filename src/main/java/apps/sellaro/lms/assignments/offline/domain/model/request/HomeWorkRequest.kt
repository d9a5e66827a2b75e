/*
 * Optional homework-query filters and paging values; any field left unset stays null.
 */
package apps.sellaro.lms.assignments.offline.domain.model.request

data class HomeWorkRequest(
    val admNo: String? = null,
    val status: String? = null,
    val subjectIds: Array<Int?>? = null,
    val pageNumber: Int? = null,
    val pageSize: String? = null
)
