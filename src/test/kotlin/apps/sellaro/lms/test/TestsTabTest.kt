package apps.sellaro.lms.test

import apps.sellaro.lms.start.SignIn
import apps.sellaro.selflearnv21.SelfLearnWalk
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the start on the stand-in's data: the Tests tab, opened first, asks for the student's tests and lists them (it
 * showed only the tests that View All Tests, the mock or the previous-year screens had stored, so it showed none).
 * Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["apps.sellaro.lms.test.tab.sandbox"])
class TestsTabTest {
    @Test
    fun theTestsTabListsTheStudentsTestsOnFirstOpening() {
        val home = SignIn.toHome()
        SignIn.online(home)
        SignIn.click(home, "Tests")
        SelfLearnWalk.waitFor(home.window.decorView, "Unit Test 2")
    }
}
