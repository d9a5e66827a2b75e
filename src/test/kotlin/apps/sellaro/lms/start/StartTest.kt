package apps.sellaro.lms.start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start as a user makes it: the launcher leads to the admission-number screen (no session stored). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launcherLeadsToTheAdmissionNumberScreen() {
        val texts = StartScreen.run(File(System.getProperty("start.out", "target/start")))
        assertTrue(texts.toString(), "Enter admission number" in texts)
    }
}
