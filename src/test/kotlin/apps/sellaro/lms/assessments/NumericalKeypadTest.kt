package apps.sellaro.lms.assessments

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.start.SignIn
import apps.sellaro.selflearnv21.SelfLearnWalk
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the start on the stand-in's data: the online test's numerical question (Mathematics, question 3) takes -10.5
 * from its keypad, whose last row (., 0, -) was never drawn. The keys are tapped (each key's button holds a second
 * click handler, which a semantics click would run). Own sandbox: the application names its Firebase app once in a
 * sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp", instrumentedPackages = ["apps.sellaro.lms.assessments.keypad.sandbox"])
class NumericalKeypadTest {
    @Test
    fun theKeypadTypesMinusZeroAndPoint() {
        val home = toOnlineTest()
        val view = home.window.decorView
        SelfLearnWalk.click(view, "SKIP")
        SelfLearnWalk.waitFor(view, "Question 2")
        SelfLearnWalk.click(view, "SKIP")
        SelfLearnWalk.waitFor(view, "Question 3")
        // The keys take taps once placed, which Robolectric does when the window is drawn.
        val ui = ComposeNodes(home)
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && ui.nodes().none { n -> n.boundsInWindow.height > 0 &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "-" } }) {
            view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
            SignIn.step(100)
        }
        // Each key adds to the answer the screen holds, so the next waits for it (SKIP turns SUBMIT once there is one).
        SelfLearnWalk.tap(view, "-")
        SelfLearnWalk.waitFor(view, "SUBMIT")
        listOf("-1", "-10", "-10.", "-10.5").forEach { SelfLearnWalk.tap(view, it.takeLast(1)); SelfLearnWalk.waitFor(view, it) }
    }
}
