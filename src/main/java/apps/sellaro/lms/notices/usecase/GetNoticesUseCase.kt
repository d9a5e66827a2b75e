/*
 * Fetches a student's notices from the repository and wraps them in a NoticesResult. The operator
 * invoke makes the instance callable like a function.
 */
package apps.sellaro.lms.notices.usecase

import apps.sellaro.lms.notices.model.NoticesResult
import apps.sellaro.lms.notices.repository.NoticesRepository

class GetNoticesUseCase(
    private val noticesRepository: NoticesRepository
) {

    suspend operator fun invoke(studentId: String) : NoticesResult {
        val notices = noticesRepository.geNotices(studentId)
        return NoticesResult(notices)
    }
}
