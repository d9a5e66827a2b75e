/*
 * Gson model of one book: an id, a name and a thumbnail, each nullable and null by default.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Books(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null
)
