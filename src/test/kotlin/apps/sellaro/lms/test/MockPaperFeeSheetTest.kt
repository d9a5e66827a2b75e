package apps.sellaro.lms.test

import apps.sellaro.lms.start.SignIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start on the stand-in's data, unpaid: the home's OPEN MOCK TESTS banner lists the mock papers, and a paper's
 * ATTEMPT NOW shows the fee sheet; it opened the screen's sheet without setting what the sheet shows, so it was empty.
 * Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.test.mockfee.sandbox"])
class MockPaperFeeSheetTest {
    @Test
    fun anUnpaidStudentsAttemptShowsTheFeeSheet() {
        val home = SignIn.toHome()
        SignIn.online(home)
        SignIn.scrollTo(home, "OPEN MOCK TESTS")
        SignIn.click(home, "OPEN MOCK TESTS")
        SignIn.waitFor(home, "JEE Main Mock 2")
        SignIn.click(home, "ATTEMPT NOW")
        SignIn.settle(3000)
        assertTrue(SignIn.texts(home).toString(), "Access Restricted" in SignIn.texts(home))
    }
}
