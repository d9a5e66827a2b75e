/*
 * Fetches web schedule details between a start and end date from the repository and wraps them in
 * a TestScheduleResult.
 */
package apps.sellaro.lms.test.usecase

import apps.sellaro.lms.test.data.TestRepository
import apps.sellaro.lms.test.modal.TestScheduleResult

class GetScheduleDetailsWebUseCase(private val testRepository: TestRepository) {
    suspend operator fun invoke(startDate: String, endDate: String) : TestScheduleResult {
        return TestScheduleResult(testRepository.getScheduleDetailsWeb(startDate, endDate))
    }
}
