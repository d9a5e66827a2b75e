package apps.sellaro.lms.start

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start with a stored session (its own sandbox: the application can name its Firebase app once in a sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["apps.sellaro.lms.start.session.sandbox"])
class StartWithSessionTest {
    /** With a stored session the graph starts at the home, whose live-class argument is not given. */
    @Test
    fun launcherWithAStoredSessionOpensTheHome() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
            .edit().putString("auth_token", "t0").commit()
        val texts = StartScreen.run(File(System.getProperty("start.out", "target/start") + "-session"))
        assertFalse(texts.toString(), "Enter admission number" in texts)
    }
}
