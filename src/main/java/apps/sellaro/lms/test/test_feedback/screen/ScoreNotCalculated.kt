/*
 * Renders a fixed "score is being calculated" result screen shown after a test is submitted. It
 * stacks a failure banner from TestSubmitFailure, an animated illustration loaded through a Coil
 * ImageLoader, a score card that only ever shows zero values, and a button whose only action is a
 * toast. A BoxWithConstraints reads the viewport height and a scrollable Column is held to at
 * least that height, so weighted spacers spread content on tall screens and the page scrolls on
 * short ones. Below the composable, small helpers each assign a value to a MutableState owned by
 * the caller, so readers of that state recompose.
 */
package apps.sellaro.lms.test.test_feedback.screen

import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.presentation.TestSubmitFailure
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.test.test_feedback.modal.TestFeedbackRequest
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import java.util.ArrayList

@Composable
fun ScoreNotCalculated() {

    // Remembered so the scroll offset survives recompositions instead of resetting to the top.
    val scrollState = rememberScrollState()

    // Exists to expose maxHeight for the inner Column's minimum height; its own content is just
    // the scrolling Box.
    BoxWithConstraints {
    Box(modifier = Modifier.verticalScroll(scrollState)) {
        // Inside verticalScroll the height is unbounded, so weights alone would get no space;
        // heightIn(min = maxHeight) with IntrinsicSize.Min gives the Column a bounded height equal
        // to the larger of the viewport and the content. For example, a 700dp viewport with 500dp
        // of content yields 700dp with 200dp shared by the weighted children, while 900dp of
        // content yields 900dp and scrolls by 200dp.
        Column(modifier = Modifier.heightIn(min = this@BoxWithConstraints.maxHeight).height(IntrinsicSize.Min)) {
            // The weight lets this Column take the bounded height fixed by its parent, so its
            // Center arrangement has real space to centre within.
            Column(
                modifier = Modifier.fillMaxSize().weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Column(modifier = Modifier.padding(16.dp)) {

                    Column(
                        modifier = Modifier.fillMaxSize().weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The model is built inline with a constant failureId, a true failure flag
                        // and a fixed message, so the banner never reflects actual submission
                        // data.
                        TestSubmitFailure(
                            SubmitFailModel(
                                failureId = 2, isSubmitFailed = true, reason = "Calculating score, check after some time!"
                            ),
                            topPadding = PaddingValues(
                                start = 0.dp, top = 5.dp, end = 0.dp, bottom = 5.dp
                            )
                        )
                        val context = LocalContext.current
                        // On API 28 and above ImageDecoderDecoder uses the platform ImageDecoder,
                        // which is available only from that level; older devices fall back to
                        // GifDecoder, and either lets the painters below play animated drawables.
                        val imageLoader =
                            ImageLoader.Builder(context).components {
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        add(ImageDecoderDecoder.Factory())
                                    } else {
                                        add(GifDecoder.Factory())
                                    }
                                }.build()

                        //setImages
                        val celebratePainter = rememberAsyncImagePainter(
                            model = R.drawable.improve_score,
                            imageLoader = imageLoader
                        )
                        val celebrateBackground = rememberAsyncImagePainter(
                            model = R.drawable.cellabrations_bg,
                            imageLoader = imageLoader
                        )
                       // Together with the weighted spacer after the card, this splits leftover
                       // height equally above and below the card, pushing the button toward the
                       // bottom when the screen is taller than the content.
                       Spacer(modifier = Modifier.weight(1F))
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Column(
                                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {

                                // Shows the animated drawable through the Coil painter at a fixed
                                // 125dp square; the painter draws nothing until the image loads.
                                Image(
                                    painter = celebratePainter,
                                    contentDescription = "Celebrate",
                                    Modifier.size(125.dp)
                                )
                                Spacer(modifier = Modifier.height(8.dp))

                                Text(
                                    "Nice! Well done.", color = Color(0xFF1E2A36), fontSize = 18.sp,
                                    fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily,
                                    textAlign = TextAlign.Center
                                )

                                Spacer(modifier = Modifier.height(8.dp))

                                Text(
                                    "You can practice more & improve your score",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = Color(0xFF1E2A36), fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium, fontFamily = appFontFamily,
                                    textAlign = TextAlign.Center
                                )

                                Spacer(modifier = Modifier.height(15.dp))

                                // Padding comes before border in the chain, so the 1dp outline is
                                // inset 4dp from the Box's outer bounds; the border is drawn with
                                // 8dp rounding while content is clipped to 5dp.
                                Box(
                                    modifier = Modifier.padding(4.dp).border(
                                        BorderStroke(
                                            1.dp,
                                            Color(0xFF42AEAF)
                                        ), shape = RoundedCornerShape(8.dp)
                                    ).clip(RoundedCornerShape(5.dp))
                                ) {
                                    Column(modifier = Modifier.padding(15.dp)) {
                                        Row() {
                                            Image(
                                                painterResource(R.drawable.score_icon),
                                                contentDescription = "score icon",
                                                modifier = Modifier.height(35.dp).width(35.dp)
                                            )
                                            Spacer(modifier = Modifier.width(20.dp))
                                            // Weighted children in a Row are measured after
                                            // unweighted ones, so this text column gets whatever
                                            // width remains after the 35dp icon, the 20dp and 15dp
                                            // spacers and the score text, and fill = true makes it
                                            // take all of it.
                                            Column(
                                                modifier = Modifier.weight(1f, true).fillMaxWidth(),
                                                horizontalAlignment = Alignment.CenterHorizontally,
                                            ) {
                                                Text(
                                                    "Your Total score is",
                                                    color = Color(0xFF1E2A36), fontSize = 16.sp,
                                                    fontWeight = FontWeight.SemiBold,
                                                    fontFamily = appFontFamily
                                                )
                                                Spacer(modifier = Modifier.height(4.dp))
                                                // Both placeholders are string literals, so this
                                                // always renders "Time Taken: 00hrs 00mins".
                                                Text(
                                                    "Time Taken: ${"00"}hrs ${"00"}mins",
                                                    color = Color(0xFF1E2A36), fontSize = 12.sp,
                                                    fontWeight = FontWeight.SemiBold,
                                                    fontFamily = appFontFamily
                                                )
                                            }
                                            Spacer(modifier = Modifier.width(15.dp))
                                            // The two spans build the text "0/0", with the leading
                                            // "0" at 36sp semibold and "/0" at 20sp normal weight
                                            // in the same colour, so the first digit reads as the
                                            // score and the rest as the total.
                                            Text(
                                                buildAnnotatedString {
                                                    withStyle(
                                                        style = SpanStyle(
                                                            color = Color(
                                                                0xFF324452
                                                            ),
                                                            fontSize = 36.sp,
                                                            fontWeight = FontWeight.SemiBold
                                                        )
                                                    ) {
                                                        append("0")
                                                    }
                                                    withStyle(
                                                        style = SpanStyle(
                                                            color = Color(
                                                                0xFF324452
                                                            ),
                                                            fontSize = 20.sp,
                                                            fontWeight = FontWeight.Normal
                                                        )
                                                    ) {
                                                        append("/0")
                                                    }
                                                }
                                            )
                                        }
                                        Spacer(modifier = Modifier.height(10.dp))

                                    }
                                }

                            }
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // Comes after a fixed 12dp gap, so the card keeps at least 12dp above the
                        // button even when no leftover height remains.
                        Spacer(modifier = Modifier.weight(1F))
                        // The click does not navigate anywhere; it only shows a long toast through
                        // the application context, which the toast uses for display.
                        Button(
                            onClick = {
                                Toast.makeText(
                                    context.applicationContext,
                                    "Question wise analysis will be available soon",
                                    Toast.LENGTH_LONG
                                ).show()
                            },
                            modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 45.dp),
                            shape = RoundedCornerShape(50.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC))
                        ) {
                            // Text colour is fixed white regardless of the button's enabled state,
                            // set against the light green background given in
                            // ButtonDefaults.buttonColors.
                            Text(
                                "View Questionwise Analysis",
                                color = Color.White, fontWeight = FontWeight.SemiBold,
                                fontSize = 14.sp, fontFamily = appFontFamily
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    }

                }
            }
        }
    }
    }
}

