package apps.sellaro.selflearnv21.bookWiseSolution

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.selflearnv21.SelfLearnWalk
import apps.sellaro.selflearnv21.SelfLearnWalk.click
import apps.sellaro.selflearnv21.SelfLearnWalk.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    @Test
    fun anExerciseShowsItsQuestionsAndASolution() {
        val controller = SelfLearnWalk.toPhysicsBook()
        val book = controller.get()
        val window = book.window.decorView
        try {
            click(window, "Concepts of Physics")
            click(window, "Light")
            click(window, "Section A")
            click(window, "Exercise 1")
            waitFor(window, "Question 1/")
            ComposeNodes(book).nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }
                .config[SemanticsActions.OnClick].action!!.invoke()
            click(window, "Submit")
            waitFor(window, "Explanation of the answer")
        } finally {
            // Left on "Let's revise", its endless animation would keep the looper busy after the test.
            controller.pause().stop().destroy()
        }
    }
}
