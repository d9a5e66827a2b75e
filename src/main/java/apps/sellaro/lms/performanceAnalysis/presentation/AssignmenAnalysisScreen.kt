/*
 * Builds the Compose screen that shows one assignment's performance analysis.
 * `AssignmentAnalysisScreen` gets its view model from Hilt and reads the analysis state from it on
 * each composition. It shows a spinner while loading and otherwise hands the possibly null result
 * to `MainView`. `MainView` lays the page out as a lazy list: a detail item, a sticky subject tab
 * row and a progress item. View model events are collected once, for as long as the screen is in
 * composition, and passed with the Android context to `handleAssignmentAnalysisEvent`. The smaller
 * composables below draw the score grid, the stats rows, the legend dots and the cards, and they
 * render null fields as blank text.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.lms.R
import apps.sellaro.lms.performanceAnalysis.domain.AssignmentAnalysisState
import apps.sellaro.lms.performanceAnalysis.viewModel.AssignmentAnalysisViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import com.example.example.AssignmentAnalysisResponse
import androidx.navigation.NavHostController
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Top-level val, so a single mutable list is created once and lives for the whole process; every
 * composition of this screen sees the same instance rather than one per screen.
 */
private val circularProgressBarData = arrayListOf<CustomCircularProgressBarData>()

/**
 * With the default `hiltViewModel()`, the view model comes from the enclosing
 * `ViewModelStoreOwner`, so recompositions reuse the same instance. `onPopBackStack` defaults to a
 * no-op, so the back icon does nothing unless the caller supplies a handler.
 */
@Composable
fun AssignmentAnalysisScreen(
    navController: NavHostController,
    onPopBackStack: () -> Unit = {},
    stdAssignmentId: Int,
    assignmentTitle: String,
    assignmentAnalysisViewModel: AssignmentAnalysisViewModel = hiltViewModel()
) {
    // The context is read during composition, because `LocalContext` can only be read there; the
    // effect below then captures it for the event handler.
    val context: Context = LocalContext.current

    // The constant key means the effect starts once, when the screen enters composition, and is
    // not restarted by recomposition. Leaving composition cancels it, which also stops the event
    // collection.
    LaunchedEffect(true){
        // `collectLatest` cancels a handler block that is still running when a newer event
        // arrives, so only the most recent event's handling runs to completion.
        assignmentAnalysisViewModel.eventFlow.collectLatest { event ->
            handleAssignmentAnalysisEvent(context = context, event = event)
        }
    }

    // The state is read fresh on each composition. Its loading flag decides between the spinner
    // and the content, and its result may be null.
    val state: AssignmentAnalysisState = assignmentAnalysisViewModel.assignmentAnalysisState.value

    Scaffold(
        topBar = {
            TopAppBar(
                title = { AssignmentTitleText(assignmentTitle) },
                modifier = Modifier.defaultMinSize(minHeight = 48.dp),
                navigationIcon = { BackIcon(onPopBackStack) },
                backgroundColor = Color.White,
                elevation = 0.dp,
            )
        },
    ) {
        if (state.isLoading) {
            CenterCircularProgressIndicator()
        } else {
            // `state.result` can be null here. The composables below read its fields with safe
            // calls, so a null result renders empty score text instead of failing.
            MainView(navController, assignmentAnalysisViewModel, state.result)
        }
    }
}

/**
 * The opt-in is needed because `LazyListScope.stickyHeader` is marked experimental in Compose
 * Foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MainView(
    navController: NavHostController,
    assignmentAnalysisViewModel: AssignmentAnalysisViewModel,
    assignmentAnalysisResponse: AssignmentAnalysisResponse?
) {
    // The list has three entries in a fixed order. Because the tab row is a sticky header, it
    // stays pinned to the top once the detail item has scrolled past, while the progress item
    // scrolls beneath it.
    LazyColumn(
        modifier = Modifier.padding(16.dp)
    ) {
        item {
            DetailedAnalysisItem(navController, assignmentAnalysisViewModel, assignmentAnalysisResponse)
        }
        stickyHeader {
            StickyHorizantalSubjectsList()
        }
        item {
            ProgressItem(assignmentAnalysisResponse)
        }
    }
}

/**
 * Shows one labelled score as a styled "score /total" line beside the champion icon. A null score
 * or total becomes an empty string, so with both null the line reads just " /".
 */
