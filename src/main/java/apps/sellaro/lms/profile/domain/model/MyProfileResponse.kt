/*
 * Carries the student profile payload that ProfileRepository returns: ids, subscription and active
 * flags, audit fields and nested metadata, each bound by Gson through its serialized name.
 */
package apps.sellaro.lms.profile.domain.model

import com.google.gson.annotations.SerializedName

data class MyProfileResponse(

    @SerializedName("studentId")
    var studentId: String? = null,

    @SerializedName("metadata")
    var metadata: ProfileMetaData? = ProfileMetaData(),

    @SerializedName("tenantId")
    var tenantId: Int? = null,

    @SerializedName("subscribe")
    var subscribe: Boolean? = null,

    @SerializedName("isActive")
    var isActive: String? = null,

    @SerializedName("createdOn")
    var createdOn: String? = null,

    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("updatedOn")
    var updatedOn: String? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null

)
