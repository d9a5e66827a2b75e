/*
 * Holds one exercise's report figures as parsed by Gson, with each field filled from the JSON key
 * named in its annotation.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key absent from the JSON stays null.
 */
data class BSReport (
    @SerializedName("exerciseId") var exerciseId : Int?=null,
    @SerializedName("notAnswered") var notAnswered : Int?=null,
    @SerializedName("correct") var correct : Int? =null,
    @SerializedName("inCorrect") var inCorrect : Int?=null

)
