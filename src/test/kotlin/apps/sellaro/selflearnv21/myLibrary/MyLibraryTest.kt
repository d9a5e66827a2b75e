/*
 * Builds MyLibraryViewModel by hand over a backend whose canned replies are served in order. The
 * three library use cases share one repository on the same PelroRex api that the view model also
 * takes. Each test sends MyLibraryEvent values and polls myLibraryState, which holds every result
 * and one shared isLoading flag. The first test checks the history request's query. The second
 * checks that a later bookmark load leaves that shared flag cleared.
 */
package apps.sellaro.selflearnv21.myLibrary

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryEvent
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import apps.sellaro.selflearnv21.myLibrary.repository.MyLibraryRepositoryImp
import apps.sellaro.selflearnv21.myLibrary.usecase.GetBookMarkUseCase
import apps.sellaro.selflearnv21.myLibrary.usecase.GetLikeVideosUseCase
import apps.sellaro.selflearnv21.myLibrary.usecase.GetMyLibraryUseCase
import apps.sellaro.selflearnv21.session.SessionManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 70: the library's history lists the last week's assets of the student's exam and grade. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyLibraryTest {
    @Test
    fun historyOfTheLastWeekIsListed() {
        val backend = Backend(json("""{"status":true,"data":[{"id":"v1","assetName":"Video","subjectId":3}]}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)
        // The exam and grade are stored as Ints and read back as examId=4 and gradeId=11 in the
        // path below.
        prefs.edit().putInt("cms_exam_id", 4).putInt("cms_grade_id", 11).commit()
        val api = backend.api(PelroRexApi::class.java)
        val repository = MyLibraryRepositoryImp(api)
        val vm = MyLibraryViewModel(api, GetBookMarkUseCase(repository), GetMyLibraryUseCase(repository), GetLikeVideosUseCase(repository),
            prefs, SessionManagerImpl(prefs))
        vm.onEvent(MyLibraryEvent.GetHistory)
        idleUntil { vm.myLibraryState.value.historyResponse != null }
        assertEquals("v1", vm.myLibraryState.value.historyResponse!!.data.single().id)
        // The spinner must be off once the history has arrived.
        assertEquals(false, vm.myLibraryState.value.isLoading)
        // days=7, pageNo=1 and pageLimit=30 are not stored by the test, so they come from the view
        // model's own request.
        assertEquals("/api/selflearn/getHistoryV2?examId=4&gradeId=11&days=7&pageNo=1&pageLimit=30", backend.path())
    }

    /** Loading the bookmarks keeps the history's spinner off (it set the history's loading flag, which nothing cleared). */
    @Test
    fun bookmarksLeaveTheHistoryShown() {
        // Two replies in order: the first answers the history request and the second, an empty
        // list, answers the bookmark request.
        val backend = Backend(json("""{"status":true,"data":[{"id":"v1","assetName":"Video","subjectId":3}]}"""), json("""{"status":true,"data":[]}"""))
        // No exam or grade is stored, because only the loading flag matters here.
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)
        val api = backend.api(PelroRexApi::class.java)
        val repository = MyLibraryRepositoryImp(api)
        val vm = MyLibraryViewModel(api, GetBookMarkUseCase(repository), GetMyLibraryUseCase(repository), GetLikeVideosUseCase(repository),
            prefs, SessionManagerImpl(prefs))
        vm.onEvent(MyLibraryEvent.GetHistory)
        // Waiting for the history to finish first means any later true value of isLoading can only
        // come from the bookmark load.
        idleUntil { !vm.myLibraryState.value.isLoading }
        // Empty lists are passed for both arguments.
        vm.onEvent(MyLibraryEvent.GetBookMark(ArrayList(), ArrayList()))
        idleUntil { vm.myLibraryState.value.getBookMark != null }
        // The bookmark result is in, and the shared flag must read false with it.
        assertEquals(false, vm.myLibraryState.value.isLoading)
    }
}
