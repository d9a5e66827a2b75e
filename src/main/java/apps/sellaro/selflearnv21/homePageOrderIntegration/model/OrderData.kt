/*
 * One widget entry mapped by Gson from a reply; index has no annotation, so Gson binds it by its
 * own name.
 */
package apps.sellaro.selflearnv21.homePageOrderIntegration.model

import com.google.gson.annotations.SerializedName

data class OrderData(
     var index: Int? = null,
    @SerializedName("order")
    var order: Int?=null,
    @SerializedName("widgetName")
    var widgetName: String?=null,
    @SerializedName("screen")
    var screen: String?=null,
    @SerializedName("layout")
    var layout: String?=null,
    @SerializedName("title")
    var title: String?=null,

    @SerializedName("id")
    var id: Int?=null

)
