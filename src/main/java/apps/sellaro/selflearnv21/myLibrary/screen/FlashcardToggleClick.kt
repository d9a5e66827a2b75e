/*
 * Toggles flashcards in the bookmark type filter, then reloads bookmarks. A null or empty
 * flashcardData counts as not selected, so the entry is added; otherwise it is removed. The list
 * is written back, the trigger flips so that its readers recompose, and a GetBookMark event goes
 * out with the subject ids and the types.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.runtime.MutableState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryEvent
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel

internal class FlashcardToggleClick(
    private val flashcardData: String?,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val myLibraryViewModel: MyLibraryViewModel,
    private val trigger: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (flashcardData.isNullOrEmpty()) {
            val newData = learnAndPractiseViewModel.getArray().apply { add("flashcard") }
            learnAndPractiseViewModel.putArray(newData)
        } else {
            val newData = learnAndPractiseViewModel.getArray().apply { remove("flashcard") }
            learnAndPractiseViewModel.putArray(newData)
        }
        val subList = learnAndPractiseViewModel.getSubArray() as ArrayList<Int>
        // A list holding only the string "[]" is sent as an empty list. For example, ["[]"]
        // becomes [], while ["video", "flashcard"] passes unchanged.
        val nonEmptyEntityList = if (learnAndPractiseViewModel.getArray() == listOf("[]")) arrayListOf() else learnAndPractiseViewModel.getArray()
        trigger.value = !trigger.value
        myLibraryViewModel.onEvent(
            MyLibraryEvent.GetBookMark(subList, nonEmptyEntityList)
        )
    }
}
