/*
 * Gson-mapped status filter holding accepted value strings, defaulting to "approved", plus a
 * disabled flag.
 */
package apps.sellaro.selflearnv21.pyq.modal

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("values") var values: ArrayList<String> = arrayListOf("approved"),
    @SerializedName("is_not_enabled") var isNotEnabled: Boolean? = false)
