/*
 * Shows a video effects page built with Compose in its own activity while a conference is running.
 * On creation it closes itself if no conference is active, or if the service lookup yields no
 * page. Otherwise it stores the page and renders its MainPage as the activity content. Permission
 * and activity results are forwarded to the stored page. Back presses and close requests from the
 * page both release the page and then finish.
 */
package com.belrozo.videobox.confapp.videoeffects

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.module.api.videoeffects.IZmVideoEffectsService
import us.zoom.proguard.ConfFeatureManager
import us.zoom.proguard.AppLogger2
import us.zoom.proguard.PageHost
import us.zoom.proguard.ServiceLocator
import us.zoom.uicommon.activity.ZMActivity

class ZmConfVideoEffectsActivity : ZMActivity(), PageHost {

    companion object {
        private const val TAG = "ZmConfVideoEffectsActivity"
    }

    private var videoEffectsPage: ZmAbsComposePage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger2.log(TAG, "onCreate called")
        super.onCreate(savedInstanceState)
        // This check comes straight after super.onCreate, so the activity exits before any window
        // setup or page creation when there is no conference.
        if (!ConfFeatureManager.getInstance().isConfActive()) {
            finish()
            return
        }
        disableFinishActivityByGesture(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // The keyboard starts hidden, and the window resizes instead of panning when the keyboard
        // opens.
        window?.apply {
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }

        val videoEffectsService =
            ServiceLocator.instance().getService(IZmVideoEffectsService::class.java)
        // A null here means either that no service is registered or that the service made no page;
        // both cases end the activity.
        val page = videoEffectsService?.createDisplayPage(this)
        if (page == null) {
            finish()
            return
        }

        // The page is stored before content is set so that later callbacks can reach it; until
        // then the field is null and every forwarding call skips.
        this.videoEffectsPage = page
        // invoke the setContent as extension method of component activity
        setContent {
            page.MainPage()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // super is not called, so only the page handles permission results.
        videoEffectsPage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * super is not called; a back press takes the same path as a close request from the page.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    override fun requestClosePage() {
        finishActivity()
    }

    override fun getAttachedActivity(): AppCompatActivity {
        return this
    }

    private fun finishActivity() {
        // The page is released before finish, so nothing reaches it through this activity after it
        // is closed.
        videoEffectsPage?.release()
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        videoEffectsPage?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }
}
