/*
 * Passes a FilterDoubt to DoubtsRepository.getDoubts and wraps its result in MyDoubtsResult.
 */
package apps.sellaro.lms.doubts.domain.usecase

import apps.sellaro.lms.doubts.data.repository.DoubtsRepository
import apps.sellaro.lms.doubts.domain.model.FilterDoubt
import apps.sellaro.lms.doubts.domain.model.MyDoubtsResult

class GetDoubtsUseCase(
    private val doubtsRepository: DoubtsRepository,
) {
    /**
     * Called as useCase(filter), and only from a coroutine because it suspends.
     */
    suspend operator fun invoke(filter: FilterDoubt): MyDoubtsResult {
        return MyDoubtsResult(doubtsRepository.getDoubts(filter))
    }
}
