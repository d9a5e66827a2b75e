package apps.sellaro.lms.studentReport.detailedReport.presentation

/**
 * A no-op callback; invoking it does nothing.
 */
internal object DetailedReportScreenLambda1 : Function0<Unit> {
    override fun invoke() {

    }
}
