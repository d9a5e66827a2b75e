/*
 * Actions: load a student's notices, or filter them by day, month and year.
 */
package apps.sellaro.lms.notices.representation

sealed class NoticesEvents{
    data class GetNotices(val studentId: String): NoticesEvents()
    data class GetNoticeFilter(val day:String,val month:String,val year:String):NoticesEvents()
}
