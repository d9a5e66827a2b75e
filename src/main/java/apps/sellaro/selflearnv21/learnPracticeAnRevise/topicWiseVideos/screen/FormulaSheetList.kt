/*
 * Shows a chapter's formula sheets in a list under a back-arrow top bar and opens a sheet's
 * details on tap. FormulaSheetList asks FormulaSheetViewModel for the list on each resume and
 * redraws from the collected formulaSheetState. FormulaSheetListLambda fills the list, and its
 * rows navigate through navigation. TopAppBar chooses its title from fromWhichPage, so other
 * screens reuse it with other labels.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.FormulaSheetViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick
import com.google.accompanist.insets.systemBarsPadding
import androidx.compose.runtime.collectAsState

@Composable
fun FormulaSheetList(
    onPopBackStack:()->Unit,
    navController: NavController,
    model : FormulaSheetViewModel = hiltViewModel(),
    chapterId: Int,
    chapterName : String,
) {

    // Reloading on every ON_RESUME, not only on first composition, fetches the list again each
    // time the screen returns to the front, such as after a details screen is closed.
    ComposableLifecycle { _, event ->
        if (event === Lifecycle.Event.ON_RESUME) {
            model.onEvent(ChapterWiseTopicEvents.FormulaSheetsList)
        }
    }

    // collectAsState recomposes the screen on each new state. Before the reply arrives,
    // formulaSheetList or its data may be null, and that null list is passed on to
    // FormulaSheetListLambda.
    val formulaSheetState by model.formulaSheetState.collectAsState()
    val formulaSheetList = formulaSheetState.formulaSheetList

    var list :ArrayList<Data>? = formulaSheetList?.data

    var subjectName = model.subjectName

    // The Scaffold padding goes to the LazyColumn so the rows start below the top bar, which gets
    // chapterName as its subjectName.
    Scaffold(
        Modifier
            .systemBarsPadding()
            .fillMaxSize() ,
        topBar = {
           TopAppBar(
               Modifier,
               onPopBackStack = onPopBackStack,
               chapterName
           )
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .padding(it)
                    .background(
                        Color(0xFFFCFCFC)
                    ),
                content = FormulaSheetListLambda(list,navController, chapterName)
            )

        }

    )

}

/**
 * FormulaSheetItemContent passes the chapter name as formulaSheetViewModel. That value and
 * flashCardId, which may be null, go to passParams, and the returned route is navigated to.
 */
fun navigation(
    navController: NavController,
    formulaSheetViewModel: String,
    flashCardId: Int?,
) {
    navController.navigate(Screen.FormulaSheetDetailsScreen.passParams(formulaSheetViewModel,flashCardId))
}



/**
 * onPopBackStack defaults to doing nothing, so a bar built without it shows an arrow that does
 * nothing on tap.
 */
@Composable
fun TopAppBar(
    modifier: Modifier=Modifier,
    onPopBackStack: () -> Unit = {},
    subjectName : String,
    fromWhichPage : String? =""
){
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        Spacer(modifier = Modifier.width(20.dp))
        ImageVector(
            modifier=Modifier
                .padding(vertical =19.dp , horizontal = 0.dp)
                .size(24.dp)
                .onClick {
                    onPopBackStack()
                },
            imageVector = R.drawable.ic_light_left_arrow
        )

        Spacer(modifier = Modifier.width(12.dp))

        var title :String
        // Only exact string matches count. viewAllReviseScreen gives Revise by videos, view all bs
        // screen gives Book Wise Solution, and any other value, null or empty included, gives FS -
        // subjectName; for example, Physics becomes FS - Physics.
        if(fromWhichPage=="viewAllReviseScreen"){
            title = "Revise by videos"
        } else if(fromWhichPage == "view all bs screen"){
            title = "Book Wise Solution"
        } else{
            title = "FS" + " - " + subjectName
        }

        Text(
            text =  title,
            color = Color(0xFF4E4B66),
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

    }
}

/**
 * One formula sheet row: its title and an arrow. A click opens the sheet's details under the
 * chapter name.
 */
@Composable
fun FormulaSheetItemContent(
    index: Int,
    data: Data,
    navController: NavController,
    chapterName: String
) {
    // The details route receives data.flashcardId, which may be null.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onClick { navigation(navController, chapterName, data.flashcardId) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left after the spacer and arrow, so long titles
        // wrap instead of pushing the arrow off; a null title shows empty.
        Text(
            text = data.title.orEmpty(),
            modifier = Modifier.weight(1f),
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            color = Color(0xFF212121)
        )
        Spacer(modifier = Modifier.width(8.dp))
        ImageVector(imageModifier = Modifier.size(24.dp), imageVector = R.drawable.ic_next_arrow_sl)
    }
}
