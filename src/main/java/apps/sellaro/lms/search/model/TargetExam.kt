/*
 * Exam record that nests a TargetYear; displayName, description, createdBy and modifiedBy may be
 * null, while examDate and createdDate are Long.
 */
package apps.sellaro.lms.search.model

data class TargetExam(
    val id: Int,
    val name: String,
    val targetYear: TargetYear,
    val displayName: String?,
    val description: String?,
    val active: Boolean,
    val examDate: Long,
    val createdDate: Long,
    val createdBy: String?,
    val modifiedDate: Long,
    val modifiedBy: String?
)
