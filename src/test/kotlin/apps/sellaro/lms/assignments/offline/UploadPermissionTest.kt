package apps.sellaro.lms.assignments.offline

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.AppGraph
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInBackend
import java.io.File

/**
 * A student who allows file reading, as Android grants it to this app, is offered UPLOAD on the homework list's
 * attachment homework (own sandbox: the application names its Firebase app once in a sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.assignments.offline.permission.sandbox"])
class UploadPermissionTest {
    @Test
    fun allowedFileReadOffersUpload() {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        // Android grants what the manifest asks for; from 13 on, file reading only to an app that targets 32 or lower.
        if (Manifest.permission.READ_EXTERNAL_STORAGE in info.requestedPermissions.orEmpty() &&
            info.applicationInfo!!.targetSdkVersion <= Build.VERSION_CODES.S_V2) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        AppGraph.storeSession()
        val ui = ComposeNodes(AppGraph().activity)
        idleUntil { "Pending Tasks" in ui.texts() }
        ui.click("Pending Tasks")
        idleUntil { "Lenses answer sheet" in ui.texts() }
        ui.click("UPLOAD")
        assertEquals("Please Select any files", ShadowToast.getTextOfLatestToast())
    }
}
