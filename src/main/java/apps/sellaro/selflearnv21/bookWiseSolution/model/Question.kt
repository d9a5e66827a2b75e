/*
 * Groups an exercise's questions with their chapter and section names, and the questions list
 * defaults to an empty list.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class  Question(
    @SerializedName("chapterName") var  chapterName :String? =null,
    @SerializedName("sectionName") var  sectionName :String? =null,
    @SerializedName("exerciseId") var  exerciseId :Int? =null,
    @SerializedName("exerciseName") var  exerciseName :String? =null,
    @SerializedName("questions") var  questions :ArrayList<Questions> = arrayListOf(),

    )
