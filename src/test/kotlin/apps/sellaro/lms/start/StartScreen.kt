package apps.sellaro.lms.start

import android.app.Activity
import apps.sellaro.lms.SplashActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import stubs.backend.StandInBackend
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The host's part of a start, as a user's launcher does it: starts the backend stand-in (stubs/backend), opens the
 * launcher activity of the manifest, lets its
 * delay pass, opens what it starts, and writes what is then on the screen (a screenshot and the visible texts) to
 * [outDir]. Run by StartTest; see the README.
 */
object StartScreen {
    fun run(outDir: File): List<String> = capture(open(), outDir)

    /** Starts the stand-in, opens the launcher, lets its delay pass and returns the activity it started. */
    fun open(): Activity {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(app).nextStartedActivity ?: error("the launcher opened nothing")
        check(splash.isFinishing) { "the launcher did not finish" }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        val main = Robolectric.buildActivity(cls, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    /** Writes what [main] shows (a screenshot and the visible texts) to [outDir] and returns the texts. */
    fun capture(main: Activity, outDir: File): List<String> {
        val root = main.window.decorView
        outDir.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(outDir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = visibleTexts(root)
        File(outDir, "screen.txt").writeText(main.javaClass.name + "\n" + texts.joinToString("\n") + "\n")
        return texts
    }

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is android.widget.TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)) +
            node.children.flatMap { nodeTexts(it) }
}
