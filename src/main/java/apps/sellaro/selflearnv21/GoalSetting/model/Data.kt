/*
 * One aim entry with an id, an aim text and a name, read by Gson.
 */
package apps.sellaro.selflearnv21.GoalSetting.model

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("id") var id: Int? = null,
    @SerializedName("aim") var aim: String? = null,
    @SerializedName("name") var name: String? = null

)
