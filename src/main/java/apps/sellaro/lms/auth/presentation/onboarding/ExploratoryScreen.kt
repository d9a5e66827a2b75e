/*
 * Builds the pre-login exploratory screen: an auto-advancing pager of feature pages, an
 * admission-number field and a bottom drawer that shows a login error. ExploratoryScreen wires
 * these together by collecting the view model's event flow and handing each event to a handler
 * that gets the keyboard controller, coroutine scope, context, navigation callback and drawer
 * state. The drawer is only closed from inside LoginStatusError; nothing in the screen opens it
 * directly, so opening is left to that event handler. AdmissionNumberTextFiled sends text and
 * submit events to ExploratoryViewModel. The page composables are static slides that share one
 * layout, and MetaUnboxingPage also starts an activity.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.lms.MetaUnboxingActivity
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.admissionFeildBG
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.theme.darkGrey600
import apps.sellaro.lms.utils.PreloginHeapUtils
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Content of the bottom drawer: a close icon, an error image, a title, a mixed-weight message and
 * two buttons; the drawer state is passed in so both close controls can act on the same drawer the
 * screen owns.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginStatusError(drawerState: BottomDrawerState){
    // BottomDrawerState.close is a suspend function, so clicks launch it in a scope tied to this
    // composable rather than calling it directly.
    val  localCoroutineScope = rememberCoroutineScope()
    val ctx = LocalContext.current
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement =Arrangement.spacedBy(16.dp)
    ) {
        // Fixed 64dp box lets the close icon pin to the top-end corner while the image sits
        // centred over the same area.
        Box(modifier = Modifier
            .height(64.dp)
            .fillMaxWidth()) {
            Icon(
                painter = painterResource(id = R.drawable.ic_bottom_drawer_close),
                contentDescription = "close",
                modifier= Modifier
                    .clickable {
                        localCoroutineScope.launch {
                            drawerState.close()
                        }
                    }
                    .size(12.dp)
                    .align(Alignment.TopEnd)
            )
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
            ) {
                // Pushes the image 16dp down inside its centred column so it clears the close icon
                // row.
                Spacer(modifier = Modifier.height(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_login_error),
                    contentDescription = "alert",
                )
            }
        }
        Text(
            text = "Login Error",
            modifier= Modifier.align(Alignment.CenterHorizontally),
            color = Color(0xFF1E2A36),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        Text(text = buildAnnotatedString {
            // ParagraphStyle centres the whole message; without it the annotated text would be
            // start-aligned even though the title above is centred.
            withStyle(style = ParagraphStyle(textAlign = TextAlign.Center)){
                withStyle(style = SpanStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily)){
                    append("Entered admission ID is either ")
                }
                withStyle(style = SpanStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)){
                    append("INACTIVE ")
                }
                withStyle(style = SpanStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily)){
                    append("or you have ")
                }
                withStyle(style = SpanStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)){
                    append("NOT ")
                }
                withStyle(style = SpanStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily)){
                    append("paid the digital fee.For any query, please contact our support at 1800-555-0100")
                }
            }
        })
        // Weights 0.4 and 0.6 split the width left after the 12dp gap, so the support button is
        // one and a half times as wide as Close.
        Row(
            modifier= Modifier.fillMaxWidth(),
            horizontalArrangement =Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = {
                    localCoroutineScope.launch {
                        drawerState.close()
                    }                          },
                modifier=Modifier.weight(0.4f),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFD8EDFE))
            ) {
                Text(
                    text="Close",
                    fontWeight = FontWeight.SemiBold,
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                color = Color(0xFF1E2A36)
                )
            }
            // Passes the composition's context to dialSupport from inside the scope, so the call
            // runs on click, not during composition.
            Button(
                onClick = {
                    localCoroutineScope.launch {
                        dialSupport(ctx)
                    }                          },
                modifier=Modifier.weight(0.6f),
                shape = RoundedCornerShape(50.dp),
                colors =ButtonDefaults.buttonColors(backgroundColor = darkGrey600)
            ) {
                Text(
                    text="Contact Support",
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 12.sp,
                    fontFamily = appFontFamily,
                    color = Color.White
                )
            }
        }
    }

}

/**
 * Must only be called on API 33 or later because of RequiresApi; model defaults to the
 * Hilt-provided ExploratoryViewModel for the current owner.
 */
