/*
 * Maps an action's id and name from the JSON keys Action_id and Action_name via Gson.
 */
package apps.sellaro.lms.homepage.domain.model

import com.google.gson.annotations.SerializedName

data class FeeRestrictionRepoResponse(
    @SerializedName("Action_id")
    var ActionId: Int? = null,

    @SerializedName("Action_name")
    var ActionName :String?= null
)
