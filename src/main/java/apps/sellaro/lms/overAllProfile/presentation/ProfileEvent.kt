/*
 * These are the requests the profile screen can send: load statistics for a date range, or move
 * between weeks.
 */
package apps.sellaro.lms.overAllProfile.presentation

sealed class ProfileEvent {
    data class GetStudentStatics(val startDate:String, val endDate:String) : ProfileEvent()
    object GetCurrentWeek : ProfileEvent()
    object GetNextWeek : ProfileEvent()
    object GetPreviousWeek : ProfileEvent()
    data class XYZ(val startDate:String, val endDate:String) : ProfileEvent()

}
