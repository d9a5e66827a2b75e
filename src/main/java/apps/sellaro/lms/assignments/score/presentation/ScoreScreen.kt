/*
 * Shows a homework result screen with a score summary, two action buttons and a smiley-based
 * feedback flow. ScoreScreen asks GetScoreViewModel for the score on every resume and shows a
 * spinner while scoreUIState is loading. It then turns score and totalMarks into a whole
 * percentage that picks the image and both messages. Feedback state lives in remembered holders
 * inside ScoreScreen and is handed to scoreFeedbackContent. onSelectedChange maps a smiley's
 * drawable id to a rating of 1–4, a prompt and option chips, then posts PostHomeworkFeedback.
 * ExamFeedBack and EditFeedback draw smiley rows whose drawable ids double as option values.
 */
package apps.sellaro.lms.assignments.score.presentation

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assignments.offline.domain.model.HomeWorkModel
import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.utils.Util
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope

/**
 * Draws a bordered row with a prompt and one circular icon per entry of radioGroupOptions. Each
 * entry is a drawable resource id that also serves as the option's value, so the highlighted icon
 * is the one whose id equals `selected`. A tap only calls onSelectedChange with that id, and the
 * caller owns the selection state.
 */
@Composable
fun ExamFeedBack(
    radioGroupOptions: List<Int>,
    selected: Int,
    onSelectedChange: (Int) -> Unit
) {
    Box(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .border(BorderStroke(1.dp, Color(0xFFFFEFB5)), RoundedCornerShape(8.dp))
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 11.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "How was it?",
                fontSize = 16.sp
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {

                for (s in radioGroupOptions) {
                    // Keyed on both the callback and the id, so the same lambda instance is reused
                    // across recompositions while neither changes.
                    val onClick = remember(onSelectedChange, s) { { onSelectedChange(s) } }
                    // Both modifier chains clip to a circle; the chosen icon gets a filled pale
                    // background and every other icon gets a 1dp grey ring instead.
                    val kahciSelected =
                        Modifier
                            .clip(CircleShape)
                            .background(Color(0xFFFFEFB5))
                    val kachiUnSelected = Modifier
                        .clip(CircleShape)
                        .border(BorderStroke(1.dp, Color(0xFFEFEFEF)), CircleShape)
                    // The tint or ring is applied before `selectable` and the 8dp padding, so it
                    // surrounds the padded icon. `selectable` also exposes the selected state to
                    // accessibility services.
                    Box(
                        modifier = (if (s == selected) kahciSelected else kachiUnSelected)
                            .selectable(
                                selected = s == selected,
                                onClick = onClick
                            )
                            .padding(8.dp)
                    ) {
                        // The id is passed straight to painterResource, so radioGroupOptions may
                        // hold only drawable resource ids.
                        Image(
                            painterResource(s),
                            contentDescription = "feedBack"
                        )
                    }
                }
            }

        }
    }
}

/**
 * Builds the whole score screen from GetScoreViewModel state. That state covers the loading flag,
 * the result's score, totalMarks and testExperience, plus userName, admNo and studentTestId. All
 * feedback state is created here and shared by reference with scoreFeedbackContent.
 */
