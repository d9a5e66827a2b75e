/*
 * Sends a SubmitPYQPayload to the repository and returns the repository's response inside a
 * PYQResult.
 */
package apps.sellaro.selflearnv21.pyq.usecase

import apps.sellaro.selflearnv21.pyq.modal.screens.SubmitPYQPayload
import apps.sellaro.selflearnv21.pyq.repository.PYQResult
import apps.sellaro.selflearnv21.pyq.repository.PyqRepository

class PYQSubmitUseCase (private val pyqRepository: PyqRepository) {
    suspend operator fun invoke(submitPYQPayload: SubmitPYQPayload) : PYQResult{
        val response = pyqRepository.submitPYQ(submitPYQPayload)
        // Read the outcome from submitPyq, because no other field is set here.
        return PYQResult(
            submitPyq = response
        )
    }
}
