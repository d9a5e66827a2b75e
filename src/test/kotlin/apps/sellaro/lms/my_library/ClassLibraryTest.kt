/*
 * Checks the class library view model: building it loads the student's classes and derives the
 * subject filter, a 400 reply produces no snackbar, any other failure shows the server's error
 * text, and a non-JSON error page shows the generic message. Each test queues its replies in call
 * order and builds the view model over the shared preferences. Two tests start collecting the
 * event flow before waiting, so every event emitted during loading is caught.
 */
package apps.sellaro.lms.my_library

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.my_library.presentation.LibraryEvent
import apps.sellaro.lms.my_library.presentation.LibraryEventUI
import apps.sellaro.lms.my_library.presentation.LibraryViewModel
import apps.sellaro.lms.my_library.repository.LibraryRepositoryimpl
import apps.sellaro.lms.my_library.usecase.GetLibraryUseCase
import apps.sellaro.lms.my_library.usecase.LibraryUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 47: the student's class library is listed, with a subject filter of each distinct subject after "Select All"; a 400 (no classes) is no error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClassLibraryTest {
    @Test
    fun classesAreListedWithTheirDistinctSubjects() {
        // Class c1 has a blank subject name, and Physics appears in both classes, so the filter
        // must drop blanks and duplicates.
        val backend = Backend(json("""{"success":true,"data":[{"classId":"c1","subject":[{"subjectName":"Physics"},{"subjectName":" "}]},
            {"classId":"c2","subject":[{"subjectName":"Chemistry"},{"subjectName":"Physics"}]}]}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("adm_no", "A42").commit()
        // No event is sent, so the request the test waits on is made by the constructor.
        val vm = LibraryViewModel(LibraryUseCase(GetLibraryUseCase(LibraryRepositoryimpl(backend.api(LiveClassesApi::class.java)))), prefs)
        idleUntil { vm.libraryState.value.library != null }
        assertEquals(listOf("c1", "c2"), vm.libraryState.value.library!!.data.map { it.classId })
        // Physics, " ", Chemistry, Physics become Select All, Chemistry, Physics. The blank and
        // the repeat are dropped, the rest are in alphabetical order rather than reply order, and
        // Select All always comes first.
        assertEquals(listOf("Select All", "Chemistry", "Physics"), vm.subjectList.map { it.subjectName })
        // With at least one real subject, the filter button is shown.
        assertEquals(true, vm.isFilterButtonVisible.value)
        // The constructor's request sends empty day, month and year values; the student segment is
        // the admission number from the preferences.
        assertEquals("/api/v1/students/A42/studentclasses/?day=&month=&year=", backend.path())
    }

    @Test
    fun noClassesAnswerShowsNoErrorButOtherFailuresDo() {
        // The opening load gets the 400 and the explicit GetLibrary event gets the 503, in that
        // order.
        val backend = Backend(json("""{"message":"No classes found"}""", 400), json("""{"error":"Library is down"}""", 503))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val vm = LibraryViewModel(LibraryUseCase(GetLibraryUseCase(LibraryRepositoryimpl(backend.api(LiveClassesApi::class.java)))), prefs)
        val events = mutableListOf<LibraryEventUI>()
        // Main.immediate starts collecting straight away, before the opening reply is handled, so
        // an event from the 400 would be caught as well.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { events += it } }
        // Waiting until loading stops ensures the 400 has been fully handled before the second
        // request is sent.
        idleUntil { backend.server.requestCount == 1 && !vm.libraryState.value.isLoading }
        vm.onEvent(LibraryEvent.GetLibrary("", "", "", "A42"))
        idleUntil { events.isNotEmpty() }
        // Exactly one event is expected, and it carries the 503 body's error text; so the 400
        // emitted nothing.
        assertEquals(listOf(LibraryEventUI.ShowSnackbar(UiText.DynamicString("Library is down"))), events)
        // A failed load leaves the filter button hidden.
        assertEquals(false, vm.isFilterButtonVisible.value)
    }

    @Test
    fun gatewayErrorPageShowsTheGenericError() {
        // The body is HTML, so no error field can be read from it and the view model falls back to
        // its generic text.
        val backend = Backend(json("<html>Bad Gateway</html>", 502))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val vm = LibraryViewModel(LibraryUseCase(GetLibraryUseCase(LibraryRepositoryimpl(backend.api(LiveClassesApi::class.java)))), prefs)
        val events = mutableListOf<LibraryEventUI>()
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { events += it } }
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf(LibraryEventUI.ShowSnackbar(UiText.DynamicString("Oops! Something went wrong. Please try again."))), events)
        // The loading flag is cleared on this failure path as well.
        assertEquals(false, vm.libraryState.value.isLoading)
    }
}
