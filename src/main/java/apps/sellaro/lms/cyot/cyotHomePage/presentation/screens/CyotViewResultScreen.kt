/*
 * Shows the result of a finished test. It reads the score, total marks, test name and user name
 * from the screen's view model and turns them into a whole-number percentage, which picks an
 * image, a headline and a message from three bands. The bands are above 80 percent, 41 to 80, and
 * everything else, and the top band also lays a celebration image over the result. The score is
 * shown as "score / total", and a button opens the question-wise analysis for the test. Both the
 * system back gesture and the close icon in the custom top bar pop the navigation back stack.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import android.os.Build
import android.text.TextUtils
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.ui.theme.AppFontFamily
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Every value is read from the view model's state on each recomposition. testName must be non-null
 * by the time this composes, because both the top bar and the button assert it with !!.
 */
@Composable
fun CyotViewResultScreen(
    navController: NavHostController,
    model: CyotViewResultViewModel = hiltViewModel(),
    cyotSharedViewModal: CyotSharedViewModal,
) {
    val userName = model.userName
    // A null score gives 0. The literal string "null" also ends at 0, because
    // TextUtils.isDigitsOnly rejects letters. Any other string is parsed as a float and rounded to
    // the nearest Int, so "7.6" becomes 8 and "7.4" becomes 7.
    val scoreLocal = if (model.totalScore.value != null) {
        if (model.totalScore.value == "null") {
            if (TextUtils.isDigitsOnly(model.totalScore.value!!)) {
                model.totalScore.value?.toFloat()?.roundToInt()
            } else 0
        } else {
            model.totalScore.value?.toFloat()?.roundToInt()
        }
    } else 0
    // The value is turned into text and parsed, so a stored 20, 20.0 or "20" all give 20.
    // Fractions round the same way as the score, so 19.5 becomes 20.
    val totalMarks = model.totalMarks.value.toString().toFloat().roundToInt()
    val testName = model.testName.value
    val studentTestId = model.studentTestId.value
    val scheduleId = model.scheduleId.value
    val testDueDate = model.testDueDate.value
    val isFromTimeBound = model.isFromTimeBound.value.toString()
    val testId = model.testId.value.toString()

    // Back handling is always enabled here, so the system back gesture does exactly what the close
    // icon in the top bar does.
    BackHandler(
        enabled = true
    ) {
        navController.popBackStack()
    }

    val twoDecimalFormat = DecimalFormat()
    twoDecimalFormat.setDecimalSeparatorAlwaysShown(false)

    // The top bar gets popBackStack as its close action and shows the test name as its title.
    androidx.compose.material.Scaffold(topBar = {
        TopAppBarLocal(backButton = {
            navController.popBackStack()
        }, model = model, testName = testName!!)
    }) {

        Column() {

            // weight(1f) gives this column all the vertical space left in the outer Column, and
            // its content is centred inside that space.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // This column fills the padded area. The weighted spacers inside it split the
                    // free height around the result block.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,

                        ) {
                        // Integer arithmetic truncates the percentage. For example, 17 of 20 gives
                        // 85, 33 of 40 gives 3300 / 40 = 82, and 8 of 20 gives 40. A zero score
                        // skips the division and yields 0.
                        val scoreInPercentage = if (scoreLocal != null) {
                            if (scoreLocal != 0) {
                                (scoreLocal ?: 0) * 100 / totalMarks
                            } else {
                                0
                            }
                        } else {
                            0
                        }

                        val context = LocalContext.current

                        // On API 28 and newer, Coil decodes through the platform ImageDecoder, and
                        // older devices fall back to GifDecoder. Either way, animated GIF
                        // drawables can play. Both painters below share this loader.
                        val imageLoader = ImageLoader.Builder(context).components {
                            if (Build.VERSION.SDK_INT >= 28) {
                                add(ImageDecoderDecoder.Factory())
                            } else {
                                add(GifDecoder.Factory())
                            }
                        }.build()

                        // The band is chosen as follows: above 80 shows excellent_score, 41 to 80
                        // inclusive shows improve_score, and anything else, including exactly 40
                        // and 0, shows better_luck_score. The headline, the message and the
                        // celebration overlay below repeat these same thresholds, so a band change
                        // has to be made in every place.
                        val imagePainterNone = rememberAsyncImagePainter(
                            if (scoreInPercentage > 80) {
                                R.drawable.excllent_score
                            } else if (scoreInPercentage in 41..80) {
                                R.drawable.improve_score
                            } else {
                                R.drawable.better_luck_score
                            },
                            imageLoader = imageLoader
                        )

                        // The celebration painter is created for every score but is only drawn in
                        // the top band.
                        val imagePainterCellebr = rememberAsyncImagePainter(
                            R.drawable.cellabrations_bg,
                            imageLoader = imageLoader
                        )
                        // This weighted spacer and the one after the Box take equal shares of the
                        // free height. That centres the result block and pushes the button toward
                        // the bottom.
                        Spacer(modifier = Modifier.weight(1f))
                        // The Box stacks the result column and, for the top band, the celebration
                        // image. The image is declared later, so it is drawn on top of the text.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(alignment = Alignment.Center),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Image(
                                    painter = imagePainterNone,
                                    contentDescription = "Celebrate",
                                    modifier = Modifier.size(125.dp)
                                )
                                Spacer(modifier = Modifier.height(height = 24.dp))


                                // The headline follows the same three bands as the image, and only
                                // the top band includes the user's name.
                                Text(
                                    text = if (scoreInPercentage > 80) "Good job $userName!" else if (scoreInPercentage in 41..80) "Nice! Well done. " else "Uh oh ! That’s okay.",
                                    color = Color(0xFF1E2A36),
                                    modifier = Modifier,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.W600,
                                    fontFamily = AppFontFamily,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 27.sp,
                                )
                                Spacer(modifier = Modifier.height(height = 8.dp))
                                // The branches for below 40 and the final else give the same text,
                                // so every percentage of 40 or less shows the revise message. 41
                                // to 80 asks for more practice.
                                Text(
                                    text = if (scoreInPercentage > 80) "You have scored good marks."
                                    else if (scoreInPercentage in 41..80) "You can practice more & improve your score"
                                    else if (scoreInPercentage < 40) "You need to revise your concepts again. Better luck next time!" else "You need to revise your concepts again. Better luck next time!",
                                    modifier = Modifier
                                        .padding(
                                            horizontal = 16.dp, vertical = 0.dp,
                                        )
                                        .fillMaxWidth(),
                                    color = Color(0xFF1E2A36),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.W500,
                                    fontFamily = AppFontFamily,
                                    textAlign = TextAlign.Center,
                                )
                                Spacer(modifier = Modifier.height(height = 24.dp))

                                Text(
                                    text = "You scored",
                                    color = Color(0xFF1E2A36),
                                    modifier = Modifier,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.W600,
                                    fontFamily = AppFontFamily,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 24.sp,
                                )

                                Spacer(modifier = Modifier.height(height = 8.dp))


                                // The score is drawn in blue, semi-bold, followed by " / total" in
                                // the dark text colour. A null score is shown as "0".
                                Text(
                                    buildAnnotatedString {
                                        withStyle(
                                            style = SpanStyle(
                                                color = Color(0xFF1279C8),
                                                fontWeight = FontWeight.W600,
                                            )
                                        ) {
                                            append(scoreLocal?.toString() ?: "0")
                                        }
                                        withStyle(
                                            style = SpanStyle(
                                                color = Color(0xFF1E2A36),
                                            )
                                        ) {
                                            append(" / $totalMarks")
                                        }
                                    },
                                    fontSize = 36.sp,
                                    fontWeight = FontWeight.W600,
                                    fontFamily = AppFontFamily,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 54.sp,
                                )

                            }

                            // The overlay only appears above 80 percent. It is stretched to the
                            // Box's full width with FillBounds, covering the result column.
                            if (scoreInPercentage > 80) {
                                Image(
                                    painter = imagePainterCellebr,
                                    contentDescription = "Celebrate",
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        Spacer(modifier = Modifier.weight(1f))


                        Spacer(modifier = Modifier.height(12.dp))

                        // The button opens the question-wise analysis screen through Screen's
                        // passParams, using the test id and the test name. testName is asserted
                        // non-null again here.
                        Button(
                            onClick = {

                                navController.navigate(
                                    Screen.CyotTestQuestionWiseAnalysisScreen.passParams(
                                        testId, testName!!, testId
                                    )
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 45.dp),
                            shape = RoundedCornerShape(50.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color(0xFFB5F0DC)
                            )
                        ) {
                            // The label is white on the light green background set in the button
                            // colours.
                            Text(
                                text = "View Answers",
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W600,

                                )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }


        }

    }
}


/**
 * A single row holds the title at the start and the close icon at the end, pushed apart by
 * SpaceBetween. Tapping the icon calls backButton.
 */
@Composable
private fun TopAppBarLocal(
    modifier: Modifier = Modifier,
    backButton: () -> Unit,
    model: CyotViewResultViewModel,
    testName: String,
) {
    Row(
        modifier = modifier
            .background(color = Color.White)
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Long test names are cut to one line with a trailing ellipsis.
            Text(
                text = testName,
                color = Color(0xFF263643),
                modifier = Modifier.padding(
                    horizontal = 16.dp, vertical = 13.dp
                ),
                fontSize = 17.sp,
                fontWeight = FontWeight.W600,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // The interaction source is remembered so it survives recomposition. Passing it with
        // indication = null makes the close tap show no ripple.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(24.dp)
                .clickable(interactionSource = interactionSource, indication = null) {
                    backButton()
                }, contentAlignment = Alignment.Center
        ) {
            // The close icon is a vector drawable loaded from resources and drawn at its own size
            // inside the 24 dp box.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
                contentDescription = "Download Detailed Report Icon",
                modifier = Modifier.wrapContentSize()
            )
        }
    }
}
