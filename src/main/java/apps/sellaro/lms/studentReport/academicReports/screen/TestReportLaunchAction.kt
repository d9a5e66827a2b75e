/*
 * Turns a test index into navigation to the test report screen. The id, name and category id at
 * that index are read from three parallel lists. Navigation runs in a coroutine launched on the
 * given scope, so invoke returns before it happens.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TestReportLaunchAction(
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val testId: ArrayList<String>,
    private val testName: ArrayList<String>,
    private val testCategoryId: ArrayList<String>
) :
    Function1<
            Int,
            Unit> {
    /**
     * testIndex must be a valid index in all three lists, or the launched coroutine throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(testIndex: Int) {
        // Because the navigation is launched rather than called directly, the caller cannot await
        // it or catch its exceptions.
        scope.launch {
            navController.navigate(
                Screen.TestReport.passStudentTestId(
                    testId[testIndex],
                    testName[testIndex],
                    testCategoryId[testIndex]
                )
            )
        }
    }
}
