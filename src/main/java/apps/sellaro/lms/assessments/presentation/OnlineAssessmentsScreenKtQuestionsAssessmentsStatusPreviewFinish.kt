package apps.sellaro.lms.assessments.presentation

// Click handler of the finish button.
internal fun finishButtonOnClick(showFinishConfirmationDialog: () -> Unit): () -> Unit = {
     showFinishConfirmationDialog()
}