@Composable
fun ScoreDesign(modifier: Modifier = Modifier,name: String,totalScore: Double?,score: Double?){
    // A new `DecimalFormat` with the default locale pattern is built on each recomposition. With
    // the separator not forced, whole numbers print without a trailing separator: a score of 45.0
    // and a total of 50.0 give "45 /50", and 12.5 gives "12.5".
    val format:DecimalFormat = DecimalFormat().apply {
        isDecimalSeparatorAlwaysShown = false
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_champion),
            contentDescription = "champion icon",
            modifier = Modifier.wrapContentWidth(Alignment.Start)
        )

        Column() {
            Text(
                text = name,
                modifier = Modifier.padding(start = 10.dp),
                color = Color(0xFF556575),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )

            // Only the score portion gets the green span style. The " /total" part falls back to
            // the `Text`'s own colour, 0xFF263643, at the same size.
            val annotatedText= buildAnnotatedString {
                withStyle(style = SpanStyle(
                    color = Color(0xFF0C9968),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                ), ) {
                    append("${score?.let { format.format(it) } ?: ""}")
                }
                append(" /${totalScore?.let { format.format(it) } ?: ""}")
            }

            Text(
                text = annotatedText,
                modifier = Modifier.padding(start = 10.dp, top = 5.dp),
                color = Color(0xFF263643),
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                maxLines = 2
            )
        }
    }
}

/**
 * Lays out four `ScoreDesign` cells as a 2×2 grid, each taking half the row through `weight(1f)`.
 * All four use the response's total as the denominator, with the student's, average, highest and
 * lowest score as numerators.
 */
@Composable
fun TotalScoresCardDesign(
    navController: NavHostController,
    assignmentAnalysisViewModel: AssignmentAnalysisViewModel,
    assignmentAnalysisResponse: AssignmentAnalysisResponse?
) {
    // The scope is tied to this card's composition, so a navigation coroutine launched from the
    // button is cancelled if the card leaves composition first.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    Column() {
        Row() {
            ScoreDesign(
                modifier = Modifier.weight(1f),
                name = "Your Score",
                totalScore = assignmentAnalysisResponse?.total,
                score = assignmentAnalysisResponse?.score
            )

            ScoreDesign(
                modifier = Modifier.weight(1f),
                name = "Average Score",
                totalScore = assignmentAnalysisResponse?.total,
                score = assignmentAnalysisResponse?.avgScore
            )
        }

        Row(
            modifier = Modifier.padding(top = 24.dp)
        ) {
            ScoreDesign(
                modifier = Modifier.weight(1f),
                name = "Highest Score",
                totalScore = assignmentAnalysisResponse?.total,
                score = assignmentAnalysisResponse?.maxScore
            )

            ScoreDesign(
                modifier = Modifier.weight(1f),
                name = "Lowest Score",
                totalScore = assignmentAnalysisResponse?.total,
                score = assignmentAnalysisResponse?.minScore
            )
        }

        // The click does not navigate directly. It launches a coroutine on the remembered scope
        // and calls `navigateToQuestionWiseAnalysis` with the nav controller and the view model.
        Button(
            onClick = {
                coroutineScope.launch {
                    navigateToQuestionWiseAnalysis(navController, assignmentAnalysisViewModel)
                }
            },
            modifier = Modifier
                .padding(top = 24.dp, bottom = 16.dp)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 45.dp),
            shape = RoundedCornerShape(32.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFFB5F0DC),
                contentColor = Color.DarkGray
            )
        ) {
            Text(
                text = "COMPARE WITH TOPPER",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = Color(0xFF355A6E),
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun SuggestionCard(){
    // Padding comes before the card's own rounded background, so the 15dp top padding appears as a
    // gap above the card rather than inside it.
    Card(
        modifier = Modifier
            .wrapContentHeight(Alignment.Top)
            .padding(top = 15.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color(0xFFFEF8DE)
    ) {

    }
}

/**
 * Draws the subject tabs shown in the lazy list's sticky header. The subject list is remembered
 * once, and its order defines the tab indices used for selection.
 */
@Composable
fun StickyHorizantalSubjectsList() {
    val subjects = remember {
        listOf("All Subjects", "Maths", "Physics", "Chemistry")
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {

        // The selected tab and the indicator offset both follow the last tapped tab's index, in the
        // same order as subjects.
        val selectedTab = remember { mutableStateOf(0) }

        // The indicator looks up `tabPositions[selectedTab.value]`. This index is always in range,
        // because it is only ever set from `forEachIndexed` over the same list. For example,
        // tapping "Physics" sets it to 2, which moves both the selection and the green indicator
        // to the third tab.
        ScrollableTabRow(
            selectedTabIndex = selectedTab.value,
            backgroundColor = Color.White,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTab.value]),
                    color = Color(0xFF0C9968)
                )
            },

            ) {
            subjects.forEachIndexed { index, subject ->
                Tab(
                    selected = selectedTab.value == index,
                    onClick = { selectedTab.value = index },
                    text = { SubjectTitleText(subject) })
            }
        }
    }
}

