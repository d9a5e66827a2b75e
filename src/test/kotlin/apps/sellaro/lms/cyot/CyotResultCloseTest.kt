package apps.sellaro.lms.cyot

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.start.SignIn
import apps.sellaro.selflearnv21.SelfLearnWalk
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the start on the stand-in's data: a created test (Optics) begun from the CYOT home and finished from its pause
 * panel opens its result, and the result's Back returns to the CYOT home (the finish left the test under the result, so
 * it opened again). Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["apps.sellaro.lms.cyot.result.sandbox"])
class CyotResultCloseTest {
    @Test
    fun closingTheResultReturnsToTheCyotHome() {
        val home = SignIn.toHome()
        SignIn.online(home)
        SignIn.scrollTo(home, "CREATE A TEST")
        SignIn.click(home, "CREATE A TEST")
        SignIn.waitFor(home, "Create a new test")
        SignIn.scrollTo(home, "START NOW")
        SignIn.click(home, "START NOW")
        SignIn.scrollTo(home, "BEGIN TEST")
        ComposeNodes(home).nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        SignIn.settle(500)
        SignIn.click(home, "BEGIN TEST")
        SignIn.waitFor(home, "Questions Attempted")
        ComposeNodes(home).click("exam pause")
        SelfLearnWalk.click(home.window.decorView, "Finish")
        SignIn.waitFor(home, "You scored")
        home.onBackPressed()
        SignIn.waitFor(home, "Create a new test")
        SignIn.settle(2000)
        assertTrue(SignIn.texts(home).toString(), "Q. 1" !in SignIn.texts(home) && "You scored" !in SignIn.texts(home))
    }
}
