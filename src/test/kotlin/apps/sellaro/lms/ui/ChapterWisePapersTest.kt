package apps.sellaro.lms.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.ui.screens.ChapterWisePapers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job: the chapter-wise test papers screen (route Screen.ChapterWiseTestPaper), drawn by its pager content
 * ChapterWisePagerContent: a pending paper opens the paper's sheet, and the SUBMITTED tab shows the submitted papers.
 */
// Its own sandbox, as HomeworkFilesTest: after other compose tests in a shared sandbox no frame reaches its animations.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.ui.chapterwise.sandbox"])
class ChapterWisePapersTest {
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
    fun pendingPaperSheetAndSubmittedTab() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChapterWisePapers() }
        val screen = ComposeNodes(activity).apply { idle() }
        val start = screen.texts()
        assertTrue(start.toString(), "Advanced Chapter Wise Papers" in start && "CWT Test Title" in start && "View Analysis" !in start && "Close sheet" !in start)

        // The sheet's content is laid out below the screen while hidden; its scrim (a "Close sheet" node) shows when it is up.
        screen.click("CWT Test Title")
        val sheet = screen.waitFor("Close sheet")
        assertTrue(sheet.toString(), "Close sheet" in sheet && "Attempt Paper 2 Now" in sheet)

        screen.click("SUBMITTED")
        val submitted = screen.waitFor("View Analysis")
        assertTrue(submitted.toString(), "View Analysis" in submitted && "PYP August 2021 (Paper 1)" in submitted)
    }
}
