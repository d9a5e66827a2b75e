/*
 * Fetches goal questions for an exam and grade through the repository and packages them in a
 * GoalSettingResult.
 */
package apps.sellaro.selflearnv21.GoalSetting.usecase

import apps.sellaro.selflearnv21.GoalSetting.GoalSettingRepository
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingResult

class GetGoalSettingQuestionsUseCase(private val goalSettingRepository: GoalSettingRepository) {
    /**
     * Only questionsListResult is populated, and the other fields stay at their defaults.
     */
    suspend operator fun invoke(
        examId: Int,
        gradeId: Int
    ) = GoalSettingResult(
        questionsListResult = goalSettingRepository.getGoalQuestions(examId,gradeId)
    )
}
