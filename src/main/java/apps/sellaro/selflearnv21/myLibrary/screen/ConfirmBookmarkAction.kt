/*
 * Confirms a bookmark choice. It sends a GetBookMark event, built from the learn-and-practise view
 * model's two stored lists, to the library view model. It then flips a shared Boolean trigger and
 * hides the bottom sheet in a coroutine launched on the given scope.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryEvent
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmBookmarkAction(
    private val myLibraryViewModel: MyLibraryViewModel,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val scope: CoroutineScope,
    private val triggerState: MutableState<Boolean>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        myLibraryViewModel.onEvent(
            MyLibraryEvent.GetBookMark(
                learnAndPractiseViewModel.getSubArray() as ArrayList<Int>, learnAndPractiseViewModel.getArray()
            )
        )
        // Flipping the value, rather than setting it true, gives observers a new value on every
        // confirm.
        triggerState.value = !triggerState.value
        scope.launch { HideSheetAfterEventAction(state).invoke(this) }
    }
}