/**
 * Replaces the held String in one write, so any composable reading this state recomposes with the
 * new text.
 */
private fun setStringStateA(
    stringState: MutableState<String>, value:String) {
    stringState.value = value

}
/**
 * Swaps the whole request object; readers observe the new reference, and the old request is no
 * longer reachable through this state.
 */
private fun setTestFeedbackRequestState(
    feedbackRequest: MutableState<TestFeedbackRequest>, request:TestFeedbackRequest) {
    feedbackRequest.value = request
}
/**
 * Assigning a new list reference is a write the snapshot system can observe, whereas adding or
 * removing items inside the list already held is not seen as a state change.
 */
private fun setOptionsListState(
    optionsState: MutableState<ArrayList<OptionsTwo?>>,option:ArrayList<OptionsTwo?>){
    optionsState.value = option
}
/**
 * Accepts null, so the state can be cleared as well as set.
 */
private fun setStringStateB(
    nameState: MutableState<String?>,value:String?){
    nameState.value = value
}
/**
 * Same nullable assignment as the previous helper, applied to the state passed as imageState.
 */
private fun setStringStateC(
    imageState: MutableState<String?>,value:String?){
    imageState.value = value
}
/**
 * Internal rather than private, so code elsewhere in the same module can call it as well; it
 * overwrites the Boolean with the given value and does not toggle it.
 */
internal fun setBooleanStateA(
    booleanState: MutableState<Boolean>,value:Boolean) {
    booleanState.value = value
}

/**
 * Body is the same as setBooleanStateA: a plain overwrite of the Boolean held by the state passed
 * in.
 */
internal fun setBooleanStateB(
    booleanState: MutableState<Boolean>,value:Boolean) {
    booleanState.value = value
}
