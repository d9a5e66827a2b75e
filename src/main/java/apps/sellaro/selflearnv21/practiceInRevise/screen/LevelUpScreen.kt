/*
 * Shows a full-screen level-up message made of a raw-resource animation, a title naming the new
 * level, and a sentence giving how many correct answers clear that level. The level and sub-topic
 * count arrive as lambdas that are read during composition, so each recomposition picks up their
 * current values.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Loader

@Composable
fun LevelUpScreen(
    modifier: Modifier = Modifier,
    currentLevel:() -> Int = {0},
    subTopicCount:()-> Int = {0},

    ){



    Column (
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF4E4B66))
            .padding(horizontal = 70.dp)
        ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        Loader(res = R.raw.ic_level_up, size = 235.dp)

        Text(
            text = "Level ${currentLevel()} unlocked!",
            color = Color(0xFFFFFFFF),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp
        )

        // The first level needs twice as many correct answers
        val count =
            if(currentLevel() == 1)
                // For example, level 1 with 5 sub-topics gives a count of 10, while level 2 with 5
                // sub-topics gives 5.
                subTopicCount() * 2
            else subTopicCount()

        // Only the middle span gets the yellow, bold, 20 sp style; the text around it takes the
        // outer Text's white 16 sp style.
        val text = buildAnnotatedString {
            append("Mark")
            withStyle(
                SpanStyle(
                    color = Color(0xFFFBD323),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // Counts below 10 gain a leading zero, so 7 shows as " 07  Correct " and 12 shows
                // as " 12  Correct ".
                append(" ${if(count < 10) "0$count" else "$count"}  Correct ")

            }
            // Only counts above 1 are plural, so a count of 0 or 1 reads "answer".
            append("${if(count > 1) "answers" else "answer"} to clear this level!")
        }

        Text(
            text = text,
            color = Color(0xFFFFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )


    }



}
