package apps.sellaro.selflearnv21.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A node of the exam's subject tree (a subject on the home screen).
 */
@Keep
data class ChildNodes(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("nodeId") var nodeId: Int? = null,
    @SerializedName("nodeName") var nodeName: String? = null,
    @SerializedName("sequence") var sequence: Int? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("isSubject") var isSubject: Boolean? = null,
    @SerializedName("isChaptersAvailable") var isChaptersAvailable: Boolean? = null
)
