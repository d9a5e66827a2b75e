/*
 * Holds a Gson-parsed reply in which msg and status may be null, while data starts as a new
 * InternalWidgetOrderData and can be reassigned.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

data class InternalWidgetOrderResponse(

    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") var data: InternalWidgetOrderData? = InternalWidgetOrderData(),
    @SerializedName("status") val status: Boolean? = null
)
