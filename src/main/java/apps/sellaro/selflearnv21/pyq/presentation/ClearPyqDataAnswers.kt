package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.pyq.modal.PYQData

/**
 * The index is ignored; bookmark and like state survive the reset.
 */
val clearPyqDataAnswers: (Int, PYQData) -> PYQData = { _, element ->
    // Reset the user answers and attempted state to default
    element.question?.apply {
        this.isCorrectAnswer = null
        this.isSkipped = null
        this.isAttempted = false
        this.userAnswers = null
        this.tempUserAnswer = null
        this.timeTakenInSecs = null
    }
    element
}
