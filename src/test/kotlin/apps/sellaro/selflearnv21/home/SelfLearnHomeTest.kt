/*
 * Exercises HomeViewModel's home loading: the widget order first, then the subjects widget, the
 * playlist widgets and the view-all playlist. Each case sends one event and waits on its state
 * field. One case gives no canned answers so that the built-in widget order is used. Another calls
 * the resume handler directly with a deep link whose subject id is not a number. Every test builds
 * a fresh SelfLearn and view model through home.
 */
package apps.sellaro.selflearnv21.home

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetBookUseCase
import apps.sellaro.selflearnv21.home.model.ChildNodes
import apps.sellaro.selflearnv21.home.model.SubjectData
import apps.sellaro.selflearnv21.home.model.SubjectResponse
import apps.sellaro.selflearnv21.home.presentation.HomeEvents
import apps.sellaro.selflearnv21.home.presentation.HomeState
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.home.presentation.handleLifecycleEvent
import apps.sellaro.selflearnv21.homePageOrderIntegration.repository.OrderRepositoryImp
import apps.sellaro.selflearnv21.homePageOrderIntegration.repository.staticOrderApiResponseLists
import apps.sellaro.selflearnv21.homePageOrderIntegration.usecase.GetOrderUsecase
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 54: the self-learn home asks for its widget order, then fills each widget; subjects without chapters are dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfLearnHomeTest {
    /**
     * Wires the view model to the fixture's clients, prefs and session, with the order and book
     * use cases built over those same clients.
     */
    private fun home(sl: SelfLearn) = HomeViewModel(sl.feedback, sl.app, sl.memoryCards, sl.prefs, sl.home, GetOrderUsecase(OrderRepositoryImp(sl.pelroRex)),
        SavedStateHandle(), sl.session, GetBookUseCase(sl.chapters))

    @Test
    fun subjectsWidgetListsSubjectsThatHaveChapters() {
        // There are two subjects, but Art has isChaptersAvailable false, so only Physics should
        // remain.
        val sl = SelfLearn("/api/pelrorex/widgetorders" to """{"status":true,"data":[{"order":1,"layout":"SUBJECTSLAYOUT","widgetName":"Subject"}]}""",
            "/examtoc/v2/getSubjectsForExam/" to """{"status":true,"data":{"childNodes":[{"id":1,"nodeName":"Physics","isChaptersAvailable":true},{"id":2,"nodeName":"Art","isChaptersAvailable":false}]}}""")
        val vm = home(sl)
        vm.onEvent(HomeEvents.GetOrder)
        idleUntil { vm.homeUiState.value.subjectResponse != null }
        assertEquals(listOf("Physics"), vm.homeUiState.value.subjectResponse!!.data!!.childNodes!!.map { it.nodeName })
        // The widget's order 1 is stored as index 0.
        assertEquals(0, vm.homeUiState.value.getOrder!!.single().index)
        val paths = sl.requests().map { it.path }
        assertEquals("/api/pelrorex/widgetorders", paths[0])
        // Exam 4, tenant 2 and subtenant 7 are not set in this test, so they come from the
        // SelfLearn setup; membership is checked because other requests are also made.
        assertTrue(paths.toString(), "/examtoc/v2/getSubjectsForExam/4?tenantIds=2&subtenantIds=7&status=active" in paths)
    }

    @Test
    fun failedWidgetOrderFallsBackToTheBuiltInOrder() {
        // SelfLearn gets no canned answers here, so the widget order cannot be read from the
        // server.
        val sl = SelfLearn()
        val vm = home(sl)
        vm.onEvent(HomeEvents.GetOrder)
        idleUntil { vm.homeUiState.value.getOrder != null }
        // Only the layouts are compared, in order, against the built-in list.
        assertEquals(staticOrderApiResponseLists.orderData!!.map { it.layout }, vm.homeUiState.value.getOrder!!.map { it.layout })
    }

    @Test
    fun playlistWithoutDataIsStoredForItsWidget() {
        val sl = SelfLearn("/video_playlist/get/videos/" to """{"status":true}""")
        val vm = home(sl)
        // The answer is kept under orderId 5, the widget's key, not under the playlist type 3.
        vm.onEvent(HomeEvents.GetVideosFromPlaylist(playlistTypeId = 3, playlistName = "Top", orderId = 5))
        idleUntil { vm.homeUiState.value.videoPlaylistTwo[5] != null }
        // An answer with status true and no data is still stored for the widget.
        assertEquals(true, vm.homeUiState.value.videoPlaylistTwo[5]?.status)
    }

    @Test
    fun viewAllPlaylistShowsTheVideosOfEveryPlaylist() {
        // There are two playlists, one with video 1 and one with videos 2 and 3.
        val sl = SelfLearn("/video_playlist/get/videos/" to """{"status":true,"data":[{"videos":[{"videoId":1}]},{"videos":[{"videoId":2},{"videoId":3}]}]}""")
        val vm = home(sl)
        vm.onEvent(HomeEvents.GetViewAllPlaylist(playlistTypeId = 3))
        idleUntil { vm.homeUiState.value.viewAllPlaylistResponse != null && !vm.homeUiState.value.isViewAllPlaylistLoading }
        // All videos end up in the first entry's list in playlist order, 1 and then 2 and 3.
        assertEquals(listOf(1, 2, 3), vm.homeUiState.value.viewAllPlaylistResponse!!.data!![0].videos!!.map { it.videoId })
    }

    @Test
    fun resumeWithALinkWhoseSubjectIdIsNoNumberDropsTheLink() {
        val sl = SelfLearn()
        val vm = home(sl)
        // slDeepLinkUri is set on SLSharedPreference itself rather than through prefs, and the
        // resume handler reads it from there.
        SLSharedPreference.slDeepLinkUri = "https://app.example/open?subjectId=physics"
        // The state holds one subject with nodeId 5, while the link's subjectId physics cannot be
        // read as a number.
        val state = mutableStateOf(HomeState(subjectResponse = SubjectResponse(SubjectData(arrayListOf(ChildNodes(nodeId = 5, nodeName = "Physics"))))))
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME, vm, state)
        // A null link shows that the handler consumed and dropped it.
        assertNull(SLSharedPreference.slDeepLinkUri)
    }
}
