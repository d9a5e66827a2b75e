/*
 * Suspends to send a student test id and spent time to the repository, wrapping its Resource
 * unchanged in a TestSpentTimeResult.
 */
package apps.sellaro.lms.test.testanalysis.usecase

import apps.sellaro.lms.test.testanalysis.model.TestSpentTimeResult
import apps.sellaro.lms.test.testanalysis.repository.TestSpentTimeRepository

class TestSpentTimeUseCase(private val repository: TestSpentTimeRepository) {
    suspend operator fun invoke(studentTestId: Int, spentTime: Int): TestSpentTimeResult {
        // Named arguments keep the two Int parameters from being swapped.
        val response = repository.testSpentTime(
            studentTestId = studentTestId,
            spentTime = spentTime,
        )
        return TestSpentTimeResult(response)
    }
}
