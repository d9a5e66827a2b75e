package apps.sellaro.lms.cyot

import apps.sellaro.lms.start.SignIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * From the start on the stand-in's data: the home's CREATE A TEST banner opens the CYOT home, whose exam list (filled by
 * nothing) now holds the signed-in student's exams: "Select an exam" lists JEE and "Create a new test" goes on to step one
 * without "Invalid Exam Id". Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.cyot.exams.sandbox"])
class CyotExamsTest {
    @Test
    fun theStudentsExamsAreListedAndANewTestHasItsExam() {
        val home = SignIn.toHome()
        SignIn.online(home)
        SignIn.scrollTo(home, "CREATE A TEST")
        SignIn.click(home, "CREATE A TEST")
        SignIn.waitFor(home, "Select an exam")
        assertTrue(SignIn.texts(home).toString(), "JEE" in SignIn.texts(home))
        SignIn.click(home, "Create a new test")
        SignIn.waitFor(home, "Select subjects you want")
        assertFalse(ShadowToast.showedToast("Invalid Exam Id"))
    }
}
