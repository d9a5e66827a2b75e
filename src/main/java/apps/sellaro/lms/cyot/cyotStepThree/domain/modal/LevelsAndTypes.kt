/*
 * An id and name pair, both read as strings; either may be null.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.modal

import com.google.gson.annotations.SerializedName

data class LevelsAndTypes(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
)
