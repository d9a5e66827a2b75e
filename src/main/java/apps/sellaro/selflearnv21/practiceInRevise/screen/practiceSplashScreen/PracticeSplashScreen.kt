/*
 * Shows a full-screen interstitial before practice questions: it displays the topic name, a
 * looping loader and how many correct answers are still needed, then moves on to the practice
 * question screen. When it is created, it asks the splash view model for practice questions and
 * the learn view model for practice topics. The subtopic count comes from the splash view model,
 * or from the matching topic in the learn view model's practice list when the view model holds
 * zero. A Navigation event on the splash view model's event flow triggers navigation, and back
 * presses are swallowed meanwhile.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen.practiceSplashScreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.Loader

import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Both view models default to Hilt-provided instances, so callers normally pass only the
 * NavController.
 */
@Composable
fun PracticeSplashScreen(
    navController: NavController,
    practiceSplashScreenViewModel: PracticeSplashScreenViewModel = hiltViewModel(),
    learnViewMode: LearnAndPractiseViewModel = hiltViewModel()
) {

    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the bar colours are applied again
    // on each one, matching the background colour used by the root Box below with light icons.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color(0xFF4E4B66),
            darkIcons = false,
            isNavigationBarContrastEnforced = false
        ) {
            Color.Green
        }
    }

    // Both data requests are sent only when ON_CREATE is delivered; every other lifecycle event
    // falls into the empty branch and is ignored.
    ComposableLifecycle { _, event ->
        when(event){
            Lifecycle.Event.ON_CREATE -> {
                practiceSplashScreenViewModel.onEvent(PracticeSplashScreenEvent.PracticeQuestionEvent)
                learnViewMode.onEvent(ChapterWiseTopicEvents.GetPracticeTopicsEvent)
            }
            else -> {

            }
        }

    }

    // Collection happens only while the lifecycle is active, and each new state recomposes the
    // screen, which recomputes the topic lookup and the counts below.
    val chapterTopicState = learnViewMode.chapterWiseTopicState.collectAsStateWithLifecycle()

    // Until the practice list response arrives, the empty list makes the lookup below yield null.
    val topicsList = chapterTopicState.value.practiceListResponse?.topics ?: ArrayList()

    // Null when the list is not loaded yet or no topic has the view model's topic ID.
    val currentTopicDetail : PracticeData? = topicsList.find {
        it.topicId == practiceSplashScreenViewModel.topicId.toInt()
    }

    // Restarts the collection once the topic's subtopic count becomes known
    val hasSubtopics : Boolean =
        currentTopicDetail?.subtopicCount != null && currentTopicDetail.subtopicCount != 0

    // The block reads currentTopicDetail as it was when the effect launched, so restarting is what
    // lets a later Navigation event see the loaded subtopic count.
    LaunchedEffect(
        key1 = hasSubtopics,
        block = {

            practiceSplashScreenViewModel.eventFlow.collect { event ->

                when (event) {

                    is PracticeSplashScreenUIEvent.Navigation -> {

                        // The view model's count wins when it is non-zero; for example, a view
                        // model count of 0 and a topic count of 5 gives 5, while a view model
                        // count of 3 gives 3 whatever the topic says.
                        val subtopicCount: Int =
                            if(practiceSplashScreenViewModel.subTopicCount == 0) {
                                currentTopicDetail?.subtopicCount ?: 0
                            } else {
                                practiceSplashScreenViewModel.subTopicCount
                            }

                        // Every route argument comes straight from the view model except the
                        // subtopic count resolved above; the IDs are converted with toInt before
                        // being passed.
                        navController.navigate(
                            Screen.PracticeQuestionScreenObject.passParams(
                                subjectId = practiceSplashScreenViewModel.subjectId.toInt(),
                                chapterId = practiceSplashScreenViewModel.chapterId.toInt(),
                                chapterName = practiceSplashScreenViewModel.chapterName,
                                topicId = practiceSplashScreenViewModel.topicId.toInt(),
                                topicName = practiceSplashScreenViewModel.topicName,
                                subTopicCount = subtopicCount,
                                levelsInProgress = practiceSplashScreenViewModel.levelsInProgress
                            )
                        )

                    }
                }

            }
        }
    )

    // Blocking the Back Operation on Splash Screen
    BackHandler(true){}

    // The background uses the same colour as the system bars, and systemBarsPadding keeps the
    // content out of the bar areas.
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(
                color = Color(0xFF4E4B66)
            )
            .padding(46.dp),
        contentAlignment = Alignment.Center
    ) {
        Column (
            verticalArrangement = Arrangement.spacedBy(
                space = 20.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            //TopicName
            Text(
                text = practiceSplashScreenViewModel.topicName!!,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                textAlign = TextAlign.Center,
                color = Color.White,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                maxLines = 2
            )


            // The Box stacks its children, so the count text is drawn over the bottom centre of
            // the 282dp loader animation.
            Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.BottomCenter){
                //Loader for Practice In Revise
                Loader(
                    modifier = Modifier,
                    R.raw.ic_practice_in_revise_loading,
                    282.dp,
                    iterations = Int.MAX_VALUE
                )

                // Number of correct answers still needed in the current level
                val currentQuestionCount : Int = if(practiceSplashScreenViewModel.levelsInProgress == 1 ||
                    practiceSplashScreenViewModel.levelsInProgress == 0
                ) {
                    // Levels 0 and 1 need two correct answers per subtopic; for example, a
                    // resolved count of 3 with 1 correct answer gives 2 * 3 - 1 = 5.
                    2 * (if(practiceSplashScreenViewModel.subTopicCount == 0){
                        currentTopicDetail?.subtopicCount ?: 0
                    } else {
                        practiceSplashScreenViewModel.subTopicCount
                    }) - practiceSplashScreenViewModel.currentLevelCorrectQue
                } else {
                    // Later levels need one correct answer per subtopic; for example, a view model
                    // count of 4 with 1 correct answer gives 3.
                    if(practiceSplashScreenViewModel.subTopicCount == 0){
                        (currentTopicDetail?.subtopicCount ?: 0)
                            .minus(practiceSplashScreenViewModel.currentLevelCorrectQue)
                    } else {
                        practiceSplashScreenViewModel.subTopicCount
                            .minus(practiceSplashScreenViewModel.currentLevelCorrectQue)
                    }
                }
                //Levels
                Text(
                    text = buildAnnotatedString {
                        // This produces text such as "Mark 5 Correct answers to clear this
                        // level!", with the middle span in bold 20sp yellow.
                        append("Mark")
                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFFFBD323),
                                fontWeight = FontWeight.Bold,
                                fontSize = 20.sp
                            )
                        ){
                            append(" ${currentQuestionCount} Correct ")
                        }
                        // Only level 4 uses the topic-completion wording; every other level value
                        // gets the level wording.
                        if (practiceSplashScreenViewModel.levelsInProgress == 4){
                            append("answers to complete the topic!")
                        } else {
                            append("answers to clear this level!")

                        }
                    },
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Center,
                    color = Color.White,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Normal
                )
            }

        }

    }
}

@Preview
@Composable
fun PracticeSplashScreenPreview() {
    // Only the NavController is supplied; the view models come from the parameter defaults.
    PracticeSplashScreen(navController = rememberNavController())
}
