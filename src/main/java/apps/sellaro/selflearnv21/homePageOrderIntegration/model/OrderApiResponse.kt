/*
 * Gson-mapped reply from getWidgetOrders: a message, a status flag and the list of entries.
 */
package apps.sellaro.selflearnv21.homePageOrderIntegration.model

import com.google.gson.annotations.SerializedName

data class OrderApiResponse (
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("data")
    var orderData: ArrayList<OrderData>? = null,
    @SerializedName("status")
    var status: Boolean?=null
)
