/*
 * Builds HomeViewModel from the SelfLearn fixture, with an order use case over the fixture's
 * PelroRex API, and sends GetOrder. The widget-order reply has one REELLAYOUT widget, and the test
 * checks that the playlist's parts are merged into one reel and stored under the widget's order.
 * The fixture records the requests, so the playlist path can be checked after the wait.
 */
package apps.sellaro.selflearnv21.shorts

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetBookUseCase
import apps.sellaro.selflearnv21.home.presentation.HomeEvents
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.homePageOrderIntegration.repository.OrderRepositoryImp
import apps.sellaro.selflearnv21.homePageOrderIntegration.usecase.GetOrderUsecase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 73: the shorts widget of the home feeds the videos of all its playlist's parts, as one reel, to the shorts player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortsFeedTest {
    @Test
    fun reelHoldsTheVideosOfEveryPart() {
        // Order 3 is the key the reel is stored under in videoPlaylistTwo, and id 9 is expected as
        // the last segment of the playlist path.
        val sl = SelfLearn("/api/pelrorex/widgetorders" to """{"status":true,"data":[{"order":3,"layout":"REELLAYOUT","widgetName":"Shorts","id":9}]}""",
            "/video_playlist/get/videos/" to """{"status":true,"data":[{"videos":[{"videoId":1},{"videoId":2}]},{"videos":[{"videoId":3}]}]}""")
        val vm = HomeViewModel(sl.feedback, sl.app, sl.memoryCards, sl.prefs, sl.home, GetOrderUsecase(OrderRepositoryImp(sl.pelroRex)),
            SavedStateHandle(), sl.session, GetBookUseCase(sl.chapters))
        vm.onEvent(HomeEvents.GetOrder)
        // The map is keyed by the widget's order (3), not by its id (9).
        idleUntil { vm.homeUiState.value.videoPlaylistTwo[3] != null }
        // All three videos must be in the first data entry, in part order.
        assertEquals(listOf(1, 2, 3), vm.homeUiState.value.videoPlaylistTwo[3]!!.data!![0].videos!!.map { it.videoId })
        val paths = sl.requests().map { it.path }
        // This test does not set the 4 and 7 segments; the 9 is the widget id from the order
        // reply.
        assertTrue(paths.toString(), "/video_playlist/get/videos/4/7/9" in paths)
    }
}