/**
 * Shows a heading with an optional check icon, a "VIEW SOLUTIONS" link row, and four stat rows.
 * Only the Accuracy row passes true and gets the tick.
 */
@Composable
fun OverallStatsDesign(iconVisibiliy: Boolean,text: String){
    Column(
        modifier = Modifier.padding(top = 20.dp)
    ) {
        Row(
            modifier = Modifier.padding(start = 20.dp),
        ) {
            // `AnimatedVisibility` animates the check icon in or out when `iconVisibiliy` changes.
            // If the flag is already true on first composition, the icon simply appears.
            AnimatedVisibility(visible = iconVisibiliy) {
                Image(
                    painter = painterResource(id = R.drawable.check_filled_icon),
                    contentDescription = "Check filled icon"
                )
            }

            Text(
                text = text,
                modifier = Modifier.padding(start = 10.dp),
                color = Color(0xFF324452),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )
        }
        
        Row(
            modifier = Modifier.padding(start = 15.dp,top = 10.dp),
        ) { 
            Text(
                text = "VIEW SOLUTIONS",
                color = Color(0xFF0C9968),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )

            Image(
                painter = painterResource(id = R.drawable.ic_right_arrow_green),
                contentDescription = "Right arrow icon",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 10.dp)
                    .fillMaxHeight()
            )
        }

        OverAllTimeDesign(
            R.drawable.ic_time_icon,
            "Total time taken by you",
            false
        )

        OverAllTimeDesign(
            R.drawable.ic_time_icon,
            "Avg. time taken per question",
            false
        )

        OverAllTimeDesign(
            R.drawable.ic_accuracy_image,
            "Accuracy",
            true
        )

        OverAllTimeDesign(
            R.drawable.ic_score_icon,
            "Score",
            false
        )
    }
}

/**
 * Renders a single stat row: an icon, a label with an optional tick, and a value line. The icon,
 * label and tick flag are the only inputs that change between calls.
 */
@Composable
fun OverAllTimeDesign(drawableResource: Int, text: String, accuracyIcon: Boolean) {
    Row(
        modifier = Modifier.padding(start = 20.dp,top = 20.dp)
    ) {
        Image(
            painter = painterResource(id = drawableResource),
            contentDescription = "champion icon",
            modifier = Modifier.wrapContentWidth(Alignment.Start)
        )

        Column(
            modifier = Modifier.padding(start = 10.dp)
        ) {
            Row {
                Text(
                    text = text,
                    color = Color(0xFF556575),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )

                // The tick sits right after the label in the same row and animates when
                // `accuracyIcon` changes.
                AnimatedVisibility(visible = accuracyIcon) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_tick),
                        contentDescription = "Tick Image"
                    )
                }
            }

            Text(
                text = "1m 30s",
                color = Color(0xFF1E2A36),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
        }
    }
}


