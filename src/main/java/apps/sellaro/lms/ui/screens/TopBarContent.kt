/*
 * Draws a white, flat top app bar for an online assessment screen: the test name, a button wired
 * to QuestionClickedToggle whose icon follows the question-view flag, and a back button that pops
 * the navigation stack. The class holds the view model, the shared flag and the navigation
 * controller, and its composable invoke reads them on each recomposition, so a change to the
 * flag's value redraws the icon.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily

internal class TopBarContent(
    private val viewmodel: OnlineAssessmentsViewmodel,
    private val questionClicked: MutableState<Boolean>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke() {
        TopAppBar(
            title = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null testName shows as empty text; the name wraps to at most two lines and
                    // is cut with an ellipsis beyond that.
                    Text(
                        text = viewmodel.testName ?: "",
                        modifier = Modifier.weight(1f),
                        color = Color(0xFF263643),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The row splits space 1:2 by weight, so the title gets one third and this
                    // button two thirds, e.g. 120 dp and 240 dp of a 360 dp row. remember keyed on
                    // questionClicked keeps one handler instance across recompositions and makes a
                    // new one only if the state object itself changes.
                    IconButton(
                        onClick = remember(questionClicked) { QuestionClickedToggle(questionClicked) },
                        modifier = Modifier.weight(2f)
                    ) {
                        // The selected drawable is shown while the question view is open
                        if (questionClicked.value)
                            // Image keeps the drawable's own colours, while Icon below tints it
                            // with the current content colour.
                            Image(
                                painter = painterResource(R.drawable.ic_question_view_selector),
                                contentDescription = "Hide questions"
                            )
                        else
                            Icon(
                                painter = painterResource(R.drawable.ic_questions_icon),
                                contentDescription = "Show questions"
                            )
                    }
                }
            },
            modifier = Modifier.defaultMinSize(minHeight = 48.dp),
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    questionWiseAnalysisBackIcon()
                }
            },
            backgroundColor = Color.White,
            elevation = 0.dp
        )
    }
}
