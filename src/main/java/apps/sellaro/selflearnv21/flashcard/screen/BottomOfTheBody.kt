/*
 * Lays out the lower part of a question screen: a rounded solution pill and a row with Previous
 * and a main action button. The pill appears only for subjective questions or once the question is
 * submitted. It holds no state of its own: visibility, the question index, the main label and all
 * actions come from the caller. The lambdas targetState and buttonText are read during
 * composition, so a change in what they return shows only after a recomposition. Tapping the pill
 * builds a BottomOfTheBodyVideoSolutionAction from the scope, toggle callback, question and view
 * model, and runs it.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.screen.SolutionText
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.isTablet

/*
 * Draws the bottom area of the revise screen: a solution toggle row, and a pair of
 * buttons for previous and next.
 */
@Composable
fun BottomOfTheBody(
    modifier: Modifier = Modifier,
    isSolutionVisible: () -> Unit = {},
    targetState: () -> Int,
    practiceQuestionResponse: QuestionData,
    isSubmitted: Boolean,
    onClick: () -> Unit,
    buttonText: () -> String,
    previousButton: () -> Unit,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    tenantId: String?
) {
    // A scope bound to this composable's place in the composition; it is handed to the solution
    // action on each tap, so work launched there is cancelled when this composable leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //Solution view
        AnimatedVisibility(practiceQuestionResponse.isThisQuestionTypeIsSubjective(tenantId) || isSubmitted) {
            // Clip comes before clickable so the press ripple stays inside the 40 dp pill; the
            // background and the 0.6 dp border use the same radius, so fill, border and ripple
            // share one outline.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(40.dp))
                    .clickable {
                        // A fresh action object is built on every tap and invoked at once by the
                        // trailing (); nothing is kept between taps.
                        BottomOfTheBodyVideoSolutionAction(
                            coroutineScope,
                            isSolutionVisible,
                            practiceQuestionResponse,
                            bookWiseSolutionViewModel
                        )()
                    }
                    .background(color = Color(0xFFFFF7D4))
                    .border(
                        width = 0.6.dp,
                        color = Color(0xFFFBD323),
                        shape = RoundedCornerShape(40.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The row wraps its content, so this 41 by 12 dp padding around the label sets the
                // pill's size.
                SolutionText(
                    modifier = Modifier.padding(
                        horizontal = 41.dp,
                        vertical = 12.dp
                    ),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 16.sp
                )
            }
        }

        //    Previous and next button row
        Row(
            modifier = Modifier
                .then(if (isTablet()) Modifier.width(320.dp) else Modifier)
                .height(56.dp)
                .align(Alignment.End),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Index 0 is treated as the first question: a Spacer of the same weight then replaces
            // Previous, so the main button keeps its half of the row and stays at the right. In a
            // tablet's 320 dp row each slot is 160 dp, whether targetState() returns 0 or 3.
            if (targetState() > 0) {
                Button(
                    onClick = previousButton,
                    modifier = Modifier
                        .height(46.dp)
                        .weight(1f),
                    enabled = true,
                    interactionSource = remember { MutableInteractionSource() },
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    ),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
                ) {
                    // Previous is 46 dp tall against the main button's 56 dp; the row centres both
                    // vertically.
                    Text(text = "Previous")
                }
            } else {
                Spacer(
                    modifier = Modifier.weight(1f)
                )
            }

            // The main button shows for every index; what a tap does is left wholly to onClick.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .height(56.dp)
                    .weight(1f),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF3C8DCB)
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                )

            ) {
                // The label is whatever buttonText returns at composition time, so the caller can
                // change it between questions or states.
                Text(
                    text = buttonText.invoke(),
                    color = Color(0xFFFCFCFC),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.25.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }
        }
    }
}
