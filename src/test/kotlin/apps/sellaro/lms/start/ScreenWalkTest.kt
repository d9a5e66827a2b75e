package apps.sellaro.lms.start

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.MetaUnboxingActivity
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.zoom.presentation.ZoomActivity
import apps.sellaro.lms.search.SearchActivity
import com.meldaro.infinity_games_quiz.activity.HomeAvatarActivity
import com.sellaro.doubt.presentation.activity.TextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The walk from the start by touch on a phone of 360 x 740 dp, against the backend stand-in (paid set by test code,
 * as live classes, the games and the doubts tab are for paid students): the first screen's Hindi video, the sign-in,
 * the home, its search, its live class's JOIN NOW, a game, the doubts tab and its ask-by-text screen. Each step is a
 * touch on the middle of a control that has a size and lies on the screen; every control of a screen it opens has a
 * size, lies on the screen, shows something, is the view that a touch on its middle reaches, and no text there has the
 * colour of its background. Pictures and places: target/start-walk.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", instrumentedPackages = ["apps.sellaro.lms.start.walk.sandbox"])
class ScreenWalkTest {
    private val out = File(System.getProperty("start.out", "target/start") + "-walk")

    @Test
    fun everyScreenWithinThreeTouchesOfTheStartIsUsable() {
        val main = SignIn.launch()
        SignIn.online(main)
        touch(main, "Hindi")
        usable(opened(main, MetaUnboxingActivity::class.java), "video")
        SignIn.enter(main, SignIn.ADMISSION_NUMBER)
        touch(main, "Submit")
        SignIn.waitFor(main, "LOGIN")
        SignIn.enter(main, SignIn.PASSWORD)
        touch(main, "LOGIN")
        SignIn.waitFor(main, "VIEW DETAILS")
        SignIn.scrollTo(main, "GO TO HOME")
        touch(main, "GO TO HOME")
        SignIn.waitFor(main, "Hello ${SignIn.FIRST_NAME}")
        val prefs = main.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        SignIn.stepUntil { prefs.contains("digital_fee_paid") }
        prefs.edit().putBoolean("digital_fee_paid", true).commit()
        touch(main, "Search for ")
        usable(opened(main, SearchActivity::class.java), "search")
        SignIn.scrollTo(main, "Basic Science")
        touch(main, "JOIN NOW")
        usable(opened(main, ZoomActivity::class.java), "live-class")
        touch(main, "Play")
        usable(opened(main, HomeAvatarActivity::class.java), "games")
        touch(main, "Doubts")
        SignIn.stepUntil { !main.findViewById<TextView>(R.id.tvLabelCamera)?.text.isNullOrEmpty() }
        usable(main, "doubts")
        touch(main.findViewById<View>(R.id.llText)!!)
        usable(opened(main, TextActivity::class.java), "doubt-by-text")
    }

