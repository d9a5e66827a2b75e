/*
 * Handles marking an MCQ question for review. The cleared, flagged question is written to the
 * local DAO first. A SaveQuestion is then built from it and sent through the save use case.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.data.response.save.SaveQuestion
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

internal suspend fun OnlineAssessmentsViewmodel.onEvent8Part1(event:OnlineAssessmentsEvents.OnMarkMcqType){
    // Marking clears any earlier answer and forces correct to false. attemptedTime is whole epoch
    // seconds as text, so 12345 ms becomes "12".
    val question = event.question.copy(
        response = null,
        attemptedTime = System.currentTimeMillis().div(1000).toString(),
        markForReview = true,
        correct = false,
        scheduleId = scheduleId.value.toInt().toString(),
        spentTime = event.spentTime,
    )
    testQuestionsDataDao.update(question)

    // attemptedTime is read from the clock again, so it can differ by a second from the stored
    // copy. A null questionGap is sent as 0.
    val saveQuestion = SaveQuestion(
        testQuestionId= question.qid.queId,
        studentTestId = studentTestd,
        questionGap = question.questionGap ?: 0,
        spentTime = event.spentTime,
        scheduleId = scheduleId.value.toInt().toString(),
        attemptedTime = System.currentTimeMillis().div(1000).toString(),
        markForReview = question.markForReview
    )
    // Offline tests and browse mode keep the change local only; the DAO update above runs in every
    // case.
    if(!isTestOffline && !isBrowse.value)
        onlineAssessmentsUseCases.saveQuestionResponseUsecase(saveQuestion)


}
