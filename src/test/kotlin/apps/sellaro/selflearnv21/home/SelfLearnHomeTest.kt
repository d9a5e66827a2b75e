package apps.sellaro.selflearnv21.home

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetBookUseCase
import apps.sellaro.selflearnv21.home.presentation.HomeEvents
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.homePageOrderIntegration.repository.OrderRepositoryImp
import apps.sellaro.selflearnv21.homePageOrderIntegration.repository.staticOrderApiResponseLists
import apps.sellaro.selflearnv21.homePageOrderIntegration.usecase.GetOrderUsecase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 54: the self-learn home asks for its widget order, then fills each widget; subjects without chapters are dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfLearnHomeTest {
    private fun home(sl: SelfLearn) = HomeViewModel(sl.feedback, sl.app, sl.memoryCards, sl.prefs, sl.home, GetOrderUsecase(OrderRepositoryImp(sl.pelroRex)),
        SavedStateHandle(), sl.session, GetBookUseCase(sl.chapters))

    @Test
    fun subjectsWidgetListsSubjectsThatHaveChapters() {
        val sl = SelfLearn("/api/pelrorex/widgetorders" to """{"status":true,"data":[{"order":1,"layout":"SUBJECTSLAYOUT","widgetName":"Subject"}]}""",
            "/examtoc/v2/getSubjectsForExam/" to """{"status":true,"data":{"childNodes":[{"id":1,"nodeName":"Physics","isChaptersAvailable":true},{"id":2,"nodeName":"Art","isChaptersAvailable":false}]}}""")
        val vm = home(sl)
        vm.onEvent(HomeEvents.GetOrder)
        idleUntil { vm.homeUiState.value.subjectResponse != null }
        assertEquals(listOf("Physics"), vm.homeUiState.value.subjectResponse!!.data!!.childNodes!!.map { it.nodeName })
        assertEquals(0, vm.homeUiState.value.getOrder!!.single().index)
        val paths = sl.requests().map { it.path }
        assertEquals("/api/pelrorex/widgetorders", paths[0])
        assertTrue(paths.toString(), "/examtoc/v2/getSubjectsForExam/4?tenantIds=2&subtenantIds=7&status=active" in paths)
    }

    @Test
    fun failedWidgetOrderFallsBackToTheBuiltInOrder() {
        val sl = SelfLearn()
        val vm = home(sl)
        vm.onEvent(HomeEvents.GetOrder)
        idleUntil { vm.homeUiState.value.getOrder != null }
        assertEquals(staticOrderApiResponseLists.orderData!!.map { it.layout }, vm.homeUiState.value.getOrder!!.map { it.layout })
    }
}
