/*
 * A no-argument callable that clears three sets of view model data, then pops the back stack.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel

internal class ClearAndPopBackAction(
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val onPopBackStack: () -> Unit
): Function0<Unit> {
    override operator fun invoke() {
        learnAndPractiseViewModel.clearData()
        learnAndPractiseViewModel.clearSubData()
        learnAndPractiseViewModel.clearSubNameData()
        // Runs only after all three clears return, so a clear that throws skips navigation.
        onPopBackStack()
    }
}
