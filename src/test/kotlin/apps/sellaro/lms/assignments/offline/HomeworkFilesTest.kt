/*
 * Checks that an image picked on an attachment homework shows up in the upload view's file list
 * with its name and size, and that clearing it removes the row. The pick is simulated from end to
 * end. The Gallery provider answers the name and size query for one content URI. A custom
 * ActivityResultRegistry, supplied to the composition through LocalActivityResultRegistryOwner,
 * answers any launch at once with a list holding that URI. WorkManager is reset and initialized
 * before the view model is built, and its delegate is released after the test. The UI is checked
 * by polling with waitFor, not by assuming a fixed order of recompositions.
 */
package apps.sellaro.lms.assignments.offline

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.apis.CQApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assignments.offline.data.repository.AssignmentRepositoryImpl
import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.assignments.offline.presentation.FileUploadView
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.cq.data.CqRepositoryImpl
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 14: the answer sheets picked on an attachment homework are listed under "Your Files" and can be dropped before the upload. */
// Its own sandbox (an instrumented package that holds no class sets it apart): after other compose tests in the shared
// sandbox the picked file's row never showed (compose keeps its UI dispatcher statically across a sandbox's tests),
// although it shows when the test runs alone.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.assignments.offline.files"])
class HomeworkFilesTest {
    /**
     * Clears the WorkManager delegate after the test, so a later test's WorkManager.initialize
     * does not meet the instance left in the sandbox.
     */
    @After
    fun releaseWorkManager() = WorkManagerImpl.setDelegate(null)

    /** The gallery's copy of one picked image. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        // Reports JPEG for every URI, in line with the jpg mapping the test adds to MimeTypeMap.
        override fun getType(uri: Uri) = "image/jpeg"
        // Ignores the URI, projection and selection, and always returns one row: display name
        // IMG_1.jpg and size 4096 bytes. The test expects that size to show as 4 KB (4096 / 1024).
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("IMG_1.jpg", 4096L)) }
        // No writes are used here: insert gives no URI, and delete and update report zero rows.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun pickedSheetIsListedAndCanBeDropped() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Resets the delegate first, because WorkManager.initialize refuses a second
        // initialization in the same process.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        // The read permission is granted before anything is composed, so the view already finds it
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Adds the jpg to image/jpeg mapping to Robolectric's MimeTypeMap, so extension lookups in
        // the code under test can resolve jpg.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // Registers Gallery under the authority gallery.test. That is the host of the URI the fake
        // picker returns, so content resolver queries on that URI reach it.
        Robolectric.setupContentProvider(Gallery::class.java, "gallery.test")
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val backend = Backend()
        // The view model is built on real repositories over Backend's APIs and the app's
        // shared_pref preferences.
        val vm = AssignmentsViewModel(app, prefs, SessionManagerImpl(prefs), AssignmentRepositoryImpl(backend.api(LMSApi::class.java), prefs),
            CqRepositoryImpl(backend.api(CQApi::class.java)), SavedStateHandle())
        // Its onLaunch answers every launch at once with a one-item URI list, whatever the
        // contract or input. dispatchResult hands that list to the launcher's callback, so
        // clicking Upload file completes the pick with no system picker.
        val picker = object : ActivityResultRegistryOwner {
            override val activityResultRegistry = object : ActivityResultRegistry() {
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    dispatchResult(requestCode, listOf(Uri.parse("content://gallery.test/images/1")))
                }
            }
        }
        val homework = Homeworks(1, "Worksheet", 3, "Physics", "PENDING", "UPLOAD", null, 0L, 7, "", 0L, 0, 0, 3)
        // setup() takes the bare ComponentActivity through its lifecycle to resumed, so it can
        // host compose content.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Any activity result launcher the view creates registers with the fake registry owner
            // instead of the activity's own registry.
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides picker) {
                FileUploadView(0, homework, 7, "PENDING", null, true, {}, vm, rememberNavController())
            }
        }
        // idle() lets the first composition settle before click looks for its text.
        val screen = ComposeNodes(activity).apply { idle() }
        screen.click("Upload file")
        // The picked file's row shows once the picker's result is read: wait for it, not for a fixed order.
        waitFor(screen) { "Physics_homework.jpg" in screen.texts() }
        // The failure message is the list of texts on screen, so a mismatch shows what was there.
        // The test expects the row to be named after the homework's subject, not the provider's
        // IMG_1.jpg.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Physics_homework.jpg", "4 KB")))
        // Clearing removes the row only after a recomposition, so the test polls again.
        screen.click("Clear file")
        waitFor(screen) { "Physics_homework.jpg" !in screen.texts() }
        // This assertion is needed because waitFor returns silently when it times out.
        assertFalse("Physics_homework.jpg" in screen.texts())
    }

    /**
     * Polls done, idling the compose nodes and sleeping 10 ms between checks, for at most 10
     * seconds. On timeout it returns without failing, so the caller's own assertion reports the
     * problem. For example, a condition that becomes true after three idles returns after about 30
     * ms.
     */
    private fun waitFor(screen: ComposeNodes, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            screen.idle(); Thread.sleep(10)
        }
    }
}
