/*
 * Maps one exercise entry from JSON: an id, a name and an order id, each nullable with a null
 * default.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

data class   Exercises(
    @SerializedName("exerciseId") var  exerciseId :Int? =null,
    @SerializedName("exerciseName") var  exerciseName :String? =null,
    @SerializedName("exerciseOrderId") var  exerciseOrderId :Int? =null,

    )
