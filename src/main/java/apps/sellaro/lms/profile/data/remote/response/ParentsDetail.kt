/*
 * One entry of MyProfile.parentsDetails; every field is nullable and defaults to null.
 */
package apps.sellaro.lms.profile.data.remote.response

data class ParentsDetail(
    val name: String? = null,
    val relationship: String? = null,
    val mobileNo: Long? = null,
    val email: String? = null
)
