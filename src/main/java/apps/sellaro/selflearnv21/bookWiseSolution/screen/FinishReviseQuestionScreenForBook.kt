/*
 * Shows the screen reached after finishing a book exercise. It requests a report each time the
 * screen resumes and shows a progress indicator until the report is present. Once the report is
 * present, it works out the next topic and the next exercise from the shared lists and passes the
 * report and exercise data to ExerciseListItem. Events from the book-wise view model are collected
 * for as long as the screen stays composed and are handed to handleUiEvent together with the nav
 * controller. The back key and the top-left arrow both reset the view model's index and pop back
 * to the chapter exercise screen, which stays on the stack.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.model.BSReport
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BsReportViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.SharedViewModel
import com.google.accompanist.insets.systemBarsPadding
import kotlinx.coroutines.flow.collectLatest

@Composable
fun FinishReviseQuestionScreenForBook(
    navController: NavHostController,
    sharedViewModel: SharedViewModel,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    model: BsReportViewModel = hiltViewModel()
) {

    // The constant key makes this effect start once per entry into composition. collectLatest
    // cancels any unfinished handling of an earlier event when a newer one arrives.
    LaunchedEffect(true) {
        bookWiseSolutionViewModel.eventFlow.collectLatest {
            handleUiEvent(it, navController)
        }
    }

    // The state value is read during composition, so the screen recomposes when the report
    // arrives. It stays null until a report with data has been loaded.
    val bsReport: BSReport? = model.bookWiseSolutionState.value.bsReport?.data
    Log.d("responseOfFinishScreenInBook", "$bsReport")

    // The report is fetched again on every ON_RESUME, not only on the first show, so returning to
    // this screen refreshes the counts.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            model.onEvent(BookWiseSolutionViewModelEvent.GetBsReport);
        }
    }

    if (bsReport != null) {
        Log.d("VALUEFOR", "${bsReport.inCorrect}${bsReport.correct}")
        // skipAll is true only when both counts are zero, for example correct = 0 and inCorrect =
        // 0.
        val skipAll =
            bsReport.correct == 0 && bsReport.inCorrect == 0
        val topicId = sharedViewModel.topicIdFlow.collectAsState().value
        val topic = sharedViewModel.listOfTopics.collectAsState()
        // Because of remember, these values survive recomposition, and they are overwritten during
        // composition whenever a next topic exists. If there is no next topic, they keep their
        // defaults of 0 and an empty name.
        val nextTopicId = remember { mutableStateOf(0) }
        val nextTopicName = remember { mutableStateOf("") }
        // indexOfFirst gives -1 when the current topic is missing, so index becomes 0 and the
        // first topic is taken. With 3 topics and the current one at position 2, index is 3.
        val index =
            topic.value.indexOfFirst { it.topicId == topicId } + 1
        // An index of 3 against a size of 3 fails this check, so the last topic leaves the
        // defaults in place.
        if (index <= topic.value.size - 1) {
            // A null topic id falls back to 0, and a null name falls back to an empty string.
            nextTopicId.value = topic.value[index].topicId ?: 0
            nextTopicName.value = topic.value[index].topicName ?: ""
        }

        val exerciseId = sharedViewModel.exerciseId.collectAsState().value
        val items = sharedViewModel.exerciseList.collectAsState()
        val currentExerciseIndex =
            items.value.indexOfFirst { it.exerciseId == exerciseId }
        // for next exercise
        val nextExId = remember { mutableStateOf(0) }
        val nextExName = remember { mutableStateOf("") }

        // A currentExerciseIndex of -1 (exercise not found) makes currentExerciseIndex + 1 equal 0, so the first exercise is
        // taken as next. An empty list fails the check because 0 <= -1 is false.
        if (currentExerciseIndex + 1 <= items.value.size - 1) {
            // As with topics, a null exercise id or name falls back to 0 or an empty string.
            nextExId.value = items.value[currentExerciseIndex + 1].exerciseId ?: 0
            nextExName.value = items.value[currentExerciseIndex + 1].exerciseName ?: ""
        }

        // This handler exists only while the report is shown, so the system's default back
        // handling applies during loading. The index is reset before popping.
        BackHandler(true) {
            bookWiseSolutionViewModel.indexToZero()
            navController.popBackStack(
                Screen.ChapterWiseExerciseScreen.route,
                inclusive = false,
                saveState = false
            )
        }
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize()
                .background(Color(0xFF4E4B66)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, vertical = 19.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clickable comes before size, so the touch target is the full 24dp box and not
                // only the smaller arrow icon.
                Box(
                    modifier = Modifier
                        .clickable {
                            bookWiseSolutionViewModel.indexToZero()
                            // inclusive = false keeps the chapter exercise screen as the new top
                            // of the stack, and saveState = false discards the state of the popped
                            // screens.
                            navController.popBackStack(
                                Screen.ChapterWiseExerciseScreen.route,
                                inclusive = false,
                                saveState = false
                            )
                        }
                        .size(24.dp), contentAlignment = Alignment.Center
                ) {
                    Icon(
                        ImageVector.vectorResource(id = R.drawable.ic_left_arrow),
                        contentDescription = "close",
                        modifier = Modifier
                            .width(7.dp)
                            .height(14.dp),
                        tint = Color.White
                    )


                }

                Text(
                    text = "Exercise",
                    modifier = Modifier.padding(24.dp, 0.dp),
                    color = Color(0xFFFCFCFC),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,

                    )
            }
            // The first padding leaves a 16dp side margin outside the rounded white card. The last
            // padding insets the content 16dp inside it.
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp, 0.dp, 16.dp, 0.dp)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
                    .padding(all = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                item {
                    // items is passed as the state object rather than its value, so
                    // ExerciseListItem reads the current list itself.
                    ExerciseListItem(
                        skipAll = skipAll,
                        bsReport = bsReport,
                        currentExerciseIndex = currentExerciseIndex,
                        items = items,
                        bookWiseSolutionViewModel = bookWiseSolutionViewModel,
                        sharedViewModel = sharedViewModel,
                        nextExId = nextExId,
                        exerciseId = exerciseId
                    )
                }
            }
        }
    }
    else {
        // This indicator is shown whenever bsReport is null, including before the first fetch
        // finishes.
        SLStandardProgressIndicator()
    }
}
