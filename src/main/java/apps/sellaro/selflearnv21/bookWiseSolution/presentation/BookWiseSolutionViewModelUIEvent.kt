/*
 * Defines the events the book-wise solution view model sends to its UI. The class is sealed, so a
 * `when` over these events can cover every case.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import apps.sellaro.selflearnv21.utils.UiText

sealed class BookWiseSolutionViewModelUIEvent {
    data class Navigate(val route: String) : BookWiseSolutionViewModelUIEvent()
    /**
     * Unlike Navigate, this holds no route string, only the books-mapped flag.
     */
    data class NavigationToDest(val isBooksMapped: Boolean) : BookWiseSolutionViewModelUIEvent()
    data class PopBackStackUIEvent(val route: String) : BookWiseSolutionViewModelUIEvent()
    data class ShowSnackbar(val uiText: UiText) : BookWiseSolutionViewModelUIEvent()
    data class VideoSolution(
        val videoSolutionId: Long,
        val examId: Long,
        val gradeId: Long,
        val module: String
    ) : BookWiseSolutionViewModelUIEvent()

    /**
     * These objects carry no data, so each send passes the same singleton instance.
     */
    object error : BookWiseSolutionViewModelUIEvent()
    object PutQuestionProgress : BookWiseSolutionViewModelUIEvent()

}
