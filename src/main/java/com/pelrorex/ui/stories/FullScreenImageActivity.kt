/*
 * Shows one image full screen and sends the app back to its main screen when the default network
 * changes. onCreate reads the image URL, topic, subtopic and grade from the intent and registers a
 * network callback. When online it loads the image from the URL. Offline it decodes a file on
 * external storage whose name is the URL's last path segment without its query. The close button
 * finishes the activity. An analytics event tagged "flashcard" is logged on every creation.
 */
package com.pelrorex.ui.stories

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.utils.setImage
import com.pelrorex.databinding.ActivityFullScreenImageBinding
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.getExternalCardDirectory
import com.pelrorex.utils.isNetworkConnected
import java.io.File

class FullScreenImageActivity : BaseActivity() {
    private lateinit var binding: ActivityFullScreenImageBinding

    /**
     * Set by the first onAvailable or onLost call, or at start when there is no network; only later
     * calls restart the main screen. A default network callback gets onAvailable at once if a
     * network is already up, so that first call does nothing.
     */
    var networkListnereTriggered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image)
        setFinishOnTouchOutside(false);
        val contentUrl = intent.getStringExtra("INTENT_DATA")
        val selectedTopic = intent.getParcelableExtra<Topic>("INTENT_TOPIC")
        val subtopic = intent.getParcelableExtra<Subtopic>("INTENT_SUBTOPIC")
        val grade = intent.getIntExtra("INTENT_GRADE", 0)
        val connectivityManager: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        networkListnereTriggered = connectivityManager.activeNetwork == null
        // Both handlers follow the same rule: with the flag set, they start the main screen;
        // otherwise they only set the flag.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (networkListnereTriggered) {
                    // The target is named by a class string. CLEAR_TASK together with NEW_TASK
                    // drops the current task, so the main screen starts in a fresh task with
                    // nothing behind it.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(
                        this@FullScreenImageActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    networkListnereTriggered = true
                }
            }

            // Losing the network after the flag is set also restarts the main screen, exactly as
            // regaining it does.
            override fun onLost(network: Network) {
                if (networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(
                        this@FullScreenImageActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })
        // This check is separate from the callback flag; when online, the URL is handed to
        // setImage unchanged.
        if (isNetworkConnected(this)) {
            binding.imgFullScreen.setImage(contentUrl)
        } else {
            // Example: for "a/b/pic.png?v=2", the last "/" piece is "pic.png?v=2", and splitting
            // on "?" leaves "pic.png".
            val urlArray = contentUrl!!.split("/")
            val result = urlArray[urlArray.size - 1]
            val imageName = result.split("?")[0]
            // The path is the card directory + "/Content/content/" + "/" + grade + "/images/" +
            // name. Grade 5 gives ".../Content/content//5/images/pic.png", and grade is 0 when the
            // extra is absent. decodeFile returns null if the file is missing or can't be decoded,
            // and the view then shows no bitmap.
            val bm: Bitmap? = BitmapFactory.decodeFile(
                File(
                    this.getExternalCardDirectory() +
                            "/Content/content/" + "/" + grade + "/images/" + imageName
                ).absolutePath
            )
            binding.imgFullScreen.setImageBitmap(bm)
        }

        binding.closeIv.setOnClickListener {
            finish()
        }
        logEvent(selectedTopic, subtopic, "flashcard")

    }

    private fun logEvent(
        selectedTopic: Topic?,
        subtopic: Subtopic?,
        from: String
    ) {
        // The event is built from shared preferences plus the possibly null topic and subtopic,
        // then handed to firebaseHelper.logEvent.
        val imageOpenedEvent =
            AnalyticsEvents.imageOpened(sharedPreferences, selectedTopic, subtopic, from)
        firebaseHelper.logEvent(imageOpenedEvent)
    }
}
