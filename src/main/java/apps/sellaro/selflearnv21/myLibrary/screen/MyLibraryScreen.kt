/*
 * The library screen is a scaffold with a back arrow and title in the top bar. Its body is either
 * an empty-state panel or the bookmark and history list from LazyColumnContent. Each time the
 * lifecycle reaches RESUMED, myLibraryScreenLoad refreshes data through the home and library view
 * models. On each composition the screen reads the bookmark and history lists from the library
 * state. Leaving the screen, by system back or by the arrow, ends the whole activity rather than
 * popping a navigation entry. The empty-state button sends the user on through homeOpenPageAction.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.app.Activity
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.onClick
import com.google.accompanist.insets.systemBarsPadding
import kotlinx.coroutines.flow.collectLatest

/**
 * The view models default to Hilt-provided instances and the lifecycle owner to the one in
 * composition, so callers normally pass only navigation and the shared view model. onPopBackStack
 * is accepted but not called here.
 */
@Composable
fun MyLibraryScreen(
    onPopBackStack: () -> Unit,
    navController: NavController,
    sharedViewModel: SharedViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    myLibraryViewModel: MyLibraryViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    learnAndPractiseViewModel: LearnAndPractiseViewModel = hiltViewModel()
) {
    // The composable must be hosted where the local context is the Activity itself; any other
    // context type makes this cast throw.
    val activity = (LocalContext.current as Activity)
    // System back is intercepted, so the back stack is never popped from this screen.
    BackHandler {
        // The stored revise end destination is reset before the activity finishes, so later reads
        // of that key find it blank.
        SLSharedPreference.setKeyValuePair("revise_end_dest" to "")
        activity.finish()
    }


    // The constant key runs this effect once per entry into composition. repeatOnLifecycle then
    // starts the block each time the lifecycle reaches RESUMED and cancels it when the lifecycle
    // drops below that. A load still running at pause is stopped, and a new one starts on the next
    // resume.
    LaunchedEffect(key1 = true) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The card of the day, bookmarks, history and liked videos are loaded again on each
            // resume.
            myLibraryScreenLoad(homeViewModel, myLibraryViewModel)
        }
    }


    // A missing response or missing data gives a null list, which the check below treats the same
    // as an empty one.
    val bookMarkList = myLibraryViewModel.myLibraryState.value.getBookMark?.data
    val historyList = myLibraryViewModel.myLibraryState.value.historyResponse?.data
    // Logs the history list, including null, each time the screen composes.
    Log.d("historyRes",historyList.toString())

    // systemBarsPadding keeps the top bar and list clear of the status and navigation bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.width(20.dp))
                // The arrow's click handler is built from ClearRevisePrefAndFinish with the
                // current activity.
                ImageVector(
                    modifier = Modifier
                        .padding(vertical = 19.dp)
                        .size(24.dp)
                        .onClick(ClearRevisePrefAndFinish(activity)),
                    imageVector = R.drawable.ic_light_left_arrow,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = "My Bookmark",
                    color = Color(0xFF4E4B66),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 24.sp
                )
            }
        },
        content = {
            val homeViewModelState = homeViewModel.homeUiState.collectAsStateWithLifecycle()
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // Both null and empty bookmarks show the empty state. In that case the history
                // list is not shown at all, even when it has entries, because it reaches the
                // screen only through the non-empty branch.
                if (bookMarkList.isNullOrEmpty()) {
                    // Empty state
                    item {
                        // An item of the outer list has no height bound, so the inner list
                        // fills the outer list's viewport.
                        LazyColumn(
                            modifier = Modifier
                                .fillParentMaxSize()
                                .padding(horizontal = 20.dp),
                            content = {
                                item {
                                    // Image
                                    ImageVector(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(256.dp),
                                        imageVector = R.drawable.empty_search_img,
                                        contentDescription = "",
                                        contentScale = ContentScale.Fit
                                    )

                                    // Spacer
                                    Spacer(modifier = Modifier.height(12.dp))

                                    // Text
                                    Text(
                                        text = "No saved topic",
                                        color = ExtendedTheme.color.ericBlack,
                                        fontSize = 14.sp,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 20.sp,
                                        fontFamily = appFontFamily,
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                    // Smaller grey hint text sits under the heading, separated by
                                    // an 8dp gap.
                                    Spacer(modifier = Modifier.height(8.dp))
                                    Text(
                                        text = "Explore topics from our learn and practise or revise and bookmark any topic that you want to practise later.",
                                        color = ExtendedTheme.color.lightGray,
                                        fontSize = 12.sp,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 16.sp,
                                        fontFamily = appFontFamily,
                                        modifier = Modifier.fillMaxWidth()
                                    )

                                    // Spacer
                                    Spacer(modifier = Modifier.height(30.dp))

                                    // Learn & practise button
                                    ButtonWidget(
                                        text = "LEARN & PRACTISE",
                                        textSize = 16.sp,
                                        shape = RoundedCornerShape(24.dp),
                                        colorText = ExtendedTheme.color.pureWhite,
                                        shadowHeight = 0.dp,
                                        colorBackground = ExtendedTheme.color.ericBlue,
                                        colorShadow = ExtendedTheme.color.ericBlue,
                                        isButtonEnabled = true,
                                        onClick = {
                                            homeOpenPageAction(
                                                homeState = homeViewModelState,
                                                learnAndPractiseViewModel = learnAndPractiseViewModel,
                                                navController = navController,
                                                sharedViewModel = sharedViewModel,
                                                activity = activity
                                            )
                                        }
                                    )
                                }

                            }
                        )
                    }
                } else {
                   // In this branch bookMarkList is known to be non-null, because isNullOrEmpty
                   // returned false. LazyColumnContent returns a list-scope builder, and applying
                   // it to this outer scope adds its items straight into the outer list instead of
                   // nesting another scrolling list.
                   LazyColumnContent(homeViewModelState, learnAndPractiseViewModel, activity, bookMarkList, navController, sharedViewModel, myLibraryViewModel, historyList)(this)
                }
            }
        }
    )


}
