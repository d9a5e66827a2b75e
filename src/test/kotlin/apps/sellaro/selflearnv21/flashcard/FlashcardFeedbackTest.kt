package apps.sellaro.selflearnv21.flashcard

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.flashcard.screen.FlashCardScreen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 59: the flashcard screen loads its topic's cards when it resumes (nothing asked for them), the bar's dislike opens
 * "What didn't you like?" (it moved to the next card), and Submit sends the ticked option for the card paged to (it only
 * hid the sheet); a like and a dislike are stored (they stayed on the screen).
 * Own sandbox: the quit sheet's endless loader leaves the main looper busy, as in CyotTestScreenTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.selflearnv21.flashcard.feedback.sandbox"])
class FlashcardFeedbackTest {
    @Test
    fun dislikeOpensTheFeedbackSheetAndSubmitSendsIt() {
        val sl = SelfLearn("/api/pelrorex/getTopicSummaryAndQuestions" to """{"status":true,"data":{"flashcards":[]}}""",
            "/flashcard/flashcardsAndQuestions/" to """{"status":true,"data":{"flashcards":[{"flashcardId":1,"title":"Lens"},{"flashcardId":2,"title":"Mirror"}]}}""",
            "/api/pelrorex/getReviseLikeCount" to """{"flashcardLikeCount":[]}""",
            "/api/pelrorex/getAssetReportOptions/2" to """[{"reportId":7,"reportOption":"Not clear"}]""",
            "/api/pelrorex/postAssetFeedBackReport" to "true", "/api/pelrorex/updateTopicSummaryProgress" to "true")
        sl.prefs.edit().putString("subject_id", "3").putString("chapter_id", "34").putString("topic_id", "77").putInt("flashcard", 2).commit()
        val vm = FlashcardViewModel(sl.feedback, sl.flashCards, sl.prefs, SavedStateHandle(), sl.session)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FlashCardScreen({}, {}, flashcardViewModel = vm, navController = rememberNavController()) }
        val ui = ComposeNodes(activity)
        // The quit sheet's loader never stops, so the looper is stepped a task at a time rather than idled.
        fun until(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) { repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }; Thread.sleep(10) }
        }
        fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        // Clicks the last clickable before the node labelled [label] or holding it (the bar's button, the option's check box).
        fun click(label: String) {
            val nodes = ui.nodes()
            nodes.subList(0, nodes.indexOfLast { label in labels(it) } + 1).last { SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        until { vm.flashCardState.value.getFeedbackOptions != null && "Dislike Feedback" in ui.texts() }
        until { vm.flashCardState.value.isUpdateFlashcardProgressIsLoading == false }
        click("Like Feedback")
        until { vm.flashCardState.value.updateFlashCardProgress?.flashCards?.get(0)?.isLiked == true && vm.flashCardState.value.isUpdateFlashcardProgressIsLoading == false }
        // Paged to the second card (the pager's own scroll action), which the view model is told of.
        ui.nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        until { vm.flashCardState.value.flashCardCurrentPosition.value == 1 && vm.flashCardState.value.isUpdateFlashcardProgressIsLoading == false }
        click("Dislike Feedback")
        until { "Not clear" in ui.texts() }
        click("Not clear")
        until { ui.nodes().any { n -> SemanticsProperties.Disabled !in n.config && SemanticsActions.OnClick in n.config && ui.nodes(n).any { "Submit" in labels(it) } } }
        click("Submit")
        until { ui.texts().none { "What didn" in it } }
        val requests = sl.requests()
        val sent = requests.single { it.path == "/api/pelrorex/postAssetFeedBackReport" }.body.readUtf8()
        val stored = requests.filter { it.path == "/api/pelrorex/updateTopicSummaryProgress" }.map { it.body.readUtf8() }
        vm.timerJob?.cancel()
        assertTrue(sent, sent.contains(""""assetTypeId":2""") && sent.contains(""""assetId":"2"""") && sent.contains(""""userReportOptionIds":[7]"""))
        assertTrue(stored.toString(), stored.last().contains(""""isLiked":true""") && stored.last().contains(""""isLiked":false,"isDisLiked":true"""))
        assertFalse(ui.texts().toString(), ui.texts().any { "What didn" in it })
    }
}
