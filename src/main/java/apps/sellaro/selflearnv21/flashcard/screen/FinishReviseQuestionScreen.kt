/*
 * Shows the end-of-revision screen for a topic and decides where the user goes next.
 * FinishReviseQuestionScreen reads the current topic and the topic list from SharedViewModel,
 * works out the following topic once, and hands plain values and callbacks to the stateless
 * FinalReviseQuestionScreen. That screen stacks a close bar slot above ReviseEndScreenBody, which
 * shows the completion animation and at most one follow-up action. popBackFunction is the single
 * exit path, shared by the system back button and the close icon; it either pops to a stored
 * destination or finishes the Activity.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.onClickWithoutRipple
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun FinishReviseQuestionScreen(navController: NavController, sharedViewModel: SharedViewModel) {
    // The cast assumes the composition is hosted directly by an Activity and throws
    // ClassCastException otherwise; the Activity is kept so the guided-learning paths can call
    // finish().
    val context = LocalContext.current as Activity
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the transparent bars with light icons
    // are reapplied each time this screen recomposes.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = false
        ) { Color.Transparent }
    }

    val topicId = sharedViewModel.getTopicId().toInt()
    val topicName = sharedViewModel.getTopicName()
    // These hold their defaults (index 0, id 0, empty name) until the LaunchedEffect below fills
    // them, so the first frame is drawn with index 0.
    var indexOfPresentTopic by remember { mutableIntStateOf(0) }
    var nextTopicId by remember { mutableIntStateOf(0) }
    var nextTopicName by remember { mutableStateOf("") }
    val listOfTopics by sharedViewModel.listOfTopics.collectAsState()

    // Keyed on Unit, this runs once per entry into the composition and uses the list value
    // collected at that moment; a later change to listOfTopics does not rerun it.
    LaunchedEffect(Unit) {
        // Look up the topic that follows the current one in the list
        indexOfPresentTopic = listOfTopics.indexOfFirst {
            it.topicId == topicId
        }
        // The next topic is read only when one exists. With 3 topics and the current one at index
        // 1, 2 <= 2 holds and index 2 becomes the next topic; at index 2, 3 <= 2 fails and the
        // defaults remain. If the id is not found, indexOfFirst gives -1, so index 0 is taken as
        // the next topic.
        if (indexOfPresentTopic + 1 <= listOfTopics.size - 1) {
            val temp = listOfTopics[indexOfPresentTopic + 1]
            nextTopicId = temp.topicId ?: 0
            nextTopicName = temp.topicName ?: ""
        }
    }

    // Routes the system back gesture through the same exit logic as the close icon, so both leave
    // the screen the same way.
    BackHandler {
        popBackFunction(sharedViewModel, context, navController)
    }

    // isLastTopic compares the current index with the last valid index; for an empty list, size -
    // 1 is -1, so an index of 0 or -1 counts as last. goToNextTopic writes the next topic and
    // zeroed flashcard counters into SLSharedPreference before it calls navigate.
    FinalReviseQuestionScreen(
        popBackFunction = {
            popBackFunction(sharedViewModel, context, navController)
        }, from = sharedViewModel.from(),
        topicName = topicName,
        nextTopicName = nextTopicName,
        isLastTopic = indexOfPresentTopic >= (listOfTopics.size - 1),
        isFromBookmark = sharedViewModel.isFromBookmark(),
        onClickContinueLearningFromBookmark = {
            navController.popBackStack(sharedViewModel.myLibraryBackDestination(), false, false)
        },
        goToNextTopic = {
            sharedViewModel.setListOfTopicSummary(listOfTopics)
            SLSharedPreference.setKeyValuePair(
                "chapter_name" to sharedViewModel.getChapterName(),
                "topic_id" to nextTopicId.toString(),
                "topic_name" to nextTopicName,
                "resumeFlashcardOrder" to "0",
                "publishedFlashcardCount" to "0",
                "history_dest" to "learnPracticeAnReviseScreen"
            )
            navController.navigate(Screen.FlashCardScreen.route)
        },
        onClickContinueLearningFromGuidedLearning = {
            context.finish()
        },
        topicScreen = {
            TopAppBarCompose {
                popBackFunction(sharedViewModel, context, navController)
            }
        })
}

/**
 * Picks the exit from the value of from and the stored revise-end destination; every caller in
 * this file passes the same three objects.
 */
