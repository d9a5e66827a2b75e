package apps.sellaro.lms.liveClasses.attendance.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * id maps the "_id" key. halfAttendance is a Double while the other totals are Strings, so the two
 * need different parsing.
 */
data class LCAttendanceData(

     @SerializedName("_id"              ) var id              : String?    = null,
     @SerializedName("daywiseAttendence") var daywiseAttendence : ArrayList<DaywiseAttendence> = arrayListOf(),
     @SerializedName("fullAttendance"   ) var fullAttendance   : String?    = null,
     @SerializedName("halfAttendance"   ) var halfAttendance   : Double?    = null,
     @SerializedName("totalAbsent"      ) var totalAbsent      : String?    = null,
     @SerializedName("totalClass"       ) var totalClass       : String?    = null,
     @SerializedName("attendiePercent"  ) var attendiePercent  : String?    = null
)
