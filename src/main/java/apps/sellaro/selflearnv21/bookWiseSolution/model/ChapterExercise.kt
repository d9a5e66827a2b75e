/*
 * Describes one exercise within a chapter, with its id, its name and its place in the ordering,
 * mapped by Gson.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * Any field may be null.
 */
data class ChapterExercise(

    @SerializedName("exerciseId") var exerciseId: Int? = null,
    @SerializedName("exerciseName") var exerciseName: String? = null,
    @SerializedName("exerciseOrderId") var exerciseOrderId: Int? = null

)
