/*
 * Maps one tenant's fee restriction settings from JSON via Gson: its id plus two string lists,
 * each null when its key is absent.
 */
package apps.sellaro.lms.homepage.domain.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FeeRestrictionConfigResponse (
    @SerializedName("tenant_id")
    var tenantId: Int? = null,
    @SerializedName("not_allowed_actions")
    var notAllowedActions :ArrayList<String>?=null,
    @SerializedName("enable_by_default")
    var enable_by_default :ArrayList<String>?=null
    )
