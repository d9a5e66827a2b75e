/*
 * Composable wrapper that first makes sure a subject is selected and then lays out a horizontally
 * scrolling LazyRow, whose items come from SubjectsLazyListContent. The class mostly holds the
 * screen's state and services for that content; the only ones it reads itself are subId and
 * subjects. A subId value of 0 stands for "no selection", so the first call after subId is 0 picks
 * the first subject's subjectStructureId.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Draws the horizontal row of subject tabs. Every state holder is passed unchanged to
 * SubjectsLazyListContent, which builds the tabs.
 */
internal class SubjectTabsContent(
    private val subId: MutableState<Int>,
    private val subjects: State<List<TestSubjectsEntity>>,
    private val questionRef: Ref.ObjectRef<State<QuestionDataEntity?>>,
    private val isCountDownFinish: State<Boolean>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val lifecycleOwner: LifecycleOwner,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val showWarningBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsory: MutableState<Int>,
    private val questionNumber: MutableState<Int>,
) {

    /**
     * As an operator invoke, an instance can be called like a composable function from the
     * enclosing layout.
     */
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Select the first subject when none has been chosen yet
        if (subId.value == 0) {
            // subjects must hold at least one entry whenever subId is 0, because index 0 is read
            // without a check. Writing subId here causes any composable reading it to recompose
            // with the chosen subject.
            subId.value = subjects.value[0].testSubjectId.subjectStructureId
        }

        // rememberLazyListState keeps the scroll position across recompositions. With 16dp
        // horizontal content padding and 8dp spacing, three tabs sit as 16 + tab + 8 + tab + 8 +
        // tab + 16 dp.
        LazyRow(
            modifier = Modifier.padding(vertical = 16.dp),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = SubjectsLazyListContent(
                subjects,
                subId,
                questionRef,
                isCountDownFinish,
                onlineAssessmentsViewmodel,
                compulsoryQuestions,
                respondedQuestions,
                context,
                coroutineScope,
                lifecycleOwner,
                startTime,
                screenTimer,
                isErrorAns,
                showWarningBottomSheet,
                modalBottomSheetState,
                compulsory,
                questionNumber
            )
        )
    }
}
