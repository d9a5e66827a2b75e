/*
 * UI events for the test instructions screen; the only one shows an error message in a snackbar.
 */
package apps.sellaro.lms.assessments.presentation

sealed class TestInstructionsUIEvents(){
    data class ShowSnackbar(val errorMessage: String): TestInstructionsUIEvents()
}
