/*
 * Immutable year record with a display name; createdBy and modifiedBy may be null.
 */
package apps.sellaro.lms.search.model

data class TargetYear(
    val year: Int,
    val displayName: String,
    val createdDate: Long,
    val createdBy: String?,
    val modifiedDate: Float,
    val modifiedBy: String?
)
