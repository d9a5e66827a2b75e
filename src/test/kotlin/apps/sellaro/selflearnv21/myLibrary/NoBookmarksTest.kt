/*
 * Renders the real MyLibraryScreen inside a plain ComponentActivity. Each view model the screen
 * needs is built by hand over the SelfLearn fixture's api interfaces, which have no canned
 * replies, so the library has no bookmarks to show. The library, home and learn view models are
 * separate objects but share the same preferences and session. After composition settles, the test
 * reads the screen's texts and expects the empty-state message among them.
 */
package apps.sellaro.selflearnv21.myLibrary

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetBookUseCase
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.homePageOrderIntegration.repository.OrderRepositoryImp
import apps.sellaro.selflearnv21.homePageOrderIntegration.usecase.GetOrderUsecase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.repository.DocumentRepositoryImp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.GetDocumentUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.PutDocumentProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository.StoryRepositoryImp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetActivityUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetListOfStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepositoryImpl
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetBrainActivityUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeTopicsUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetReviseVideoUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopiWiseVideoProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicAndVideoUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicDetailsByChapterUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicSummaryProgressUseCase
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import apps.sellaro.selflearnv21.myLibrary.repository.MyLibraryRepositoryImp
import apps.sellaro.selflearnv21.myLibrary.screen.MyLibraryScreen
import apps.sellaro.selflearnv21.myLibrary.usecase.GetBookMarkUseCase
import apps.sellaro.selflearnv21.myLibrary.usecase.GetLikeVideosUseCase
import apps.sellaro.selflearnv21.myLibrary.usecase.GetMyLibraryUseCase
import apps.sellaro.selflearnv21.utils.SharedViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bookmarks screen with no bookmarks shows its empty state (a list inside an item of the screen's list; it threw
 * IllegalStateException, measured with an infinite height, before the inner list took the outer one's viewport).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoBookmarksTest {
    @Test
    fun noBookmarksShowsTheEmptyState() {
        // No path is given a reply, which is what leaves the screen with no bookmarks.
        val sl = SelfLearn()
        // let lets one repository feed all three library use cases.
        val library = MyLibraryRepositoryImp(sl.pelroRex).let {
            MyLibraryViewModel(sl.pelroRex, GetBookMarkUseCase(it), GetMyLibraryUseCase(it), GetLikeVideosUseCase(it), sl.prefs, sl.session)
        }
        // The home view model is built only because the screen takes one. Its order use case gets
        // its own repository over the PelroRex api.
        val home = HomeViewModel(sl.feedback, sl.app, sl.memoryCards, sl.prefs, sl.home, GetOrderUsecase(OrderRepositoryImp(sl.pelroRex)),
            SavedStateHandle(), sl.session, GetBookUseCase(sl.chapters))
        // The topic, document and story repositories each sit on the same CMS and PelroRex
        // interfaces, and each is shared by the use cases built from it.
        val topics = TopicAndVideoRepositoryImpl(sl.cms, sl.pelroRex)
        val documents = DocumentRepositoryImp(sl.cms, sl.pelroRex)
        val stories = StoryRepositoryImp(sl.cms, sl.pelroRex)
        // The learn view model takes the topics repository both directly and through its eight
        // topic use cases. It also takes the document and story use cases and fixture objects for
        // memory cards, previous questions and home.
        val learn = LearnAndPractiseViewModel(topics, GetTopicAndVideoUseCase(topics), GetBrainActivityUseCase(topics), GetTopiWiseVideoProgressUseCase(topics),
            GetReviseVideoUseCase(topics), GetTopicDetailsByChapterUseCase(topics), GetTopicSummaryProgressUseCase(topics), GetPracticeProgressUseCase(topics),
            GetPracticeTopicsUseCase(topics), sl.memoryCards, sl.previousQuestions, sl.home, GetDocumentUseCase(documents), PutDocumentProgressUseCase(documents),
            sl.prefs, GetListOfStoryUseCase(stories), GetStoryUseCase(stories), GetActivityUseCase(stories), sl.session)
        // setup() takes the activity through its start-up lifecycle before any content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The nav controller is remembered inside the composition. onPopBackStack does
            // nothing, since the test never goes back.
            MyLibraryScreen(onPopBackStack = {}, navController = rememberNavController(), sharedViewModel = SharedViewModel(sl.prefs, sl.session, SavedStateHandle()),
                myLibraryViewModel = library, homeViewModel = home, learnAndPractiseViewModel = learn)
        }
        // idle() lets composition and any work it starts settle before the texts are read.
        val screen = ComposeNodes(activity).apply { idle() }
        // The failure message is the list of all texts found, so a failed run shows what the
        // screen actually showed.
        assertTrue(screen.texts().toString(), "No saved topic" in screen.texts())
    }
}
