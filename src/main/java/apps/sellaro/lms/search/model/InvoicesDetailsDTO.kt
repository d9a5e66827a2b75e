/*
 * Immutable holder of tenant, student, grade and rule values, none nullable.
 */
package apps.sellaro.lms.search.model

data class InvoicesDetailsDTO(
    val tenantID: String,
    val studentId: Long,
    val grade: String,
    val ruleId: String

)
