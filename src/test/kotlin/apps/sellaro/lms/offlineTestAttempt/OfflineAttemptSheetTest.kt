package apps.sellaro.lms.offlineTestAttempt

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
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
 * From the start on the stand-in's data (paid set here): ongoing Unit Test 1 downloaded from the tests tab (its card's
 * download arrow), then opened without a connection: LaunchTestAttempt opens the attempt-concern sheet, which the home's
 * sheet showed empty, so a downloaded paper could not be taken offline; it is the first commit's TakeTestOfflineBottomScreen.
 * Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["apps.sellaro.lms.offlineTestAttempt.sheet.sandbox"])
class OfflineAttemptSheetTest {
    @Test
    fun aDownloadedTestOpenedOfflineAsksHowToTakeIt() {
        val home = SignIn.toHome()
        SignIn.online(home)
        SignIn.settle(3000)
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
            .edit().putBoolean("digital_fee_paid", true).commit()
        SignIn.click(home, "Schedule")
        SignIn.click(home, "Tests")
        SelfLearnWalk.waitFor(home.window.decorView, "Unit Test 2")
        SignIn.scrollTo(home, "Unit Test 1")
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
    }
}
