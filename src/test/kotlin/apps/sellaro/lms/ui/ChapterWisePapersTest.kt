package apps.sellaro.lms.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apps.sellaro.lms.ui.screens.ChapterWisePapers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job: the chapter-wise test papers screen (route Screen.ChapterWiseTestPaper): its SUBMITTED tab shows the
 * submitted papers, and a pending paper opens the paper's sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterWisePapersTest {
    private lateinit var root: ViewRootForTest

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun find(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode) = nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun withText(text: String) = nodes().filter { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun sheetIsUp(): Boolean {
        val label = nodes().first { "PYP Title" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        return label.boundsInRoot.top < root.view.height
    }

    @Test
    fun submittedTabAndPendingPaperSheet() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChapterWisePapers() }
        idle()
        root = find(activity.window.decorView)!!
        val start = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(start.toString(), "Advanced Chapter Wise Papers" in start && "CWT Test Title" in start)
        assertTrue(!sheetIsUp())

        val submitted = nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && "SUBMITTED" in texts(it) }
        submitted.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { if ("View Analysis" !in texts(root.semanticsOwner.unmergedRootSemanticsNode)) idle() }  // the pager's scroll
        val after = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(after.toString(), "View Analysis" in after && "PYP August 2021 (Paper 1)" in after)

        val pending = nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && "PENDING" in texts(it) }
        pending.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        withText("CWT Test Title").last().config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(sheetIsUp())
    }
}
