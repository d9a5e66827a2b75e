/*
 * Gson model of a subject holding its id, name and chapter list, where chapters starts as an empty
 * list rather than null.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subjects(
    @SerializedName("subjectid") var subjectid: String? = null,
    @SerializedName("subjectname") var subjectname: String? = null,
    @SerializedName("chapters") var chapters: ArrayList<Chapters> = arrayListOf()
)
