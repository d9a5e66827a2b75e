/*
 * Gson fills a sibling entry by its serialized names, and any key missing from the JSON leaves
 * that field null.
 */
package apps.sellaro.lms.profile.domain.model

import com.google.gson.annotations.SerializedName

data class FamilyInfo(

    @SerializedName("siblingName")
    var siblingName: String? = null,

    @SerializedName("relation")
    var relation: String? = null,

    @SerializedName("occupation")
    var occupation: String? = null

)