@ExperimentalMaterialApi
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@ExperimentalAnimationApi
@ExperimentalPagerApi
@Composable
fun ExploratoryScreen(
    systemUiController: SystemUiController,
    onNavigate: (String)->Unit = {},
    model: ExploratoryViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberBottomDrawerState(BottomDrawerValue.Closed)
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val ctx = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // Read during composition and passed to the content, so the loading flag in use is the one
    // current at this recomposition.
    val loadingUI = model.finishLoading.value
    // A constant key makes the collector start once when the screen enters composition and stop
    // when it leaves. collectLatest cancels the previous handler if a new event arrives before it
    // finishes.
    LaunchedEffect(key1 = true) {
        model.eventFlow.collectLatest {
            // ExploratoryScreen2_1 is built from the screen's controllers and then invoked with
            // the event; the drawer state goes in so the handler can open the error drawer.
            ExploratoryScreen2_1(softwareKeyboardController,coroutineScope,ctx,onNavigate,sheetState)(it)
        }
    }

    // state of pager
    val pagerState = rememberPagerState()

    // change color of system bars
    SideEffect {
        // SideEffect runs after every successful recomposition, so the bar colour is re-applied
        // each time rather than only once.
        systemUiController.setSystemBarsColor(
            color = darkGrey600, darkIcons = false
        )
    }

    // delay between automatic page changes, in milliseconds
    val totalTime = 1000L

    // auto scroll the pager, wrapping around after the last page
    LaunchedEffect(key1 = Unit, block = {
        yield()
        delay(totalTime)
        while (true) {
            val fadeSpec: AnimationSpec<Float> = tween(durationMillis = 600)
            // Skips scrolling when the pager has no pages yet, which also keeps the modulo below
            // from dividing by zero.
            if (pagerState.pageCount > 0) {

                // Wraps to the first page after the last: with 5 pages and current page 4, (4 + 1)
                // % 5 = 0.
                val nextIndex = (pagerState.currentPage + 1) % pagerState.pageCount
                // Suspends until the scroll animation ends, so each cycle lasts the animation time
                // plus the 1000ms delay.
                pagerState.animateScrollToPage(nextIndex)
            }
            // Gives other coroutines a turn and is a cancellation point, so the endless loop stops
            // when the effect is cancelled.
            yield()
            delay(totalTime)
        }
    })
   val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    // Gestures are disabled, so the user cannot drag the drawer; it moves only through its state,
    // opened via the event handler and closed by LoginStatusError.
    BottomDrawer(
        drawerState = sheetState,
        gesturesEnabled =false ,
        drawerShape=shape,
        drawerContent = {
            LoginStatusError(drawerState = sheetState)

        }, content ={
            Scaffold(
            scaffoldState = scaffoldState,
                content = {
                    exploratoryContent(pagerState,softwareKeyboardController,loadingUI,model,ctx)
                }
        )

        }
    )


}
/**
 * Admission number input; when called under the same owner, the default hiltViewModel() resolves
 * the same model the screen uses, so text and submit events reach one state holder.
 */
