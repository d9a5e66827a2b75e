/*
 * Shows a test's syllabus as a scrolling list of subjects, each of which expands on tap to reveal
 * its numbered chapters. The screen reads testSyllabusState from a Hilt-provided view model
 * through collectAsStateWithLifecycle, so new state is collected only while the lifecycle is at
 * least STARTED. A spinner row sits at the top of the list while the loading flag is true, and
 * subject rows follow once the data list is non-null. Whether a subject is expanded is held in
 * composition for each row, not in the view model, and the back arrow pops the navigation back
 * stack.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectIcon

/**
 * The view model defaults to hiltViewModel(), so callers pass only the NavHostController. It can
 * still be supplied directly, for example with a prepared state.
 */
@Composable
fun TestSyllabusScreen(testSyllabusViewModel: TestSyllabusViewModel = hiltViewModel(), navController: NavHostController) {
    // The top bar's only action is popBackStack. If this screen is the first destination, there is
    // nothing to return to.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Syllabus") },
                navigationIcon = {
                    IconButton(onClick = {
                        navController.popBackStack()
                    }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_baseline_arrow_back_24),
                            contentDescription = "Back Button"
                        )
                    }
                },
                backgroundColor = Color.White,
                elevation = 0.dp
            )
        },
        content = { contentPadding ->
            val testSyllabusState = testSyllabusViewModel.testSyllabusState.collectAsStateWithLifecycle().value
            val testSyllabusList = testSyllabusState.testSyllabusDataList
            LazyColumn(modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()) {
                // The spinner is always the first lazy item, even when hidden, so subject rows
                // always start at index 1. It fades in and out through AnimatedVisibility rather
                // than being added to and removed from the list.
                item {
                    // The loading flag is compared with true, so a null flag is treated the same
                    // as false and no spinner is shown.
                    AnimatedVisibility(visible = testSyllabusState.isTestSyllabusLoading == true) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp)
                        ) {
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                        }
                    }
                }
                // A null list adds no subject items, which leaves only the spinner slot. An empty
                // list also shows no subject rows.
                if (testSyllabusList != null) {
                    // No key is given, so each row's remembered expand flag is tied to its
                    // position in the list. If the list is reordered, an open row can appear to
                    // jump to a different subject. A plain remember is also dropped once a row is
                    // disposed after scrolling far out of view.
                    items(testSyllabusList) { testSyllabus ->
                        var subjectExpand by remember { mutableStateOf(false) }
                        // The subject name is mapped to an icon value that is then passed to
                        // painterResource, so it must resolve to a drawable resource id.
                        val subIcon = subjectIcon(testSyllabus.syllabusTestEntity.subName)
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // Tapping anywhere on the header row flips subjectExpand. This
                            // recomposes both the arrow icon and the chapter section below.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { subjectExpand = !subjectExpand }, verticalAlignment = Alignment.CenterVertically) {
                                Image(
                                    painter = painterResource(subIcon),
                                    contentDescription = "Subject Icon",
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(18.dp)
                                        .size(24.dp)
                                )
                                // A null subject name is shown as an empty title rather than the
                                // text "null". The row and its icon still appear.
                                Text(
                                    text = if(testSyllabus.syllabusTestEntity.subName != null) {testSyllabus.syllabusTestEntity.subName}else{""},
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(8.dp),
                                    color = Color(0xFF1E2A36),
                                    fontSize = 14.sp,
                                    fontFamily = appFontFamily,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Start
                                )
                                // An up arrow marks an open subject and a down arrow a closed one,
                                // so the icon always matches subjectExpand.
                                if(subjectExpand) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_outline_arrow_drop_up),
                                        contentDescription = "Up Arrow",
                                        modifier = Modifier.padding(horizontal = 8.dp)
                                    )
                                }else{
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_outline_arrow_drop_down),
                                        contentDescription = "Down Arrow",
                                        modifier = Modifier.padding(horizontal = 8.dp)
                                    )
                                }
                            }
                            // The chapters are built only while the subject is expanded. They
                            // animate in and out beneath the header.
                            AnimatedVisibility(visible = subjectExpand) {
                                Column(
                                    modifier = Modifier.padding(start = 24.dp),
                                    verticalArrangement = Arrangement.spacedBy(8.dp)
                                ) {
                                    // Chapter numbers come from the list index plus one. For
                                    // example, index 0 with chapterName "Motion" is shown as "1.
                                    // Motion", and the numbering restarts at 1 for each subject.
                                    for (chapIndex in testSyllabus.chaters.indices) {
                                        Text(
                                            text = "${chapIndex + 1}. ${testSyllabus.chaters[chapIndex].chapterName}",
                                            modifier = Modifier.padding(
                                                horizontal = 24.dp,
                                                vertical = 8.dp
                                            ),
                                            color = Color(0xFF1E2A36),
                                            fontSize = 16.sp,
                                            fontFamily = appFontFamily,
                                            fontWeight = FontWeight.SemiBold
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}
