package apps.sellaro.lms.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.ui.screens.OwnCreatedTestPapers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job: the own-created test papers screen (route Screen.OwnCreatedTestPapers): the SUBMITTED tab shows the completed
 * papers with SHOW MORE, and a pending paper opens the paper's sheet (OwnTestPaperSheet).
 */
// Its own sandbox, as HomeworkFilesTest: after other compose tests in a shared sandbox no frame reaches its animations.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.ui.owncreated.sandbox"])
class OwnCreatedTestPapersTest {
    /** Lets the screen run (the pager's scroll, the sheet's animation) until [text] shows, for at most 10 s. */
    private fun ComposeNodes.waitFor(text: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var texts = texts()
        while (text !in texts && System.currentTimeMillis() < deadline) {
            idle(); Thread.sleep(10); texts = texts()
        }
        return texts
    }

    @Test
    fun submittedTabAndPendingPaperSheet() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OwnCreatedTestPapers() }
        val screen = ComposeNodes(activity).apply { idle() }
        val start = screen.texts()
        assertTrue(start.toString(), "MCT Test Title" in start && "SHOW MORE" !in start && "Close sheet" !in start)

        screen.click("SUBMITTED")
        val submitted = screen.waitFor("SHOW MORE")
        assertTrue(submitted.toString(), "SHOW MORE" in submitted && "MCT Test Title" in submitted)

        // The sheet's content is laid out below the screen while hidden; its scrim (a "Close sheet" node) shows when it is up.
        screen.click("PENDING")
        screen.waitFor("MCT Test Title")
        screen.click("MCT Test Title")
        val sheet = screen.waitFor("Close sheet")
        assertTrue(sheet.toString(), "Close sheet" in sheet && "CYOT Title" in sheet && "Paper Title" in sheet)
    }
}