    /** Touches the middle of the first innermost compose node that holds [label] and can be clicked, once it is on the screen. */
    private fun touch(activity: Activity, label: String) {
        val screen = activity.window.decorView
        // a frame drawn, as a device draws one before the user sees it: compose settles its layout in it
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        val ui = ComposeNodes(activity)
        val hits = ui.nodes().filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && ui.nodes(n).any { m -> m.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } } }
        val node = hits.first { h -> hits.none { it.id != h.id && it.id in ui.nodes(h).map { n -> n.id } } }
        val b = node.boundsInWindow
        assertTrue("\"$label\" at $b is 0 px or off the screen", b.width > 0 && b.height > 0 && b.left >= 0 && b.top >= 0 &&
            b.right <= screen.width && b.bottom <= screen.height)
        tap(screen, b.center.x, b.center.y)
    }

    /** Touches the middle of [view] in its window, after checking that the touch lands on it. */
    private fun touch(view: View) {
        val (x, y) = middle(view)
        assertTrue("${name(view)} is 0 px or covered", view.width > 0 && view.height > 0 && reaches(view.rootView, x, y, view))
        tap(view.rootView, x.toFloat(), y.toFloat())
    }

    private fun tap(root: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(t, t + 50, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
        SignIn.step(1500)
    }

    /** The activity that the last touch on [from] started, opened; it must be a [expected]. */
    private fun opened(from: Activity, expected: Class<out Activity>): Activity {
        // the home asks for permissions on its way in (an intent of the system's, no activity of the app)
        val next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null } ?: error("the touch opened nothing")
        assertEquals(expected.name, next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            .also { SignIn.step(1500) }
    }

    /**
     * Every shown control of [activity] (a view with a click listener) has a size, lies on the screen, shows something
     * and takes a touch on its middle; no shown text has the colour of its background. Writes the picture and each
     * shown view's place and size (`views.txt`) to [out]/[name].
     */
    private fun usable(activity: Activity, name: String) {
        StartScreen.capture(activity, File(out, name))
        val root = activity.window.decorView
        val shown = views(root).filter { it.isShown }
        File(out, "$name/views.txt").writeText(shown.joinToString("\n") { v ->
            IntArray(2).also { v.getLocationInWindow(it) }.let { "${name(v)} at ${it[0]},${it[1]} ${v.width}x${v.height}" } })
        val faults = shown.filter { it.hasOnClickListeners() && !scrolls(it.parent) }.mapNotNull { view ->
            val (x, y) = middle(view)
            when {
                view.width == 0 || view.height == 0 -> "${name(view)} is 0 px"
                !view.getGlobalVisibleRect(Rect()) || x !in 0 until root.width || y !in 0 until root.height -> "${name(view)} is off the screen"
                !reaches(root, x, y, view) -> "${name(view)} is covered"
                blank(view) -> "${name(view)} shows nothing"
                else -> null
            }
        } + shown.filter { it is TextView && it.text.isNotEmpty() && it.currentTextColor == background(it) }
            .map { "${name(it)} is in the colour of its background" }
        assertEquals("on $name", emptyList<String>(), faults)
    }

    /** A control with no picture, word, background or shown content: nothing tells the user it is there. */
    private fun blank(view: View): Boolean = view.background == null && when (view) {
        is ImageView -> view.drawable == null
        is TextView -> view.text.isEmpty() && view.compoundDrawables.all { it == null }
        is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.none { it.isShown && it.width > 0 && it.height > 0 && !blank(it) }
        else -> view.javaClass == View::class.java
    }

    /** The colour of the nearest plain-colour background behind [view], if any. */
    private fun background(view: View): Int? =
        generateSequence(view) { it.parent as? View }.firstNotNullOfOrNull { (it.background as? ColorDrawable)?.color }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun scrolls(parent: Any?): Boolean = parent is View && (parent is ScrollView || parent is NestedScrollView || parent is HorizontalScrollView ||
        parent is RecyclerView || parent is AbsListView || parent is ViewPager2 || scrolls(parent.parent))

    private fun middle(view: View): Pair<Int, Int> = IntArray(2).also { view.getLocationInWindow(it) }.let { it[0] + view.width / 2 to it[1] + view.height / 2 }

    /** Whether a touch at [x], [y] of [root] goes to [view]: the topmost clickable view there is it, or inside or around it. */
    private fun reaches(root: View, x: Int, y: Int, view: View): Boolean {
        val hit = topmost(root, x, y) ?: return false
        return generateSequence(hit) { it.parent as? View }.any { it === view } || generateSequence(view) { it.parent as? View }.any { it === hit }
    }

    private fun topmost(v: View, x: Int, y: Int): View? {
        val r = Rect()
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v is ViewGroup) (v.childCount - 1 downTo 0).firstNotNullOfOrNull { topmost(v.getChildAt(it), x, y) }?.let { return it }
        return v.takeIf { it.isClickable }
    }

    private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.javaClass.simpleName
}
