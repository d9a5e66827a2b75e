/*
 * Fetches the test schedule for one date from the repository and wraps it in a TestScheduleResult.
 */
package apps.sellaro.lms.test.usecase

import apps.sellaro.lms.test.data.TestRepository
import apps.sellaro.lms.test.modal.TestScheduleResult

class GetTestScheduleUseCase(private val testRepository: TestRepository) {
    suspend operator fun invoke(date: String): TestScheduleResult {
        return TestScheduleResult(testRepository.getTestSchedule(date))
    }
}
