package apps.sellaro.lms.cyot

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.presentation.CYOTOnlineAssessmentsScreen
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.json
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import com.google.firebase.FirebaseApp
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The CYOT test screen reads its question through a query LiveData that it asks the view model for on every composition;
 * observeAsState (the stand-in of compose's runtime-livedata) started each new LiveData's state over from null, so the
 * question was never there when the screen composed: the front layer showed nothing, the top bar's countdown never
 * started and the screen submitted the test as timed out. As the library does, the state now outlives the LiveData.
 */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
// Its own sandbox: after the other cyot tests in a shared one, the view model held the loaded test (duration 600) but the
// screen never recomposed from its loading state: compose's main-thread AndroidUiDispatcher (a thread-local, kept in the
// sandbox) still had its trampoline and frame dispatches marked scheduled, with runnables queued, after Robolectric
// emptied the main looper between tests, so it never posted again. A device never empties its main looper within a
// process, so a second CYOT test there does not meet it; no app state carries over (each test has its own view model).
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.cyot.screen.sandbox"])
class CyotTestScreenTest {
    @Test
    fun theTestShowsItsFirstQuestionAndRuns() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseApp.initializeApp(app)
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val paper = { id: Int -> """{"question_type":"single correct mcq","question_data":{"queId":$id,"question_type":"single correct mcq",
            "question":{"question_text":"Q$id","answer_options":["1","2"],"correct_answer":["2"]}}}""" }
        val backend = Backend()
        val paths = mutableListOf<String>()
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(paths) { paths.add(request.path!!) }
                return json(if (request.path!!.contains("getCreateOwnTest")) """{"createOwnTestId":501,"createOwnTestName":"Kinematics",
                    "duration":600,"spentTime":0,"subjectsList":[{"subjectId":1,"subjectName":"Physics","testPaper":[${paper(71)},${paper(72)}]}]}"""
                    else """{"status":true}""")
            }
        }
        val lms = backend.api(LMSApi::class.java)
        val vm = cyotViewModel(app, prefs, db, backend, "CYOT")
        val timer = CountTimeViewModel(GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CYOTOnlineAssessmentsScreen(onNavigate = {}, navController = rememberNavController(), viewmodel = vm, model = timer) }
        val screen = ComposeNodes(activity)
        val end = System.currentTimeMillis() + 20_000
        while ("Q. 1" !in screen.texts() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertTrue(screen.texts().toString(), "Q. 1" in screen.texts())
        assertFalse(paths.toString(), synchronized(paths) { paths.any { "createOwnTestFinish" in it } })
    }
}
