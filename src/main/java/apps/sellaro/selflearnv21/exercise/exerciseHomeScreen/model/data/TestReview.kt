/*
 * Carries one test review as a record that Gson maps to and from JSON keys of the same names.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, and difficultylevel starts as an empty list instead of null.
 */
data class TestReview(
    @SerializedName("testtype") var testtype: String?       = null,
    @SerializedName("difficultylevel") var difficultylevel: ArrayList<String>  = arrayListOf(),
    @SerializedName("feedback") var feedback: String?       = null,
    @SerializedName("experience") var experience: String?   = null,
)
