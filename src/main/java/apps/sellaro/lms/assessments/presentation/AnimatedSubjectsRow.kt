/*
 * Renders a horizontally scrolling row of subject chips inside an animated-visibility scope, and
 * makes sure one subject is selected before the row is built. The shared selection and
 * question-number states pass unchanged into SubjectsRowContent, which builds the items. From
 * there they reach each chip and its click action, so all of them read and write the same state
 * objects.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

/**
 * Holds the state objects that every chip shares; subIdDelegate uses 0 to mean that no subject is
 * selected yet.
 */
internal class AnimatedSubjectsRow(
    private val subIdDelegate: MutableState<Int>,
    private val subjectsDelegate: State<List<TestSubjectsEntity>>,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val lifecycleOwner: LifecycleOwner,
    private val questionNumberDelegate: MutableState<Int>
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // Select the first subject when none is selected yet
        if (subIdDelegate.value == 0) {
            // Reading index 0 assumes the subject list holds at least one entry whenever no
            // subject is selected; writing the state here lets the chips compare against the
            // chosen id when they are built.
            subIdDelegate.value = subjectsDelegate.value[0].testSubjectId.subjectStructureId
        }
        LazyRow(
            modifier = Modifier
                .padding(
                    vertical = 16
                        .dp
                ),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(
                horizontal = 16
                    .dp
            ),
            horizontalArrangement = Arrangement
                .spacedBy(
                    space = 8
                        .dp
                ),
            content = SubjectsRowContent(
                subjectsDelegate = subjectsDelegate,
                subIdDelegate = subIdDelegate,
                onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                lifecycleOwner = lifecycleOwner,
                questionNumberDelegate = questionNumberDelegate
            )
        )
    }
}
