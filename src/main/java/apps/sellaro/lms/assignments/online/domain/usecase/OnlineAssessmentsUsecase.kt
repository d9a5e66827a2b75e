/*
 * Gathers the five use cases a standard online assessment needs: rules, analysis, saving answers,
 * finishing and time spent.
 */
package apps.sellaro.lms.assignments.online.domain.usecase

import apps.sellaro.lms.assessments.domain.usecase.GetAssessmentsAnalysisUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetFinTestUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetRulesUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetsaveQuestionUseCase
import apps.sellaro.lms.test.testanalysis.usecase.TestSpentTimeUseCase

/**
 * The time-spent use case comes from the test analysis package, while the other four come from the
 * assessments package.
 */
data class OnlineAssessmentsUsecase(
    val getOnlineAssignmentUsecase: GetRulesUseCase,
    val getOnlineAssessmentsAnalysisUsecase: GetAssessmentsAnalysisUseCase,
    val saveQuestionResponseUsecase: GetsaveQuestionUseCase,
    val finishAssignmentUsecase: GetFinTestUseCase,
    val testSpentTimeUseCase: TestSpentTimeUseCase
)
