/*
 * Draws the screen a learner sees after finishing a test. A spinner shows while the view model's
 * score is loading. Once it has loaded, one marks_viewed analytics event goes to two trackers, and
 * a scrolling score card appears. The card's image and messages choose a tier from the percentage
 * scored, and buttons below it open the detailed report, sync responses and open analysis. The
 * caller owns every piece of state and passes it in as MutableState objects and callbacks. The
 * view model's scoreUIState decides what is drawn. feedbackEditVisibility, seeded from the
 * result's testExperience until submitFlag is set, decides whether the experience feedback box
 * slides in under the card.
 */
package apps.sellaro.lms.test.test_feedback.screen

import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assessments.data.HomeworkAndTestFeedbackRequest
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.presentation.TestSubmitFailure
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.utils.Util

import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * Holds no state of its own; the caller's MutableState and SnapshotStateList objects arrive
 * through the constructor. Values written to them here or in FeedbackTestBoxContent are seen by
 * the caller and trigger recomposition wherever they are read. The class is called like a
 * composable function through invoke, so one instance can be built and then placed in a layout by
 * calling it with padding values.
 */
class FeedbackTestScreenContent(
    private val testFeedbackViewModel: TestFeedbackViewModel,
    private val context: Context,
    private val scrollState: ScrollState,
    private var feedbackEditVisibility: MutableState<Boolean>,
    private val submitFailModelState: SubmitFailModel,
    private val buttonTitle: MutableState<String>,
    private val isFromAnalysis: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val bottomSheetId: MutableState<Int>,
    private val submitFlag: MutableState<Boolean>,
    private val commentText: MutableState<String>,
    private val testfeedbackRequest: MutableState<HomeworkAndTestFeedbackRequest>,
    private val radioGroupOptions: List<Int>,
    private val onSelectedChange: (Int) -> Unit,
    private val selected: MutableState<Int>,
    private val title: MutableState<String>,
    private val radioTextOptions: MutableState<ArrayList<OptionsTwo>>,
    private val selectedLabel: SnapshotStateList<String>,
    private val onSelectedTextChange: (String) -> Unit,
    private val experienceFeedbackRequest: ExperienceRequest,
    private val isConnected: Boolean
) {

    /**
     * Builds the whole screen in one pass. The score branch and the feedback box sit side by side
     * in whatever layout the caller places this in. Every read of scoreUIState.value or another
     * MutableState.value here subscribes this composition, so any change to those values re-runs
     * the affected parts.
     */
    @Composable
    operator fun invoke(ignoredPadding: PaddingValues) {
            // The loading flag picks exactly one of two branches: a centred spinner, or the
            // analytics effect together with the score card. Neither the analytics event nor the
            // card exists until loading ends.
            if (testFeedbackViewModel.scoreUIState.value.isLoading) {
                CenterCircularProgressIndicator()
            } else {

                // This block runs in an effect keyed on Unit, so marks_viewed is sent once when the
                // loaded branch enters the composition, not on every recomposition.
                LaunchedEffect(Unit) {
                // Fields are read once, when the effect starts, so a later change to the score or
                // the user name does not reach this event. The same keys and values are built
                // again below as a Bundle, so both trackers get matching data.
                val analyticsImpression: MutableMap<String, String> = HashMap()
                analyticsImpression["app_session_id"] = testFeedbackViewModel.sessionId
                analyticsImpression["user_id"] = testFeedbackViewModel.user_id.toString()
                analyticsImpression["user_admission_id"] = testFeedbackViewModel.admNo.toString()
                analyticsImpression["user_name"] = testFeedbackViewModel.userName.value.toString()
                analyticsImpression["app_name"] = Util.getAppName(context)
                // A null role becomes an empty string, so the map never holds a null value.
                analyticsImpression["user_role"] = testFeedbackViewModel.userRoleType ?: ""
                analyticsImpression["user_type"] =
                    if (testFeedbackViewModel.feePaid) "Paid" else "Unpaid"
                analyticsImpression["event_id"] = testFeedbackViewModel.testId.toString()
                analyticsImpression["event_name"] = testFeedbackViewModel.testName.toString()
                analyticsImpression["event_type"] = "Tests"
                analyticsImpression["event_status"] = "Ongoing"
                // The state value is turned into a string and parsed, so only a value whose text
                // is "true", case-insensitive, counts as time-bound. A null value gives the string
                // "null", which parses as false and reports "Mock Test/PYP".
                analyticsImpression["event_sub_type"] =
                    if (testFeedbackViewModel.isFromTimeBound.value.toString()
                            .toBoolean()
                    ) "TimeBound" else "Mock Test/PYP"
                analyticsImpression["event_user_status"] = "Finished"
                // Sent as an empty string in both payloads; nothing here measures the time spent.
                analyticsImpression["total_time_spen"] = ""
                // With no result, the safe call gives null, and toString turns it into the literal
                // text "null". The same holds for maximum_marks below.
                analyticsImpression["marks_achieved"] =
                    testFeedbackViewModel.scoreUIState.value.result?.score.toString()
                analyticsImpression["maximum_marks"] =
                    testFeedbackViewModel.scoreUIState.value.result?.totalMarks.toString()

                // Sends the map under the event name marks_viewed. The Firebase call below uses
                // the same event name, so the two trackers can be compared event for event.
                ILApplication.sendWEEvents(
                    "marks_viewed",
                    analyticsImpression
                )


                // The Bundle repeats every key of the map above. Keep the two lists in step when
                // adding or renaming a field.
                val params = Bundle()
                params.putString("app_session_id", testFeedbackViewModel.sessionId)
                params.putString("user_id", testFeedbackViewModel.user_id.toString())
                // Passed without toString, unlike the map entry above, so the value goes into the
                // Bundle in the type the view model gives it.
                params.putString("user_admission_id", testFeedbackViewModel.admNo)
                params.putString("user_name", testFeedbackViewModel.userName.value.toString())
                params.putString("app_name", Util.getAppName(context))
                params.putString("user_role", testFeedbackViewModel.userRoleType ?: "")
                params.putString(
                    "user_type",
                    if (testFeedbackViewModel.feePaid) "Paid" else "Unpaid"
                )
                params.putString("event_id", testFeedbackViewModel.testId.toString())
                params.putString("event_name", testFeedbackViewModel.testName.toString())
                params.putString("event_type", "Tests")
                params.putString("event_status", "Ongoing")
                params.putString("event_user_status", "Finished")
                params.putString(
                    "event_sub_type",
                    if (testFeedbackViewModel.isFromTimeBound.value.toString()
                            .toBoolean()
                    ) "TimeBound" else "Mock Test/PYP"
                )
                params.putString("total_time_spen", "")
                params.putString(
                    "marks_achieved",
                    testFeedbackViewModel.scoreUIState.value.result?.score.toString()
                )
                params.putString(
                    "maximum_marks",
                    testFeedbackViewModel.scoreUIState.value.result?.totalMarks.toString()
                )
                // The second and last send in the effect. Both sends happen inside the same
                // one-time effect, so neither repeats on recomposition.
                ILApplication.sendFirebaseAnalytics("marks_viewed", params)
                }


                // The innermost weighted column scrolls: verticalScroll feeds vertical drags into
                // scrollState and shifts its children, and its weighted height stays its least
                // height.
                Box {

                    // When feedbackEditVisibility is false, which is also when the feedback box
                    // below is shown, a full-size light-grey layer at 20% opacity is added. It is
                    // the first child of the Box, so the score column is drawn on top of it and
                    // the layer shows as a tint behind the card.
                    if (!feedbackEditVisibility.value) Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(0.2f)
                            .background(Color.LightGray)
                    )
                    // Outer column stacking the content area. Its only child takes the remaining
                    // height through weight.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Centres the padded content horizontally and fills the height left over
                        // by the Box.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Adds a 16dp margin on every side of the scrolling area.
                            Column(
                                modifier = Modifier.padding(16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The scrolling column shares the caller's scrollState, so the
                                // caller can read or set the scroll position from outside.
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .weight(1f)
                                        .verticalScroll(scrollState),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // A failed-submission banner is shown only when the incoming
                                    // failure model carries a failureId. A fresh SubmitFailModel
                                    // is built with that id, a true flag and fixed sync text, so
                                    // the message shown does not come from the incoming model.
                                    if (submitFailModelState.failureId != null)
                                        TestSubmitFailure(
                                            SubmitFailModel(
                                                submitFailModelState.failureId,
                                                true,
                                                "Test has not been submitted, Sync Now!"
                                            )
                                        )
                                    // With no result, the score defaults to -1.0 and the total to
                                    // 0. The division then gives negative infinity, toInt turns
                                    // that into Int.MIN_VALUE, and the lowest tier is chosen.
                                    // Example: score 42.5 of 50 gives 85.0, then 85, which falls
                                    // in the top tier.
                                    val score =
                                        testFeedbackViewModel.scoreUIState.value.result?.score?.toDouble()
                                            ?: -1.0
                                    val sub_score =
                                        testFeedbackViewModel.scoreUIState.value.result?.totalMarks?.toInt()
                                            ?: 0
                                    // toInt truncates rather than rounds. For example, 40.9 of 50
                                    // marks is 81.8%, which becomes 81 and reaches the top tier,
                                    // while 80.9% becomes 80 and stays in the middle tier. A score
                                    // of 0 out of 0 gives NaN, which toInt maps to 0.
                                    val result_s = score / sub_score * 100.0
                                    val percentage = (result_s.toInt())

                                    // Shadows the constructor's context inside this column, so the
                                    // image loader below is built from the composition's
                                    // LocalContext.
                                    val context = LocalContext.current
                                    // A loader built with a decoder for animated images, so the
                                    // tier drawables and the celebration background can animate.
                                    val imageLoader = ImageLoader.Builder(context)

                                        .components {
                                            // ImageDecoder exists only from API 28, so Coil's
                                            // ImageDecoderDecoder is added there and its
                                            // GifDecoder is added on older devices.
                                            if (Build.VERSION.SDK_INT >= 28) {
                                                add(ImageDecoderDecoder.Factory())
                                            } else {
                                                add(GifDecoder.Factory())
                                            }
                                        }.build()
                                    // Tier thresholds: above 80 is the top image, 41 to 80
                                    // inclusive is the middle image, and everything else,
                                    // including exactly 41 minus one and all negative values, gets
                                    // the lowest image. The two Text blocks below use the same cut
                                    // points and must be kept in step with this one.
                                    val imageResourceId = when {
                                        percentage > 80 ->
                                            R.drawable.excllent_score
                                        percentage in 41..80 ->
                                            R.drawable.improve_score
                                        else ->
                                            R.drawable.better_luck_score
                                    }
                                    // Loads the chosen tier drawable through the custom loader.
                                    // The model changes when the tier changes, so the painter
                                    // reloads.
                                    val painter = rememberAsyncImagePainter(
                                        model = imageResourceId,
                                        imageLoader = imageLoader
                                    )

                                    // Always loaded, whatever the score, but drawn only in the
                                    // above-80 case further down.
                                    val celebration =
                                        rememberAsyncImagePainter(
                                            model = R.drawable.cellabrations_bg,
                                            imageLoader = imageLoader
                                        )
                                    Spacer(modifier = Modifier.weight(1f))
                                    // Stacks the score card column and, in the top tier, the
                                    // celebration image in the same box, so the image is drawn
                                    // over the card.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                    ) {
                                        Column(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .align(Alignment.Center),
                                            verticalArrangement = Arrangement.Center,
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            // Shows the tier image at a fixed 125dp square.
                                            Image(
                                                painter = painter,
                                                contentDescription = "Celebrate",
                                                modifier = Modifier
                                                    .size(125.dp)
                                            )
                                            Spacer(modifier = Modifier.height(8.dp))
                                            // Heading text follows the same tiers as the image.
                                            // The top tier greets the user by name from the view
                                            // model's userName state.
                                            Text(
                                                text = when {
                                                    percentage > 80 -> {
                                                        "Good job ${testFeedbackViewModel.userName.value}!"
                                                    }
                                                    percentage in 41..80 -> {
                                                        "Nice! Well done. "
                                                    }
                                                    // A percentage of exactly 40 matches no explicit
                                                    // branch and falls to else, which repeats the
                                                    // below-40 text. The result is that 40 and lower
                                                    // share one message.
                                                    percentage < 40 -> {
                                                        "Uh oh ! That’s okay."
                                                    }
                                                    else -> {
                                                        "Uh oh ! That’s okay."
                                                    }
                                                }.toString(),
                                                textAlign = TextAlign.Center,
                                                color = Color(0xFF1E2A36),
                                                fontSize = 18.sp,
                                                fontWeight = FontWeight.SemiBold,
                                                fontFamily = appFontFamily,
                                            )
                                            Spacer(modifier = Modifier.height(8.dp))
                                            // Supporting line under the heading, picked by the
                                            // same tiers and with the same handling of exactly 40.
                                            Text(
                                                text = when {
                                                    percentage > 80 -> {
                                                        "You have scored good marks."
                                                    }
                                                    percentage in 41..80 -> {
                                                        "You can practice more & improve your score"
                                                    }
                                                    percentage < 40 -> {
                                                        "You need to revise your concepts again. Better luck next time!"
                                                    }
                                                    else -> {
                                                        "You need to revise your concepts again. Better luck next time!"
                                                    }
                                                },
                                                textAlign = TextAlign.Center,
                                                modifier = Modifier.fillMaxWidth(),
                                                color = Color(0xFF1E2A36),
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = appFontFamily,
                                            )
                                            Spacer(modifier = Modifier.height(15.dp))
                                            // Modifier order matters here: padding first, then a
                                            // 1dp teal border with 8dp corners, then a 5dp clip
                                            // that applies to the card's contents inside the
                                            // border.
                                            Box(
                                                modifier = Modifier
                                                    .padding(4.dp)
                                                    .border(
                                                        BorderStroke(1.dp, Color(0xFF42AEAF)),
                                                        RoundedCornerShape(8.dp)
                                                    )
                                                    .clip(RoundedCornerShape(5.dp))

                                            ) {

                                                Column(
                                                    modifier = Modifier.padding(15.dp),
                                                    verticalArrangement = Arrangement.Top,
                                                    horizontalAlignment = Alignment.Start
                                                ) {
                                                    // One row holds the score icon, a middle column with
                                                    // the label and time taken, and the large score
                                                    // figure on the right.
                                                    Row(
                                                        horizontalArrangement = Arrangement.Start,
                                                        verticalAlignment = Alignment.Top
                                                    ) {
                                                        Image(
                                                            painterResource(id = R.drawable.score_icon),
                                                            contentDescription = "score icon",
                                                            modifier = Modifier
                                                                .height(35.dp)
                                                                .width(35.dp)
                                                        )

                                                        Spacer(modifier = Modifier.width(20.dp))
                                                        // The weighted column takes all width left over
                                                        // after the icon, the spacers and the score text, so
                                                        // the score stays pinned to the right edge.
                                                        Column(
                                                            modifier = Modifier
                                                                .weight(1f, true)
                                                                .fillMaxWidth(),
                                                            verticalArrangement = Arrangement.Top,
                                                            horizontalAlignment = Alignment.CenterHorizontally
                                                        ) {

                                                            Text(
                                                                "Your Total score is",
                                                                color = Color(0xFF1E2A36),
                                                                fontSize = 16.sp,
                                                                fontWeight = FontWeight.SemiBold,
                                                                fontFamily = appFontFamily,
                                                            )
                                                            Spacer(modifier = Modifier.height(4.dp))
                                                            // The time-taken line is shown only when the value
                                                            // is neither null nor an empty string. Otherwise the
                                                            // label stands alone.
                                                            if (testFeedbackViewModel.scoreUIState.value.result?.timeTaken != null && testFeedbackViewModel.scoreUIState.value.result?.timeTaken != "") {
                                                                Text(
                                                                    testFeedbackViewModel.scoreUIState.value.result?.timeTaken.toString(),
                                                                    color = Color(0xFF1E2A36),
                                                                    fontSize = 12.sp,
                                                                    fontWeight = FontWeight.SemiBold,
                                                                    fontFamily = appFontFamily,
                                                                )
                                                            }
                                                        }
                                                        Spacer(modifier = Modifier.width(15.dp))
                                                        // Rounds to the nearest integer, with ties going up,
                                                        // so 42.5 shows as 43. The value is null when there
                                                        // is no result or no score, and the display then
                                                        // falls back to dashes.
                                                        val roundedTotalScore =
                                                            testFeedbackViewModel.scoreUIState.value.result?.score?.toDouble()
                                                                ?.roundToInt()

                                                        // Builds the score as two styled spans, a large
                                                        // numerator and a smaller "/total", within one Text.
                                                        val totalScore = buildAnnotatedString {

                                                            withStyle(
                                                                style = SpanStyle(
                                                                    color = Color(0xFF324452),
                                                                    fontSize = 36.sp,
                                                                    fontWeight = FontWeight.SemiBold
                                                                )
                                                            ) {
                                                                // Shows "-" instead of a number when the rounded
                                                                // score is null.
                                                                append(roundedTotalScore?.toString() ?: "-")
                                                            }

                                                            // The denominator also turns to "-" when the score
                                                            // is missing, so a missing score reads as "-/-"
                                                            // rather than "-/50". With a score of 42.5 out of
                                                            // 50, the two spans read "43/50".
                                                            withStyle(
                                                                style = SpanStyle(
                                                                    color = Color(0xFF324452),
                                                                    fontSize = 20.sp,
                                                                    fontWeight = FontWeight.W600
                                                                )
                                                            ) { append("/${if(roundedTotalScore == null) "-" else testFeedbackViewModel.scoreUIState.value.result?.totalMarks}") }
                                                        }
                                                        // Renders both spans; the styles come from the
                                                        // annotated string, not from Text parameters.
                                                        Text(
                                                            totalScore,
                                                        )

                                                    }
                                                    // Gap between the score row and the optional subject
                                                    // breakdown.
                                                    Spacer(modifier = Modifier.height(10.dp))
                                                    // The subject breakdown is drawn only when the
                                                    // result carries a subjects list.
                                                    // The lazy grid needs a bounded height inside
                                                    // the scrolling column.
                                                    testFeedbackViewModel.scoreUIState.value.result?.subjects?.let {
                                                        Box(Modifier.heightIn(max = LocalConfiguration.current.screenHeightDp.dp)) {
                                                            SubjectsView(
                                                                it
                                                            )
                                                        }
                                                    }


                                                }
                                            }

                                        }
                                        // Overlaid on the score card when the score is above 80%
                                        if (percentage > 80) {
                                            // With ContentScale.FillBounds and full width, the
                                            // celebration image is stretched to the card box's
                                            // width instead of keeping its aspect ratio. It is
                                            // drawn after the card column, so it sits on top.
                                            Image(
                                                painter = celebration,
                                                contentDescription = "Celebrate",
                                                modifier = Modifier.fillMaxWidth(),
                                                contentScale = ContentScale.FillBounds
                                            )


                                        }
                                    }
                                    // Fixed gap under the card before the flexible spacer and the
                                    // buttons.
                                    Spacer(modifier = Modifier.height(12.dp))

                                    Spacer(modifier = Modifier.weight(1f))
                                    // The detailed-report button appears only when a result exists
                                    // and its detailReport flag is true. It is disabled while
                                    // isDetailedReportLoading is set, so a second tap cannot start
                                    // another load. The extra clickable modifier has an empty
                                    // handler and adds an unbounded ripple; the Button's own
                                    // onClick, built by ViewDetailedReportAction, does the work.
                                    if (testFeedbackViewModel.scoreUIState.value.result != null && testFeedbackViewModel.scoreUIState.value.result!!.detailReport)
                                        Button(
                                            onClick = ViewDetailedReportAction(buttonTitle, isFromAnalysis, testFeedbackViewModel, scope, modalBottomSheetState),
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(45.dp)
                                                .clickable(
                                                    interactionSource = remember { MutableInteractionSource() },
                                                    indication = ripple(bounded = false),
                                                    onClick = {}
                                                ),
                                            content = { ViewReportButtonContent(viewModel = testFeedbackViewModel) },
                                            colors = ButtonDefaults.buttonColors(
                                                backgroundColor = Color(0xFF263643),
                                                contentColor = Color.White
                                            ),
                                            enabled = !testFeedbackViewModel.scoreUIState.value.isDetailedReportLoading,
                                            shape = RoundedCornerShape(50.dp)
                                        )

                                    // && binds tighter than ||, so the sync button shows when not
                                    // browsing and either (offline consent and responses not yet
                                    // synced) or the online submit failed. Example: consent
                                    // "ONLINE", a failed online submit and a browse flag that is
                                    // not "true" show the button. The browse flag is compared as
                                    // text, so a null value counts as not browsing.
                                    if (
                                        testFeedbackViewModel.isFromBrowse.value
                                            .toString() != "true" &&
                                        (testFeedbackViewModel.userTestAttemptConsent == "OFFLINE" &&
                                                !testFeedbackViewModel.isResponseSynced || testFeedbackViewModel.isOnlineTestSubmitFailed.value)
                                    ) Button(
                                        onClick = SyncResponsesOnClick(context, testFeedbackViewModel),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .defaultMinSize(minHeight = 45.dp),
                                        content = { SyncButtonContent(testFeedbackViewModel = testFeedbackViewModel) },
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = Color(0xFF263643),
                                            contentColor = Color.White,
                                            disabledBackgroundColor = Color(0xFF263643)
                                        ),
                                        enabled = testFeedbackViewModel.isSyncResponseButtonEnable.value,
                                        shape = RoundedCornerShape(50.dp)
                                    )
                                    // Gap between the sync button and the analysis button.
                                    Spacer(modifier = Modifier.height(12.dp))

                                    // The analysis button is hidden whenever the browse flag's
                                    // text is "true", and shown in every other case, including
                                    // null.
                                    if (
                                        !(testFeedbackViewModel.isFromBrowse.value
                                            .toString() == "true")
                                    ) Button(
                                        onClick = ViewAnalysisOnClick(buttonTitle, isFromAnalysis, testFeedbackViewModel, scope, bottomSheetId, modalBottomSheetState),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .defaultMinSize(minHeight = 45.dp),
                                        content = analysisButtonContent,
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = Color(0xFFB5F0DC)
                                        ),
                                        shape = RoundedCornerShape(50.dp)
                                    )
                                    // Bottom gap so the last button does not touch the end of the
                                    // scrolling area.
                                    Spacer(modifier = Modifier.height(12.dp))
                                }
                            }
                        }
                    }
                }
            }
            // When submitFlag is false, the visibility is taken from testExperience once the
            // result carries it. This check sits outside the loading branch, so it runs on every
            // recomposition while the score is still loading too. Once submitFlag is true,
            // whatever value was set elsewhere is left alone.
            if (!submitFlag.value) {
                // A true testExperience sets feedbackEditVisibility to true, which hides the
                // feedback box. A false value shows the box and turns on the grey tint behind the
                // card.
                testFeedbackViewModel.scoreUIState.value.result?.testExperience?.let { feedbackEditVisibility.value = it }
            }
            // The box is shown when feedbackEditVisibility is false and animates in and out as
            // that value flips.
            AnimatedVisibility(visible = !feedbackEditVisibility.value) {
                // The box gets the same state objects as this screen, including submitFlag and
                // feedbackEditVisibility. Anything it writes to them is read here on the next
                // recomposition. It is invoked with this, which is the AnimatedVisibility scope,
                // so its content can take part in the enter and exit animation.
                FeedbackTestBoxContent(
                    submitFailModelState,
                    testFeedbackViewModel,
                    bottomSheetId,
                    commentText,
                    testfeedbackRequest,
                    radioGroupOptions,
                    onSelectedChange,
                    selected,
                    title,
                    radioTextOptions,
                    selectedLabel,
                    onSelectedTextChange,
                    experienceFeedbackRequest,
                    scope,
                    submitFlag,
                    feedbackEditVisibility,
                    isConnected,
                    context
                )(this)
            }
    }

}
