/*
 * Exam entry where every field has a default, so a no-argument constructor exists and isSelected
 * starts false.
 */
package apps.sellaro.lms.auth.data.remote.response

data class Exam(
    var active: Boolean? = null,
    var createdTime: String? = null,
    var description: String? = null,
    var examId: Long? = 0,
    var image: String? = null,
    var name: String = "",
    var tenantId: Int? = null,
    var isSelected: Boolean = false
)
