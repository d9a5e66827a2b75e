/*
 * Describes one book solution entry, with every field nullable and defaulting to null, so JSON
 * that omits a key still maps.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class   Data(
    @SerializedName("bookSolutionId") var  bookSolutionId :Int? =null,
    @SerializedName("title") var  title :String? =null,
    @SerializedName("thumbnail") var  thumbnail :String? =null,
    @SerializedName("author") var  author :String? =null,
    @SerializedName("status") var  status :String? =null,
    @SerializedName("publishingYear") var  publishingYear :Int? =null,

    )
