/*
 * Holds one solution record read by Gson, with each property bound to its snake_case JSON key;
 * every field is nullable and defaults to null, so missing keys stay null.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class ViewSolution(


    @SerializedName("data") var data: String? = null,
    @SerializedName("created_by") var createdBy: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_by") var updatedBy: String? = null,
    @SerializedName("updated_at") var updatedAt: Long? = null,
    @SerializedName("is_visible") var isVisible: Boolean? = null

)
