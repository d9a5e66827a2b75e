/*
 * Fills a lazy row with one selectable label per section from the section list state. An empty
 * list adds no items. Otherwise each section is first asked for its filtered questions using the
 * view model's studentTestd. Every label then shares the same two states, so a click on one label
 * updates the highlight on all of them.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.SectionsIDData
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import kotlin.jvm.internal.Lambda

private class SectionsListBuilder(
    private val assignmentSubTestPaperList: State<List<SectionsIDData>>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val sectionsIdState: MutableState<Int>,
    private val selSecIndexState: MutableState<Int>
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    override operator fun invoke(lazyRow: LazyListScope) {
        if (assignmentSubTestPaperList.value.isNullOrEmpty()) {
            return
        }
        val viewmodel = onlineAssessmentsViewmodel
        // Runs for every section before any row item is added.
        for (item in assignmentSubTestPaperList.value) {
            item.getFilteredQuestions(viewmodel.studentTestd)
        }
        val items = assignmentSubTestPaperList.value
        // A new ItemsIndexedContent is built for each index, but all of them get the same item
        // list and states.
        lazyRow.itemsIndexed(items) { index, _ ->
            ItemsIndexedContent(items, sectionsIdState, selSecIndexState)(index)
        }
    }
}
