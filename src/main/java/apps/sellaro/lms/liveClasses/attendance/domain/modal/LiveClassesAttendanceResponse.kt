/*
 * Gson-mapped attendance reply: status fields plus a list of attendance records under "data".
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * If a reply has no data key, the list stays empty.
 */
data class LiveClassesAttendanceResponse(

    @SerializedName("code"      ) var code      : String? = null,
    @SerializedName("message"   ) var message   : String? = null,
    @SerializedName("statusCode") var statusCode: Int?    = null,
    @SerializedName("success"   ) var success   : Boolean? = null,
     @SerializedName("data"   ) var data   : ArrayList<LCAttendanceData> = arrayListOf()
)
