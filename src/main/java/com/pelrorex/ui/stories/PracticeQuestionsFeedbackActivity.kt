/*
 * Shows the screen that follows a finished practice topic. It greets the user, shows the next
 * unfinished topic in the same chapter with its level progress, offers quit and start buttons, and
 * shows three faces that open a rating dialog. onCreate does all setup: it registers a
 * default-network callback that relaunches the app on later network changes, reads the selected
 * chapter and practice topic, picks the next topic and fills the progress bars by that topic's
 * level. RatingDialogHandler is given this activity as its listener, and the callbacks below
 * either update the face icons or send the feedback through FlashcardViewModel. binding,
 * ratingHandler, practiceTopic and chapter are set in onCreate and read afterward by click
 * handlers and callbacks.
 */
package com.pelrorex.ui.stories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityFeedbackFlashdeskBinding
import com.pelrorex.databinding.RateFlashcardBinding
import com.pelrorex.ui.dashboard.model.PracticeTopic
import com.pelrorex.ui.stories.learn.setImage
import com.pelrorex.ui.stories.model.FeedbackPracticeDeck
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.getSelectedChapter
import com.pelrorex.utils.getSelectedPracticeTopic
import com.pelrorex.utils.setSelectedChapter
import com.pelrorex.utils.setSelectedPracticeTopic
import com.pelrorex.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements RatingDialogHandler.CallbackListener so the handler built in onCreate can pass
 * ratings and submit or cancel events back here.
 */