@Composable
fun AdmissionNumberTextFiled(
                             softwareKeyboardController: SoftwareKeyboardController?,
                             model: ExploratoryViewModel = hiltViewModel()
){
    // The field state object holds the text plus focus and error-display flags, which the
    // modifiers and isError below read and update.
    val admissionText=   model.admissionNumberState.value
    val ctx= LocalContext.current
    // Each keystroke goes through onEvent rather than local state, so the shown value is always
    // what the view model stored.
    TextField(value =admissionText.text ,
        onValueChange ={ model.onEvent(ExploratoryEvent.EnteredAdmissionNumber(it)) },
        modifier = Modifier
            .testTag("admnoTextField")
            .fillMaxWidth()
            .padding(16.dp)
            .onFocusChanged {
                // Errors are enabled only once focus is lost. A user typing for the first time
                // sees no error styling until they leave the field.
                admissionText.onFocusChange(it.isFocused)
                if (!it.isFocused) {
                    // Once enabled here, errors stay on for later recompositions; this block never
                    // turns them off.
                    admissionText.enableShowErrors()
                }
            },
        placeholder = {
            androidx.compose.material.Text(
                text="Enter admission number",
                fontFamily = appFontFamily,
                color= Color.Black,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp
            )
        },
        leadingIcon = {
            Icon(painter = painterResource(id =  R.drawable.ic_login_input_icon), contentDescription ="admission-icon" )
        },
        shape= RoundedCornerShape(40.dp),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = admissionFeildBG,
            focusedIndicatorColor= Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor=Color.Transparent
        ),
        isError = admissionText.showErrors(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                softwareKeyboardController?.hide()
                model.onEvent(ExploratoryEvent.Submit)
                PreloginHeapUtils.admissionNumberEnteredEvent(ctx,model)
            }
        ),
        maxLines = 1
    )

}

/**
 * Shows a validation message in the theme's error colour; the 16dp spacer lines it up with the
 * 16dp padding around the text field.
 */
@Composable
fun TextFieldError(textError: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = textError,
            modifier = Modifier.fillMaxWidth(),
            style = LocalTextStyle.current.copy(color = MaterialTheme.colors.error)
        )
    }
}


/**
 * One pager slide. Unlike the other slides, its column has only top padding and does not fill the
 * page, so its height follows its content.
 */
@Composable
fun ReportDetailsPage(){
    Column(
        modifier = Modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
       Spacer(modifier = Modifier.height(12.dp))
        Text(
            text=buildAnnotatedString {
                // Centre alignment comes from ParagraphStyle because a Text built from an
                // annotated string takes alignment from its paragraph styles.
                withStyle(style = ParagraphStyle(textAlign = TextAlign.Center)) {
                    withStyle(style = SpanStyle(color=Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily)){
                            append("Get ")
                        // Nested inside the normal-weight span, so only this phrase is bold and
                        // the following append returns to normal weight.
                        withStyle(style = SpanStyle(color=Color.White,
                            fontSize = 18.sp, fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily)){
                            append("detailed reports")
                        }
                        append(" to\nvalidate you performance")

                        }
                    }
              }
            )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "Insights on overall, subject- wise and  question-\nwise analysis to better you performance",
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        // fillMaxSize plus ContentScale.Fit lets the image take the remaining space while keeping
        // its aspect ratio.
        Image(painter = painterResource(id = R.drawable.exploratory_report_img),
            contentDescription ="report",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )

    }
}
/**
 * Transport slide; shares the column, headline, subtitle and image layout used by the schedule,
 * leaderboard and learning slides.
 */
@Composable
fun TransportPage(){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text=buildAnnotatedString {
                withStyle(style = ParagraphStyle(textAlign = TextAlign.Center)) {
                    withStyle(style = SpanStyle(color=Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily)){
                        append("Instant updates on your\n")
                        }
                    // Bold span follows the normal one so only the second line of the headline is
                    // emphasised.
                    withStyle(style = SpanStyle(color=Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily)){
                        append("transportation status")

                        }

                     }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "Get details on your pick- up vehicle like location \n and arrival time",
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        Image(painter = painterResource(id = R.drawable.exploratory_transport_tracking),
            contentDescription ="report",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )

    }
}
/**
 * Schedule slide, built on the same layout as TransportPage with different text and image.
 */
