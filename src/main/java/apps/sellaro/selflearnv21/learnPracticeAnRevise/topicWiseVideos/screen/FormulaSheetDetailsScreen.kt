/*
 * Shows one formula sheet, chosen by flashcardId, in a Scaffold whose top bar shows chapterName
 * and whose body is a scrolling column. Each time the host lifecycle resumes, the screen sends a
 * FormulaSheet event to the view model. It then reads the result back from formulaSheetState, so
 * the body recomposes when new state arrives. Until data is present, only MainFormula is called,
 * with null. Every other section needs both the loaded data and its own field.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.google.accompanist.insets.systemBarsPadding
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.FormulaSheetViewModel
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.SharedViewModel

// Formula sheet details screen: loads the sheet on resume, shows the top bar and a
// scrollable body with the sections that the loaded sheet provides.
@Composable
fun FormulaSheetDetailsScreen(
    onPopBackStack: () -> Unit,
    navController: NavController,
    sharedViewModel: SharedViewModel,
    model: FormulaSheetViewModel = hiltViewModel(),
    flashcardId: Int,
    chapterName: String

) {
    // The load runs on every ON_RESUME, not only on first display, so each return to this screen
    // requests the sheet again.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            model.onEvent(ChapterWiseTopicEvents.FormulaSheet(flashcardId))
        }

    }
    // collectAsState makes this composable recompose on each new state emission.
    val modelState by model.formulaSheetState.collectAsState()



    // The state holds a wrapper whose data is the sheet. That sheet has its own nested
    // formulaSheetDetails field holding the per-formula content. The value stays null until a
    // response arrives.
    val formulaSheetDetails = modelState.formulaSheetDetails?.data
    Scaffold(
        Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        topBar = {

            TopAppBarq(Modifier, onPopBackStack, chapterName)
        }
        , content = { contentPadding ->
            Column(
                modifier = Modifier
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState())
                    .background(Color(0xFFFCFCFC)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // MainFormula is called unconditionally and receives null before loading.
                MainFormula(formulaSheetDetails)
                // diagramUrl is checked with isNullOrEmpty, so an empty string hides Images.
                // Derivation, mnemonic, applications and limitation are checked only for null, so
                // an empty value still shows its section.
                if (formulaSheetDetails != null && !formulaSheetDetails.formulaSheetDetails?.diagramUrl.isNullOrEmpty())
                    Images(formulaSheetDetails)

                if (formulaSheetDetails != null && (formulaSheetDetails.formulaSheetDetails?.derivation != null))
                    derivation(formulaSheetDetails)

                if (formulaSheetDetails != null && !formulaSheetDetails.videos.isNullOrEmpty())
                    Videos(formulaSheetDetails)

                if (formulaSheetDetails != null && (formulaSheetDetails.formulaSheetDetails?.mnemonic != null))
                    TrickToRemember(formulaSheetDetails)
                if (formulaSheetDetails != null && (formulaSheetDetails.formulaSheetDetails?.applicationsOfFormula != null))
                    ApplicationsOfFormulas(formulaSheetDetails)
                if (formulaSheetDetails != null && (formulaSheetDetails.formulaSheetDetails?.limitationToFormula != null))
                    LimitationToFormula(formulaSheetDetails)
                if (formulaSheetDetails != null && (formulaSheetDetails.formulaSheetDetails?.practicalQuestionIds != null))
                    // PracticeQuestionCard is given no data; only whether practicalQuestionIds is
                    // non-null decides if it appears.
                    PracticeQuestionCard()
                // Both Videos and ScrollableVideosList render whenever the videos list is
                // non-empty, so one video yields both sections.
                formulaSheetDetails?.videos?.let {
                    if (it.size > 0) {
                        ScrollableVideosList(navController, it)
                    }
                }

            }
        }

    )
}
