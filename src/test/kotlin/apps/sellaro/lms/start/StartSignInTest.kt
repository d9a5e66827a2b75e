package apps.sellaro.lms.start

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The sign-in as a user makes it from the start, against the backend stand-in (its own sandbox: the application can
 * name its Firebase app once in a sandbox): Submit with the number left empty shows the screen's own message; then
 * the sample student's number, the password, the landing screen with today's classes from the stand-in, the home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["apps.sellaro.lms.start.signin.sandbox"])
class StartSignInTest {
    @Test
    fun sampleStudentSignsInFromTheLauncherToTheHome() {
        val main = SignIn.launch()
        SignIn.click(main, "Submit")
        assertEquals("please enter the admission id", ShadowToast.getTextOfLatestToast())
        SignIn.toLanding(main)
        val landing = SignIn.texts(main)
        // The stand-in serves two classes for each day (its records of 16, 17 and 18 December, else those of the 17th).
        assertEquals(landing.toString(), 2, landing.count { it == "VIEW DETAILS" })
        SignIn.goHome(main)
        StartScreen.capture(main, File(System.getProperty("start.out", "target/start") + "-signin"))
    }
}
