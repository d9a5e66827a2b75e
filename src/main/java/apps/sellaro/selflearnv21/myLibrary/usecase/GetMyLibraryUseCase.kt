/*
 * Requests one page of history for an exam, grade and day count and wraps it in a MyLibraryResult
 * carrying only historyResponse.
 */
package apps.sellaro.selflearnv21.myLibrary.usecase

import apps.sellaro.selflearnv21.myLibrary.model.MyLibraryResult
import apps.sellaro.selflearnv21.myLibrary.repository.MyLibraryRepository

class GetMyLibraryUseCase(private val myLibraryRepository: MyLibraryRepository) {
    /**
     * All five arguments reach getHistory unchanged and in the same order, with no range checks on
     * days or paging.
     */
    suspend operator fun invoke(
        examId: Int,
        gradeId: Int,
        days: Int,
        pageNo: Int,
        pageLimit: Int
    ) = MyLibraryResult(
        historyResponse = myLibraryRepository.getHistory(
            examId,
            gradeId,
            days,
            pageNo,
            pageLimit
        )
    )
}
