/*
 * Hosts the image capture screen. On first creation it places CaptureImageFragment in the
 * container and builds a SoftInputAssist, then forwards resume, pause and destroy to that helper.
 * Each resume blocks screenshots unless the stored screen-share setting allows them.
 */
package com.sellaro.doubt.presentation.activity

import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.appcompat.app.AppCompatActivity
import com.sellaro.doubt.R
import com.sellaro.doubt.presentation.fragment.CaptureImageFragment
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.SoftInputAssist

class CaptureImageActivity : AppCompatActivity() {
    lateinit var softInputAssist: SoftInputAssist
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture_image)
        softInputAssist=SoftInputAssist(this)
        // A restored state means the fragment manager has already re-added the fragment, so adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CaptureImageFragment.newInstance())
                .commitNow()
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        // Nothing here clears FLAG_SECURE once it is set.
        if (!DoubtsSharedPreference.enableScreenShareFromFirebase()) {
            window.setFlags(
                FLAG_SECURE,
                FLAG_SECURE)
        }
        softInputAssist.onResume()
        super.onResume()
    }

    override fun onPause() {
        softInputAssist.onPause()
        super.onPause()
    }
    override fun onDestroy() {
        softInputAssist.onDestroy()
        super.onDestroy()
    }
}
