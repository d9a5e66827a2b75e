package com.sellaro.doubt

import android.app.Application
import apps.sellaro.lms.R
import com.sellaro.doubt.presentation.activity.CaptureImageActivity
import com.sellaro.doubt.presentation.fragment.CaptureImageFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The doubt camera screen holds its capture fragment (its layout had no container). Own sandbox: FileProvider keeps
 * the first cache directory it sees in a static, and each test has another one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.sellaro.doubt.capture.sandbox"])
class CaptureImageScreenTest {
    @Test
    fun captureScreenHoldsItsFragment() {
        val activity = Robolectric.buildActivity(CaptureImageActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CaptureImageFragment)
    }
}
