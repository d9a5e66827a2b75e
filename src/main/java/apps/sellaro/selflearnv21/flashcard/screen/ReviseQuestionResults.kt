package apps.sellaro.selflearnv21.flashcard.screen

import kotlin.math.roundToInt

// How an option of a submitted revise question shows. Options are counted from 0 in the answer
// the user gives and from 1 in the stored correct answer, as checkingIsAnswerCorrect counts them.

/** A right option shows as correct, picked or not; a picked wrong one as wrong; before submission all are plain. */
internal fun getSCMCQResult(
    isSubmitted: Boolean,
    index: Int,
    correctAnswer: Any?,
    isCorrect: Boolean?,
    userAnswer: String?
): Answer {
    if (!isSubmitted) return Answer.Normal
    val correctIndex = correctAnswer?.toString()?.toDoubleOrNull()?.roundToInt()?.minus(1)
    return when {
        index == correctIndex -> Answer.Correct
        userAnswer == index.toString() -> Answer.Wrong
        else -> Answer.Normal
    }
}

/** The multiple correct form of [getSCMCQResult]: the answer holds each picked index. */
internal fun getMMCQResult(
    isSubmitted: Boolean,
    index: Int,
    correctAnswers: List<Any>?,
    isCorrect: Boolean?,
    userAnswer: String?
): Answer {
    if (!isSubmitted) return Answer.Normal
    val correctIndices = correctAnswers?.mapNotNull { it.toString().toDoubleOrNull()?.roundToInt()?.minus(1) }.orEmpty()
    return when {
        index in correctIndices -> Answer.Correct
        userAnswer?.contains(index.toString()) == true -> Answer.Wrong
        else -> Answer.Normal
    }
}
