package apps.sellaro.selflearnv21.bookWiseSolution

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.start.SignIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the start on the stand-in's data (paid set here): Pelro Rex, Physics, the book Physics Part 1, the book-wise
 * solution Concepts of Physics, Light, Section A, Exercise 1 shows its first question, and the right option submitted
 * shows its solution. The exercise screen asked for the questions on a view model of its own, while the loading screen
 * waits on the graph's for the event that opens them, so it stayed on "Let's revise".
 * Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp", instrumentedPackages = ["apps.sellaro.selflearnv21.bookWiseSolution.exercise.sandbox"])
class ExerciseQuestionsTest {
    /** A layout pass and a draw, which the self-learn screens need under Robolectric to place their content. */
    private fun draw(activity: Activity) {
        val view = activity.window.decorView
        view.requestLayout()
        SignIn.step(100)
        view.draw(Canvas(Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)))
        SignIn.step(100)
    }

    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun shows(activity: Activity, label: String) = ComposeNodes(activity).nodes().any { n -> labels(n).any { label in it } }

    private fun waitFor(activity: Activity, label: String) {
        val end = System.currentTimeMillis() + 20_000
        while (!shows(activity, label)) {
            check(System.currentTimeMillis() < end) { "\"$label\" never showed; the screen shows ${ComposeNodes(activity).texts()}" }
            draw(activity)
            SignIn.step(300)
        }
    }

    /** Clicks the innermost clickable node holding a text that contains [label]. */
    private fun click(activity: Activity, label: String) {
        waitFor(activity, label)
        val ui = ComposeNodes(activity)
        ui.nodes().last { n -> SemanticsActions.OnClick in n.config && ui.nodes(n).any { m -> labels(m).any { label in it } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        SignIn.step(1000)
    }

    /** Taps the middle of the first node described as [description] (the subject icons take taps, not clicks). */
    private fun tap(activity: Activity, description: String) {
        draw(activity)
        val bounds = ComposeNodes(activity).nodes().first { n -> description in labels(n) }.boundsInWindow
        val x = (bounds.left + bounds.right) / 2
        val y = (bounds.top + bounds.bottom) / 2
        val t = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        SignIn.step(50)
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        SignIn.step(500)
    }

    @Test
    fun anExerciseShowsItsQuestionsAndASolution() {
        // Endless animations stopped, as on a device with animations off.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val home = SignIn.launch()
        SignIn.online(home)
        SignIn.toLanding(home)
        SignIn.goHome(home)
        // The home's payment-status answer (unpaid) is stored first; paid is set after it, by test code.
        SignIn.settle(3000)
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
            .edit().putBoolean("digital_fee_paid", true).commit()
        SignIn.settle(2000)
        ComposeNodes(home).click("Pelro Rex")
        SignIn.step(3000)
        waitFor(home, "Subject Icon")
        tap(home, "Subject Icon")
        click(home, "Physics Part 1")
        val intent = shadowOf(home).nextStartedActivity
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        val book = controller.get()
        try {
            click(book, "Concepts of Physics")
            click(book, "Light")
            click(book, "Section A")
            click(book, "Exercise 1")
            waitFor(book, "Question 1/")
            ComposeNodes(book).nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }
                .config[SemanticsActions.OnClick].action!!.invoke()
            click(book, "Submit")
            waitFor(book, "Explanation of the answer")
        } finally {
            // Left on "Let's revise", its endless animation would keep the looper busy after the test.
            controller.pause().stop().destroy()
        }
    }
}
