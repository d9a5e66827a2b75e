/*
 * Draws the header of one practice module in a lazy list, then a fixed gap below it. The practice
 * title sits on the left. A View All link appears on the right only when state is true and the
 * list holds more than five entries. Tapping the link calls openPracticeViewAll, which stores the
 * list and navigates away. The header never changes the list or the view models itself.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.presentation.ViewAll
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.Practice
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SharedViewModel

@Composable
internal fun LazyItemScope.PracticeModule(
    practice: Practice,
    state: Boolean,
    list: ArrayList<PracticeData>,
    sharedViewModel: SharedViewModel,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    navController: NavController
){

    // SpaceBetween puts the title at the start and the link at the end. Without the link, the
    // title sits alone at the start.
    Row(modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top){

        Text(
            text = "${practice.title}",
            color = Color(0xFF14142B),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 24.sp
        )

        if(state){

            // The check is strict: a list of exactly 5 shows no link, while a list of 6 shows one.
            if(list.size > 5){
                // The same list that was counted here is the one passed on, so the view-all screen
                // gets every entry.
                ViewAll {
                    openPracticeViewAll(sharedViewModel, learnAndPractiseViewModel, list, navController)
                }
            }
        }
    }

    // The spacer sits outside the Row, so the 16dp gap appears below the header whether or not the
    // link is drawn.
    Spacer(modifier = Modifier.height(16.dp))
}
