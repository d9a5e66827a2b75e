/*
 * Pairs a subtenant id with its name, both filled by Gson from matching JSON keys and null if
 * absent.
 */
package apps.sellaro.lms.cyot.cyotStepOne.domain.modal

import com.google.gson.annotations.SerializedName

data class Subtenants(@SerializedName("subtenantId")
                      var subtenantId: Int? = null,
                      @SerializedName("subtenantName")
                      var subtenantName: String? = null)