@Composable
fun SchedulePage() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text=buildAnnotatedString {
                withStyle(style = ParagraphStyle(textAlign = TextAlign.Center)) {
                    withStyle(style = SpanStyle(color=Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily)){
                        append("Timely ")
                        }
                    withStyle(style = SpanStyle(color=Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily)){
                        append("updates on  \n timetable and schedules")

                        }

                    }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "Get regular updates on upcoming event, tests, \n and timetable",
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        Image(painter = painterResource(id = R.drawable.exploratory_schedule),
            contentDescription ="report",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )

    }
}
/**
 * Leaderboard slide; same layout as the other slides, with the bold phrase last.
 */
@Composable
fun LeadBordPage(){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text=buildAnnotatedString {
                withStyle(style = ParagraphStyle(textAlign = TextAlign.Center)) {
                    withStyle(style = SpanStyle(color=Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily)){
                        append("Rankings to facilitate  ")

                        }
                    withStyle(style = SpanStyle(color=Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily)){
                        append("healthy competition ")
                        }

                    }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "Compare and stay updated on your ranking \n for consistent outstanding performance",
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        Image(painter = painterResource(id = R.drawable.exploratory_leadbord_img),
            contentDescription ="report",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )

    }
}
/**
 * Learning slide; here the bold span comes first, reversing the emphasis order used by the other
 * slides.
 */
@Composable
fun LearningPage(){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text=buildAnnotatedString {
                withStyle(style = ParagraphStyle(textAlign = TextAlign.Center)) {
                    withStyle(style = SpanStyle(color=Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily)){
                        append("Personalised recommendations \n ")
                        }
                    withStyle(style = SpanStyle(color=Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily)){
                        append("just for you ")

                        }

                    }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "Get learning suggestions tailored to your \n strengths and areas to improve",
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        // No contentScale is given, so Image's default ContentScale.Fit applies, matching the
        // other slides.
        Image(painter = painterResource(id = R.drawable.ic_exploratory_learning_img),
            contentDescription ="report",
            modifier = Modifier.fillMaxSize(),
        )

    }
}


/**
 * Slide with a thumbnail and two language buttons that each start the imported activity with an
 * integer extra.
 */
@Composable
fun MetaUnboxingPage(){
    // The context is captured during composition because the click lambdas run outside
    // composition, where LocalContext cannot be read.
    val ctx= LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text=buildAnnotatedString {
                withStyle(style = ParagraphStyle(textAlign = TextAlign.Center)) {
                    withStyle(style = SpanStyle(color=Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily)){
                        append("Learn More About Meta ")
                        }
                    withStyle(style = SpanStyle(color=Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily)){
                        append("")

                        }

                    }
            }
        )

        Spacer(modifier = Modifier.height(12.dp))
        // fillMaxWidth(1f) stretches the thumbnail across the padded width instead of filling the
        // whole page like the other slide images, leaving room for the button row.
        Image(painter = painterResource(id = R.drawable.meta_unboxing),
            contentDescription ="meta unboxing thumbnail",
            modifier = Modifier.fillMaxWidth(1f),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // SpaceBetween pushes the two buttons to opposite edges of the row.
        Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            OutlinedButton(
                onClick = {
                    val intent= Intent(ctx,MetaUnboxingActivity::class.java).apply {
                        // The Hindi button sends 0 under the "Video Language" key; the English
                        // button sends 1 under the same key.
                        putExtra("Video Language",0)
                    }
                    ctx.startActivity(intent)
                },
            ) {
                Text("Hindi",
                    color= Color.White,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily
                )
            }
            // Same intent as the Hindi button except for the extra's value, so the started
            // activity can only tell the two apart by that integer.
            OutlinedButton(
                onClick = {
                    val intent= Intent(ctx,MetaUnboxingActivity::class.java).apply {
                        putExtra("Video Language",1)
                    }
                    ctx.startActivity(intent)
                },
            ) {
                Text("English",
                    color= Color.White,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily
                    )

            }

        }
    }
}
