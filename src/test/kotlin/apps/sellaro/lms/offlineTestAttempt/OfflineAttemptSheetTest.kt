package apps.sellaro.lms.offlineTestAttempt

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.assessments.beginTest
import apps.sellaro.lms.assessments.countdown
import apps.sellaro.lms.assessments.toUnitTest1
import apps.sellaro.lms.start.SignIn
import apps.sellaro.selflearnv21.SelfLearnWalk
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the start on the stand-in's data (paid set here): ongoing Unit Test 1 downloaded from the tests tab (its card's
 * download arrow), then opened without a connection: LaunchTestAttempt opens the attempt-concern sheet, which the home's
 * sheet showed empty, so a downloaded paper could not be taken offline; it is the first commit's TakeTestOfflineBottomScreen.
 * Taken offline (OK, the instructions, BEGIN TEST) its countdown starts from the test's three hours and SUBMIT / SKIP move
 * on (the attempt's end time was never set offline: 00:00:00, and the buttons stayed on question 1); one wrong answer and
 * two skipped questions score -1/12, from the answers (the Next step's marks were never stored, the download kept no
 * correct answers to mark by, and the downloaded marks were summed: 12/12).
 * Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["apps.sellaro.lms.offlineTestAttempt.sheet.sandbox"])
class OfflineAttemptSheetTest {
    @Test
    fun aDownloadedTestTakenOfflineCountsDownAndIsScoredFromItsAnswers() {
        val home = SignIn.toHome()
        SignIn.online(home)
        SignIn.settle(3000)
        toUnitTest1(home)
        // The download arrow: the card's one clickable without text.
        val ui = ComposeNodes(home)
        val card = ui.nodes().last { n -> SemanticsActions.OnClick in n.config && ui.nodes(n).any { m ->
            "Unit Test 1" in m.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        ui.nodes(card).drop(1).first { SemanticsActions.OnClick in it.config && ui.nodes(it).none { m -> SemanticsProperties.Text in m.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        SignIn.settle(8000)
        SignIn.online(home, false)
        SignIn.click(home, "Unit Test 1")
        SignIn.settle(3000)
        assertTrue(SignIn.texts(home).toString(), "NO, I'LL TAKE TEST WITH INTERNET" in SignIn.texts(home))
        SignIn.click(home, "OK")
        beginTest(home)
        val time = countdown(home)
        assertTrue(time, time.startsWith("02 : 5"))
        val screen = home.window.decorView
        SelfLearnWalk.click(screen, "b)")
        SelfLearnWalk.click(screen, "SUBMIT")
        SelfLearnWalk.waitFor(screen, "Question 2")
        SelfLearnWalk.click(screen, "SKIP")
        SelfLearnWalk.waitFor(screen, "Question 3")
        SelfLearnWalk.click(screen, "SKIP")
        SelfLearnWalk.click(screen, "Finish")
        SelfLearnWalk.waitFor(screen, "Your Total score is")
        assertTrue(ui.texts().toString(), "-1/12" in ui.texts())
    }
}
