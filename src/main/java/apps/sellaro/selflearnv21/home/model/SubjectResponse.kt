package apps.sellaro.selflearnv21.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The exam's subjects (CMS), as child nodes of the exam node.
 */
@Keep
data class SubjectResponse(
    @SerializedName("data") var data: SubjectData? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Boolean? = null
)

@Keep
data class SubjectData(
    @SerializedName("childNodes") var childNodes: ArrayList<ChildNodes>? = null
)
