package apps.sellaro.lms.assessments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the start on the stand-in's data (paid set here): ongoing Unit Test 1 opened from the tests tab, through its
 * instructions, counts down from its three hours (the paper's duration is read in seconds; the stand-in's paper gave
 * the list's 180 minutes, so every online test counted down three minutes and submitted itself as timed out).
 * Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["apps.sellaro.lms.assessments.countdown.sandbox"])
class OnlineTestCountdownTest {
    @Test
    fun anOnlineTestCountsDownFromItsThreeHours() {
        val time = countdown(toOnlineTest())
        assertTrue(time, time.startsWith("02 : 5"))
    }
}
