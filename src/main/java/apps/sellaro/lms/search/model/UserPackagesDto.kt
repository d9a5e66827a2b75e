/*
 * Carries one package's details as a read-only data class; only courseId may be null, and
 * targetExamDto is typed Any, so its shape is unchecked.
 */
package apps.sellaro.lms.search.model

data class UserPackagesDto (
    val id: Int,
    val targetExamDto: Any,
    val name: String,
    val displayName: String,
    val description: String,
    val tags: String,
    val packageValidity: Long,
    val grade: String,
    val courseId: String?,
    val imageUrl: String,
    val packageImageUrl: String,
    val offerLimit: Int
)
