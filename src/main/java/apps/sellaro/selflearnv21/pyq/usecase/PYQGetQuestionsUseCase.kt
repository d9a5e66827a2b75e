/*
 * Loads the previous-year questions selected by a GetAllPYQPayload from the repository and returns
 * them wrapped in a PYQResult.
 */
package apps.sellaro.selflearnv21.pyq.usecase

import apps.sellaro.selflearnv21.pyq.modal.GetAllPYQPayload
import apps.sellaro.selflearnv21.pyq.repository.PYQResult
import apps.sellaro.selflearnv21.pyq.repository.PyqRepository

class PYQGetQuestionsUseCase (private val pyqRepository: PyqRepository) {
    suspend operator fun invoke(getAllPYQPayload: GetAllPYQPayload) : PYQResult{
        val response = pyqRepository.getAllQuestions(getAllPYQPayload)
        // The list goes into previousQuestionsResult, and the same payload type also drives the
        // count use case.
        return PYQResult(
            previousQuestionsResult = response
        )
    }
}
