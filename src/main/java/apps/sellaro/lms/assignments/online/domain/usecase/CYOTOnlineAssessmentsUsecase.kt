/*
 * Groups the five use cases of the CYOT assessment flow into one value, so a single object can be
 * injected instead of five: rules, per-question saving, finishing, time spent and analysis.
 */
package apps.sellaro.lms.assignments.online.domain.usecase

import apps.sellaro.lms.assessments.domain.usecase.CyotTestSpentTimeUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCYOTFinTestUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCYOTRulesUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCYOTsaveQuestionUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCyotAssessmentsAnalysisUseCase

/**
 * The property names match those of OnlineAssessmentsUsecase, but each holds the CYOT type, so
 * getOnlineAssignmentUsecase holds the rules use case. Being a data class, equality and copy cover
 * all five properties.
 */
data class CYOTOnlineAssessmentsUsecase(
    val getOnlineAssignmentUsecase: GetCYOTRulesUseCase,
    val saveQuestionResponseUsecase: GetCYOTsaveQuestionUseCase,
    val finishAssignmentUsecase: GetCYOTFinTestUseCase,
    val testSpentTimeUseCase: CyotTestSpentTimeUseCase,
    val getOnlineAssessmentsAnalysisUsecase: GetCyotAssessmentsAnalysisUseCase
)
