package apps.sellaro.selflearnv21.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A list of videos (recommended, continue learning). */
@Keep
data class VideosResponse(
    @SerializedName("data") var data: ArrayList<Video>? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Boolean? = null
)
