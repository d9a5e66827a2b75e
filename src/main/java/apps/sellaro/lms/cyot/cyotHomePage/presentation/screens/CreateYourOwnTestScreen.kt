/*
 * Draws the parts of the create-your-own-test home page: the top bar, the list header and tab
 * divider, three sections of test cards for ongoing, created and completed tests, and the
 * empty-tab message. Every section draws each test through TestCard. TestCard shows the shared
 * details and a View Syllabus link, then the action row that the section passes in. The ongoing
 * and created sections both build their route with instructionsRoute and differ only in the resume
 * flag. Completed tests navigate to the result screen instead.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotSyllabusDao
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.TestLists
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Top bar of the create-your-own-test home page; back runs the given action.
 */
@Composable
fun CyotHomepageTopAppBar(onBack: () -> Unit) {
    TopAppBar(
        title = {
            Text(
                text = "Create Your Own Test",
                color = Color(0xFF1E2A36),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        backgroundColor = Color.White,
        elevation = 0.dp
    )
}

/**
 * First item of the home-page list: the gap under the top bar.
 */
@Composable
fun CyotHomePageHeaderItem() {
    // heightIn with only a minimum lets the parent make this gap taller but never shorter than 16
    // dp.
    Spacer(modifier = Modifier.heightIn(min = 16.dp))
}

/**
 * Line under the created / completed tabs.
 */
@Composable
fun CyotHomePageTabDivider() {
    Divider(color = Color(0xFFE7E8F1), thickness = 1.dp)
}

/**
 * The tests under way; RESUME opens the instructions in resume mode with the time already spent.
 * A null or empty list draws nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OngoingTest(
    scope: CoroutineScope,
    viewModel: CyotHomePageViewModel,
    bottomDrawerState: BottomDrawerState,
    testLists: ArrayList<TestLists>?,
    navController: NavHostController
) {
    // Returning here means not even the Ongoing heading is drawn. After this check, testLists is
    // smart-cast to non-null for the rest of the function.
    if (testLists.isNullOrEmpty()) return
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        SectionHeading("Ongoing")
        testLists.forEach { test ->
            TestCard(test = test, navController = navController) {
                StartButton(txt = "RESUME NOW", isIconVisible = true) {
                    // Both instruction paths clear isHomepageIsTrue before leaving the home page.
                    // The result and syllabus paths do not change it.
                    viewModel.isHomepageIsTrue = false
                    // resume = true sends flag false and the test's stored time spent.
                    navController.navigate(instructionsRoute(test, resume = true))
                }
            }
        }
    }
}

/**
 * The created tests that are not attempted yet; START opens their instructions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CYOTTestCreated(
    showBottomSheet: () -> Unit,
    scope: CoroutineScope,
    testLists: ArrayList<TestLists>,
    navController: NavHostController,
    viewModel: CyotHomePageViewModel,
    bottomDrawerState: BottomDrawerState
) {
    // Unlike OngoingTest, this section has no heading and no empty check, so an empty list
    // produces an empty padded column.
    Column(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        testLists.forEach { test ->
            TestCard(test = test, navController = navController) {
                StartButton(txt = "START NOW", isIconVisible = true) {
                    viewModel.isHomepageIsTrue = false
                    navController.navigate(instructionsRoute(test, resume = false))
                }
            }
        }
    }
}

/**
 * The finished tests with their scores; VIEW RESULT opens the result screen of the test.
 */
@Composable
fun CYOTTestCompleted(
    scope: CoroutineScope,
    testLists: ArrayList<TestLists>,
    navController: NavHostController
) {
    Column(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        testLists.forEach { test ->
            TestCard(test = test, navController = navController) {
                // A missing score or total shows a dash, so a score of 18 with no total gives
                // "Score: 18/-". weight(1f) lets the text take the row's free width and pushes the
                // button to the end.
                Text(
                    text = "Score: ${test.testScore ?: "-"}/${test.totalMarks ?: "-"}",
                    color = Color(0xFF324452),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    modifier = Modifier.weight(1f)
                )
                StartButton(txt = "VIEW RESULT", isIconVisible = true) {
                    // The fallbacks keep every route argument non-null. A missing studentTestId
                    // falls back to the test id, a missing name becomes empty, and missing start
                    // date, score and schedule become "0". A missing total becomes 0 and a missing
                    // isFromTimeBound becomes false. testDueDate is passed as it is.
                    navController.navigate(
                        Screen.CyotViewResultScreenObject.passParams(
                            testId = test.testId.toString(),
                            testName = test.testName ?: "",
                            startDateInMillis = test.startDateInMillis ?: "0",
                            totalScore = test.testScore ?: "0",
                            totalMarks = test.totalMarks ?: 0,
                            studentTestId = test.studentTestId ?: test.testId.toString(),
                            scheduleId = test.scheduleId ?: "0",
                            testDueDate = test.testDueDate,
                            isFromTimeBound = test.isFromTimeBound ?: false
                        )
                    )
                }
            }
        }
    }
}

/**
 * Shown on a tab that has no tests.
 */
@Composable
fun NoPending(navController: NavHostController, title: String, message: String) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 32.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both texts are trimmed, so leading and trailing whitespace in title or message is not
        // shown.
        Text(
            text = title.trim(),
            color = Color(0xFF1E2A36),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = message.trim(),
            color = Color(0xFF556575),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun SectionHeading(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = Color(0xFF1E2A36),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = appFontFamily
    )
}

/**
 * One test: its name, question count, duration and date, a link to its syllabus and the given
 * action row.
 */
@Composable
private fun TestCard(
    test: TestLists,
    navController: NavController,
    actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit
) {
    // The outer padding is applied before the background and border, so the card is inset 16 dp
    // from the screen edges. The inner 16 dp padding spaces the content from the border.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .border(1.dp, Color(0xFFE7E8F1), RoundedCornerShape(10.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Names longer than two lines end in an ellipsis, and a missing name shows as empty.
        Text(
            text = test.testName ?: "",
            color = Color(0xFF1E2A36),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The date part is added only when startDateInMillis parses as a number. For example, 10
        // questions and 30 minutes give "10 Questions | 30 mins" followed by " | " and the date,
        // or just "10 Questions | 30 mins" if the start time does not parse.
        Text(
            text = "${test.questionCount ?: 0} Questions | ${test.testDuration ?: "-"} mins" +
                    (formatDate(test.startDateInMillis)?.let { " | $it" } ?: ""),
            color = Color(0xFF556575),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The test is stored under the key cyotSyllabusDao on whichever entry is current at
            // click time, and only then does navigation happen. If there is no current entry,
            // nothing is stored but the navigation still runs. totalMarks is converted to a string
            // for the syllabus model.
            StartButton(txt = "View Syllabus", color = Color(0xFF5B43A1)) {
                // The syllabus screen reads the test from the entry that opened it.
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "cyotSyllabusDao",
                    CyotSyllabusDao(
                        testId = test.testId,
                        testName = test.testName,
                        startDateInMillis = test.startDateInMillis,
                        testDuration = test.testDuration,
                        questionCount = test.questionCount,
                        testScore = test.testScore,
                        totalMarks = test.totalMarks?.toString(),
                        syllabus = test.syllabus,
                        timeSpent = test.timeSpent
                    )
                )
                navController.navigate(Screen.CyotSyllabusScreen.route)
            }
            // The caller's actions follow the syllabus link in the same row. SpaceBetween pushes
            // them to the far end.
            actions()
        }
    }
}

/**
 * flag is the inverse of resume, so a fresh start sends true and a resume sends false. A fresh
 * start always sends zero time spent. A resume sends timeSpent parsed as an Int, or 0 when it is
 * missing or not a number. instructionId is always 0, the category is always CYOT, and a missing
 * name also becomes CYOT.
 */
private fun instructionsRoute(test: TestLists, resume: Boolean): String =
    Screen.CyotTestInstructionsScreen.passParams(
        flag = !resume,
        studentTestId = test.studentTestId ?: test.testId.toString(),
        testId = test.testId.toString(),
        testName = test.testName ?: "CYOT",
        instructionId = 0,
        spentTime = if (resume) test.timeSpent?.toIntOrNull() ?: 0 else 0,
        scheduleId = test.scheduleId ?: "0",
        insertTime = test.startDateInMillis?.toLongOrNull() ?: 0L,
        testCategoryName = "CYOT"
    )

/**
 * Returns null for a null or non-numeric string, so the caller can leave the date out. Otherwise
 * it formats the date as a two-digit day, short month name and four-digit year, using the device's
 * default locale and time zone.
 */
private fun formatDate(millis: String?): String? =
    millis?.toLongOrNull()?.let { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(it)) }
