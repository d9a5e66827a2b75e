package apps.sellaro.lms

import android.content.Context
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.ui.screens.Nav
import apps.sellaro.lms.ui.theme.ILTheme
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's graph ([Nav]) in a started MainActivity, as the launcher opens it; [notificationBody] as a notification's tap hands it on. */
@OptIn(ExperimentalMaterialApi::class)
class AppGraph(notificationBody: String? = null) {
    lateinit var nav: NavHostController
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).create().also { controller ->
        controller.get().setContent {
            ILTheme { Nav(controller.get().supportFragmentManager, rememberNavController().also { nav = it }, notificationBody) }
        }
        controller.start().resume().visible()
    }.get()

    companion object {
        /** The sample student's session as a sign-in stores it (a token and the admission number). */
        fun storeSession() {
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
                .edit().putString("auth_token", "t0").putString("adm_no", "SL1001").commit()
        }

        /** Runs the main looper for up to 4 s, 20 ms at a time (some screens animate without end). */
        fun idle() {
            val end = System.currentTimeMillis() + 4000
            repeat(200) { if (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        }
    }
}
