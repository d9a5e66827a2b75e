/*
 * Builds lazy-list content for one question's analysis. It adds one item holding a WebView that
 * shows the first solution's data, then a video solution card when the question has a non-empty
 * video id.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.lms.ui.screens.QuestionListDetails
import apps.sellaro.lms.ui.screens.VideoSolutionCard
import com.pelrorex.utils.loadDescription

internal class QuestionWiseAnalysisLazyContent(private val questionsTestPaper: MutableState<QuestionListDetails?>) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // This is read once, when the content is built. The update block below reads the state
        // again and throws if it is null then.
        val details = questionsTestPaper.value
        val videoSolutionId = details?.questionData?.question?.videoSolutionId

        lazyListScope.item {
            // A missing solution list, first entry or data loads an empty description.
            AndroidView(factory = QuestionItemWebViewFactory, update = {
                it.settings.domStorageEnabled = true
                val questionDetails = checkNotNull(questionsTestPaper.value)
                val data = questionDetails.questionData?.question?.solution?.getOrNull(0)?.data ?: ""
                it.loadDescription(data)
                it.isClickable = true
            })

            // Both a null id and an empty id skip the card.
            if (videoSolutionId!=null && videoSolutionId!=""){
                //in video popup i pass questionId as homeWorkId
                val homeWorkId =  questionsTestPaper.value?.questionData?.queId ?: 0
                VideoSolutionCard(videoSolutionId, homeWorkId, "homeworks")
            }

        }
    }
}
