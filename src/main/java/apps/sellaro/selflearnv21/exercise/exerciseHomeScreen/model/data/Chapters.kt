/*
 * Gson-mapped chapter with a nullable code and name, and a list of topics that defaults to empty.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class Chapters (
    @SerializedName("chaptercode")
    var chaptercode: String? = null,
    @SerializedName("chaptername")
    var chaptername: String? = null,
    @SerializedName("topics")
    var topics: ArrayList<Topics> = arrayListOf()
)
