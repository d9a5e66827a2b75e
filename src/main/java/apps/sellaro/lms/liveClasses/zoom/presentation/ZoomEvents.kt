/*
 * Events the Zoom screen sends to the view model: a class join/leave status update, and a JWT
 * signature request for a meeting.
 */
package apps.sellaro.lms.liveClasses.zoom.presentation

sealed class ZoomEvents {
    data class UpdateStudentJoinOrLeaveClass(val id:String, val classId:String, val status:String) : ZoomEvents()
    data class GetZoomJwtToken(val meetingId:String ) : ZoomEvents()
}
