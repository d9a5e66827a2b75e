/*
 * Asks the repository for a student's create-own-test details and wraps the outcome in a
 * CyotHomePageResult.
 */
package apps.sellaro.lms.cyot.cyotHomePage.domain.usecase

import apps.sellaro.lms.cyot.cyotHomePage.data.CyotHomePageRepository
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotHomePageResult

class GetCyotHomePageUseCase (private val cyotHomePageRepository: CyotHomePageRepository){
    /**
     * Success or error passes through as is, without inspection.
     */
    suspend operator fun invoke(studentId :String):CyotHomePageResult{
        val result = cyotHomePageRepository.getCreateOwnTestDetails(studentId)
        return CyotHomePageResult(result = result)
    }

}
