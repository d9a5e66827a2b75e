/*
 * Pairs a tenant id with that tenant's config entries, mapped from snake_case JSON keys.
 */
package apps.sellaro.lms.data

import com.google.gson.annotations.SerializedName

data class FeeRestrictionsItem(
    @SerializedName("tenant_id")
    val tenantId : Int,
    @SerializedName("tenant_config")
    val tenantConfig : List<TenantConfig>
)