class PracticeQuestionsFeedbackActivity : BaseActivity(),
    RatingDialogHandler.CallbackListener {

    /**
     * Created in onCreate before any face click listener is attached, so the listeners can use it.
     */
    private lateinit var ratingHandler: RatingDialogHandler

    companion object {
        /**
         * Builds the extras this screen needs. The "first_name" key must match the one read with
         * !! in onCreate, or launching throws.
         */
        fun getExtras(firstName: String): Bundle {
            return bundleOf("first_name" to firstName)
        }
    }

    /**
     * Koin-provided view model. Besides holding the network flag, it sends feedback and supplies
     * userDto for the user id.
     */
    private val viewModel: FlashcardViewModel by viewModel()
    private lateinit var binding: ActivityFeedbackFlashdeskBinding
    /**
     * Set from the shared selection in onCreate. The feedback callbacks read its topicId.
     */
    private lateinit var practiceTopic: PracticeTopic
    private lateinit var chapter: Chapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On a device with a default network, the first callback arrives right after registering.
        // The first onAvailable or onLost therefore only sets the flag, and only later changes
        // relaunch the app. The flag is kept in the view model and cleared before registering,
        // so a recreated activity also skips its first callback. With no network no callback
        // comes at registration, so the flag starts set.
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        // The callback object is also stored in the inherited networkCallback property through
        // also.
        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            // network available
            override fun onAvailable(network: Network) {
                // After the first callback, any availability change restarts the app. The target
                // activity is named by a string. CLEAR_TASK together with NEW_TASK (distinct bits,
                // so + acts as a bitwise or) drops the current task, including this screen, before
                // it starts.
                if (viewModel.networkListnereTriggered) {
                    val launchIntent = Intent(Intent.ACTION_VIEW)
                    launchIntent.setClassName(
                        this@PracticeQuestionsFeedbackActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    launchIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK
                    launchIntent.putExtra("notificationBody", "SELF-LEARN")
                    startActivity(launchIntent)
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }

            // lost network connection
            override fun onLost(network: Network) {
                // Same relaunch as onAvailable, so losing the default network after the first
                // callback also restarts at the main screen.
                if (viewModel.networkListnereTriggered) {
                    val launchIntent = Intent(Intent.ACTION_VIEW)
                    launchIntent.setClassName(
                        this@PracticeQuestionsFeedbackActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    launchIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK
                    launchIntent.putExtra("notificationBody", "SELF-LEARN")
                    startActivity(launchIntent)
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })

        // Both come from the shared selection helpers. The start button later writes new values
        // through the matching setters.
        practiceTopic = this.getSelectedPracticeTopic()
        chapter = this.getSelectedChapter()

        // Throws if the activity was started without the extra built by getExtras.
        val firstName = intent.getStringExtra("first_name")!!
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_flashdesk)
        binding.textviewSubTitle.setText(getString(R.string.next))
        // Hidden until a next topic with level data is found. The level branches below make it
        // visible again.
        binding.multiProgress.visibility = View.GONE
        ratingHandler = RatingDialogHandler(PRACTICE_FEEDBACK, this, this)
        binding.nextFlashcardsCount.visibility = View.GONE
        binding.userGreetingTv.text = "Congratulations, $firstName!"
        binding.currentTopicNameTv.text = "\"${practiceTopic.topicName}\""

        // indexOfFirst matches by name and gives -1 when nothing matches. A null practiceTopics
        // list gives null here and a size of 0, so the search loop never runs.
        val selectedPracticeTopicIndex =
            chapter.practiceTopics?.indexOfFirst { it.topicName == practiceTopic.topicName }
        val topicArrSize = chapter.practiceTopics?.size ?: 0
        // Starts one past the current topic. Example with 4 topics and the current one at index 2:
        // the loop visits 3, 0, 1, 2, and the visit to the current topic is rejected by the
        // topicId check. A -1 index starts the walk at 0.
        var index = getIteratingIndex(selectedPracticeTopicIndex, topicArrSize)
        var nextTopic: PracticeTopic? = null
        // Walk the chapter's topics after the current one (wrapping around) to find an unfinished one
        for (step in 0 until topicArrSize) {
            val topic = chapter.practiceTopics?.get(index)
            // A topic counts as unfinished when its progress is null or below 99. The first such
            // topic that is not the current one wins.
            if ((topic?.practiceProgress == null || topic.practiceProgress!! < 99) && topic?.topicId != practiceTopic.topicId) {
                nextTopic = topic
                break
            }
            index = getIteratingIndex(index, topicArrSize)
        }
        // When no unfinished topic is found, the elvis at the end of this block hides the whole
        // next-topic section instead.
        nextTopic?.let { next ->
            binding.nextSubOrTopicNameTV.text = next.topicName
            // Levels 1 to 3 each fill the bars of earlier levels to 100. Each shows the current
            // level's bar from levelInfo's next-level count and leaves later bars at 0.
            // levelInfo!! throws if a topic at level 1 to 3 has none.
            when (next.level) {
                1 -> {
                    val subTopicCount = next.subTopicCount ?: 0
                    val correct = next.levelInfo!!.`2` ?: 0
                    // Share of subtopics answered correctly at the next level. Example:
                    // subTopicCount 8 and `2` = 6 gives 75 on progress2 and the text "2 correct to
                    // level up". A subTopicCount of 0 makes the ratio infinite or NaN before
                    // toInt.
                    val percentage = (correct.toDouble() / subTopicCount.toDouble()) * 100f
                    // With nothing correct at the next level yet, the level label and dot are
                    // hidden and only the count of finished levels is shown.
                    if (correct == 0) {
                        binding.levelTv.visibility = View.GONE
                        binding.dotTV.visibility = View.GONE
                        binding.levelCompletedTv.text = "1/4 levels completed"
                        binding.progress2.progress = 0
                    } else {
                        binding.levelTv.text = "Level 2"
                        binding.levelTv.visibility = View.VISIBLE
                        binding.dotTV.visibility = View.VISIBLE
                        binding.levelCompletedTv.text =
                            "${next.subTopicCount?.minus(next.levelInfo!!.`2` ?: 0)} correct to level up"
                        binding.progress2.progress = percentage.toInt()
                    }
                    binding.multiProgress.visibility = View.VISIBLE
                    binding.buttonStart.text = getText(R.string.resume_practice)

                    binding.progress1.progress = 100
                    binding.progress3.progress = 0
                    binding.progress4.progress = 0
                }
                2 -> {
                    val subTopicCount = next.subTopicCount ?: 0
                    val correct = next.levelInfo!!.`3` ?: 0
                    // Same calculation as level 1, but on levelInfo's `3` count and progress3.
                    val percentage = (correct.toDouble() / subTopicCount.toDouble()) * 100f
                    if (correct == 0) {
                        binding.levelTv.visibility = View.GONE
                        binding.dotTV.visibility = View.GONE
                        binding.levelCompletedTv.text = "2/4 levels completed"
                        binding.progress3.progress = 0
                    } else {
                        binding.levelTv.text = "Level 2"
                        binding.levelTv.visibility = View.VISIBLE
                        binding.dotTV.visibility = View.VISIBLE
                        binding.levelCompletedTv.text =
                            "${next.subTopicCount?.minus(next.levelInfo!!.`3` ?: 0)} correct to level up"
                        binding.progress3.progress = percentage.toInt()
                    }
                    binding.multiProgress.visibility = View.VISIBLE
                    binding.buttonStart.text = getText(R.string.resume_practice)

                    binding.progress1.progress = 100
                    binding.progress2.progress = 100
                    binding.progress4.progress = 0
                }
                3 -> {
                    val subTopicCount = next.subTopicCount ?: 0
                    val correct = next.levelInfo!!.`4` ?: 0
                    // Same calculation as level 1, but on levelInfo's `4` count and progress4.
                    val percentage = (correct.toDouble() / subTopicCount.toDouble()) * 100f
                    if (correct == 0) {
                        binding.levelTv.visibility = View.GONE
                        binding.dotTV.visibility = View.GONE
                        binding.levelCompletedTv.text = "3/4 levels completed"
                        binding.progress4.progress = 0
                    } else {
                        binding.levelTv.text = "Level 3"
                        binding.levelTv.visibility = View.VISIBLE
                        binding.dotTV.visibility = View.VISIBLE
                        binding.levelCompletedTv.text =
                            "${next.subTopicCount?.minus(next.levelInfo!!.`4` ?: 0)} correct to level up"
                        binding.progress4.progress = percentage.toInt()
                    }
                    binding.multiProgress.visibility = View.VISIBLE
                    binding.buttonStart.text = getText(R.string.resume_practice)

                    binding.progress1.progress = 100
                    binding.progress2.progress = 100
                    binding.progress3.progress = 100
                }
                // Level 4 means every level is done. All four bars are full and nothing is read
                // from levelInfo.
                4 -> {
                    binding.multiProgress.visibility = View.VISIBLE
                    binding.buttonStart.text = getText(R.string.resume_practice)

                    binding.progress1.progress = 100
                    binding.progress2.progress = 100
                    binding.progress3.progress = 100
                    binding.progress4.progress = 100

                    binding.levelTv.text = "Level 4"
                    binding.levelTv.visibility = View.VISIBLE
                    binding.dotTV.visibility = View.VISIBLE
                    binding.levelCompletedTv.text = "All levels are completed"
                }
                else -> {
                    val answeredQ = next.subTopicCount ?: 0
                    // A null levelInfo or a `1` count of 0 shows the start-practice state with the
                    // bars hidden. A null `1` is not equal to 0, so it takes the other branch with
                    // correct as 0.
                    if (next.levelInfo == null || next.levelInfo!!.`1` == 0) {
                        binding.levelCompletedTv.text = "0/4 levels completed"
                        binding.levelTv.visibility = View.GONE
                        binding.dotTV.visibility = View.GONE
                        binding.multiProgress.visibility = View.GONE
                        binding.buttonStart.text = getText(R.string.start_practice)
                    } else {
                        val correct = next.levelInfo!!.`1` ?: 0
                        // Level 1 needs twice subTopicCount correct answers. Example:
                        // subTopicCount 5 and `1` = 4 gives 4 / 10 * 100 = 40 on progress1 and the
                        // text "6 correct to level up".
                        val percentage = correct.toDouble() / (2 * answeredQ) * 100f
                        binding.levelTv.text = "Level 1"
                        binding.levelTv.visibility = View.VISIBLE
                        binding.dotTV.visibility = View.VISIBLE
                        binding.multiProgress.visibility = View.VISIBLE
                        binding.buttonStart.text = getText(R.string.resume_practice)
                        binding.progress1.progress = percentage.toInt()
                        binding.progress2.progress = 0
                        binding.progress3.progress = 0
                        binding.progress4.progress = 0
                        binding.levelCompletedTv.text = "${2 * answeredQ - correct} correct to level up"
                    }
                }
            }
        } ?: binding.llNextTopic.setVisibility(View.GONE)
        // Quit and close both finish with RESULT_OK and an empty Intent, so the caller gets the
        // same result either way.
        binding.buttonQuit.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        // Writes the chapter and the chosen next topic as the current selection, starts the
        // practice screen and finishes this one. nextTopic!! throws if no next topic was found.
        binding.buttonStart.setOnClickListener {
            setSelectedChapter(chapter)
            setSelectedPracticeTopic(nextTopic!!)
            startActivity(Intent(this, PracticeQuestionsActivity::class.java))
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        // Each face opens the rating dialog with its own rating string, shows itself in full color
        // and dims the other two. onFeedback applies the same mapping when the handler reports a
        // rating.
        binding.happyIv.setOnClickListener {
            ratingHandler.ratingDialog(getString(R.string.great))
            binding.happyIv.setImage(R.drawable.happy)
            binding.okIv.setImage(R.drawable.apathy_light)
            binding.sadIv.setImage(R.drawable.sad_light)
        }
        binding.okIv.setOnClickListener {
            ratingHandler.ratingDialog(getString(R.string.ok_feedback))
            binding.happyIv.setImage(R.drawable.happy_light)
            binding.okIv.setImage(R.drawable.apathy)
            binding.sadIv.setImage(R.drawable.sad_light)
        }
        binding.sadIv.setOnClickListener {
            ratingHandler.ratingDialog(getString(R.string.bad))
            binding.happyIv.setImage(R.drawable.happy_light)
            binding.okIv.setImage(R.drawable.apathy_light)
            binding.sadIv.setImage(R.drawable.sad)
        }
        binding.closeButton.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Gives the next index with wraparound: size - 1 goes to 0, null goes to 0, and any other
     * value has 1 added. For size 0, an index of -1 equals size - 1 and also gives 0.
     */
    private fun getIteratingIndex(index: Int?, size: Int) = when (index) {
        size - 1 -> 0
        else -> index?.plus(1) ?: 0
    }

    /**
     * Chooses the icons by comparing the reported rating with the same string resources the faces
     * pass to the dialog. Any other string leaves the icons unchanged.
     */
    override fun onFeedback(finalRating: String) {
        when (finalRating) {
            getString(R.string.bad) -> {
                binding.happyIv.setImage(R.drawable.happy_light)
                binding.okIv.setImage(R.drawable.apathy_light)
                binding.sadIv.setImage(R.drawable.sad)
            }
            getString(R.string.ok_feedback) -> {
                binding.happyIv.setImage(R.drawable.happy_light)
                binding.okIv.setImage(R.drawable.apathy)
                binding.sadIv.setImage(R.drawable.sad_light)
            }
            getString(R.string.great) -> {
                binding.happyIv.setImage(R.drawable.happy)
                binding.okIv.setImage(R.drawable.apathy_light)
                binding.sadIv.setImage(R.drawable.sad_light)
            }
        }
    }

    override fun onFeedbackSubmit(
        dialog: BottomSheetDialog,
        bottomSheet: RateFlashcardBinding,
        finalRating: String,
        feedback: String
    ) {
        // Sends the typed text, the current topic id, the rating, the feedback string and the view
        // model's user id. Each value the returned LiveData emits while this activity is started
        // shows a thank-you toast and closes the sheet.
        viewModel.feedbackPracticeDeck(
            FeedbackPracticeDeck(
                bottomSheet.editTextFeedback.text.toString(),
                practiceTopic.topicId,
                finalRating,
                feedback,
                viewModel.userDto.userId
            )
        )
            .observe(this) {
                showToast(getString(R.string.thanks_for_feedback))
                dialog.dismiss()
            }
    }

    /**
     * Maps the rating string to 1, 2 or 3 for bad, ok and great, and to -1 for anything else. It
     * then logs that number through firebaseHelper together with the topic, subtopic and feedback
     * list.
     */
    private fun logFeedbackEvent(
        selectedTopic: Topic,
        subtopic: Subtopic,
        emoji: String,
        feedback: ArrayList<String>
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.feedbackProvided(
                sharedPreferences,
                selectedTopic, subtopic, "practice", 0,
                0, true, "practice",
                when (emoji) {
                    getString(R.string.bad) -> 1
                    getString(R.string.ok_feedback) -> 2
                    getString(R.string.great) -> 3
                    else -> -1
                }, feedback
            )
        )
    }

    override fun onFeedbackCancel(
        dialog: BottomSheetDialog,
        bottomSheet: RateFlashcardBinding,
        finalRating: String,
        feedback: String
    ) {
        // Cancelling sends the same FeedbackPracticeDeck as submitting, so whatever the sheet
        // holds is still sent. It also ends with the same toast and dismissal.
        viewModel.feedbackPracticeDeck(
            FeedbackPracticeDeck(
                bottomSheet.editTextFeedback.text.toString(),
                practiceTopic.topicId,
                finalRating,
                feedback,
                viewModel.userDto.userId
            )
        )
            .observe(this) {
                showToast(getString(R.string.thanks_for_feedback))
                dialog.dismiss()
            }
    }
}
