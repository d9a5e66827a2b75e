/*
 * Immutable status record with a code, description and audit fields; data class equality compares
 * every field.
 */
package apps.sellaro.lms.search.model

data class Status(
    val id: Int,
    val code: String,
    val description: String,
    val createdDate: Long,
    val ruleId: String,
    val createdBy: String,
    val modifiedDate: Long,
    val modifiedBy: String
)
