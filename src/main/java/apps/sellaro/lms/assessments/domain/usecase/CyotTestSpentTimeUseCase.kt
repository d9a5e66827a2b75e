/*
 * Sends the time spent on a CYOT test through the repository and wraps the repository's reply in a
 * TestSpentTimeResult.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.CyotTestSpentTimeRepository
import apps.sellaro.lms.test.testanalysis.model.TestSpentTimeResult

class CyotTestSpentTimeUseCase(
  private val repository: CyotTestSpentTimeRepository
) {
  /**
   * As an operator invoke, the use case is called like a function: useCase(testId, spentTime).
   */
  suspend operator fun invoke(testId: Int, spentTime: Int): TestSpentTimeResult =
    TestSpentTimeResult(repository.testSpentTime(testId, spentTime))
}
