/*
 * Handles a tap on one chapter's checkbox. It asks the view model to flip that chapter, then
 * refreshes the checkbox state, the subject's selected count and the Next button, in that order.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.Chapter
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.SortedSubject
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoViewModel

class ChapterSelectionCallback (
    private val cyotStepTwoViewModel: CYOTStepTwoViewModel,
    private val parentIndex: Int,
    private val index: Int,
    private val checked: MutableState<Boolean>,
    private val chapter: Chapter,
    private val selectedNoOfChapters: MutableState<Int>,
    private val parentNode: SortedSubject,
    private val enableNextButtonFun: (Boolean) -> Unit
): (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        // Sends the inverse of checked rather than selected, so each call flips the chapter
        // whatever value it receives.
        cyotStepTwoViewModel.selectChapter(
            parentIndex,
            index,
            !checked.value
        )
        checked.value = !chapter.isChapterSelected
        // Counted from parentNode after the view-model call; for example, two of five chapters
        // flagged gives 2.
        selectedNoOfChapters.value = parentNode.chapters.count { it.isChapterSelected }
        enableNextButtonFun(cyotStepTwoViewModel.enableNextButton())
    }
}
