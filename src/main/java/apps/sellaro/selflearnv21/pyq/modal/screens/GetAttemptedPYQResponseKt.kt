@file:JvmName("GetAttemptedPYQResponseKt")

package apps.sellaro.selflearnv21.pyq.modal.screens

// Sample state used as a placeholder for attempted questions
val getAttemptedPYQState = GetAttemptedPYQResponse(
    message = "Attempted Questions Fetched Successfully", status = true,
    data = arrayListOf(
        Data(
            chapterId = 209,
            isAttempted = true,
            isBookmarked = false,
            isCorrectAnswer = false,
            isSkipped = false,
            questionId = "ILQ-1402401",
            timeTakenInSecs = 45,
            userAnswers = "1"
        )
    ),
    pyqLeftPagesDto = PyqLeftPagesDto(
        1, 5, 1, 1587
    )
)
