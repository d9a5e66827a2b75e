package apps.sellaro.selflearnv21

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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A user's taps on the self-learn screens of a window (an activity's or a dialog's decor view), which under Robolectric
 * place their content only when laid out and drawn.
 */
internal object SelfLearnWalk {
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    private fun all(view: View) = nodes(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)
    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Lays out and draws [view] until a text or description containing [label] shows, or fails after 20 s. */
    fun waitFor(view: View, label: String) {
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
    fun click(view: View, label: String) {
        waitFor(view, label)
        all(view).last { n -> SemanticsActions.OnClick in n.config && nodes(n).any { m -> labels(m).any { label in it } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        SignIn.step(1000)
    }

    /** Taps the middle of the first node described as [description] (the subject icons take taps, not clicks). */
    fun tap(view: View, description: String) {
        waitFor(view, description)
        val bounds = all(view).first { n -> description in labels(n) }.boundsInWindow
        val (x, y) = (bounds.left + bounds.right) / 2 to (bounds.top + bounds.bottom) / 2
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        SignIn.step(50)
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        SignIn.step(500)
    }

    /**
     * From the launcher as the student [admissionNumber] (greeted by [firstName]), with animations off as on a device
     * that has them off, to the Pelro Rex tab's Physics and its book Physics Part 1: returns the book's activity, set up.
     * Paid is set by test code, after the home's payment-status answer (unpaid) is stored.
     */
    fun toPhysicsBook(admissionNumber: String = SignIn.ADMISSION_NUMBER, firstName: String = SignIn.FIRST_NAME): ActivityController<out Activity> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val home = SignIn.launch()
        SignIn.online(home)
        SignIn.toLanding(home, admissionNumber)
        SignIn.goHome(home, firstName)
        SignIn.settle(3000)
        context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().putBoolean("digital_fee_paid", true).commit()
        SignIn.settle(2000)
        ComposeNodes(home).click("Pelro Rex")
        SignIn.step(3000)
        tap(home.window.decorView, "Subject Icon")
        click(home.window.decorView, "Physics Part 1")
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
    }
}
