/*
 * Bundles the assessment use cases, here holding only the rules use case.
 */
package apps.sellaro.lms.assessments.domain.usecase

data class AssessmentsUseCases(
  val getRulesUseCase: GetRulesUseCase,
)
