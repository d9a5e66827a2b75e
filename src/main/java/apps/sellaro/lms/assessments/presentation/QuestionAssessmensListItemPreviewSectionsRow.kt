/*
 * For each section in the list, reads the view model's studentTestd, uses 0 when it is null, and
 * calls getFilteredQuestions with that value.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyListScope
import apps.sellaro.lms.assessments.domain.entity.SectionsIDData
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import androidx.compose.runtime.State

internal class QuestionAssessmensListItemPreviewSectionsRow(
    private val assignmentSubTestPaperList: State<List<SectionsIDData>?>,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyRow: LazyListScope,
    ) {
        // A null or empty list skips the loop, and the !! on the next line depends on this check.
        if (!assignmentSubTestPaperList.value.isNullOrEmpty()) {
            val sections = assignmentSubTestPaperList.value!!
            val viewmodel = onlineAssessmentsViewmodel
            for (section in sections) {
                val studentTestId = viewmodel.studentTestd
                section.getFilteredQuestions(studentTestId ?: 0)
            }
        }
    }
}
