package apps.sellaro.lms.assessments

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.start.SignIn
import apps.sellaro.selflearnv21.SelfLearnWalk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * From the start on the stand-in's data: the online test's multiple-correct question (Chemistry, question 2) answered
 * a) and c) is saved as the options' ids, "1, 3", as its ticks and its correct answers read them, and ticks a) and c)
 * (the rows handed their 0-based place: "0, 2" was saved and b) ticked). Own sandbox: the application names its
 * Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["apps.sellaro.lms.assessments.multichoice.sandbox"])
class MultiChoiceAnswerTest {
    @Test
    fun optionsAAndCAreSavedAsTheirIdsAndTicked() {
        val log = File(System.getProperty("stubs.backend"), "requests.log")
        val home = toOnlineTest()
        val view = home.window.decorView
        val logged = log.readLines().size
        SelfLearnWalk.click(view, "SKIP")
        SelfLearnWalk.click(view, "a)")
        SelfLearnWalk.waitFor(view, "SUBMIT")
        SelfLearnWalk.click(view, "c)")
        val ui = ComposeNodes(home)
        val ticked = { ui.nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
            .flatMap { n -> ui.nodes(n).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } } }
        SignIn.stepUntil { ticked() == listOf("a)", "c)") }
        assertEquals(listOf("a)", "c)"), ticked())
        SelfLearnWalk.click(view, "SUBMIT")
        val sent = { log.readLines().drop(logged).filter { "\"testQuestionId\":7002" in it && "\"isResponse\":true" in it } }
        SignIn.stepUntil { sent().isNotEmpty() }
        assertTrue(sent().toString(), sent().any { "\"response\":\"1, 3\"" in it })
    }
}
