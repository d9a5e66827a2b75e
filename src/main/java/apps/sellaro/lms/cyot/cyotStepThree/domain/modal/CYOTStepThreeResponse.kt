/*
 * Holds the option lists read from JSON by Gson, each under the key given in its SerializedName
 * annotation.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.modal

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so keys missing
 * from the JSON keep empty lists.
 */
data class CYOTStepThreeResponse(
    @SerializedName("duration")
    var duration: ArrayList<Int> = arrayListOf(),
    @SerializedName("questionCount")
    var questionCount: ArrayList<Int> = arrayListOf(),
    @SerializedName("sourceofquestions")
    var sourceofquestions: ArrayList<Sourceofquestions> = arrayListOf(),
    @SerializedName("difficultyLevels")
    var difficultyLevels: ArrayList<LevelsAndTypes> = arrayListOf(),
    @SerializedName("questionsTypes")
    var questionsTypes: ArrayList<LevelsAndTypes> = arrayListOf()
)
