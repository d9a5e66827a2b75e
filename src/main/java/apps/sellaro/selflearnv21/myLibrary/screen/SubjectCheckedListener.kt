/*
 * Toggles one subject's selection. The subject's id, as a string, is added to or removed from the
 * view model's id list depending on whether it is already there, and its name is toggled in the
 * name list the same way. The checkbox state is then set from the id list.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.runtime.MutableState

import apps.sellaro.selflearnv21.home.model.ChildNodes
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel

class SubjectCheckedListener(
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val subject: ChildNodes,
    private val checkedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Example: with stored ids ["3"], node 3 is removed and node 5 is added. Each list is
        // read, changed and written back through its put method.
        if (learnAndPractiseViewModel.getSubArray().contains(subject.nodeId.toString())) {
            val subArray = learnAndPractiseViewModel.getSubArray()
            subArray.remove(subject.nodeId.toString())
            learnAndPractiseViewModel.putSubArray(subArray)
        } else {
            val subArray = learnAndPractiseViewModel.getSubArray()
            subArray.add(subject.nodeId.toString())
            learnAndPractiseViewModel.putSubArray(subArray)
        }

        if (learnAndPractiseViewModel.getSubNameArray().contains(subject.nodeName)) {
            val subNameArray = learnAndPractiseViewModel.getSubNameArray()
            subNameArray.remove(subject.nodeName)
            learnAndPractiseViewModel.putSubNameArray(subNameArray)
        } else {
            val subNameArray = learnAndPractiseViewModel.getSubNameArray()
            // A null name is stored as an empty string.
            subNameArray.add(subject.nodeName ?: "")
            learnAndPractiseViewModel.putSubNameArray(subNameArray)
        }

        // Reading the id list back keeps the box matching what is stored.
        checkedState.value =
            learnAndPractiseViewModel.getSubArray().contains(subject.nodeId.toString())
    }
}
