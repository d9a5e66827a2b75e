/*
 * Pairs a topic code with its name; Gson binds both nullable fields to matching JSON keys.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class Topics(
    @SerializedName("topiccode") var topiccode: String? = null,
    @SerializedName("topicname") var topicname: String? = null
)
