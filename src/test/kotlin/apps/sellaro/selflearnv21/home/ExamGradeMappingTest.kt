/*
 * Runs the home screen's create effect once and checks that the CMS exam and grade ids from the
 * mapping answer are written to prefs as ints. The block the effect returns is invoked inside
 * runBlocking. The request it starts is awaited by polling prefs.
 */
package apps.sellaro.selflearnv21.home

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetBookUseCase
import apps.sellaro.selflearnv21.home.presentation.HomeScreenEventEffect
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.homePageOrderIntegration.repository.OrderRepositoryImp
import apps.sellaro.selflearnv21.homePageOrderIntegration.usecase.GetOrderUsecase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The self-learn home, once created, maps the student's exam and grade to the CMS ids the self-learn requests send. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExamGradeMappingTest {
    @Test
    fun homeCreatedStoresTheMappedExamAndGrade() {
        // The mapping answers exam 2 and grade 12, which must end up under cms_exam_id and
        // cms_grade_id.
        val sl = SelfLearn("/api/selflearn/getMappingV2" to """{"cmsExamId":2,"cmsExamName":"JEE Main","cmsGradeId":12,"cmsGradeName":"12"}""")
        val vm = HomeViewModel(sl.feedback, sl.app, sl.memoryCards, sl.prefs, sl.home, GetOrderUsecase(OrderRepositoryImp(sl.pelroRex)),
            SavedStateHandle(), sl.session, GetBookUseCase(sl.chapters))
        // HomeScreenEventEffect gives a block for the ON_CREATE event, and runBlocking runs it on
        // the test thread.
        runBlocking { HomeScreenEventEffect(Lifecycle.Event.ON_CREATE, vm).invoke() }
        // 0 is the default read back while nothing is stored, so the wait ends once exam 2 is
        // written.
        idleUntil { sl.prefs.getInt("cms_exam_id", 0) == 2 }
        assertEquals(2, sl.prefs.getInt("cms_exam_id", 0))
        assertEquals(12, sl.prefs.getInt("cms_grade_id", 0))
    }
}
