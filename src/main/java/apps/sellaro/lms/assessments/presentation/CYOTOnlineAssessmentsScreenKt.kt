/*
 * Shows a warning sheet when an answer is in an invalid format or a section's answer limit is
 * reached, and sends analytics events about how the sheet is dismissed. WarningSheetContent picks
 * one of two messages from isErrorAnswer and wires its close icon and Retry button to closeSheet
 * and to event calls. The private extensions on the view model build a string map from the test's
 * fields and the current question, and hand it to ILApplication.sendWEEvents. The caller owns the
 * sheet's visibility through closeSheet, and startTime and screenTimer pass unchanged into the
 * events.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import apps.sellaro.lms.R
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily

// The WarningSheetContent composable: a warning sheet with a close icon, a warning
// image, a title, an explanatory message and a button, laid out with constraints.

@Composable
fun WarningSheetContent(
    closeSheet: () -> Unit,
    compulsoryQns: Int,
    isErrorAnswer: Boolean,
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    question: State<QuestionDataEntity?>,
    screenTimer: Int,
    startTime: Long
) {
    // Only the top corners are rounded, and the same shape is used for the clip and the background
    // so the fill matches the clipped outline.
    ConstraintLayout(
        modifier = Modifier
            .clip(
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = Color(0xFFFCFCFC),
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
    ) {
        // Each reference names one child below so that they can be constrained to one another by
        // name.
        val (close, image, heading, body, button) = createRefs()

        // The close icon is anchored to the top-end corner, so it sits outside the centred
        // vertical stack formed by the other children.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
            contentDescription = "Close Button",
            modifier = Modifier
                .clickable(
                    indication = null,
                    interactionSource = remember {
                        // remember keeps one interaction source across recompositions, and
                        // indication = null stops any press feedback from being drawn on the icon.
                        MutableInteractionSource()
                    }
                ) {
                    // The close event is sent with only the test's base attributes, without timing
                    // or question data.
                    onlineAssessmentsViewmodel.logQuizTermsAndConditionsCloseEvent()
                    closeSheet()
                    // The second event repeats which message was shown, so analytics can tell the
                    // two warnings apart after the sheet is closed.
                    if (isErrorAnswer) {
                        // question.value is read when the click happens, not during composition,
                        // so the event carries the question that is current at the moment of the
                        // tap.
                        onlineAssessmentsViewmodel.logQuizErrorQnsEvent(
                            startTime = startTime,
                            questionData = question.value,
                            screenTimer = screenTimer
                        )
                    } else {
                        onlineAssessmentsViewmodel.logQuizMinQnsEvent(
                            startTime = startTime,
                            questionData = question.value,
                            screenTimer = screenTimer
                        )
                    }

                }
                .constrainAs(close) {
                    // The 11.dp margins on top and end keep the icon inset from the rounded
                    // corner.
                    top.linkTo(parent.top, 11.dp)
                    end.linkTo(parent.end, 11.dp)
                }
        )

        // The 67 by 69 dp box is slightly larger than the 59.56 dp image it centres, which leaves
        // a small margin around the warning graphic.
        Box(
            modifier = Modifier
                .width(67.dp)
                .height(69.dp)
                .constrainAs(image) {
                    // The image, heading and body each link to the neighbour above and below them,
                    // so their vertical positions depend on one another rather than on fixed
                    // offsets.
                    top.linkTo(parent.top)
                    bottom.linkTo(heading.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_login_error),
                contentDescription = "Warning Image",
                modifier = Modifier
                    .size(59.56.dp)
            )
        }

        // maxLines = 1 keeps the title to a single line.
        Text(
            text = "Warning!",
            modifier = Modifier
                .constrainAs(heading) {
                    top.linkTo(image.bottom)
                    bottom.linkTo(body.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Color(0xFF1E2A36),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 27.sp,
            maxLines = 1
        )

        // The message is built as an annotated string so that part of it can be styled differently
        // from the rest.
        val annotatedText = buildAnnotatedString {
            // When isErrorAnswer is true, only the short format message is shown and compulsoryQns
            // is ignored.
            if (isErrorAnswer)
                append("Invalid answer format !")
            else {
                append("You can only attempt")
                // With compulsoryQns = 3 the text reads "You can only attempt 3 questions in this
                // section…", with " 3 " drawn at weight 600. The spaces are inside the bold span
                // and are what separate the number from the words on either side.
                withStyle(style = SpanStyle(fontWeight = FontWeight(600))) {
                    append(" $compulsoryQns ")
                }
                append("questions in this section. To attempt this question, remove any one of the previously attempted question of this section.")
            }
        }

        // maxLines = 5 means that a message wrapping to more than five lines on a narrow screen is
        // cut off.
        Text(
            text = annotatedText,
            modifier = Modifier
                .padding(
                    start = 23.5.dp,
                    end = 19.5.dp
                )
                .fillMaxWidth()
                .constrainAs(body) {
                    // The 10.dp margin is the only fixed gap between the heading and the message.
                    top.linkTo(heading.bottom, 10.dp)
                    bottom.linkTo(button.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Color(0xFF1E2A36),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            maxLines = 5
        )

        // Retry only closes the sheet and logs an event. It does not change the answer or the
        // question itself.
        Button(
            onClick = {
                closeSheet()
                onlineAssessmentsViewmodel.logQuizTermsAndConditionsEvent(
                    startTime = startTime,
                    questionData = question.value,
                    screenTimer = screenTimer
                )
            },
            modifier = Modifier
                .padding(
                    start = 22.dp,
                    end = 18.dp,
                    bottom = 21.14.dp
                )
                .fillMaxWidth()
                .height(37.dp)
                .constrainAs(button) {
                    // The button is linked only at its top, so the space beneath it comes from its
                    // 21.14.dp bottom padding.
                    top.linkTo(body.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            shape = RoundedCornerShape(32.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF263643),
                contentColor = Color.White
            )
        ) {
            // The label colour is set here, so it overrides the contentColor given in the button
            // colours.
            Text(
                text = "Retry",
                fontSize = 17.43.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                color = Color(0xFFFDFBFD)
            )
        }
    }
}

/** The test's attributes that the warning sheet's events carry. */
private fun CYOTOnlineAssessmentsViewmodel.quizEventAttrs(
    startTime: Long? = null,
    questionData: QuestionDataEntity? = null,
    screenTimer: Int? = null
): HashMap<String, String?> {
    // The five base attributes are always present. The "user_id" and "event_id" values come from
    // toString, so a null value becomes the text "null" rather than a missing entry.
    val attrs = hashMapOf<String, String?>(
        "event_name" to testName,
        "event_id" to studentTestd.toString(),
        "event_type" to testCategoryName.value,
        "user_admission_id" to userAdmissionNo,
        "user_id" to _userId.toString()
    )
    // Each optional argument adds its key only when it is non-null. For example, startTime 1000L,
    // screenTimer 45 and a null question give seven entries: the five base entries plus
    // "start_time" = "1000" and "screen_time" = "45", with no "question_id".
    if (questionData != null) attrs["question_id"] = questionData.qid.queId.toString()
    if (startTime != null) attrs["start_time"] = startTime.toString()
    if (screenTimer != null) attrs["screen_time"] = screenTimer.toString()
    // A new map is returned on each call, so no event shares attributes with another.
    return attrs
}

