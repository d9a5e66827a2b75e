package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

/**
 * Wraps closeSheet as a named callback; invoking it only delegates.
 */
private class CloseSheetAction(
    private val closeSheet: () -> Unit, // Function to close the sheet
) : () -> Unit {
    override fun invoke() = closeSheet()
}
