/*
 * Gson-mapped record of one day's attendance counts, with each JSON key matching its property
 * name.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * All counts stay nullable Strings, so callers must parse them into numbers.
 */
data class DaywiseAttendence(

    @SerializedName("day"            ) var day            : String? = null,
    @SerializedName("fullAttendance" ) var fullAttendance : String? = null,
    @SerializedName("halfAttendance" ) var halfAttendance : String? = null,
    @SerializedName("absent"         ) var absent         : String? = null,
    @SerializedName("totalClass"     ) var totalClass     : String? = null

)
