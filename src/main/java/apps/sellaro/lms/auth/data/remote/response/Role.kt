/*
 * Describes a role entry in which every field is nullable and createdTime may hold any type.
 */
package apps.sellaro.lms.auth.data.remote.response

data class Role(
    val active: Boolean?,
    val createdTime: Any?,
    val displayName: String?,
    val roleCode: String?,
    val roleId: Int?,
    val roleName: String?,
)