internal fun popBackFunction(
    sharedViewModel: SharedViewModel,
    context: Activity,
    navController: NavController
) {
    // Guided learning ends by finishing the Activity; every other origin pops back inside the
    // navigation graph.
    if (sharedViewModel.from() != "guidedLearning") {
        // inclusive is false, so the matched screen stays on top of the back stack; an
        // unrecognised destination key falls back to LearnPracticeAnReviseScreen, the same route
        // as "topic".
        navController.popBackStack(
            when (sharedViewModel.getReviseEndDest()) {
                "From_My_Hist_View_All" -> Screen.HistoryViewAllScreen.route
                "topic" -> Screen.LearnPracticeAnReviseScreen.route
                "viewAll" -> Screen.ViewAllScreen.route
                "From_My_Book" -> Screen.BookMarkScreen.route
                "From_My_Lyb" -> Screen.MyLibraryScreen.route
                else -> Screen.LearnPracticeAnReviseScreen.route
            }, false, false
        )
    } else {
        context.finish()
    }
}

@Composable
fun FinalReviseQuestionScreen(
    popBackFunction: () -> Unit,
    isLastTopic: Boolean,
    isFromBookmark: Boolean,
    onClickContinueLearningFromBookmark: () -> Unit,
    goToNextTopic: () -> Unit,
    onClickContinueLearningFromGuidedLearning: () -> Unit,
    from: String,
    topicName: String,
    nextTopicName: String,
    topicScreen: @Composable () -> Unit
) {
    // safeDrawingPadding keeps content clear of the transparent system bars set above, while the
    // background colour still fills behind them.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF4E4B66))
            .safeDrawingPadding()
    ) {
        // The top bar is a slot, so the caller decides what goes there; the preview passes an
        // empty lambda and shows no close button.
        topicScreen()
        ReviseEndScreenBody(topicName = topicName,
            goToNextTopic = goToNextTopic,
            onClickContinueLearningFromBookmark = onClickContinueLearningFromBookmark,
            isLastTopic = isLastTopic,
            isFromBookmark = isFromBookmark,
            onClickContinueLearningFromGuidedLearning = onClickContinueLearningFromGuidedLearning,
            from = from,
            nextTopicName = nextTopicName
        )
    }
}

@Composable
internal fun TopAppBarCompose(popBackFunction: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The 16 dp padding comes before the 24 dp size, so the tappable box is the icon area plus
        // that margin.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
                .onClickWithoutRipple({ popBackFunction() })
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_sl),
                contentDescription = "Close Revise End Screen"
            )
        }
    }
}

@Composable
private fun ReviseEndScreenBody(
    topicName: String,
    goToNextTopic: () -> Unit,
    onClickContinueLearningFromBookmark: () -> Unit,
    isLastTopic: Boolean,
    isFromBookmark: Boolean,
    onClickContinueLearningFromGuidedLearning: () -> Unit,
    from: String,
    nextTopicName: String
) {
    // Modifier order matters here: the first padding leaves a dark margin outside the card, clip
    // plus background paint only the rounded white card, and the last padding insets the content
    // inside it.
    ConstraintLayout(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxSize()
            .background(Color.White)
            .padding(vertical = 16.dp)
    ) {
        // Three references anchor the title to the top, the action box to the bottom, and the
        // animation group in the space between them.
        val (topicTitle, l1LottieGroup, nextTopicBox) = createRefs()
        Text(text = topicName,
            color = Color(0xFF4E4B66),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            maxLines = 1,
            modifier = Modifier.constrainAs(topicTitle) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            })

        Column(verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.constrainAs(l1LottieGroup) {
                top.linkTo(topicTitle.bottom)
                // Linking both top and bottom centres the animation and text vertically between
                // the title and the action box.
                bottom.linkTo(nextTopicBox.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }) {
            Loader(
                res = R.raw.ic_revise_question_completed,
                size = 227.dp,
                alignment = Alignment.Center
            )
            Text(
                text = "Well done!",
                color = Color(0xFF4E4B66),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        }

        // When no branch below matches (a last topic reached outside bookmark or guided learning),
        // the box stays empty and shows no action.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.constrainAs(nextTopicBox) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            // The order gives priority: a bookmark origin wins even when from is "guidedLearning",
            // and the next-topic card appears only when neither applies and a later topic exists.
            if (isFromBookmark) {
                ContinueLearningButtonFromBookmark(
                    onClickContinueLearningFromBookmark = onClickContinueLearningFromBookmark,
                )
            } else if (from == "guidedLearning") {
                ContinueLearningFromGuidedLearning(
                    onClickContinueLearningFromGuidedLearning = onClickContinueLearningFromGuidedLearning
                )
            } else if (!isLastTopic) {
                NextTopicScreen(nextTopicName = nextTopicName, goToNextTopic = goToNextTopic)
            }
        }
    }
}

