/*
 * Gson-mapped record of one attempt: its number as a string and a nullable accuracy.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class Attempts (
    @SerializedName("attemptnumber")
    var attemptnumber : String? = null,
    @SerializedName("accuracy")
    var accuracy : Double? = null,
)
