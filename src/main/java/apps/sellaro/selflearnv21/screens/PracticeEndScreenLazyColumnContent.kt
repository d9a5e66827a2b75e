/*
 * Builds the end-of-practice screen as one lazy-list item. The item shows the topic name, a
 * completion animation and message, a bordered box holding the result chart and, in some cases, a
 * button to continue. The class is a function object over LazyListScope, so it can be passed
 * wherever LazyColumn content is expected. The report and the selected practice come in as
 * Ref.ObjectRef holders, and their current element is read each time the item composes.
 * ResultContent turns the report's nullable counts into floats for PieChart.
 */
package apps.sellaro.selflearnv21.screens

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.practiceInRevise.model.ReportData
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQueEndViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Loader

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * indexOfPresentEx is checked against practiceList to decide whether the button appears. boxScope
 * supplies the receiver for bottom alignment. response and practiceData are shared mutable holders
 * rather than plain values.
 */
internal class PracticeEndScreenLazyColumnContent(
    private val indexOfPresentEx: Int,
    private val practiceQueEndViewModel: PracticeQueEndViewModel,
    private val boxScope: BoxScope,
    private val practiceList: State<ArrayList<PracticeData>>,
    private val practiceId: Int,
    private val response: Ref.ObjectRef<ReportData?>,
    private val context: Activity?,
    private val practiceData: Ref.ObjectRef<PracticeData?>,
    private val navController: NavController
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // All the content sits in a single item, so the whole block scrolls as one unit.
        lazyListScope.item {

            // Shows the topicName of the first entry whose topicId equals practiceId. For example,
            // with practiceId 7 and entries with topicIds 3 and 7, the second entry's name is
            // shown. If no entry matches, the text is empty.
            Text(
                text = practiceList.value.firstOrNull { it.topicId == practiceId }?.topicName
                    ?: "",
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 30.dp
                ),
                color = Color(0xFF4E4B66),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )

            Loader(
                res = R.raw.ic_revise_question_completed,
                size = 166.dp,
                alignment = Alignment.CenterEnd
            )

            Text(
                text = "Well done!",
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 4.dp
                ),
                color = Color(0xFF4E4B66),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp
            )

            Text(
                text = "All levels completed.",

                color = Color(0xFF6E7191),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )

            Spacer(modifier = Modifier.height(54.dp))

            var expanded by remember { mutableStateOf(false) }

            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    )
                    .border(
                        width = 1.dp,
                        color = Color(0xFFD9DBE9),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                AnimatedVisibility(visible = true) {
                    // When response.element is null, the bordered box still draws its border and
                    // padding but has no chart inside.
                    response.element?.let { it ->
                        ResultContent(
                            response = it
                        )
                    }
                }

            }
            // The button appears while the current exercise is not the last one, or whenever the
            // view model's from is "guidedLearning". With three entries, lastIndex is 2, so index
            // 1 shows it and index 2 shows it only for guidedLearning. With an empty list,
            // lastIndex is -1, so only guidedLearning shows it.
            if (indexOfPresentEx < practiceList.value.lastIndex || practiceQueEndViewModel.from == "guidedLearning") {
                // The click handler is a PracticeEndNavigateAction built from the view model, the
                // activity, the practice holder and the NavController. The label comes from
                // PracticeEndButtonLabel reading the same view model.
                OutlinedButton(
                    onClick = PracticeEndNavigateAction(
                        model = practiceQueEndViewModel,
                        activity = context,
                        practiceData = practiceData,
                        controller = navController
                    ),
                    modifier = with(boxScope) {
                        // Modifier.align exists only inside a BoxScope, so the captured boxScope
                        // provides that receiver. The top padding and fixed width are chained
                        // after the alignment.
                        Modifier.align(Alignment.BottomCenter)
                    }
                        .padding(
                            start = 0.dp,
                            top = 86.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                        .width(200.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF3C8DCB),
                        contentColor = Color(0xFFFCFCFC)
                    ),
                    content = {
                        PracticeEndButtonLabel(practiceQueEndViewModel)
                    }
                )
            }
        }
    }
}

/** The report's counts as a chart: correct, incorrect and not answered. */
@Composable
internal fun ResultContent(response: ReportData) {
    // Any null count becomes zero before conversion. For example, correct 4, inCorrect null and
    // notAnswered 1 reach PieChart as 4f, 0f and 1f.
    PieChart(
        correct = (response.correct ?: 0).toFloat(),
        inCorrect = (response.inCorrect ?: 0).toFloat(),
        unAttempted = (response.notAnswered ?: 0).toFloat()
    )
}
