/*
 * Builds the library screen's list as a LazyListScope receiver, so an instance can be passed
 * wherever a lazy column's content lambda is expected. It adds four items in a fixed order: the
 * card-of-the-day banner, bookmarks, liked videos and history. Bookmarks and history use the lists
 * handed to the constructor. Liked videos are read from the library view model's state when that
 * item composes. Clicking the banner sends an event through the learn-and-practise view model,
 * stores a chapter id and starts CardOfTheDayActivity.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.presentation.HomeState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.MemoryCardHomeScreen
import apps.sellaro.selflearnv21.memorycard.CardOfTheDayActivity
import apps.sellaro.selflearnv21.myLibrary.model.BookMarkData
import apps.sellaro.selflearnv21.myLibrary.model.Data
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryState
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel

/**
 * Every dependency is held for the lifetime of the instance, and both lists may be null and are
 * passed on as given.
 */
class LazyColumnContent(
    private val homeState: State<HomeState>,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val context: Activity,
    private val bookmarkRes: ArrayList<BookMarkData>?,
    private val navController: NavController,
    private val sharedViewModel: SharedViewModel,
    private val myLibraryViewModel: MyLibraryViewModel,
    private val historyRes: ArrayList<Data>?
) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        lazyScope.item {
            // The card of the day is shown only when flashcards are available
            val showMemoryUI = homeState.value.cODFlashcardState?.data?.isNotEmpty() == true
            if (showMemoryUI){
                MemoryCardHomeScreen(
                    Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                            top = 0.dp
                        ), titleOfTheCard = "Card of the day!",
                    {
                        // The arguments are positional, so "sl_asset", "MemoryCard" and "Click"
                        // must keep their slots among the nulls.
                        learnAndPractiseViewModel.triggerEvent(
                            null,
                            "sl_asset", null, null, null, null, "MemoryCard", null, "Click"
                        )
                        // This is written before startActivity, so the value is already stored
                        // when the new activity is created.
                        SLSharedPreference.setSlChapterId("203")
                        context.startActivity(Intent(context,CardOfTheDayActivity::class.java))
                    })
            }

        }
        lazyScope.item {
            // A null bookmark list logs as "null" and is still passed to BookMark unchanged.
            Log.d("bookmarkRes", bookmarkRes.toString())
            BookMark(
                navController,
                bookmarkRes,
                learnAndPractiseViewModel,
                sharedViewModel
            )

        }
        lazyScope.item {
            // The state is read inside the item rather than in the constructor, so the list
            // reflects the view model's state each time this item composes.
            val likeVideos = (myLibraryViewModel.myLibraryState.value as MyLibraryState).getLikedVideosResponse
            // When no liked-videos response is present, this item emits nothing.
            likeVideos?.let {
                likeVideosUI(videoList = it, navController = navController)
            }
        }
        lazyScope.item {
            // Unlike liked videos, history is always composed, with whatever list it was given.
            HistoryUI(
                myLibraryViewModel,
                navController,
                historyRes,
                learnAndPractiseViewModel,
                sharedViewModel
            )
        }
    }
}
