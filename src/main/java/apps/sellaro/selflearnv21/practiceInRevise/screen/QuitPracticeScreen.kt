/*
 * Renders the content of a bottom sheet that asks the learner to confirm quitting practice, and
 * shows the topic and how many more correct answers they need at their current level. The answer
 * list, question index and level are collected from PracticeQuestionViewModel as Compose state, so
 * the sheet recomposes when any of them changes. The target count comes from subTopicCount and the
 * level. The close icon, "Yes, quit" and "Resume" only call the lambdas passed in, so hiding the
 * sheet or leaving practice is up to the caller.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.onClick

/**
 * Bottom-sheet content that asks the learner to confirm quitting practice, and shows how many
 * correct answers are still needed at the current level. Close, quit and resume
 * are only forwarded to the caller.
 */
@Composable
fun QuitPracticeScreen(
    closeBottomSheet: () -> Unit = {},
    quit: () -> Unit = {},
    resume: () -> Unit = {},
    remainingCorrectAnswersToReachLevel: Int,
    topicName: String,
    practiceQuestionViewModel: PracticeQuestionViewModel
) {

    // Collecting these flows with collectAsState makes every later calculation rerun on
    // recomposition when the view model emits new answers, a new index or a new level.
    val saveAnswers by practiceQuestionViewModel.saveAnswers.collectAsState()
    val currentQuestionIndex by practiceQuestionViewModel.currentQuestionIndex.collectAsState()
    val currentLevel by practiceQuestionViewModel.currentLevel.collectAsState()
    // subTopicCount is read as a plain property, not collected, so a change to it alone does not
    // trigger recomposition here.
    val subTopicCount = practiceQuestionViewModel.subTopicCount

    // Level 1 needs twice as many correct answers as later levels. With subTopicCount 5, level 1
    // needs 10 and any other level needs 5.
    val correctAnswersToReachNextLevel =
      if (currentLevel == 1) subTopicCount*2 else subTopicCount

    // Counts only answers saved at the current level. A null isCorrectAnswer counts
    // as not correct, and a level with no entries gives 0.
    var numberOfCorrectAnswer =
        saveAnswers
            .groupBy { it.level }[currentLevel]
            ?.count { it.isCorrectAnswer == true } ?: 0

    // Reruns whenever currentQuestionIndex changes and recounts the correct answers at
    // currentLevel from saveAnswers, using the same grouping as the initial value.
    LaunchedEffect(currentQuestionIndex) {
        numberOfCorrectAnswer =
            saveAnswers
                .groupBy { it.level }[currentLevel]
                ?.count { it.isCorrectAnswer == true } ?: 0
    }

    // Outer container for the sheet: white, as wide as its parent, as tall as its content, and
    // rounded only on the top corners.
    Box(modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        .background(color = Color(0xFFFFFFFF)),
        ) {


        // This is not clamped at zero. With subTopicCount 3 at level 2 and 1 correct answer, it
        // gives 3 - 1 = 2. With 4 correct answers it gives -1.
        val remainingAnswers = correctAnswersToReachNextLevel - numberOfCorrectAnswer
        // Only exactly 1 takes the singular, so 0 and negative values read "answers".
        val answerText = if (remainingAnswers == 1) "answer" else "answers"

        // Padding is applied before the click handler and the size, so the 24dp tap target sits
        // 20dp in from the top-right corner of the sheet. A tap calls closeBottomSheet.
        Box(
            modifier = Modifier
                .padding(20.dp)
                .onClick{ closeBottomSheet() }
                .size(24.dp)
                .align(Alignment.TopEnd),
            contentAlignment = Alignment.Center
        ){
            // The close drawable is tinted grey through a color filter, so the drawable's own
            // colors are replaced.
            Image(
                modifier = Modifier,
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_sl),
                contentDescription = "close",
                colorFilter = ColorFilter.tint(Color(0xFF6E7191))
            )
        }

        // This column is laid out in the same Box as the close icon and starts at the top. The
        // 50dp top padding on the animation box keeps its content below the icon.
        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 50.dp)
                        .size(72.dp)
                ){
                    // Plays the raw resource at the size of its 72dp box and passes Int.MAX_VALUE
                    // as the iteration count, so it keeps repeating.
                    Loader(
                        modifier = Modifier.fillMaxSize(),
                        res = R.raw.ic_quit_practice_emoji_sl,
                        alignment = Alignment.Center,
                        iterations = Int.MAX_VALUE
                    )
                }

                // A fixed encouragement heading that does not depend on progress.
                Text(
                    text = "You are doing well!",
                    color = Color(0xFF3C8DCB),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(29.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Just a few steps away from learning the topic",
                    color = Color(0xFF4E4B66),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                )

                // The topic name is shown exactly as the caller passed it.
                Text(
                    text = topicName,
                    color = Color(0xFF4E4B66),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The level icon is passed to the project's ImageVector helper as a drawable
                    // id.
                    ImageVector(
                        modifier = Modifier.size(24.dp),
                        imageVector = R.drawable.ic_level_img
                    )
                    val annotatedText = buildAnnotatedString {
                        // Level 4 is treated as the last level, so no next level is named. The
                        // level shown here and the remaining count both come from
                        // currentLevel.
                        if (currentLevel == 4) {
                            append("Mark $remainingAnswers more correct $answerText to master this topic. ")
                        } else {
                            // For example, with currentLevel 2 and remainingAnswers 3 this reads
                            // "Mark 3 more correct answers to reach level 3", and only "level 3"
                            // is styled.
                            append("Mark $remainingAnswers more correct $answerText to reach ")
                            withStyle(
                                style = SpanStyle(
                                    color = Color(0xFF3C8DCB),
                                    fontWeight = FontWeight.SemiBold
                                )
                            ) {
                                // The level named is always one above currentLevel. Levels other
                                // than 4 are not checked here, so a value above 4 would name a
                                // level higher still.
                                append("level ${currentLevel + 1}")
                            }
                        }
                    }
                    // The color and weight set here apply to the unstyled text. The SpanStyle on
                    // the level span overrides them with blue and SemiBold.
                    Text(
                        text = annotatedText,
                        color = Color(0xFF4E4B66),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                }
            }

            // Arrangement.End has no visible effect here because both buttons take weight(1f) and
            // split the row's width equally.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
            ) {
                    // The quit button is flat and white with dark text, so it reads as the
                    // secondary choice. It is 46dp tall against 56dp for Resume, and the row
                    // centers both buttons vertically.
                    Button(
                        modifier = Modifier
                            .height(46.dp)
                            .weight(1f),
                        onClick = { quit() },
                        shape = RoundedCornerShape(50.dp),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            disabledElevation = 0.dp
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White,
                            contentColor = Color(0xFF14142B),
                            disabledBackgroundColor = Color.White,
                            disabledContentColor = Color.White,
                        ),
                        content = {
                            Text(
                                text = "Yes, quit",
                                fontFamily = appFontFamily,
                                letterSpacing = TextUnit.Unspecified,
                                lineHeight = 18.sp,
                                fontSize = 14.sp
                            )
                        }
                    )

                    // Only the background color is set, so the content color comes from the
                    // ButtonDefaults.buttonColors default for that background.
                    Button(
                        modifier = Modifier
                            .height(56.dp)
                            .weight(1f),
                        onClick = { resume() },
                        shape = RoundedCornerShape(50.dp),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            disabledElevation = 0.dp
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFF3C8DCB),
                        ),

                        content = {
                            Text(
                                text = "Resume",
                                fontFamily = appFontFamily,
                                letterSpacing = TextUnit.Unspecified,
                            )
                        }
                    )
                }
        }
    }
}
