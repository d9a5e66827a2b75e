/*
 * Carries one navigation node's level, id and name, read by Gson from matching JSON keys, where
 * every field is nullable and defaults to null.
 */
package apps.sellaro.lms.cyot.cyotStepOne.domain.modal

import com.google.gson.annotations.SerializedName

data class NavigationData(@SerializedName("level")
                          var level: String? = null,
                          @SerializedName("nodeId")
                          var nodeId: Int? = null,
                          @SerializedName("nodeName")
                          var nodeName: String? = null)
