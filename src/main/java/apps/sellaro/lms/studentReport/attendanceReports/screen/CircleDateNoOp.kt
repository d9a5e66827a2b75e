package apps.sellaro.lms.studentReport.attendanceReports.screen

// Click handler of a date circle that does nothing
private object CircleDateNoOp : Function0<Unit> {
    /**
     * As a stateless singleton, one instance serves every date circle.
     */
    override fun invoke() {
    }
}
