/*
 * Covers chapter-level loading in the learn, practice and revise screens: the learn tab's topic
 * list, the case with no chapter chosen, the practice view-all list when its topics are null, and
 * a practice topic tapped on view-all. chapter builds LearnAndPractiseViewModel from three
 * repositories that share the fixture's CMS and PelroRex clients. ViewAllScreenViewModel gets its
 * chapter through its SavedStateHandle and starts loading without any event. The last test drives
 * a real NavHostController and SharedViewModel so that both the navigation and the stored practice
 * topic can be read back.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.repository.DocumentRepositoryImp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.GetDocumentUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.PutDocumentProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository.StoryRepositoryImp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetActivityUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetListOfStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ViewAllScreenViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepositoryImpl
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.PracticeViewAllAction
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetBrainActivityUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeTopicsUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetReviseVideoUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopiWiseVideoProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicAndVideoUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicDetailsByChapterUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicSummaryProgressUseCase
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.SharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 57: the learn tab of a chapter lists its topics with their videos; with no chapter chosen no topics are asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearnPracticeReviseTest {
    /**
     * This path prefix of the topics request serves as a canned route and is used to find the
     * request or rule it out.
     */
    private val topicsPath = "/examtoc/getTopicsAndVideosForExamChapterSubtenant"

    /**
     * Every use case wraps the same topics, documents or stories repository, so the view model
     * sees one set of clients.
     */
    private fun chapter(sl: SelfLearn): LearnAndPractiseViewModel {
        val topics = TopicAndVideoRepositoryImpl(sl.cms, sl.pelroRex)
        val documents = DocumentRepositoryImp(sl.cms, sl.pelroRex)
        val stories = StoryRepositoryImp(sl.cms, sl.pelroRex)
        return LearnAndPractiseViewModel(topics, GetTopicAndVideoUseCase(topics), GetBrainActivityUseCase(topics), GetTopiWiseVideoProgressUseCase(topics),
            GetReviseVideoUseCase(topics), GetTopicDetailsByChapterUseCase(topics), GetTopicSummaryProgressUseCase(topics), GetPracticeProgressUseCase(topics),
            GetPracticeTopicsUseCase(topics), sl.memoryCards, sl.previousQuestions, sl.home, GetDocumentUseCase(documents), PutDocumentProgressUseCase(documents),
            sl.prefs, GetListOfStoryUseCase(stories), GetStoryUseCase(stories), GetActivityUseCase(stories), sl.session)
    }

    @Test
    fun learnTabListsTheChaptersTopics() {
        val sl = SelfLearn(topicsPath to """{"status":true,"data":{"child":[{"topicId":77,"topicName":"Lens"},{"topicId":78,"topicName":"Mirror"}]}}""")
        // chapter_id and the videoTypes set give chapterId=34 and videoTypeIds=2 in the topics
        // query.
        sl.prefs.edit().putString("chapter_id", "34").putStringSet("videoTypes", setOf("2")).commit()
        val vm = chapter(sl)
        vm.onEvent(ChapterWiseTopicEvents.LearnTab)
        idleUntil { vm.chapterWiseTopicState.value.getTopicWiseVideos != null }
        // Topic names are read in the answer's order, Lens and then Mirror.
        assertEquals(listOf("Lens", "Mirror"), vm.chapterWiseTopicState.value.getTopicWiseVideos!!.topicVideoData!!.topicVideoChild!!.map { it.topicName })
        val paths = sl.requests().map { it.path }
        // The query is checked for membership in the list because the tab also sends other
        // requests.
        assertTrue(paths.toString(), "$topicsPath?chapterId=34&examId=4&subtenantId=7&videoTypeIds=2" in paths)
    }

    @Test
    fun noChapterAsksForNoTopics() {
        // A route for topics is set, so if the request were made it would be answered and
        // recorded.
        val sl = SelfLearn(topicsPath to """{"status":true}""")
        val vm = chapter(sl)
        vm.onEvent(ChapterWiseTopicEvents.LearnTab)
        // The wait ends once the document result is stored or two requests have reached the
        // server, which gives the tab's other loads time to run before absence is checked.
        idleUntil { vm.chapterWiseTopicState.value.getDocument != null || sl.backend.server.requestCount >= 2 }
        // None of the recorded requests may start with the topics path when prefs hold no
        // chapter_id.
        assertTrue(sl.requests().none { it.path!!.startsWith(topicsPath) })
    }

    /** A chapter whose practice topics come back as null shows an empty list on the view-all screen (the null list was cast to a list and threw). */
    @Test
    fun viewAllOfNullPracticeTopicsIsEmpty() {
        // The practice topics answer has data null.
        val sl = SelfLearn("/examtoc/chapter/Topics/getTopicsByChapterExamSubtenant" to """{"status":true,"data":null}""")
        val topics = TopicAndVideoRepositoryImpl(sl.cms, sl.pelroRex)
        // No event is sent, because chapterId 34 in the handle is enough for this view model to
        // start loading.
        val vm = ViewAllScreenViewModel(sl.prefs, sl.session, SavedStateHandle(mapOf("chapterId" to "34")), GetPracticeTopicsUseCase(topics), GetPracticeProgressUseCase(topics))
        // isPracticeListLoading turning false marks the load as finished, whatever its result.
        idleUntil { vm.learnTopicViewAllScreenState.value.isPracticeListLoading == false }
        // Null data becomes an empty topics list rather than a null response.
        assertEquals(emptyList<Any>(), vm.learnTopicViewAllScreenState.value.practiceListResponse!!.topics)
    }

    /** A practice topic tapped on the view-all screen is the one the practice screens get, though leaving the screen cancels its scope (it was stored a second later). */
    @Test
    fun viewAllPracticeTopicIsStoredForTheNextScreen() {
        val sl = SelfLearn()
        val topics = TopicAndVideoRepositoryImpl(sl.cms, sl.pelroRex)
        val viewAll = ViewAllScreenViewModel(sl.prefs, sl.session, SavedStateHandle(mapOf("chapterId" to "34")), GetPracticeTopicsUseCase(topics), GetPracticeProgressUseCase(topics))
        val shared = SharedViewModel(sl.prefs, sl.session, SavedStateHandle())
        // A NavHostController needs a ComposeNavigator registered before a graph of composable
        // destinations can be set.
        val nav = NavHostController(sl.app).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            // The graph starts at viewAll, so reaching the splash route below proves the action
            // navigated.
            graph = createGraph("viewAll") { composable("viewAll") {}; composable(Screen.PracticeSplashScreenObject.route) {} }
        }
        // The action launches on this main-thread scope, which the test owns so that it can cancel
        // it.
        val scope = CoroutineScope(Dispatchers.Main)
        // The tapped item is topic 77, named Lens, and the shared view model passed here is the
        // one read back below.
        PracticeViewAllAction(scope, PracticeData(topicId = 77, topicName = "Lens"), chapter(sl), null, viewAll, null, nav, sl.app, shared).invoke()
        // idle runs every queued main-looper task, including the work launched on the scope.
        shadowOf(Looper.getMainLooper()).idle()
        // The scope is cancelled only after the looper is idle, so the finished work stays in
        // place and nothing more on the scope can run.
        scope.cancel()
        assertEquals(Screen.PracticeSplashScreenObject.route, nav.currentDestination?.route)
        // Both the id and the practice data of the tapped topic are kept in the shared view model.
        assertEquals(77, shared.practiceId.value)
        assertEquals("Lens", shared.practiceData.value.topicName)
    }
}
