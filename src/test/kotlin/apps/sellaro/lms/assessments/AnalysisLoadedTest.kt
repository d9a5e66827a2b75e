package apps.sellaro.lms.assessments

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.MainActivity
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.start.SignIn
import apps.sellaro.lms.ui.screens.Nav
import apps.sellaro.lms.ui.theme.ILTheme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend
import java.io.File

/**
 * The question-wise analysis of the stand-in's finished paper (student test 500), opened as the score screen's sheet
 * opens it: once the paper has loaded, its questions show with Previous / Next (it stayed on its spinner, waiting for
 * a flag its view model never clears). Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.assessments.analysis.sandbox"])
class AnalysisLoadedTest {
    private lateinit var nav: NavHostController

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun aFinishedPapersAnalysisShowsItsQuestions() {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
            .edit().putString("auth_token", "t0").putString("adm_no", "SL1001").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().setContent {
            ILTheme { Nav(controller.get().supportFragmentManager, rememberNavController().also { nav = it }, null) }
        }
        controller.start().resume().visible()
        SignIn.step(3000)
        nav.navigate(Screen.TestQuestionWiseAnalysisScreen.passParams("500", "Weekly Test"))
        val ui = ComposeNodes(controller.get())
        val end = System.currentTimeMillis() + 15_000
        while ("Next" !in ui.texts() && System.currentTimeMillis() < end) SignIn.step(200)
        assertTrue(ui.texts().toString(), "Previous" in ui.texts() && "Next" in ui.texts())
    }
}
