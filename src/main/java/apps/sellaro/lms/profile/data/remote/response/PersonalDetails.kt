/*
 * Gson model of personal and contact details; the JSON key "class" fills personalDetailsClass, as
 * class is a Kotlin keyword.
 */
package apps.sellaro.lms.profile.data.remote.response

import com.google.gson.annotations.SerializedName

data class PersonalDetails(
    @SerializedName("class")
    val personalDetailsClass: String? = null,
    val gender: String? = null,
    val name: String? = null,
    val mobileNo: Long? = null,
    val email: String? = null,
    val address: String? = null,
    val state: String? = null
)
