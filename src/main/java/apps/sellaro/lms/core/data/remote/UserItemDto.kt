/*
 * Carries one user's id, name, optional picture URL, grade and follow state.
 */
package apps.sellaro.lms.core.data.remote

data class UserItemDto(
    val userId: String,
    val username: String,
    val profilePictureUrl: String?,
    val grade: Int,
    val isFollowing: Boolean
)
