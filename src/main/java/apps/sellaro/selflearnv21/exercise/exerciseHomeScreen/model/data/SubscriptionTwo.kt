/*
 * Same module and id pair as Subscription, but the id reads as an Int.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class SubscriptionTwo(
    @SerializedName("module")
    var module :String?=null,

    @SerializedName("id")
    var id : Int?=null
)
