/*
 * Fetches an exam's subjects for a user and subtenants from the CMS repository, and wraps the
 * reply in a step-one result.
 */
package apps.sellaro.lms.cyot.cyotStepOne.domain.usecase

import apps.sellaro.lms.assignments.offline.data.repository.CmsRepository
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.CyotStepOneResult

class GetCyotStepOneUseCase(
    private val cmsRepository: CmsRepository
) {
    suspend operator fun invoke(examId: String, userId: String, subtenantIds: ArrayList<Int>): CyotStepOneResult {
        return CyotStepOneResult(cmsRepository.getSubjectsForExam(examId, userId, subtenantIds))
    }
}