/**
 * Renders one two-column row per `User`, with the chapter on the left and the time taken centred,
 * each column taking half the width. An empty list leaves an empty card.
 */
@Composable
fun EvaluationCard(items: List<User>){
    Card(
        modifier = Modifier.padding(top = 10.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White
    ) {
        Column (
        ){

            for(index in items.indices){

                var fontColor: Color
                val fontWeight: FontWeight
                // Index 0 gets the lighter grey, so the first entry reads as a header row. This
                // colour is passed only to the chapter text; the time column keeps the default
                // text colour.
                if (index == 0){
                    fontColor = Color(0xFF748494)
                    fontWeight = FontWeight.SemiBold
                }else{
                    fontColor = Color(0xFF263643)
                    fontWeight = FontWeight.Medium
                }
                Row(
                    modifier = Modifier.padding(8.dp)
                ) {
                    Text(
                        text = items[index].chapter,
                        modifier = Modifier.weight(1f).padding(end = 3.dp),
                        color = fontColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left
                    )

                    Text(
                        text = items[index].timeTaken,
                        modifier = Modifier.weight(1f) .padding(start = 3.dp),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Composable
fun AnalysisCard(){
    Card(
        modifier = Modifier
            .wrapContentHeight(Alignment.Top)
            .padding(top = 15.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color(0xFFFEF8DE)
    ) {

    }
}

/**
 * Splits the row 2:1, with `CustomComponent` on the left taking two thirds of the width and a
 * vertically centred three-item legend on the right.
 */
@Composable
fun circularProgressIndicatorDesign(assignmentAnalysisResponse: AssignmentAnalysisResponse?){
    Row{
        Column(
            modifier = Modifier
                .weight(2f)
                .padding(top = 20.dp)
        ) {
            CustomComponent(
                assignmentAnalysisResponse = assignmentAnalysisResponse
            )
        }

        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {

            // The counts come from `subjectAnalysis`. If the response or that field is null,
            // Correct and Incorrect show blank text while Unattempted shows "0".
            attemptedDesign(
                Color(0xFF82ECC8),
                "Correct",
                assignmentAnalysisResponse?.subjectAnalysis?.correct?.toString() ?: ""
            )

            attemptedDesign(
                Color(0xFFFF8C8C),
                "Incorrect",
                assignmentAnalysisResponse?.subjectAnalysis?.wrong?.toString() ?: ""
            )

            attemptedDesign(
                Color(0xFFE5E9EC),
                "Unattempted",
                assignmentAnalysisResponse?.subjectAnalysis?.unAttempted?.toString() ?: "0"
            )
        }

    }
}

/**
 * Draws one legend entry: a coloured dot followed by a label above its value.
 */
@Composable
fun attemptedDesign(color: Color,text: String,value: String){
    Row(
        modifier = Modifier.padding(bottom = 24.dp)
    ) {

        // The canvas is 12dp square, and `drawCircle` centres on the canvas by default. A radius
        // of half of 12dp, converted to pixels, makes the dot exactly fill the canvas; at density
        // 2.0 that is 24px across with a 12px radius.
        Canvas(
            modifier = Modifier.size(12.dp)
        ) {
            drawCircle(
                color = color,
                radius = 12.dp.toPx()/2
            )
        }
        Column(
            modifier = Modifier.padding(start = 8.dp)
        ) {
            Text(
                text = text,
                color = Color(0xFF556575),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )

            Text(
                text = value,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
        }
    }
}

/**
 * Like the progress bar list above, this is a single top-level mutable list shared by the whole
 * process rather than state owned by one composition.
 */
private val users = ArrayList<User>()
