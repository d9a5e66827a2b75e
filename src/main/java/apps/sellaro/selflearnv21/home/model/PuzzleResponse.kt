package apps.sellaro.selflearnv21.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The videos of the puzzles playlist. */
@Keep
data class PuzzleResponse(
    @SerializedName("data") var data: ArrayList<Video>? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Boolean? = null
)