@Composable
fun NextTopicScreen(
    nextTopicName: String,
    goToNextTopic: () -> Unit
) {
    // The outer 16 dp padding sits outside the clipped, bordered card and the final 12 dp padding
    // sits inside it; background and border share one 16 dp corner radius so their edges line up.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color(0xFFFFF7D4), RoundedCornerShape(16.dp))
            .border(
                width = 0.6.dp,
                color = Color(0xFFFBD323),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(12.dp)
    ) {
        Text(
            text = "Next topic",
            color = Color(0xFF4E4B66),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )

        Text(
            text = nextTopicName,
            color = Color(0xFF4E4B66),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            letterSpacing = 0.025.em,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            maxLines = 2
        )

        // Only this row takes clicks, so tapping the topic name or elsewhere on the card does
        // nothing.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.onClickWithoutRipple({ goToNextTopic() })
        ) {
            Text(
                text = "Start now",
                color = Color(0xFF3C8DCB),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )

            ImageVector(
                imageVector = R.drawable.ic_right_arrow_sll,
                imageModifier = Modifier
                    .padding(horizontal = 5.67.dp, vertical = 3.33.dp)
                    .height(9.dp),
                alignment = Alignment.Center,
                contentDescription = "Right Arrow for 'Start Now' Next Topic"
            )
        }
    }
}

@Composable
private fun ContinueLearningFromGuidedLearning(onClickContinueLearningFromGuidedLearning: () -> Unit) {
    // onClick is chained after the padding, so it applies to the area inside the 32/18 dp padding
    // rather than to the whole pill.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .background(Color(0xFF3C8DCB), RoundedCornerShape(40.dp))
            .padding(start = 32.dp, end = 32.dp, top = 18.dp, bottom = 18.dp)
            .onClick({ onClickContinueLearningFromGuidedLearning() })
    ) {
        Text(
            text = "Continue Learning", style = TextStyle(
                color = Color(0xFFFCFCFC),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = appFontFamily,
                letterSpacing = 0.25.sp,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        )
    }
}

@Composable
fun ContinueLearningButtonFromBookmark(
    onClickContinueLearningFromBookmark: () -> Unit
) {
    // Styled as a text link with an arrow, like the "Start now" row in NextTopicScreen; it has no
    // background or border of its own.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.onClickWithoutRipple({ onClickContinueLearningFromBookmark() })
    ) {
        Text(
            text = "Continue Learning",
            color = Color(0xFF3C8DCB),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )

        ImageVector(
            imageVector = R.drawable.ic_right_arrow_sll,
            imageModifier = Modifier
                .padding(horizontal = 5.67.dp, vertical = 3.33.dp)
                .height(9.dp),
            alignment = Alignment.Center,
            contentDescription = "Right Arrow for 'Start Now' Next Topic"
        )
    }
}

@Composable
@Preview(showBackground = true)
fun RevisePreview() {
    // Because isFromBookmark is true, the preview shows the bookmark button; from does not equal
    // "guidedLearning" and would not be reached anyway.
    FinalReviseQuestionScreen(
        popBackFunction = { },
        isLastTopic = false,
        isFromBookmark = true,
        onClickContinueLearningFromBookmark = { },
        goToNextTopic = { },
        onClickContinueLearningFromGuidedLearning = { },
        from = "guidedLearning!",
        topicName = "Introduction!",
        nextTopicName = "Next Topic",
        topicScreen = {

        })

}
