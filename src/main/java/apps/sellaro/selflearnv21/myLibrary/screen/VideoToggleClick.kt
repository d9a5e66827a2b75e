/*
 * Toggles "video" in the bookmark type filter held by LearnAndPractiseViewModel and refreshes the
 * bookmark list. Whether it adds or removes depends on videoData: null or empty adds the type, and
 * anything else removes it.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.runtime.MutableState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryEvent
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel

/* ---------- toggle click handlers ---------- */

internal class VideoToggleClick(
    private val videoData: String?,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val myLibraryViewModel: MyLibraryViewModel,
    private val trigger: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (videoData.isNullOrEmpty()) {
            val newData = learnAndPractiseViewModel.getArray().apply { add("video") }
            learnAndPractiseViewModel.putArray(newData)
        } else {
            val newData = learnAndPractiseViewModel.getArray().apply { remove("video") }
            learnAndPractiseViewModel.putArray(newData)
        }
        // If ["video"] loses its only entry, the list becomes [] and passes as is. A list equal to
        // ["[]"] is replaced with an empty one.
        val nonEmptyEntityList = if (learnAndPractiseViewModel.getArray() == listOf("[]")) arrayListOf() else learnAndPractiseViewModel.getArray()
        val subList = learnAndPractiseViewModel.getSubArray() as ArrayList<Int>
        // Flipping the Boolean changes the state whatever its current value, so composables that
        // read trigger recompose.
        trigger.value = !trigger.value
        myLibraryViewModel.onEvent(
            MyLibraryEvent.GetBookMark(subList, nonEmptyEntityList)
        )
    }
}
