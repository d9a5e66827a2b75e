/*
 * Renders the bottom-sheet content that tells the user their test responses were not submitted and
 * offers a retry. The heading, the description and the image are all chosen from
 * submitFailModel.failureId by the same test, so they always agree: id 0 gives the
 * submission-failed set, and any other id gives the connectivity set. The children sit in a
 * ConstraintLayout as a vertical chain running from the image box through the heading and the
 * description down to the button, with the close icon pinned to the top-end corner. Both user
 * actions go back to the caller, since the icon calls close and the button calls
 * syncResponsesToSqs.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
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
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

// Bottom sheet shown when submitting test responses fails. It lays out a close button,
// a warning image, a heading, a description and a retry button inside a constraint layout.
@Composable
fun AutoSubmitFailureWarning(
    submitFailModel: SubmitFailModel,
    putFeedbackViewModel: TestFeedbackViewModel,
    syncResponsesToSqs: () -> Unit,
    close: () -> Unit
) {
    // Description for failureId 0 has three spans in one text, and only the middle line is bold.
    // The embedded newlines put that bold line on a line of its own, so the text shows at least
    // three lines before any wrapping.
    val submitFailedText = buildAnnotatedString {
        withStyle( style = SpanStyle(
            fontWeight = FontWeight.Normal,
        )) {
            append("Your responses for the scheduled test are\n")
        }
        withStyle( style = SpanStyle(
            fontWeight = FontWeight.Bold
        )) {
            append("NOT SUBMITTED.\n")
        }
        withStyle( style = SpanStyle(
            fontWeight = FontWeight.Normal
        )) {
            append("We regret for the inconvenience. Please try submitting your responses again!")
        }
    }
    // Description for any non-zero failureId. Its first two spans are the same as in
    // submitFailedText, and only the last sentence differs, asking the user to check their
    // connection.
    val internetFailedText = buildAnnotatedString {
        withStyle( style = SpanStyle(
            fontWeight = FontWeight.Normal,
        ))
        {
            append("Your responses for the scheduled test are\n")
        }
        withStyle( style = SpanStyle(
            fontWeight = FontWeight.Bold )
        ) {
            append("NOT SUBMITTED.\n")
        }
        withStyle( style = SpanStyle(
            fontWeight = FontWeight.Normal )) {
            append("Please try submitting the test after checking your internet connectivity")
        }
    }
    // A failure id of 0 means the submission itself failed; anything else means no internet
    val heading =
        if(submitFailModel.failureId == 0) {
            "Test Submission Failed"
        } else {
            "No Internet for Submission"
        }
    // Uses the same failureId test as heading, so the two always come from the same case. For
    // example, failureId 2 gives "No Internet for Submission" together with internetFailedText.
    val description =
        if(submitFailModel.failureId == 0) {
            submitFailedText
        } else {
            internetFailedText
        }

     val context = LocalContext.current

    // The clip and the background use the same rounding on the top corners only, so the sheet's
    // top edge is both drawn and clipped as rounded while the bottom corners stay square.
    ConstraintLayout(
        Modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = Color(0xFFFCFCFC),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            )
    ) {
        // Each reference is bound to a child by a constrainAs below, and each child's top links to
        // the bottom of the one above it, which builds the vertical order.
        val (closeButton, circle, header, content, button, footer) = createRefs()

        // Passing indication = null removes the press ripple, so a tap on the close icon gives no
        // visual feedback. Remembering the interaction source keeps one instance across
        // recompositions.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
            contentDescription = "Close Button",
            modifier = Modifier
                .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { close() }
            )
                .constrainAs(closeButton) {
                    // The icon is placed only against the parent, so its position does not feed
                    // into the vertical chain.
                    top.linkTo(parent.top, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                }
        )

        Box(
            modifier = Modifier
                .width(67.dp)
                .height(69.dp)
                .constrainAs(circle) {
                    // Linking both start and end to the parent centres the box horizontally, and
                    // the 67 by 69 dp box centres the image inside it.
                    top.linkTo(parent.top, margin = 32.dp)
                    bottom.linkTo(header.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.Center
        ) {
            // The 59.56.dp image sits centred in the slightly larger box. Its drawable follows the
            // same failureId rule as heading: id 0 shows the error image and any other id shows
            // the wifi image.
            Image(
                modifier = Modifier.size(59.56.dp),
                imageVector = ImageVector.vectorResource(
                    id =
                    if(submitFailModel.failureId == 0) {
                        R.drawable.ic_login_error
                    } else {
                        R.drawable.wifi_image
                    }
                ),
                contentDescription = "Warning Image",
            )
        }


        Text(
            text = heading,
            modifier = Modifier
                .constrainAs(header) {
                    // The heading sits 16.dp below the image box. Because maxLines is 1, a longer
                    // heading would be cut off rather than wrapped.
                    top.linkTo(circle.bottom, margin = 16.dp)
                    bottom.linkTo(content.top)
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

        // Padding comes before fillMaxWidth, so the text spans the full width minus 23.5.dp at the
        // start and 19.5.dp at the end. Up to 5 lines are shown.
        Text(
            text = description,
            modifier = Modifier
                .padding(start = 23.5.dp, end = 19.5.dp)
                .fillMaxWidth()
                .constrainAs(content) {
                    top.linkTo(header.bottom, margin = 8.dp)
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

        // Retry hands off entirely to syncResponsesToSqs. Nothing in this composable closes or
        // changes the sheet when the button is pressed.
        Button(
            onClick = { syncResponsesToSqs() },
            modifier = Modifier
                .padding(start = 22.dp, end = 18.dp)
                .fillMaxWidth()
                .height(37.dp)
                .constrainAs(button) {
                    // The button sits 24.dp below the description. It has a fixed height of 37.dp,
                    // and its elevation is zero in every state, so it draws flat with no shadow.
                    top.linkTo(content.bottom, margin = 24.dp)
                    bottom.linkTo(footer.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(size = 32.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF263643),
                contentColor = Color.White
            )
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Setting softWrap to false together with maxLines = 1 keeps "TRY AGAIN" on a
                // single line. wrapContentWidth lets the Row centre the label at its natural
                // width.
                Text(
                    text = "TRY AGAIN",
                    fontSize = 14.sp,
                    modifier = Modifier.wrapContentWidth(),
                    lineHeight = 18.sp,
                    maxLines = 1,
                    softWrap = false,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.1.sp
                )
            }
        }
    }
}
