/*
 * Asks the repository for the question count that matches a GetAllPYQPayload and returns it in a
 * PYQResult, suspending until the repository call finishes.
 */
package apps.sellaro.selflearnv21.pyq.usecase

import apps.sellaro.selflearnv21.pyq.modal.GetAllPYQPayload
import apps.sellaro.selflearnv21.pyq.repository.PYQResult
import apps.sellaro.selflearnv21.pyq.repository.PyqRepository

class PYQGetQuestionsCountUseCase (private val pyqRepository: PyqRepository) {
    suspend operator fun invoke(getAllPYQPayload: GetAllPYQPayload) : PYQResult{
        val response = pyqRepository.getAllQuestionsCount(getAllPYQPayload)
        // The count goes into previousQuestionsCountResult, not previousQuestionsResult.
        return PYQResult(
            previousQuestionsCountResult = response
        )
    }
}
