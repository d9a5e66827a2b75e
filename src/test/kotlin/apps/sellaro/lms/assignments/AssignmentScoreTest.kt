/*
 * Covers GetScoreViewModel in two ways. First, a GetScore event must request the score of
 * studentAssignmentId 77 and show the returned score. Second, the report navigation must open the
 * assignments analysis with that id. The navigation test builds a NavHost of three empty
 * destinations in a Robolectric activity and idles the main looper so the controller exists. It
 * then runs the lambda LaunchReportNavigation returns and reads the current destination and its
 * argument.
 */
package apps.sellaro.lms.assignments

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assignments.score.data.HwScoreRepositoryImpl
import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel
import apps.sellaro.lms.assignments.score.domain.usecases.GetScoreUseCase
import apps.sellaro.lms.assignments.score.presentation.LaunchReportNavigation
import apps.sellaro.lms.assignments.score.presentation.ScoreEvents
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 40: the score of the assignment the route names is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssignmentScoreTest {
    @Test
    fun scoreOfTheRoutesAssignmentIsShown() {
        val backend = Backend(json("""{"score":"18","totalMarks":"20","detailReport":true}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // studentAssignmentId is stored as an Int here, and it must show up as the query value
        // "77".
        val vm = GetScoreViewModel(SavedStateHandle(mapOf("studentAssignmentId" to 77, "assignmentName" to "Homework 3")), prefs,
            GetScoreUseCase(HwScoreRepositoryImpl(backend.api(LMSApi::class.java))))
        // The score is fetched only on this event, after which the test waits for the result.
        vm.onEvent(ScoreEvents.GetScore)
        idleUntil { vm.scoreUIState.value.result != null }
        assertEquals("18", vm.scoreUIState.value.result!!.score)
        val url = backend.server.takeRequest().requestUrl!!
        assertEquals("/v1/homework/getStudentAssignmentScore", url.encodedPath)
        assertEquals("77", url.queryParameter("studentAssignmentId"))
    }

    @Test
    fun practiceMoreOpensTheAssignmentsAnalysis() {
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val vm = GetScoreViewModel(SavedStateHandle(mapOf("studentAssignmentId" to 77, "assignmentName" to "Homework 3")), prefs,
            GetScoreUseCase(HwScoreRepositoryImpl(Backend().api(LMSApi::class.java))))
        // Filled in during composition; it is only read after the looper has idled.
        lateinit var nav: NavHostController
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            nav = rememberNavController()
            // Three empty destinations are enough for the controller to resolve routes;
            // AssignmentAnalysis declares stdAssignmentId as an Int argument so it can be read
            // back with getInt.
            NavHost(nav, startDestination = "score") {
                composable("score") {}
                composable(Screen.QuestionWiseAnalysis.route) {}
                composable(Screen.AssignmentAnalysis.route, arguments = listOf(navArgument("stdAssignmentId") { type = NavType.IntType })) {}
            }
        }
        // Idling runs the first composition, so nav is set and its graph attached before any
        // navigation.
        shadowOf(Looper.getMainLooper()).idle()
        // LaunchReportNavigation returns a lambda that is invoked at once; with Main.immediate,
        // the navigation it triggers can run without waiting for a later dispatch.
        LaunchReportNavigation(CoroutineScope(Dispatchers.Main.immediate), nav, vm)()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Screen.AssignmentAnalysis.route, nav.currentDestination?.route)
        // The 77 from the view model's route arguments must arrive as the analysis screen's
        // stdAssignmentId.
        assertEquals(77, nav.currentBackStackEntry?.arguments?.getInt("stdAssignmentId"))
    }
}
