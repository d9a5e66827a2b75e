package apps.sellaro.lms.studentReport.attendanceReports.screen

// Click handler of a date row that does nothing
private object GetDatesNoOp : Function0<Unit> {
    /**
     * As a stateless singleton, one instance serves every date row.
     */
    override fun invoke() {
    }
}
