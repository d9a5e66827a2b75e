/*
 * Maps a question source's constant and name from JSON; both default to null.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.modal

import com.google.gson.annotations.SerializedName

data class Sourceofquestions(
    @SerializedName("sourceConstant")
    var sourceConstant: String? = null,
    @SerializedName("sourceName")
    var sourceName: String? = null
)
