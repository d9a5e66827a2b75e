/*
 * Builds the rows of a lazy list of solutions, one row per entry in the solutions state. Each row
 * is a column holding a web view that loads the solution's data through loadDescription. It may
 * also hold a CyotVideoSolutionCard, shown only when the shared video solution id is non-null and
 * non-empty and the test paper state holds a value. The web view factory and update are separate
 * objects, with the update built per solution entity.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SolutionEntity
import apps.sellaro.selflearnv21.utils.loadDescription

import kotlin.jvm.internal.Ref

internal class CyotLazyColumnContent(
    private val solutions: State<List<SolutionEntity>>,
    private val videoSolutionId: Ref.ObjectRef<String?>,
    private val questionsTestPaper: MutableState<QuestionDataEntity?>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
            lazyListScope.items(solutions.value) { solutionEntity ->
                Column (
                    modifier =  Modifier,
                    verticalArrangement = Arrangement. Top,
                    horizontalAlignment = Alignment. Start
                ) {

                    AndroidView(
                        factory = SolutionVideoFactory,
                        update = remember(solutionEntity) { SolutionVideoUpdate(solutionEntity) }
                    )
                    // Video card only when a video solution id is set and the test paper is loaded
                    if (!videoSolutionId.element.equals("") && videoSolutionId.element != null) {
                        CyotVideoSolutionCard(
                            videoSolutionId.element ?: "",
                            questionsTestPaper.value
                                ?: return@Column )
                    }
                }
            }

    }
}

// Each solution is HTML shown in a web view.
private val SolutionVideoFactory: (Context) -> WebView = { context -> WebView(context) }

private class SolutionVideoUpdate(private val solutionEntity: SolutionEntity) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        // Loads the solution's data into the web view each time Compose applies this update.
        webView.loadDescription(solutionEntity.data)
    }
}
