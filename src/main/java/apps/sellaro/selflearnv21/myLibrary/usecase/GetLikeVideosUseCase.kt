/*
 * Requests one page of liked videos for an exam and grade and wraps it in a MyLibraryResult
 * carrying only likedVideoResponse.
 */
package apps.sellaro.selflearnv21.myLibrary.usecase

import apps.sellaro.selflearnv21.myLibrary.model.MyLibraryResult
import apps.sellaro.selflearnv21.myLibrary.repository.MyLibraryRepository

class GetLikeVideosUseCase(private val myLibraryRepository: MyLibraryRepository) {
    /**
     * Paging values pass through unchecked, and any error from the repository propagates out of
     * invoke.
     */
    suspend operator fun invoke(
        examId: Int,
        gradeId: Int,
        pageNo: Int,
        pageLimit: Int
    ) = MyLibraryResult(
        likedVideoResponse = myLibraryRepository.getLikeVideos(
            examId, gradeId, pageNo, pageLimit
        )
    )
}
