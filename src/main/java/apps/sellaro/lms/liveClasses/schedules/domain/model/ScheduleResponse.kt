/*
 * Wraps a schedule API reply: code, message, status and success flag around the list of
 * ScheduleData entries.
 */
package apps.sellaro.lms.liveClasses.schedules.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A reply without a data key yields an empty list, not null.
 */
data class ScheduleResponse(
    @SerializedName(value = "code") var code: String? = null,
    @SerializedName(value = "message") var message: String? = null,
    @SerializedName(value = "statusCode") var statusCode: Int? = null,
    @SerializedName(value = "success") var success: Boolean? = null,
    @SerializedName(value = "data") var data: ArrayList<ScheduleData> = arrayListOf()
)
