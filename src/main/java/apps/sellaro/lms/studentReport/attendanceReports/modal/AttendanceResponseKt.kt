/*
 * Builds a hard-coded sample attendance response and returns it as a single-element list.
 */
@file:JvmName("AttendanceResponseKt")

package apps.sellaro.lms.studentReport.attendanceReports.modal

 fun dummyAttendanceRepose(): List<AttendanceResponse> {
    val leavelist = ArrayList<Leave>()
    val halfDayLeave = Leave("june 2021", "Half Day Application", "Wed,14 june", "Casual", "Awaiting")
    val sickLeave = Leave("May 2021", "H3 Days Application", "Wed, 19 June", "Sick", "Approved")
    // The two Leave objects are each added twice, so the four entries share only two instances.
    leavelist.add(halfDayLeave)
    leavelist.add(sickLeave)
    leavelist.add(halfDayLeave)
    leavelist.add(sickLeave)


    val classAttendancelist = ArrayList<ClassAttendance>()
    val presentClass = ClassAttendance("09:00 AM","Present","Physics","Thermodynamics","60","jordan")
    val absentClass = ClassAttendance("10:00 AM","Absent","Maths","Basics of Algebra","50","jordan")
    // Like the leave list, the four class entries are two shared instances.
    classAttendancelist.add(presentClass)
    classAttendancelist.add(absentClass)
    classAttendancelist.add(presentClass)
    classAttendancelist.add(absentClass)

    // Arguments follow declaration order: studentID, overallAttendance, date, attendanceStatus,
    // leave, classAttendance.
    return listOf(AttendanceResponse("123","0.9","2021-22","Low",leavelist,classAttendancelist))


}
