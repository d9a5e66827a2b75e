/*
 * Draws a horizontally scrolling row of subject chips for an online assessment, one SubjectItem
 * per loaded subject. The selected subject id, question number, view model and lifecycle owner
 * belong to the caller and are passed unchanged to every SubjectItem, so a selection made in any
 * item is seen by the whole row. On composition it also picks the first subject when none is
 * selected yet.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

/**
 * Holds only references to caller-owned state, so several instances built over the same states
 * stay in step.
 */
class BrowseOnlineAssessmentSubjectRow(
    private val subjects: State<List<TestSubjectsEntity>>,
    private val subId: MutableState<Int>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val lifecycleOwner: LifecycleOwner,
    private val questionNumber: MutableState<Int>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Select the first subject until one has been chosen, once the subjects have loaded
        if (subId.value == 0 && subjects.value.isNotEmpty()) {
            // Writing state during composition triggers one more recomposition; if the first
            // subject's structure id is itself 0, this check keeps passing on every composition.
            subId.value = subjects.value[0].testSubjectId.subjectStructureId
        }
        val scrollState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        LazyRow(
            modifier = with(scope) {
                Modifier
                    .padding(vertical = 16.dp)
            },
            state = scrollState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // With no subjects loaded the row draws no items and shows only its padding.
            if (!subjects.value.isNullOrEmpty()) {
                // The same list object goes to every item, so each one resolves its subject by
                // index and can compare its id with the shared subId.
                val categories = subjects.value
                // The list is passed with the index, and the item reads its subject at that index.
                itemsIndexed(categories) { index, subject ->
                    SubjectItem(
                        categories,
                        subId,
                        onlineAssessmentsViewmodel,
                        lifecycleOwner,
                        questionNumber
                    )(this, index)
                }
            }
        }
    }
}
