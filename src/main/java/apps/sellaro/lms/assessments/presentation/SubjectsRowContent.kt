/*
 * Fills the lazy row with one chip per subject, reading the current subject list from
 * subjectsDelegate each time the row's content is built. Each chip is a new CyotSubjectItemContent
 * given the same list and the same shared state, so the selection logic lives in the chips.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

internal class SubjectsRowContent(
    private val subjectsDelegate: State<List<TestSubjectsEntity>>,
    private val subIdDelegate: MutableState<Int>,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val lifecycleOwner: LifecycleOwner,
    private val questionNumberDelegate: MutableState<Int>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        // With an empty list no items are added, and the row stays blank.
        if (subjectsDelegate.value.isNotEmpty()) {
            val items = subjectsDelegate.value
            // With key = null the lazy list keys items by position, and ItemContentTypeLambda
            // gives every item the same null content type.
            lazyRow.items(
                count = items.size,
                key = null,
                contentType = ItemContentTypeLambda(
                    items = items
                )
            ) { index: Int ->
                CyotSubjectItemContent(
                    items = items,
                    subIdDelegate = subIdDelegate,
                    onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                    lifecycleOwner = lifecycleOwner,
                    questionNumberDelegate = questionNumberDelegate
                )
                    .invoke(
                        scope = this,
                        index = index
                    )
            }
        }
    }
}
