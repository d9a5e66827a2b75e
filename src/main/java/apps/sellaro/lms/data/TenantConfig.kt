/*
 * Gson maps the JSON keys "_comment" and "TYPE" onto these fields.
 */
package apps.sellaro.lms.data

import com.google.gson.annotations.SerializedName

data class TenantConfig(
    @SerializedName("_comment")
    val comment: String,
    @SerializedName("TYPE")
    val type: Int,
    val config: List<Config>
)
