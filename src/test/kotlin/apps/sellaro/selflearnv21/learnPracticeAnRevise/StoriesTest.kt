package apps.sellaro.selflearnv21.learnPracticeAnRevise

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.start.SignIn
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryData
import apps.sellaro.selflearnv21.webView.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * From the start on the stand-in's data (paid set here), as the grade-10 sample student SL1002: Pelro Rex, Physics, the
 * book Physics Part 1, the chapter Light, its Revise tab shows the E-Lessons (stories, shown up to grade 10), and a story
 * chosen in its list opens in the web view. Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp", instrumentedPackages = ["apps.sellaro.selflearnv21.learnPracticeAnRevise.stories.sandbox"])
class StoriesTest {
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    /** The compose nodes of [view]'s window (an activity's or a dialog's). */
    private fun all(view: View) = nodes(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)
    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Lays out and draws [view] (the self-learn screens place their content only then under Robolectric) until [label] shows. */
    private fun waitFor(view: View, label: String) {
        val end = System.currentTimeMillis() + 20_000
        while (all(view).none { n -> labels(n).any { label in it } }) {
            check(System.currentTimeMillis() < end) { "\"$label\" never showed; the screen shows ${all(view).flatMap { labels(it) }}" }
            view.requestLayout()
            SignIn.step(100)
            view.draw(Canvas(Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)))
            SignIn.step(300)
        }
    }

    /** Waits for [label] on [view], then clicks the innermost clickable node holding it. */
    private fun click(view: View, label: String) {
        waitFor(view, label)
        all(view).last { n -> SemanticsActions.OnClick in n.config && nodes(n).any { m -> labels(m).any { label in it } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        SignIn.step(1000)
    }

    /** Taps the middle of the first node described as [description] (the subject icons take taps, not clicks). */
    private fun tap(view: View, description: String) {
        waitFor(view, description)
        val bounds = all(view).first { n -> description in labels(n) }.boundsInWindow
        val (x, y) = (bounds.left + bounds.right) / 2 to (bounds.top + bounds.bottom) / 2
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        SignIn.step(50)
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        SignIn.step(500)
    }

    @Test
    fun aGrade10StudentOpensAStoryFromTheReviseTab() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Endless animations stopped, as on a device with animations off.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val home = SignIn.launch()
        SignIn.online(home)
        SignIn.toLanding(home, "SL1002")
        SignIn.goHome(home, "Ravi")
        // The home's payment-status answer (unpaid) is stored first; paid is set after it, by test code.
        SignIn.settle(3000)
        context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().putBoolean("digital_fee_paid", true).commit()
        SignIn.settle(2000)
        ComposeNodes(home).click("Pelro Rex")
        SignIn.step(3000)
        tap(home.window.decorView, "Subject Icon")
        click(home.window.decorView, "Physics Part 1")
        val intent = shadowOf(home).nextStartedActivity
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        val book = controller.get().window.decorView
        try {
            click(book, "Light")
            // The tabs show before the chapter's content; Revise is tapped once the Learn tab has its topics.
            waitFor(book, "Curriculum")
            click(book, "Revise")
            click(book, "Open E-Lessons")
            // The stories' list is a dialog of its own; a story's name picked there is fetched and opened.
            click(ShadowDialog.getLatestDialog().window!!.decorView, "How a periscope works")
            val opened = shadowOf(controller.get()).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
            assertEquals(93, opened.getParcelableExtra<StoryData>("INTENT_PAGE_LINK")!!.storyId)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
