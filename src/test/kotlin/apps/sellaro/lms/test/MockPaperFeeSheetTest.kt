package apps.sellaro.lms.test

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import apps.sellaro.lms.start.SignIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * From the start on the stand-in's data, unpaid: the home's OPEN MOCK TESTS banner lists the mock papers, and a paper's
 * ATTEMPT NOW shows the fee sheet; it opened the screen's sheet without setting what the sheet shows, so it was empty.
 * Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.test.mockfee.sandbox"])
class MockPaperFeeSheetTest {
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    @Test
    fun anUnpaidStudentsAttemptShowsTheFeeSheet() {
        val home = SignIn.toHome()
        val cm = home.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        SignIn.scrollTo(home, "OPEN MOCK TESTS")
        SignIn.click(home, "OPEN MOCK TESTS")
        SignIn.waitFor(home, "JEE Main Mock 2")
        SignIn.click(home, "ATTEMPT NOW")
        idle(3000)
        assertTrue(SignIn.texts(home).toString(), "Access Restricted" in SignIn.texts(home))
    }
}
