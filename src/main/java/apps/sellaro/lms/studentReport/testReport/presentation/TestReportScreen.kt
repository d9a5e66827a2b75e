/*
 * Builds the test report screen: a modal bottom sheet for choosing a paper, wrapped around a
 * scaffold whose body is drawn by TestReportContent. The chosen paper is held in three pieces of
 * state that the sheet and the body share. paperIndex is also passed to the content,
 * selectedPaperIndex colours the sheet rows, and paperName is refreshed from paperIndex on every
 * composition. Choosing a row sets all three, then scrolls the shared pager to that paper's page
 * and hides the sheet. Snackbar events from the view model are shown through the scaffold's
 * snackbar host.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
@Composable
fun TestReportScreen(
    navController: NavController,
    onPopBackStack: () -> Unit = { },
    model: TestReportViewModel = hiltViewModel()
) {

    // A null list counts as no papers: the sheet lists nothing and the content receives an empty
    // list.
    val testReportResponseState =
        model.testReportState.value.testReportResponseState

    // One scope serves the close button, the row clicks and TestReportContent, so the sheet and
    // pager animations run as coroutines outside composition.
    val scope = rememberCoroutineScope()
    // Starts hidden. The close button and each row click hide it again through this state, which
    // is also handed to the content.
    val bottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    val paperName = remember {
        mutableStateOf("")
    }

    val context = LocalContext.current

    val scaffoldState = rememberScaffoldState()
    // The constant key starts collection once, when the screen enters composition, and keeps it
    // running across recompositions. collectLatest cancels a snackbar still waiting in
    // showSnackbar when a newer event arrives. Events other than ShowSnackbar are ignored.
    LaunchedEffect(key1 = true) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is TestReportUIEvents.ShowSnackbar ->
                    scaffoldState.snackbarHostState.showSnackbar(event.uiText.asString(context))
                else -> {}
            }
        }
    }

    // Starts on page 0 whatever paperIndex is. Row clicks move it with scrollToPage, using the
    // paper's position in the full list as the page number.
    val pagerState = rememberPagerState(0)

    // A remembered empty list handed to TestReportContent. Nothing on this screen adds to it.
    val pages = remember {
        ArrayList<String>()
    }

    // With two papers, the first entry is the overall one, so selection starts at the second
    val paperIndex = remember(testReportResponseState?.size) {
        // Computed again whenever the list size changes. A null response, or a single paper,
        // gives 0.
        mutableStateOf(
            if (testReportResponseState?.size == 2) 1 else 0
        )
    }

    // Runs on every composition, so paperName follows paperIndex. For example, with papers
    // [Overall, Paper 1], paperIndex starts at 1 and paperName becomes "Paper 1". A null paper
    // gives the text "null".
    testReportResponseState?.let {
        if (it.isNotEmpty()) {
            paperName.value = it[paperIndex.value].paper.toString()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Row(
                    modifier = Modifier.background(Color(0xFFEEEEEE))
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ){
                    Text(
                        text = "Select paper",
                        color = Color(0xFF1E2A36),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 23.sp
                    )

                    // Close control: a 24dp tap target around a 12dp icon, which hides the sheet
                    // without changing the selection.
                    Box(
                        modifier = Modifier.clickable {
                            scope.launch { bottomSheetState.hide() }
                        }.size(24.dp),
                        contentAlignment = Alignment.Center
                    ){
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottom_drawer_close),
                            contentDescription = "Bottom Sheet Close",
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = 16.dp,
                        top = 16.dp,
                        bottom = 0.dp,
                        end = 18.dp
                    ),
                    verticalArrangement = Arrangement.Absolute.spacedBy(12.dp)
                ) {
                    // Kept apart from paperIndex but reset by the same rule whenever the list size
                    // changes. It only decides which row is drawn in the highlight colour.
                    val selectedPaperIndex = remember(testReportResponseState?.size) {
                        mutableStateOf(
                            if (testReportResponseState?.size == 2) 1 else 0
                        )
                    }
                    testReportResponseState?.let { reportResponse ->
                        if(reportResponse.isNotEmpty()) {
                            // Loops over every index, so i stays the position in the full list
                            // even when a row is skipped. Each click handler captures its own i.
                            for (i in reportResponse.indices) {
                                val paperTextColor =
                                    if (i == selectedPaperIndex.value) Color(0xFF4391CD)
                                    else Color(0xFF1E2A36).copy(alpha = 0.8f)

                                // A row passes the filter when the list has more than two papers
                                // or the name lacks "overall" in any letter case; a null name also
                                // passes. With [Overall, Paper 1] only Paper 1 is listed. With
                                // three papers all are listed, Overall included.
                                val paper = testReportResponseState[i].paper

                                // With two papers or fewer the overall entry is not offered
                                if(
                                    testReportResponseState.size > 2 || paper?.contains("overall", ignoreCase = true) != true
                                ) {
                                    // The click sets both indices and the name before launching.
                                    // Inside the coroutine, scrollToPage finishes before hide
                                    // starts, so the sheet closes only after the pager is on the
                                    // chosen page.
                                    ListOfPapers(
                                        onClick = {
                                            selectedPaperIndex.value = i
                                            paperIndex.value = i
                                            paperName.value = testReportResponseState[i].paper.toString()
                                            scope.launch {
                                                pagerState.scrollToPage(i)
                                                bottomSheetState.hide()
                                            }
                                        },
                                        testReportResponse = testReportResponseState,
                                        i,
                                        paperTextColor
                                    )
                                }
                            }
                            // Bottom gap under the last row, drawn only when the list has entries.
                            Spacer(modifier = Modifier.height(19.dp))
                        }
                    }
                }
            }
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.5f)
    ) {
        // TopAppBarContent and TestReportContent return composable functions that are invoked
        // here, and the content one receives the scaffold's inner padding. The body gets this
        // screen's scope, sheet state, pager state and paperIndex, so both act on the same sheet,
        // pager and selected index.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBarContent(navController)()
            },
            content = {
                TestReportContent(
                    testReportViewModel = model,
                    testReportResponse = testReportResponseState ?: emptyList(),
                    pages = pages,
                    paperIndex = paperIndex,
                    coroutineScope = scope,
                    bottomSheetState = bottomSheetState,
                    pagerState = pagerState,
                    context = context,
                    navController = navController
                )(it)
            },
        )
    }
}
