/*
 * Shows a full-screen list of book cards under a top bar whose back action calls onPopBackStack.
 * The book list comes from DataHolder using the shared-preferences instance, and each entry
 * becomes a PagerBookCard that is handed the NavController.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.TopAppBar
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import com.google.accompanist.insets.systemBarsPadding

@Composable
fun ViewAllBsBookScreen(onPopBackStack: () -> Unit, navController: NavController) {
    val context = LocalContext.current



    // This is not wrapped in remember, so the lookup runs again on every recomposition.
    val bsBookList = DataHolder.getBSBookList(SLSharedPreference.getPreferenceInstance(context))


    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),


        topBar = {
            TopAppBar(
                modifier = Modifier,
                onPopBackStack = onPopBackStack,
                subjectName = "Book Wise Solution",
                fromWhichPage = "view all bs screen"
            )
        })
    { bsBook ->

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()

        ) {

            // All cards sit inside one item, so the column composes them together rather than
            // lazily one by one.
            item {


               // A null list leaves the column empty.
               if(bsBookList!=null) {
                    for (resourceInfo in bsBookList) {

                        // The spacer comes before each card, so the first card is also offset 12
                        // dp from the top.
                        Spacer(Modifier.height(12.dp))

                        PagerBookCard(data = resourceInfo, navController = navController)


                    }
                }


            }
        }
    }
}
