package apps.sellaro.lms.assessments

import android.graphics.Bitmap
import android.graphics.Canvas
import apps.sellaro.lms.AppGraph
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.start.SignIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInBackend
import java.io.File

/**
 * The question-wise analysis of the stand-in's finished paper (student test 500), opened as the score screen's sheet
 * opens it: once the paper has loaded, its questions show with Previous / Next (it stayed on its spinner, waiting for
 * a flag its view model never clears), from the first question, whose solution sheet holds the question's video
 * solution (7001; it opened on the second: the stored question number, from 1, was taken as the page index). Own
 * sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["apps.sellaro.lms.assessments.analysis.sandbox"])
class AnalysisLoadedTest {
    @Test
    fun aFinishedPapersAnalysisShowsItsQuestionsFromTheFirstWithItsVideoSolution() {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        AppGraph.storeSession()
        val graph = AppGraph()
        val nav = graph.nav
        SignIn.step(3000)
        nav.navigate(Screen.TestQuestionWiseAnalysisScreen.passParams("500", "Weekly Test"))
        val ui = ComposeNodes(graph.activity)
        val end = System.currentTimeMillis() + 15_000
        while ("Next" !in ui.texts() && System.currentTimeMillis() < end) SignIn.step(200)
        assertTrue(ui.texts().toString(), "Previous" in ui.texts() && "Next" in ui.texts())
        assertTrue(ui.texts().toString(), ui.texts().any { it.trim().replace(Regex("\\s+"), " ") == "Question 1/3" })
        ui.click("Solution")
        // The sheet's lazy list places its items in a layout pass, which Robolectric runs when the window is drawn.
        val view = graph.activity.window.decorView
        view.requestLayout()
        SignIn.step(300)
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        SignIn.step(300)
        assertTrue(ui.texts().toString(), "Question ID: 7001" in ui.texts())
    }
}
