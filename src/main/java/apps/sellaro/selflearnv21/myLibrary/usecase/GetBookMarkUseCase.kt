package apps.sellaro.selflearnv21.myLibrary.usecase

import apps.sellaro.selflearnv21.myLibrary.model.MyLibraryResult
import apps.sellaro.selflearnv21.myLibrary.repository.MyLibraryRepository

class GetBookMarkUseCase(private val myLibraryRepository: MyLibraryRepository) {

    /**
     * Wraps one bookmark page in a MyLibraryResult that supplies only bookMarkResponse; offset and limit
     * pass through unchecked.
     */
    suspend operator fun invoke(
        subjectId: ArrayList<Int>,
        type: ArrayList<String>,
        examId: Long,
        gradeId: Long,
        offset: Int, limit: Int
    ) =
        MyLibraryResult(
            bookMarkResponse = myLibraryRepository.getBookMark(subjectId, type, examId, gradeId, offset, limit)
        )
}
