/*
 * Shows one flashcard full-screen: its title and a rendered description, both taken from
 * FlashcardFragment.selectedFlashcard, under a toolbar whose close icon goes back with a flip
 * animation. onCreate first registers a default-network callback that restarts the main activity
 * in a fresh task, and keeps it in the base class's networkCallback property. It then inflates the
 * layout, fills the views and logs a card-flipped analytics event. getWebViewWithImageFit adds a
 * width attribute before image sources in an HTML string.
 */
package com.pelrorex.ui.stories.learn

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityFcStories2Binding
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.getSelectedSubtopic
import com.pelrorex.utils.getSelectedTopic
import com.pelrorex.utils.loadDescription
import androidx.databinding.DataBindingUtil

class FCStory2Activity : BaseActivity() {

    lateinit var binding: ActivityFcStories2Binding
    /**
     * The first network callback of either kind only sets this flag; with no network at start it
     * is set before registering. Every later onAvailable or onLost restarts the named activity.
     */
    var networkListnereTriggered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The target class is named by a string and resolved at run time; NEW_TASK
                    // with CLEAR_TASK ends every activity in the current task, this one included,
                    // so the main activity starts on an empty stack.
                    intent.setClassName(this@FCStory2Activity, "apps.sellaro.lms.MainActivity")
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent);
                } else {
                    networkListnereTriggered = true
                }
            }

            override fun onLost(network: Network) {
                if (networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@FCStory2Activity, "apps.sellaro.lms.MainActivity")
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent);
                } else {
                    networkListnereTriggered = true
                }
            }
        }

        // This must come before registering: registerDefaultNetworkCallback calls onAvailable at
        // once when a default network exists, and that first call has to find the flag false so
        // that it only sets it.
        networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        this.networkCallback = networkCallback
        // binding is lateinit, so configureToolbar and the view writes below depend on it being
        // set here first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fc_stories_2)

        val title = intent.getStringExtra("INTENT_TITLE")
        val topic = this.getSelectedTopic()

        val subtopic = getSelectedSubtopic()
        // This value comes from FlashcardFragment, not from the intent; the !! calls below require
        // that a flashcard with a non-null description is selected before this activity starts.
        val flashcard = FlashcardFragment.selectedFlashcard
        configureToolbar(title)

        binding.textviewTitle.text = flashcard?.title

        binding.mathView.run {
            loadDescription(flashcard!!.description!!, false)
        }

        logEvent(topic, subtopic, "flashcard")
    }

    /**
     * Inserts a full-width attribute in front of every "src" found after the first character.
     */
    fun getWebViewWithImageFit(content: String): String {
        println(content)
        val sb = StringBuilder(content)
        var start = 0
        var delta = 0
        do {
            start = content.indexOf("src", startIndex = start + 1, ignoreCase = false)
            if (start != -1)
                // Searches run on the unchanged original, and each earlier insertion added 13
                // characters, so each hit is shifted by 13 per insertion. For "<img src=a><img
                // src=b>" the hits are 5 and 16: the first insertion goes at 5 and the second at
                // 16 + 13 = 29, just before the second src.
                sb.insert(start + 13 * delta, "width=\"100%\" ")
            delta++
        } while (start != -1)

        return sb.toString()
    }

    /**
     * Sets up the toolbar with the given title and a close button that goes back.
     */
    private fun configureToolbar(title: String?) {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        val searchIconImage = binding.toolbarLayout.backButton
        searchIconImage.visibility = View.GONE
        binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_close_)
        binding.toolbarLayout.backTextview.text = title

        binding.toolbarLayout.searchIv.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // It is applied after super so that the flip pair replaces the default transition of the
        // finishing activity.
        overridePendingTransition(R.anim.flip_from_middle, R.anim.flip_to_middle)
    }

    private fun logEvent(topic: Topic?, subtopic: Subtopic?, from: String) {
        firebaseHelper.logEvent(
            AnalyticsEvents.cardFlipped(
                sharedPreferences,
                topic,
                subtopic,
                from
            )
        )
    }


}
