package apps.sellaro.lms

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The texts and clicks of an activity's compose content, read from its semantics (without the compose test rule's idle wait). */
class ComposeNodes(private val activity: Activity) {
    private fun find(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** The semantics nodes of [node] and all below it (the activity's whole compose screen by default). */
    fun nodes(node: SemanticsNode = find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun labels(n: SemanticsNode) =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Texts and content descriptions on the screen. */
    fun texts(): List<String> = nodes().flatMap { labels(it) }

    /** Clicks the innermost clickable node that holds [label] (a text or content description) and lets the screen settle. */
    fun click(label: String) {
        nodes().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { label in labels(it) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
