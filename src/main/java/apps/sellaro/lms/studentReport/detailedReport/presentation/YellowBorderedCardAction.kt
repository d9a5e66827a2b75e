package apps.sellaro.lms.studentReport.detailedReport.presentation

// No-op default action for the yellow bordered card.
internal object YellowBorderedCardAction : () -> Unit {
    /**
     * Implementing () -> Unit lets this singleton serve wherever a click callback is expected.
     */
    override fun invoke() {}
}
