/*
 * Gson-mapped response pairing a nullable pre-login events flag with a list of per-tenant
 * post-login restrictions, each decoded as HeapPostLoginRestriction.
 */
package apps.sellaro.lms.homepage.domain.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class HeapRestrictionDetailsResponse(

	@SerializedName("enable_pre_login_events") var enablePreLoginEvents: Boolean? = null,
	@SerializedName("heap_post_login_restriction") var heapPostLoginRestriction: ArrayList<HeapPostLoginRestriction> = arrayListOf()

)
