/*
 * Checks the write-to-us feedback call against a local server that answers every request with one
 * fixed JSON reply. The first test drives WriteToUsViewModel end to end: it puts an admission
 * number in the shared preferences, collects the view model's events, then reads the request the
 * server recorded. The second test skips the view model and calls the repository with a multipart
 * file part. Both expect the title and description to travel as URL query parameters, not in the
 * body.
 */
package apps.sellaro.lms.ui

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.ui.screens.WriteToUsRepositoryImpl
import apps.sellaro.lms.ui.screens.WriteToUsUIEvents
import apps.sellaro.lms.ui.screens.WriteToUsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 85: a message written to the school is sent with the admission number; its reply is shown and the form cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WriteToUsTest {
    @Test
    fun messageIsSentAndTheFormCleared() {
        // The reply's message is the text the snackbar event must carry.
        val backend = Backend(json("""{"message":"Thanks, we got it","status":"success"}"""))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // commit() writes at once, so "A42" is in place before the view model is built and before
        // it sends anything.
        prefs.edit().putString("adm_no", "A42").commit()
        val vm = WriteToUsViewModel(app, prefs, WriteToUsRepositoryImpl(backend.api(LMSApi::class.java)))
        val events = mutableListOf<WriteToUsUIEvents>()
        // The collector is started before saveFeedback, so it is already collecting when the
        // events are emitted; Main.immediate lets it start on the test's main thread without
        // waiting for a dispatch.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { events += it } }
        // The null third argument sends no attachment; the second test covers a file part.
        vm.saveFeedback("Bus timing", "The bus is late", null)
        // Two events are expected, so this waits until both have arrived rather than stopping
        // after the first one.
        idleUntil { events.size == 2 }
        // Order matters: the snackbar with the server's message comes first, then the clear-fields
        // event.
        assertEquals(listOf(WriteToUsUIEvents.ShowSnackbar(UiText.DynamicString("Thanks, we got it")), WriteToUsUIEvents.ClearAllFields), events)
        val request = backend.server.takeRequest()
        // Spaces are encoded as %20, so "Bus timing" becomes title=Bus%20timing in the query.
        assertEquals("/v1/homework/studentfeedback?title=Bus%20timing&description=The%20bus%20is%20late", request.path)
        // The admission number appears quoted in the request body and not in the path.
        assertTrue(request.body.readUtf8().contains("\"A42\""))
        // The loading flag is back to false once the reply has been handled.
        assertEquals(false, vm.writeToUsState.value.isLoading)
    }

    @Test
    fun attachedFileIsSentAsAPart() {
        val backend = Backend(json("""{"message":"Thanks, we got it","status":"success"}"""))
        // The part is named "file[]" with file name bus.jpg and the plain bytes "photo" as its
        // content.
        val file = MultipartBody.Part.createFormData("file[]", "bus.jpg", "photo".toRequestBody())
        // runBlocking is needed because the repository's saveFeedback is suspending; it returns
        // once the server has replied.
        runBlocking { WriteToUsRepositoryImpl(backend.api(LMSApi::class.java)).saveFeedback("A42", "Bus timing", "The bus is late", listOf(file)) }
        val request = backend.server.takeRequest()
        assertEquals("/v1/homework/studentfeedback?title=Bus%20timing&description=The%20bus%20is%20late", request.path)
        // The multipart part header carries the file name, so the file reached the body as its own
        // part.
        assertTrue(request.body.readUtf8().contains("filename=\"bus.jpg\""))
    }
}
