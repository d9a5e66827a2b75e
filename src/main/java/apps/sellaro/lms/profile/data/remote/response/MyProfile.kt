/*
 * Gson model grouping academic, personal and parent sections; academic details come from the JSON
 * key "acdemicDetails".
 */
package apps.sellaro.lms.profile.data.remote.response

import com.google.gson.annotations.SerializedName

data class MyProfile(
    @SerializedName("acdemicDetails")
    val academicDetails: AcademicDetails? = AcademicDetails(),
    val personalDetails: PersonalDetails? = PersonalDetails(),
    val parentsDetails: List<ParentsDetail>? = emptyList()
)
