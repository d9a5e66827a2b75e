package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Details of the test selected in the list (testViewModel.selectedTest): one row per schedule,
 * with ATTEMPT for a schedule not yet completed and VIEW SOLUTIONS for a completed one. callBack
 * closes the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TestDetailsBottomSheet(
    openSheet: (BottomSheetScreen) -> Unit,
    callBack: () -> Unit,
    navHostController: NavHostController,
    testViewModel: TestViewModel,
    modalBottomSheetState: ModalBottomSheetState,
    testFeedbackViewModel: TestFeedbackViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val testDataState = testViewModel.selectedTest
    val testData = testDataState.value ?: return
    val scheduleTests = testData.scheduleTestEntities
    val dateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())

    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = testData.testDetailsEntity.testName,
                modifier = Modifier.weight(1f),
                color = Color(0xFF1E2A36),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            IconButton(onClick = callBack) {
                Icon(Icons.Filled.Close, contentDescription = "Close")
            }
        }
        Text(
            text = "${testData.testDetailsEntity.testCategoryName} | ${testData.testDetailsEntity.testDuration} mins",
            color = Color(0xFF556575),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
        scheduleTests.forEachIndexed { index, schedule ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFFE7E8F1), RoundedCornerShape(10.dp))
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    text = schedule.paper.ifEmpty { schedule.testName },
                    color = Color(0xFF1E2A36),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                // Schedule dates are in seconds.
                Text(
                    text = "${dateFormat.format(Date(schedule.startDate * 1000))} - ${dateFormat.format(Date(schedule.endDate * 1000))}",
                    color = Color(0xFF556575),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily
                )
                Text(
                    text = "Total Marks: ${schedule.totalMarks} | ${schedule.duration} mins",
                    color = Color(0xFF556575),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily
                )
                if (schedule.scheduleCompleted) {
                    Button(
                        onClick = TestDetailsViewSolutionsClick(
                            testFeedbackViewModel, testDataState, callBack, context, testViewModel, navHostController
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(50.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC))
                    ) {
                        Text(text = "VIEW SOLUTIONS", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily)
                    }
                } else {
                    Button(
                        onClick = {
                            scope.launch {
                                testDetailsAttemptAction(
                                    Ref.BooleanRef(), testViewModel, testDataState, scheduleTests, index,
                                    callBack, openSheet, navHostController, context
                                )
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(50.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFF263643),
                            contentColor = Color.White
                        )
                    ) {
                        Text(text = "ATTEMPT", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily)
                    }
                }
            }
        }
    }
}
