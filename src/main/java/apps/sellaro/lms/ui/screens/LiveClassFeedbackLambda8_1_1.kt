package apps.sellaro.lms.ui.screens

// Click handler that does nothing
internal val LiveClassFeedbackLambda8_1_1: () -> Unit = {
}
