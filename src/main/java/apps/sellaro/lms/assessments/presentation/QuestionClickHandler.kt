/*
 * Handles a tap on a question in a list: it first logs the click, tagged "LIST", with the
 * question, view model and app name. It then asks pageChangeList to move to that question's qNo.
 * The log call comes before the page change, so it records the question that was tapped.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.utils.Util
import kotlin.jvm.internal.Lambda

private class QuestionClickHandler(
    private val item: State<QuestionDataEntity>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val pageChangeList: (Int) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override operator fun invoke() {
        AssessmentLoggingUtils.questionLayoutQuestionClick(
            "LIST",
            item.value,
            onlineAssessmentsViewmodel,
            Util.getAppName(context)
        )
        pageChangeList(item.value.qNo)
    }
}
