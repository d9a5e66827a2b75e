package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A story as the web view opens it: its link with the signed-cookie parts, and its type.
 */
@Parcelize
data class StoryData(
    @SerializedName("storyId") var storyId: Int? = null,
    @SerializedName("storyURL") var storyURL: String? = null,
    @SerializedName("storyType") var storyType: String? = null,
    @SerializedName("storyTypeId") var storyTypeId: Int? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("policy") var policy: String? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("keyPairId") var keyPairId: String? = null
) : Parcelable
