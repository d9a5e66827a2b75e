package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * The feedback details of one live class; data holds the class entries, the first of which is
 * shown on the feedback screen.
 */
data class LiveClassesFeedbackDetailsResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: ArrayList<Data>? = arrayListOf()
)
