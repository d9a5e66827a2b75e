/*
 * Gson model pairing a module name with an id read as text.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("module")
    var module :String?=null,

    @SerializedName("id")
    var id : String?=null
)
