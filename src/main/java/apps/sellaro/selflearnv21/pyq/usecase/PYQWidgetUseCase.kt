/*
 * Requests the previous-year-question mapping for an exam and grade, with a PyqMappingBody as the
 * request body, and wraps the answer in a PYQResult.
 */
package apps.sellaro.selflearnv21.pyq.usecase

import apps.sellaro.selflearnv21.pyq.modal.screens.PyqMappingBody
import apps.sellaro.selflearnv21.pyq.repository.PYQResult
import apps.sellaro.selflearnv21.pyq.repository.PyqRepository

class PYQWidgetUseCase (private val pyqRepository: PyqRepository) {
    suspend operator fun invoke(examId: Int,gradeId: Int,pyqMappingBody: PyqMappingBody) : PYQResult {
        // The arguments pass through unchanged and in the same order.
        val response = pyqRepository.getPyqMapping(examId,gradeId,pyqMappingBody)
        return PYQResult(
            pyqMappingResult = response
        )
    }
}
