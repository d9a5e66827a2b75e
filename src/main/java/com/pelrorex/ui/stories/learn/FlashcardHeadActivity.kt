/*
 * Shows the cover card of the selected subtopic, with chapter and subtopic names and theme-colour
 * tints, and logs a flashcard-selected event. A left swipe opens FCStoryActivity through a result
 * launcher; its result goes back to this activity's caller with the selected subtopic added, and
 * this screen then finishes. A right swipe starts QuestionStoryActivity and expects no result.
 * After the content is shown, onCreate registers a network callback that restarts the main
 * activity, with its flag kept in FlashcardViewModel.
 */
package com.pelrorex.ui.stories.learn

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityFlashcardHeadBinding
import com.pelrorex.ui.stories.QuestionStoryActivity
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.view.OnSwipeTouchListener
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.Helper
import com.pelrorex.utils.getSelectedChapter
import com.pelrorex.utils.getSelectedSubtopic
import com.pelrorex.utils.getSelectedTopic
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlashcardHeadActivity : BaseActivity() {

    private lateinit var binding: ActivityFlashcardHeadBinding
    /**
     * Holds networkListnereTriggered, which onCreate clears before registering, so a callback
     * registered after a rotation also only sets it on its first event. With no network at start
     * no first event comes, so onCreate sets it instead.
     */
    private val viewModel: FlashcardViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flashcard_head)
        // A missing FROM extra becomes empty for the analytics event; the swipe handler reads the
        // extra again on its own.
        val from = intent.getStringExtra("FROM") ?: ""
        configureToolbar()
        displayData(this.getSelectedSubtopic())
        logEvent(this.getSelectedTopic(), from, this.getSelectedSubtopic())

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@FlashcardHeadActivity, "apps.sellaro.lms.MainActivity")
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent);
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }

            override fun onLost(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@FlashcardHeadActivity, "apps.sellaro.lms.MainActivity")
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent);
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }
        }

        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        this.networkCallback = networkCallback
    }

    /**
     * It is registered as a property initializer because the Activity Result API requires
     * registration before the activity starts. A null result.data skips apply, so the caller gets
     * the result code with no data; otherwise INTENT_DATA holding the selected subtopic is added
     * to the returned extras.
     */
    private val resultLauncherFCStoryActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode, result.data?.apply {
                putExtra("INTENT_DATA", this@FlashcardHeadActivity.getSelectedSubtopic())
            })
            finish()
        }

    private fun displayData(subtopic: Subtopic?) {

        // The stored selected chapter's name is used first; the subtopic's chapterName is used
        // only when that field is null.
        binding.textviewTitle.text = this.getSelectedChapter().chapter ?: subtopic?.chapterName

        binding.textviewSubTitle.text = subtopic?.subtopicName

        // Color.parseColor accepts forms such as #RRGGBB and throws on anything else, and this
        // call sits outside the try below.
        ImageViewCompat.setImageTintList(
            binding.child1, ColorStateList.valueOf(
                Color.parseColor(Helper.themeColor)
            )
        )
        try {
            ImageViewCompat.setImageTintList(
                binding.headcardBg, ColorStateList.valueOf(
                    Color.parseColor("#80" + Helper.themeColor.subSequence(1, Helper.themeColor.length))
                )
            )
        } catch (e: Exception) {
            // a malformed theme colour leaves the background tint unchanged
        }
        val context = this
        // Each left swipe launches a new FCStoryActivity and forwards the FROM extra that this
        // activity received.
        binding.dataLayout.setOnTouchListener(object : OnSwipeTouchListener() {
            override fun onSwipeLeft() {
                val intent = Intent(
                    context,
                    FCStoryActivity::class.java
                )
                intent.putExtra(
                    "FROM",
                    this@FlashcardHeadActivity.intent.getStringExtra("FROM") ?: ""
                )
                resultLauncherFCStoryActivity.launch(intent)
            }

            override fun onSwipeRight() {
                val intent = Intent(
                    context,
                    QuestionStoryActivity::class.java
                )
                // subtopic may be null here, and the chapter is read again at the moment of the
                // swipe.
                intent.putExtra("INTENT_DATA", subtopic)
                intent.putExtra("INTENT_CHAPTER", this@FlashcardHeadActivity.getSelectedChapter())
                startActivity(intent)
            }
        })


    }

    /**
     * Sets up the toolbar with the search icon hidden and an empty title.
     */
    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)

        val backButton = binding.toolbarLayout.searchIv
        backButton.visibility = View.GONE
        binding.toolbarLayout.backTextview.text = ""
    }

    private fun logEvent(topic: Topic?, from: String, subtopic: Subtopic?) {
        firebaseHelper.logEvent(
            AnalyticsEvents.flashcardSelected(
                sharedPreferences, topic, subtopic,
                from
            )
        )
    }


}
