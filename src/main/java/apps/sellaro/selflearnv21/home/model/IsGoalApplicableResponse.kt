/*
 * Holds a JSON reply, mapped by Gson through the SerializedName keys, saying whether a goal is
 * enabled, with past answers, expected data, the last question id and display flags.
 */
package apps.sellaro.selflearnv21.home.model

import apps.sellaro.selflearnv21.GoalSetting.model.Response
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, so an explicit JSON null still overrides the defaults.
 */
data class IsGoalApplicableResponse(
    @SerializedName("history")
    var history : ArrayList<Response>? = ArrayList(),
    @SerializedName("goalIsEnabled")
    var goalIsEnabled:Boolean? = null,
    @SerializedName("expectedData")
    var expectedData: ExpectedData? = ExpectedData(),
    @SerializedName("lastQueId")
    var lastQueId: Int? = null,
    @SerializedName("userGoalId")
    var userGoalId: Int? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("snackBarVisible")
    var snackBarVisible:Boolean?=null,
    @SerializedName("goalCaptured")
    var goalCaptured:Boolean? = null ,
    @SerializedName("from")
    var from:String? = "",
)