/** The warning sheet was closed from its close icon. */
private fun CYOTOnlineAssessmentsViewmodel.logQuizTermsAndConditionsCloseEvent() =
    ILApplication.sendWEEvents("quiz_terms_and_conditions_closed", quizEventAttrs())

/** The sheet warning of an answer in a wrong format was closed. */
private fun CYOTOnlineAssessmentsViewmodel.logQuizErrorQnsEvent(startTime: Long, questionData: QuestionDataEntity?, screenTimer: Int) =
    ILApplication.sendWEEvents("quiz_error_question", quizEventAttrs(startTime, questionData, screenTimer))

/** The sheet warning of the minimum number of questions to answer was closed. */
private fun CYOTOnlineAssessmentsViewmodel.logQuizMinQnsEvent(startTime: Long, questionData: QuestionDataEntity?, screenTimer: Int) =
    ILApplication.sendWEEvents("quiz_min_questions", quizEventAttrs(startTime, questionData, screenTimer))

/** The warning sheet's button was tapped. */
private fun CYOTOnlineAssessmentsViewmodel.logQuizTermsAndConditionsEvent(startTime: Long, questionData: QuestionDataEntity?, screenTimer: Int) =
    ILApplication.sendWEEvents("quiz_terms_and_conditions", quizEventAttrs(startTime, questionData, screenTimer))
