/*
 * Builds the rows of the CYOT home page list in a fixed order: header, attempted tests, time
 * accuracy, ongoing tests, the create-new-test label and the tabs. An instance is handed whole to
 * LazyColumn as its content lambda. The exam id given to the create label is worked out from the
 * exam list each time the list content is built.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import apps.sellaro.lms.auth.data.remote.response.Exam
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotHomePageResponse
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Implements Function1<LazyListScope, Unit>, which Kotlin treats as the same type as
 * LazyListScope.() -> Unit, so an instance can be passed directly as LazyColumn content.
 */
internal class CyotHomePageListContent(
    private val pelroRexState: ArrayList<Exam>,
    private val response: CyotHomePageResponse?,
    private val cyotHomePageViewModel: CyotHomePageViewModel,
    private val scope: CoroutineScope,
    private val bottomDrawerState: BottomDrawerState,
    private val navController: NavHostController,
    private val context: Context,
    private val cyotSharedViewModal: CyotSharedViewModal,
    private val selectedExamId: MutableState<Long>
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        lazyListScope.item { CyotHomePageHeaderItem() }
        lazyListScope.item {
            TestsAttemptedItem(response)(this)
        }
        lazyListScope.item {
            // When response is null the item slot still exists but draws nothing, so item
            // positions do not shift.
            response?.let { TimeAccuracyItem(it)(this) }
        }
        lazyListScope.item {
            OngoingTestsItem(
                cyotHomePageViewModel, scope, bottomDrawerState, navController
            )(this)
        }
        // The last exam that has an id decides the exam id
        val examId = Ref.LongRef()
        // For ids [5, null, 9] the holder ends at 9; if every id is null it keeps LongRef's
        // default of 0.
        for (exam in pelroRexState) {
            if (exam.examId != null) examId.element = exam.examId ?: 0L
        }
        lazyListScope.item {
            // The LongRef holder is passed rather than its value, so the item reads whatever
            // element holds when it composes.
            CreateNewTestLabelItem(
                cyotHomePageViewModel, examId, context, cyotSharedViewModal, navController, selectedExamId
            )(this)
        }
        lazyListScope.item {
            CyotHomePageTabsItem(
                cyotHomePageViewModel, scope, navController, bottomDrawerState
            )()
        }
    }
}