@Composable
fun ScoreScreen(
    navController: NavController,
    assignment: HomeWorkModel?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    getScoreViewModel: GetScoreViewModel = hiltViewModel()
) {
    // Keyed on lifecycleOwner, so a new owner removes the old observer and registers a fresh one.
    // The score is re-requested on every ON_RESUME, which covers first display and each return to
    // this destination or to the foreground.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                getScoreViewModel.onEvent(ScoreEvents.GetScore)
            }
        }
        // A lifecycle brings a newly added observer up to its current state, so adding this
        // observer while already resumed fires ON_RESUME at once and triggers the first GetScore.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer when the effect leaves composition stops later resumes from
        // calling into the view model.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Holds the drawable id of the chosen smiley. The value 0 is never a valid resource id, so no
    // icon starts highlighted.
    val selectedState = remember { mutableStateOf(0) }
    var selected by selectedState
    // The State object is kept apart from the delegated var below so that it can act as a stable
    // remember key for onSelectedTextChange.
    val selectedTextState = remember { mutableStateOf("") }
    var selectedText by selectedTextState
    // Starts with one empty-string element rather than empty. It is passed as selectedOptions, and
    // onSelectedChange clears it.
    val selectedLabel = remember { mutableStateListOf("") }
    val commentText = remember { mutableStateOf("") }
    // Order matters: index i here lines up with questions[0].options[i] of the feedback request.
    // Unhappy, neutral, happy and super are indices 0–3 and give ratings 1–4.
    val radioGroupOptions =
        listOf<Int>(
            R.drawable.ic_unhappy,
            R.drawable.ic_img_neutral,
            R.drawable.ic_lms_happy,
            R.drawable.ic_super
        )
    // Passed to scoreFeedbackContent. While it stays false, the block near the end keeps copying
    // the result's testExperience into feedbackEditVisibility.
    val submitFlag = remember {
        mutableStateOf(false)
    }

    // Built from the default locale's pattern with at most three fraction digits. Because the
    // separator is not forced, 12.0f prints as "12" and 7.5f prints as "7.5".
    val twoDecimalFormat = DecimalFormat()
    twoDecimalFormat.isDecimalSeparatorAlwaysShown = false

    // The option chips for the current smiley. onSelectedChange replaces the whole list, while
    // onSelectedTextChange flips the `selected` flag of items inside it.
    val radioTextOptions = remember { mutableStateOf(arrayListOf<OptionsTwo>(OptionsTwo())) }
    val title = remember {
        mutableStateOf("")
    }
    // Set to 1–4 by onSelectedChange and stays 0 until a smiley is chosen.
    val rating = remember {
        mutableStateOf<Int>(0)
    }
    val question = remember {
        mutableStateOf("")
    }

    val scrollState = rememberScrollState()
    // True hides the feedback panel, since its AnimatedVisibility uses the negation. True also
    // turns the app bar white and drops the grey overlay. False shows the panel with a translucent
    // grey bar and overlay.
    val feedbackEditVisibility = remember { mutableStateOf(false) }

    // Built once, with no remember keys, from admNo and studentTestId as read at first
    // composition. onSelectedChange indexes questions[0].options from 0 to 3, so the request Util
    // returns needs at least four options in its first question.
    val hwAndTestsFeedbackRequest = remember {
        mutableStateOf(
            Util.hwAndTestFeedbackRequest(
                getScoreViewModel.admNo.toString(),
                getScoreViewModel.studentTestId.value,
                "HOMEWORK"
            )
        )
    }
    // Builds the request from the values read when it is called. selectedOptions is the live
    // selectedLabel list object itself, not a copy.
    val studentTestIds = ArrayList<String>()
    studentTestIds.add(getScoreViewModel.studentTestId.value.toString())
    fun experienceFeedbackRequest() = ExperienceRequest(
        studentAssessmentId = studentTestIds,
        assessmentType = "HOMEWORK",
        rating = rating.value,
        question = question.value,
        selectedOptions = selectedLabel,
        comment = commentText.value
    )

    // Resets the comment, the current chip text and the chosen labels, then records the new
    // smiley. It marks only the matching request option as selected and loads that option's chips
    // and title. Finally it posts a request built from the newly set rating and question, not the one
    // created this lambda. For example, tapping ic_lms_happy (index 2) sets options[2].selected to
    // true and options 0, 1 and 3 to false, sets rating to 3, and loads options[2].options as the
    // chips.
    val onSelectedChange: (Int) -> Unit = { it ->
        hwAndTestsFeedbackRequest.value.comment = ""
        selectedText = ""
        selectedLabel.clear()
        for (each in radioGroupOptions.indices) {
            // The chip flags are cleared only when the previous selection was one of the smileys.
            // On the first tap `selected` is still 0, so this step is skipped. Because the ids are
            // distinct, the inner loop runs at most once.
            if (selected == radioGroupOptions[each]) {
                for (i in radioTextOptions.value.indices) {
                    radioTextOptions.value[i].selected = false
                }
            }
        }
        selected = it
        for (i in radioGroupOptions.indices) hwAndTestsFeedbackRequest.value.questions[0]?.options?.get(
            i
        )?.selected =
            selected == radioGroupOptions[i]
        when (selected) {
            // Each branch pairs a smiley with the request option at its index in
            // radioGroupOptions. An id outside the four leaves rating, question, chips and title
            // unchanged.
            R.drawable.ic_img_neutral -> {
                rating.value = 2
                question.value = "What needs to be improved?"
                radioTextOptions.value =
                    hwAndTestsFeedbackRequest.value.questions[0].options[1].options
                title.value =
                    hwAndTestsFeedbackRequest.value.questions[0].options[1].title.toString()
            }
            R.drawable.ic_lms_happy -> {
                rating.value = 3
                question.value = "What needs to be improved?"
                radioTextOptions.value =
                    hwAndTestsFeedbackRequest.value.questions[0].options[2].options
                title.value =
                    hwAndTestsFeedbackRequest.value.questions[0].options[2].title.toString()
            }
            R.drawable.ic_super -> {
                rating.value = 4
                question.value = "What went well?"
                radioTextOptions.value =
                    hwAndTestsFeedbackRequest.value.questions[0].options[3].options
                title.value =
                    hwAndTestsFeedbackRequest.value.questions[0].options[3].title.toString()
            }
            R.drawable.ic_unhappy -> {
                rating.value = 1
                question.value = "What went wrong?"
                radioTextOptions.value =
                    hwAndTestsFeedbackRequest.value.questions[0].options[0].options
                title.value =
                    hwAndTestsFeedbackRequest.value.questions[0].options[0].title.toString()
            }
        }

        getScoreViewModel.onEvent(
            ScoreEvents.PostHomeworkFeedback(
                experienceFeedbackRequest()
            )
        )
    }
    // Remembered on three holders that never change identity, so one lambda serves the whole
    // screen lifetime. A tapped label is toggled in or out of selectedLabel. Only the chip whose
    // label was most recently added is then flagged, and removing a label clears every flag. For example, tapping "A" then
    // "B" leaves both in selectedLabel, but only B's chip is flagged.
    val onSelectedTextChange = remember(selectedTextState, selectedLabel, radioTextOptions) {
        { it: String ->
            selectedText = it
            if (selectedLabel.contains(it)) {
                selectedLabel.remove(it)
                selectedText = ""
            } else {
                selectedLabel.add(it!!)
            }
            // This loop sets or clears every chip's flag, so at most one chip is marked at a time
            // even when several labels are chosen.
            for (i in radioTextOptions.value.indices)
                radioTextOptions.value[i].selected =
                    selectedText == radioTextOptions.value[i].label
        }
    }

    // Starts true and is handed, together with navController and feedbackEditVisibility, to
    // topBarNavigationIcon.
    val isBackClickedEnable = remember { mutableStateOf(true) }

    // The top bar is white while the panel is hidden and 20%-alpha light grey while it shows,
    // matching the overlay drawn beneath the content.
    Scaffold(

        topBar = {
            val appBarTintValue =
                if (feedbackEditVisibility.value) Color(0xffFFFFFF) else Color.LightGray.copy(0.2f)
            TopAppBar(

                title = {
                    ScoreScreenTitle(getScoreViewModel)()
                },
                modifier = Modifier.defaultMinSize(minHeight = 48.dp),
                navigationIcon = {
                    ScoreScreenBackButton(
                        isBackClickedEnable,
                        navController,
                        feedbackEditVisibility
                    )()
                },
                backgroundColor = appBarTintValue,
                elevation = 0.dp


            )
        }
    ) { paddingValues ->
        if (getScoreViewModel.scoreUIState.value.isLoading) {
            // While loading, the spinner replaces the score content and both buttons, but the
            // feedback panel logic after this if/else still runs.
            CenterCircularProgressIndicator()
        } else {
            Box {
                // Drawn first in the Box, so it sits beneath the score column while the feedback
                // panel is showing.
                if (feedbackEditVisibility.value == false) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(0.2f)
                            .background(Color.LightGray)
                    )
                }
                Column() {

                    // The weight works because this Column sits inside the parameterless Column
                    // above. It lets the content take the remaining height so the spacers can push
                    // the buttons down.
                    Column(
                        modifier = Modifier.fillMaxSize() .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {


                        Column(modifier = Modifier.padding(16.dp)) {
                            // verticalScroll shifts the content when it is taller than this column's
                            // weighted height, which stays its least height.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .weight(1f)
                                    .verticalScroll(scrollState),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // A missing score becomes -1.0 and a missing total becomes 0. The
                                // total is truncated to an Int, but the division stays in Double.
                                // For example, 17 of 20 gives 85.0 and then 85. With a total of 0
                                // the quotient is infinite or NaN, and Kotlin's toInt turns +∞
                                // into Int.MAX_VALUE, -∞ into Int.MIN_VALUE and NaN into 0. A
                                // missing score with no total therefore lands in the lowest tier.
                                val scoredMarks =
                                    getScoreViewModel.scoreUIState.value.result?.score?.toDouble()
                                        ?: -1.0
                                val totalMarks =
                                    (getScoreViewModel.scoreUIState.value.result?.totalMarks?.toDouble()
                                        ?: 0.0).toInt()
                                val totalPercentage = ((scoredMarks / totalMarks) * 100).toInt()
                                // Adds an animated-image decoder so the score drawables can play:
                                // the platform ImageDecoder path from API 28 and Coil's GifDecoder
                                // below that.
                                val imageLoader = ImageLoader.Builder(LocalContext.current).components {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        add(ImageDecoderDecoder.Factory())
                                    } else {
                                        add(GifDecoder.Factory())
                                    }
                                }.build()
                                // The tiers are above 80, 41 to 80, and everything else. For
                                // example, 81 shows excellent_score, 80 shows improve_score and 40
                                // shows better_luck_score. The same thresholds choose both
                                // messages below.
                                val image = rememberAsyncImagePainter(
                                    model = if (totalPercentage > 80) R.drawable.excllent_score else if (totalPercentage in (41..80)) R.drawable.improve_score else R.drawable.better_luck_score,
                                    imageLoader = imageLoader
                                )
                                    // Always loaded, but drawn only in the top tier (see the check
                                    // after the column).
                                    val bgImgOne = rememberAsyncImagePainter(
                                        model = R.drawable.cellabrations_bg,
                                        imageLoader = imageLoader
                                    )



                                Spacer(modifier = Modifier.weight(1f))
                                Box(modifier = Modifier.fillMaxWidth()){

                                    Column(
                                        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                    Image(
                                        painter = image,
                                        contentDescription = "Celebrate",
                                        modifier = Modifier.size(125.dp)
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                    // Only the top-tier greeting includes the view model's
                                    // userName.
                                    val message = if (totalPercentage > 80) {
                                        "Good job ${getScoreViewModel.userName.value}!"
                                    } else if (totalPercentage in (41..80)) {
                                        "Nice! Well done. "
                                    } else {
                                        "Uh oh ! That’s okay."
                                    }
                                    Text(
                                        text = message,
                                        color = Color(0xFF1E2A36),
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = appFontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                    // The `< 40` branch and the else branch give the same text, so
                                    // every value up to 40, including negative ones, shows the
                                    // revise message.
                                    val adviceMessage = when {
                                        totalPercentage > 80 -> {
                                            "You have scored good marks."
                                        }
                                        totalPercentage in (41..80) -> {
                                            "You can practice more & improve your score"
                                        }
                                        totalPercentage < 40 -> {
                                            "You need to revise your concepts again. Better luck next time!"
                                        }
                                        else -> {
                                            "You need to revise your concepts again. Better luck next time!"
                                        }

                                    }
                                    Text(
                                        text = adviceMessage,
                                        modifier = Modifier.fillMaxWidth(),
                                        color = Color(0xFF1E2A36),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                    Spacer(modifier = Modifier.height(32.dp))
                                    Text(
                                        text = "Your score is",
                                        color = Color(0xFF1E2A36),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = appFontFamily
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                    // Builds "score / total" as one string: the score in a blue
                                    // 26sp span and the slash and total in a default-colour span
                                    // of the same size.
                                    val scoreText = buildAnnotatedString {
                                        withStyle(
                                            style = SpanStyle(
                                                color = Color(0xFF1279C8),
                                                fontSize = 26.sp,
                                                fontWeight = FontWeight.W600
                                            )
                                        ) {
                                            // A non-null score that passes isOnlyNumber is parsed
                                            // as a Float and formatted; anything else shows as
                                            // "0". For example, "7.50" shows as "7.5", "12" as
                                            // "12" and "abc" as "0".
                                            append(
                                                if (getScoreViewModel.scoreUIState.value.result?.score != null) {
                                                    if (isOnlyNumber(getScoreViewModel.scoreUIState.value.result?.score!!)) {
                                                        twoDecimalFormat.format(
                                                            getScoreViewModel.scoreUIState.value.result?.score?.toFloat()
                                                        )
                                                    } else {
                                                        twoDecimalFormat.format(0.0f)
                                                    }

                                                } else {
                                                    twoDecimalFormat.format(0.0f)
                                                }
                                            )
                                        }

                                        withStyle(
                                            style = SpanStyle(
                                                color = Color.Unspecified,
                                                fontSize = 26.sp,
                                                fontWeight = FontWeight.W600
                                            )
                                        ) {
                                            // The total is shown truncated to a whole number, so
                                            // "20.0" shows as "/ 20". A null total leaves only " /
                                            // ".
                                            val totalMarks =
                                                getScoreViewModel.scoreUIState.value.result?.totalMarks
                                            append("${" / " + if (totalMarks != null) totalMarks.toFloat().toInt() else ""}")
                                        }
                                    }
                                    Text(text = scoreText)

                                }
                                // Placed after the column in the same Box, so the stretched
                                // celebration image is drawn over the message area, and only above
                                // 80%.
                                if(totalPercentage>80) {
                                    Image(
                                        painter = bgImgOne,
                                        contentDescription = "Celebrate",
                                        modifier = Modifier.fillMaxWidth(),

                                        contentScale = ContentScale.FillBounds
                                    )}

                                }
                            Spacer(modifier = Modifier.height(12.dp))
                            Spacer(modifier = Modifier.weight(1f))
                            // Both buttons pass the composition's coroutine scope to their
                            // handlers, so any coroutine launched in it is cancelled when
                            // ScoreScreen leaves composition.
                            Button(
                                onClick = {

                                    LaunchAnalysisNavigation(coroutineScope, navController, getScoreViewModel)()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .defaultMinSize(minHeight = 45.dp),
                                shape = RoundedCornerShape(50.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(
                                        0xFF263643
                                    ),
                                    contentColor = Color.White
                                ),
                                content = {

                                    Text(
                                        "See Solutions",
                                        color = Color.White,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily
                                    )
                                },
                                enabled = true
                            )
                            Spacer(modifier = Modifier.height(12.dp))

                            Button(
                                onClick = {
                                    LaunchReportNavigation(
                                        coroutineScope,
                                        navController, getScoreViewModel
                                    )()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .defaultMinSize(minHeight = 45.dp),
                                shape = RoundedCornerShape(50.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor =
                                    Color(0xFFB5F0DC),
                                ),

                                content = {
                                    Text(
                                        "Practice More",
                                        color = Color(0xff1D94D4),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                },
                                enabled = true
                            )

                            Spacer(modifier = Modifier.height(12.dp))
                            }
                        }
                    }
                }
            }

        }
        // This block runs on every recomposition. When testExperience is present it writes that
        // value into feedbackEditVisibility, and a null value leaves the current value alone. Once
        // submitFlag turns true the syncing stops, so the panel's state after submission is driven
        // only by local writes.
        if(!submitFlag.value!!) {
            if (getScoreViewModel.scoreUIState.value.result != null) {
                // Until feedback is submitted, the panel follows the result's testExperience flag
                getScoreViewModel.scoreUIState.value.result?.testExperience?.let {
                    feedbackEditVisibility.value = it
                }
            }
        }
        // Mutable holders such as commentText, selectedLabel, submitFlag and
        // feedbackEditVisibility are shared by reference, so writes inside the panel reach this
        // screen.
        AnimatedVisibility(visible = !feedbackEditVisibility.value) {
            ScoreScreenBottomContent(
                commentText,
                keyboardController,
                hwAndTestsFeedbackRequest,
                radioGroupOptions,
                onSelectedChange,
                selectedState,
                title,
                radioTextOptions,
                selectedLabel,
                selectedTextState,
                onSelectedTextChange,
                getScoreViewModel,
                experienceFeedbackRequest(),
                submitFlag,
                feedbackEditVisibility
            )(this)
        }

    }

}

// Accepts digits with at most one decimal point
fun isOnlyNumber(score: String): Boolean {

    val toReplace = "-"
    val score = score.removePrefix(toReplace)
    var countDot = 0;
    var flag = true;
    // Digits keep the result true, and so does the first '.'. Any other character, or a second
    // '.', makes the result false and stops the scan. For example, "12.5" passes, while "1.2.3"
    // and "7a" fail.
    for (index in 0..score.lastIndex) {
        val char = score[index];
        if (char in '0'..'9') {
            flag = true;
        } else if (score[index] == '.' && countDot < 1) {
            countDot++;
            flag = true;
        } else {
            flag = false;
            break;
        }
    }

    // Because the loop breaks on the first rejected character, flag is false exactly when some
    // character was rejected; the result also requires at least one digit.
    return flag && score.any { it in '0'..'9' }

}

/**
 * Shows a 62dp bar with two mutually exclusive states chosen by feedbackEditVisibility. When true,
 * it shows EditFeedbackActions, and only while editFlag and submitFlag are both false. When false,
 * it shows a prompt with a row of smileys whose taps go to onFeedbackOptionClick along with the
 * sheet state and scope.
 */
@Composable
fun EditFeedback(
    bottomDrawerState: ModalBottomSheetState,
    scope: CoroutineScope,
    selected: Int,
    onSelectedChange: (Int) -> Unit,
    radioGroupOptions: List<Int>,
    feedbackEditVisibility: Boolean,
    feedbackEdit: (Boolean) -> Unit,
    submitFlag: Boolean?
) {

    // Owned here and passed to EditFeedbackActions as a state holder. Any value that composable
    // writes is seen by the visibility check below.
    val editFlag = remember { mutableStateOf(false) }


    // Padding comes before height, so the 25dp gap sits outside the bordered 62dp box. The two
    // AnimatedVisibility children below use opposite conditions and stack in this Box, so they can
    // overlap briefly while one fades out and the other fades in.
    Box(
        modifier = Modifier
            .padding(top = 25.dp)
            .height(62.dp)
            .border(BorderStroke(1.dp, Color(0xFFFFEFB5)), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(5.dp))
    ) {
        AnimatedVisibility(
            visible = feedbackEditVisibility,
            enter = fadeIn().plus(expandVertically()),
            exit = fadeOut().plus(shrinkVertically())
        ) {
            // Compares the flags to false, so a null submitFlag hides the actions just as true
            // does.
            AnimatedVisibility(visible = (editFlag.value==false) && (submitFlag==false)) {
                EditFeedbackAnimatedContent(feedbackEdit,editFlag)(this)
            }

        }
        AnimatedVisibility(
            visible = !feedbackEditVisibility,
            enter = fadeIn().plus(expandVertically()),
            exit = fadeOut().plus(shrinkVertically())
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "How was it?",
                    modifier = Modifier.padding(start = 16.dp),
                    color = Color(0xFF1E2A36),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left
                )
                Row(
                    modifier = Modifier.padding(end = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    for (s in radioGroupOptions) {

                        // Passes the tapped id, the scope and the bottom sheet state on to
                        // onFeedbackOptionClick together with onSelectedChange.
                        val onClick = {
                            EditFeedbackSelectImage(
                                onSelectedChange,
                                s,
                                scope,
                                bottomDrawerState
                            )()
                        }
                        val selectedTint =
                            Modifier
                                .clip(CircleShape)
                                .background(Color(0xFFFFEFB5))

                        val unselectedtint = Modifier
                            .clip(CircleShape)
                            .border(BorderStroke(1.dp, Color(0xFFEFEFEF)), CircleShape)
                        // The circle has a fixed 40dp size with the 30dp icon centred in it, so
                        // the highlight shows as a 5dp ring around the image.
                        Box(
                            modifier = (if (s == selected) {
                                selectedTint
                            } else {
                                unselectedtint
                            })
                                .size(40.dp)
                                .selectable(
                                    selected = s == selected,
                                    onClick = onClick
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painterResource(s),
                                contentDescription = "feedBack",
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .size(30.dp)
                                    .padding(horizontal = 0.dp, vertical = 0.dp)
                            )
                        }
                    }
                }


            }
        }
    }
}
