/*
 * Renders one subject's section of a lazy report list, as a Function3 that takes the item scope,
 * composer and change flags. Spacers separate, in order, the overall summary, the pie chart, the
 * graph, an optional rank block, and the chapter-wise, question-type and question-wise reports.
 * The view-solutions click wrapper is kept in the composer's remembered slot.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.ScheduleWiseReport
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.SubjectWise

/**
 * navController is passed only to GraphFun, and the view model is read only for testCategoryId.
 */
internal class SubjectWiseItemContent(
    private val subjectWise: SubjectWise,
    private val onViewSolutionsClick: () -> Unit,
    private val navController: NavController,
    private val detailedReportViewModel: DetailedReportViewModel,
    private val scheduleWiseReport: ScheduleWiseReport
): Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        it: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When the changed flags pass this mask test and the composer is skipping, skipToGroupEnd
        // reuses the previous output instead.
        if (changed and 81 != 16 || !composer.skipping) {
            // The start and end trace calls are paired and run only while a trace is active.
            if (isTraceInProgress()) {
                traceEventStart(
                    555317967,
                    changed,
                    -1,
                    "apps.sellaro.lms.studentReport.detailedReport.presentation.SubjectWiseFun.<anonymous>.<anonymous> (DetailedReportScreen.kt:1256)"
                )
            }
            Spacer(modifier = Modifier.height(12.dp), composer, 6)
            // Remembers the click wrapper until onViewSolutionsClick changes
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            // A wrapper is built when the callback differs from the recorded one or the slot is
            // still Composer.Empty; otherwise the stored instance is reused.
            val clickChanged = composer.changed(onViewSolutionsClick)
            var onOverallClick = composer.rememberedValue()
            if (clickChanged || onOverallClick == Composer.Empty) {
                onOverallClick = SubjectWiseViewSolutionsClick(onViewSolutionsClick)
                composer.updateRememberedValue(onOverallClick)
            }
            composer.endReplaceableGroup()
            // The cast holds because only SubjectWiseViewSolutionsClick instances are stored in
            // this slot.
            @Suppress("UNCHECKED_CAST")
            Overall(subjectWise, onOverallClick as () -> Unit, composer, 8)
            Spacer(modifier = Modifier.height(16.dp), composer, 6)
            PieChartSubjectWise(subjectWise, composer, 8)
            Spacer(modifier = Modifier.height(16.dp), composer, 6)
            GraphFun(
                Modifier,
                navController,
                subjectWise,
                Alignment.Center,
                composer,
                3654
            )
            // The group is opened and closed whether or not the rank block shows, so the group
            // structure around it stays the same.
            composer.startReplaceableGroup(-587937776)
            // The rank spacers and RankAchieved appear only for the exact string "1".
            if (detailedReportViewModel.testCategoryId.value == "1") {
                Spacer(modifier = Modifier.height(12.dp), composer, 6)
                RankAchieved(subjectWise, composer, 8)
                Spacer(modifier = Modifier.height(16.dp), composer, 6)
            }
            composer.endReplaceableGroup()
            Spacer(modifier = Modifier.height(12.dp), composer, 6)
            ChapterWiseReport(subjectWise, composer, 8)
            Spacer(modifier = Modifier.height(24.dp), composer, 6)
            QuestionTypeReportCompose(subjectWise, composer, 8)
            Spacer(modifier = Modifier.height(12.dp), composer, 6)
            // A null subjectName omits only the question-wise report; the 12dp spacer above still
            // renders.
            subjectWise.subjectName?.let {
                QuestionWiseReportComposePartial(
                    scheduleWiseReport,
                    it,
                    composer, 8
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
