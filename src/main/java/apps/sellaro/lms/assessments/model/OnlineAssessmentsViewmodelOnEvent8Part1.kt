package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.data.response.save.SaveQuestion
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

internal suspend fun OnlineAssessmentsViewmodel.onEvent8Part1(event:OnlineAssessmentsEvents.OnMarkMcqType){
    // Marking clears any earlier answer and forces isCorrect to false. timeInMs is whole epoch
    // seconds as text, so 12345 ms becomes "12".
    val question = event.question.copy(
        selectedOption = null,
        isSkipped = false,
        timeInMs = System.currentTimeMillis().div(1000).toString(),
        markForReview = true,
        numericalAnswer = null,
        matrixAnswer = null,
        subjectiveAnswer = null,
        isCorrect = false,
        scheduleId = scheduleId.value.toInt().toString(),
        spentTime = event.spentTime,
    )
    testQuestionsDataDao.update(question)

    val saveQuestion = SaveQuestion(
        questionId= question.qid.queId,
        isSkipped = false,
        isSolutionVideoWatched = false,
        studentTestId = studentTestd,
        resourceId = 0,
        spentTime = event.spentTime,
        scheduleId = scheduleId.value.toInt().toString(),
        timeInMs = System.currentTimeMillis().div(1000).toString(),
        markForReview = question.markForReview
    )
    // The local row is always updated first. The server save is skipped while offline or browsing.
    if(!isTestOffline() && !isBrowse.value)
        onlineAssessmentsUseCases.saveQuestionResponseUsecase(saveQuestion)


}
