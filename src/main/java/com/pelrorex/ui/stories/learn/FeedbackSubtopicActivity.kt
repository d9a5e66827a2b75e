/*
 * Shows the screen reached after a subtopic's flashcard deck is finished, and returns a result
 * that tells the caller what to open next. onCreate reads the selected chapter, topic and
 * subtopic, marks that subtopic completed in the chapter's in-memory topics, and checks whether
 * any other subtopic of the topic is still incomplete. A finished topic gets level progress and a
 * practice button; otherwise the next incomplete subtopic is named with a start button. The
 * button's text later decides the result extras. The emoji icons open a RatingDialogHandler
 * dialog, whose callbacks recolour the icons and post feedback through FlashcardViewModel.
 */
package com.pelrorex.ui.stories.learn

import android.widget.ImageView
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityFeedbackFlashdeskBinding
import com.pelrorex.databinding.RateFlashcardBinding
import com.pelrorex.ui.stories.LEARN_FEEDBACK
import com.pelrorex.ui.stories.RatingDialogHandler
import com.pelrorex.ui.stories.model.FeedbackFlashcardDeck
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.subjects.viewmodel.ChaptersViewModel
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.getSelectedChapter
import com.pelrorex.utils.getSelectedSubtopic
import com.pelrorex.utils.getSelectedTopic
import com.pelrorex.utils.setSelectedSubtopic
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Resources.getDrawable is called with a null theme, so theme attributes inside the drawable are
 * not resolved against the activity's theme.
 */
fun ImageView.setImage(id: Int) {
    this.setImageDrawable(
        resources.getDrawable(
            id,
            null
        )
    )
}

/**
 * This activity passes itself to RatingDialogHandler as the listener, so the handler calls
 * onFeedback, onFeedbackSubmit and onFeedbackCancel.
 */
class FeedbackSubtopicActivity : BaseActivity(), RatingDialogHandler.CallbackListener {
    private val viewModel by viewModel<FlashcardViewModel>()
    private lateinit var binding: ActivityFeedbackFlashdeskBinding
    private lateinit var selectedTopic: Topic
    private lateinit var selectedSubtopic: Subtopic
    private lateinit var selectedChapter: Chapter
    /**
     * Holds the position of the finished subtopic in its topic's subtopic list; it stays 0 when no
     * topic matches.
     */
    private var subTopicIndex: Int = 0
    private lateinit var feedbackHandler: RatingDialogHandler
    /**
     * Holds the position of the matching topic in the chapter's topic list, which is used to
     * reread that topic during the next-subtopic search; it stays 0 when no topic matches.
     */
    private var topicIndex: Int = 0
    private val chapterViewModel by viewModel<ChaptersViewModel>()
    /**
     * Target of the start button; it is set by the next-subtopic search and stays null for a
     * finished topic or when the search finds nothing.
     */
    private var nextSubtopic: Subtopic? = null
    /**
     * Starts true and is only ever cleared, so a chapter with no matching topic is treated as a
     * finished topic.
     */
    private var isTopicCompleted: Boolean = true
    /**
     * Set when the forward scan finds an incomplete subtopic, which skips the wrap-around scan.
     */
    private var foundANonCompletedSubtopicFromNextSubtopicToLastSubtopic = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The first network change is ignored (none when there is no network at start); later
        // ones restart the main screen
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@FeedbackSubtopicActivity, "apps.sellaro.lms.MainActivity")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("notificationBody", "SELF-LEARN")
                    startActivity(intent)
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }

            override fun onLost(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@FeedbackSubtopicActivity, "apps.sellaro.lms.MainActivity")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("notificationBody", "SELF-LEARN")
                    startActivity(intent)
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })
        selectedSubtopic = getSelectedSubtopic(this)
        selectedChapter = getSelectedChapter(this)
        // Both view models get the same Chapter reference, so the isCompleted flags set below can
        // be seen through either one.
        chapterViewModel.selectedChapter = selectedChapter
        viewModel.selectedChapter = selectedChapter
        selectedTopic = getSelectedTopic(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_flashdesk)
        binding.currentTopicNameTv.text = selectedTopic.topicName
        // The handler is built with LEARN_FEEDBACK and with this activity as both context and
        // listener, so its dialogs report back here.
        feedbackHandler = RatingDialogHandler(LEARN_FEEDBACK, this, this)

        // The topic is matched by the finished subtopic's topicId rather than by selectedTopic; a
        // null chapter or topic list skips the whole block.
        chapterViewModel.selectedChapter?.topics?.forEachIndexed { index, topic ->
            if (topic.topicId == selectedSubtopic.topicId) {
                topicIndex = index
                topic.subtopics!!.forEach {
                    // Any subtopic other than the finished one that is not marked completed (false
                    // or null) clears isTopicCompleted. return@forEach only leaves the lambda for
                    // that element, so the scan continues; this changes nothing, because the flag
                    // is never set back to true. topic.subtopics must be non-null here.
                    if (it.isCompleted != true) {
                        if (it.subtopicId != selectedSubtopic.subtopicId) {
                            isTopicCompleted = false
                            return@forEach
                        }
                    }
                }
                // This runs after the check above, which is why the check excludes the finished
                // subtopic by id and not by its flag. Example: subtopics [A done, B just finished,
                // C not done] give isTopicCompleted false and subTopicIndex 1, and B is now marked
                // completed.
                topic.subtopics?.forEachIndexed { i, subtopic ->
                    if (subtopic.subtopicId == selectedSubtopic.subtopicId) {
                        subTopicIndex = i
                        subtopic.isCompleted = true
                    }
                }
            }
        }
        if (isTopicCompleted) {
            binding.userGreetingTv.text =
                getString(R.string.congratulations_user, viewModel.userDto.firstName)
            binding.textviewSubTitle.text = getString(R.string.let_s_practice_this_topic)
            binding.topicLevelTv.text = getString(R.string.you_have_mastered_the_topic)
            binding.nextFlashcardsCount.isVisible = false
            binding.nextSubOrTopicNameTV.text = selectedTopic.topicName
            // When offline, the practice area is replaced by a go-online layout and no level
            // progress is filled in.
            if (!isNetworkConnected(this)) {
                binding.practiceLayout.visibility = View.GONE
                binding.gotToOnlineLayout.visibility = View.VISIBLE
            } else {
                binding.practiceLayout.visibility = View.VISIBLE
                binding.gotToOnlineLayout.visibility = View.GONE
                // The start button's click handler compares against these strings, so this text is
                // what makes a click open practice.
                binding.buttonStart.text = if (selectedTopic.practiceAttempted == true)
                    getString(R.string.resume_practice)
                else
                    getString(R.string.start_practice)
                // Each level shows the progress towards the following one
                when (selectedTopic.level) {
                    // Here levelInfo.`2` is divided by the subtopic count, and levelInfo must be
                    // non-null. Example: 5 subtopics and `2` = 2 give progress2 at 40 and "3
                    // correct to level up".
                    1 -> {
                        val noOfSubtopicsToBeLearned = selectedTopic.subtopics?.size ?: 0
                        val nextLevelProgressCount = selectedTopic.levelInfo!!.`2` ?: 0
                        val percentageValue = nextLevelProgressCount.toDouble() / noOfSubtopicsToBeLearned.toDouble() * 100
                        if (nextLevelProgressCount != 0) {
                            binding.levelTv.text = "Level 2"
                            binding.levelTv.isVisible = true
                            binding.dotTV.isVisible = true
                            binding.multiProgress.visibility = View.VISIBLE
                            binding.progress2.progress = percentageValue.toInt()
                            binding.progress1.progress = 100
                            binding.progress3.progress = 0
                            binding.progress4.progress = 0
                            val levelupCount = (selectedTopic.subtopics?.let { it.size - (selectedTopic.levelInfo!!.`2` ?: 0) })
                            binding.levelCompletedTv.text =
                                "$levelupCount correct to level up"
                        } else {
                            // A zero count hides the level label and fills only the first bar.
                            binding.levelCompletedTv.text =
                                "1/4 levels completed"
                            binding.levelTv.isVisible = false
                            binding.dotTV.isVisible = false
                            binding.multiProgress.visibility = View.VISIBLE
                            binding.progress1.progress = 100
                            binding.progress2.progress = 0
                            binding.progress3.progress = 0
                            binding.progress4.progress = 0
                        }
                    }
                    // Same structure one level up: levelInfo.`3` drives the third bar, and the
                    // first two bars are full.
                    2 -> {
                        val noOfSubtopicsToBeLearned = selectedTopic.subtopics?.size ?: 0
                        val nextLevelProgressCount = selectedTopic.levelInfo!!.`3` ?: 0
                        val percentageValue = nextLevelProgressCount.toDouble() / noOfSubtopicsToBeLearned.toDouble() * 100
                        if (nextLevelProgressCount != 0) {
                            binding.levelTv.text = "Level 2"
                            binding.levelTv.isVisible = true
                            binding.dotTV.isVisible = true
                            binding.multiProgress.visibility = View.VISIBLE
                            binding.progress3.progress = percentageValue.toInt()
                            binding.progress1.progress = 100
                            binding.progress2.progress = 100
                            binding.progress4.progress = 0
                            val levelupCount = (selectedTopic.subtopics?.let { it.size - (selectedTopic.levelInfo!!.`3` ?: 0) })
                            binding.levelCompletedTv.text =
                                "$levelupCount correct to level up"
                        } else {
                            binding.levelCompletedTv.text =
                                "2/4 levels completed"
                            binding.levelTv.isVisible = false
                            binding.dotTV.isVisible = false
                            binding.multiProgress.visibility = View.VISIBLE
                            binding.progress1.progress = 100
                            binding.progress2.progress = 100
                            binding.progress3.progress = 0
                            binding.progress4.progress = 0
                        }
                    }
                    3 -> {
                        // levelInfo.`4` drives the fourth bar; the first three bars and the
                        // progress view are set after the if, so they apply in both cases.
                        val nextLevelProgressCount = selectedTopic.levelInfo!!.`4` ?: 0
                        val noOfSubtopicsToBeLearned = selectedTopic.subtopics?.size ?: 0
                        val percentageValue = nextLevelProgressCount.toDouble() / noOfSubtopicsToBeLearned.toDouble() * 100
                        if (nextLevelProgressCount != 0) {
                            binding.levelTv.text = "Level 3"
                            binding.levelTv.isVisible = true
                            binding.dotTV.isVisible = true
                            val levelupCount = (selectedTopic.subtopics?.let { it.size - (selectedTopic.levelInfo!!.`4` ?: 0) })
                            binding.levelCompletedTv.text = "$levelupCount correct to level up"
                            binding.progress4.progress = percentageValue.toInt()
                        } else {
                            binding.levelTv.isVisible = false
                            binding.dotTV.isVisible = false
                            binding.levelCompletedTv.text =
                                "3/4 levels completed"
                            binding.progress4.progress = 0
                        }
                        binding.multiProgress.visibility = View.VISIBLE
                        binding.progress1.progress = 100
                        binding.progress2.progress = 100
                        binding.progress3.progress = 100
                    }
                    4 -> {
                        // At level 4 the next-topic row is hidden and every bar is full.
                        binding.llNextTopic.isVisible = false
                        binding.multiProgress.visibility = View.VISIBLE
                        binding.progress1.progress = 100
                        binding.progress2.progress = 100
                        binding.progress3.progress = 100
                        binding.progress4.progress = 100
                        binding.levelTv.text = "Level 4"
                        binding.levelTv.isVisible = true
                        binding.dotTV.isVisible = true
                        binding.levelCompletedTv.text = "All levels are completed"
                    }
                    else -> {
                        // Any other level value counts towards level 1, whose target is twice the
                        // subtopic count.
                        val noOfSubtopicsToBeLearned = selectedTopic.subtopics?.size ?: 0
                        val totalNumberFoQuestioninShouldMoveToNextLevel = (noOfSubtopicsToBeLearned * 2)

                        // A null levelInfo.`1` also passes this test and then counts as 0 below.
                        val hasLevelOneProgress =
                            selectedTopic.levelInfo != null && selectedTopic.levelInfo!!.`1` != 0
                        val nextLevelProgressCount: Int = if (hasLevelOneProgress) selectedTopic.levelInfo!!.`1` ?: 0 else 0

                        // Example: 4 subtopics give a target of 8; `1` = 3 gives 37.5, which shows
                        // as 37 on the first bar, with "5 correct to level up".
                        val percentageValue = (nextLevelProgressCount.toDouble()) / (totalNumberFoQuestioninShouldMoveToNextLevel.toDouble()) * 100
                        if (hasLevelOneProgress) {
                            binding.levelTv.text = "Level 1"
                            binding.levelTv.isVisible = true
                            binding.dotTV.isVisible = true
                            binding.multiProgress.visibility = View.VISIBLE
                            binding.progress1.progress = percentageValue.toInt()
                            binding.progress2.progress = 0
                            binding.progress3.progress = 0
                            binding.progress4.progress = 0
                            val levelupCount = (totalNumberFoQuestioninShouldMoveToNextLevel - nextLevelProgressCount)
                            binding.levelCompletedTv.text =
                                "$levelupCount correct to level up"
                        } else {
                            // With no level 1 progress the full target is shown, and no bar value
                            // is set here.
                            val levelupCount = totalNumberFoQuestioninShouldMoveToNextLevel
                            binding.levelCompletedTv.text =
                                "$levelupCount correct to complete level 1"
                            binding.levelTv.isVisible = false
                            binding.dotTV.isVisible = false
                            binding.multiProgress.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } else {
            // Unfinished topic: find the next subtopic to offer, preferring those after the
            // finished one and wrapping round to the start.
            binding.nextFlashcardsCount.isVisible = true
            binding.userGreetingTv.text =
                getString(R.string.great_job, viewModel.userDto.firstName)
            binding.textviewSubTitle.text = getString(R.string.next)
            binding.topicLevelTv.text = getString(R.string.deck_finish_appreciation_text)
            val noOfSubtopics =
                chapterViewModel.selectedChapter?.topics?.getOrNull(topicIndex)?.subtopics?.size!!
            // When the finished subtopic is not last, scan forward from the next index to the end
            // for the first subtopic not marked completed. Example: [A done, B finished, C done, D
            // not] picks D.
            if ((subTopicIndex + 1) != noOfSubtopics) {
                for (i in subTopicIndex + 1..chapterViewModel.selectedChapter!!.topics!![topicIndex].subtopics!!.size - 1) {
                    if (chapterViewModel.selectedChapter!!.topics!![topicIndex].subtopics?.get(i)?.isCompleted == true) {
                    } else {
                        binding.nextSubOrTopicNameTV.text =
                            chapterViewModel.selectedChapter!!.topics!![topicIndex].subtopics?.get(i)?.subtopicName
                        nextSubtopic =
                            chapterViewModel.selectedChapter!!.topics!![topicIndex].subtopics?.get(i)
                        binding.nextFlashcardsCount.text = getString(
                            R.string.flashcards_count,
                            nextSubtopic?.totalFlashcardCount ?: 0
                        )
                        foundANonCompletedSubtopicFromNextSubtopicToLastSubtopic = true
                        break
                    }
                }
                // Nothing incomplete was found after it, so scan from index 0 up to the next
                // index. The finished subtopic is already marked completed, so an incomplete entry
                // found here lies before it. Index subTopicIndex + 1 exists because the finished
                // subtopic is not last.
                if (!foundANonCompletedSubtopicFromNextSubtopicToLastSubtopic) {
                    if (subTopicIndex + 1 >= 0) {
                        for (i in 0..subTopicIndex + 1) {
                            if (chapterViewModel.selectedChapter!!.topics!![topicIndex].subtopics?.get(i)?.isCompleted == true) {
                                if (i == subTopicIndex + 1) {
                                    break
                                } else {
                                    continue
                                }
                            } else {
                                binding.nextSubOrTopicNameTV.text =
                                    chapterViewModel.selectedChapter!!.topics!![topicIndex].subtopics?.get(
                                        i
                                    )?.subtopicName
                                nextSubtopic =
                                    chapterViewModel.selectedChapter!!.topics!![topicIndex].subtopics?.get(
                                        i
                                    )
                                binding.nextFlashcardsCount.text = getString(
                                    R.string.flashcards_count,
                                    nextSubtopic?.totalFlashcardCount
                                )
                                break
                            }
                        }
                    }
                }
            } else {
                // The finished subtopic is last, so take the first incomplete one from the start;
                // a fixed string is used when it has no name.
                for (subtopic in chapterViewModel.selectedChapter!!.topics!![topicIndex].subtopics!!) {
                    if (subtopic.isCompleted != true) {
                        binding.nextSubOrTopicNameTV.text = subtopic.subtopicName
                            ?: getString(R.string.next_topic_name_in_sequence)
                        nextSubtopic = subtopic
                        binding.nextFlashcardsCount.text =
                            getString(R.string.flashcards_count, nextSubtopic?.totalFlashcardCount)
                        break
                    }
                }
            }
            // The progress bars and practice info are hidden, and the "start now" text sends the
            // click handler down the next-deck path.
            binding.multiProgress.visibility = View.GONE
            binding.practiceInfo.visibility = View.GONE
            binding.buttonStart.text = getString(R.string.start_now)
        }
        // Each emoji tap opens the rating dialog with its rating string and highlights that icon
        // while dimming the other two; onFeedback does the same for the rating the dialog reports
        // back.
        binding.happyIv.setOnClickListener {
            feedbackHandler.ratingDialog(getString(R.string.great))
            binding.happyIv.setImage(R.drawable.happy)
            binding.okIv.setImage(R.drawable.apathy_light)
            binding.sadIv.setImage(R.drawable.sad_light)
        }
        binding.okIv.setOnClickListener {
            feedbackHandler.ratingDialog(getString(R.string.ok_feedback))
            binding.happyIv.setImage(R.drawable.happy_light)
            binding.okIv.setImage(R.drawable.apathy)
            binding.sadIv.setImage(R.drawable.sad_light)
        }
        binding.sadIv.setOnClickListener {
            feedbackHandler.ratingDialog(getString(R.string.bad))
            binding.happyIv.setImage(R.drawable.happy_light)
            binding.okIv.setImage(R.drawable.apathy_light)
            binding.sadIv.setImage(R.drawable.sad)
        }
        // Quit and close end the screen the same way, telling the caller not to open the next
        // flashcard deck.
        binding.buttonQuit.setOnClickListener {
            val intent = Intent()
            intent.putExtra("INTENT_SHOULD_OPEN_NEXT_FLASHCARD", false)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.closeButton.setOnClickListener {
            val intent = Intent()
            intent.putExtra("INTENT_SHOULD_OPEN_NEXT_FLASHCARD", false)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.buttonStart.setOnClickListener {
            var count = 0
            // The action is chosen by comparing the button text with the practice strings set
            // earlier, so changing those strings or the button texts changes which path runs.
            if (binding.buttonStart.text.toString() == getString(R.string.start_practice) ||
                binding.buttonStart.text.toString() == getString(R.string.resume_practice)
            ) {
                val intent = Intent()
                intent.putExtra("INTENT_SHOULD_OPEN_NEXT_FLASHCARD", false)
                intent.putExtra("INTENT_SHOULD_OPEN_PRACTICE", true)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Next deck: only a nextSubtopic with at least one flashcard is opened; a null
                // nextSubtopic or a count of 0 shows the empty-deck toast, and the screen stays
                // open.
                count = nextSubtopic?.totalFlashcardCount ?: 0
                if (count > 0) {
                    // It is stored as the selected subtopic before finishing, so the new subtopic
                    // is already stored when the caller handles the true result.
                    setSelectedSubtopic(this, nextSubtopic!!)
                    val intent = Intent()
                    intent.putExtra("INTENT_SHOULD_OPEN_NEXT_FLASHCARD", true)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    this.showToast(getString(R.string.empty_deck))
                }
            }
        }
        viewModel.error.observe(this) {
            // Shows a toast with whatever getContentIfNotHandled returns for each error the view
            // model posts.
            this.showToast(it?.getContentIfNotHandled())
        }
        viewModel.loader.observe(this@FeedbackSubtopicActivity) {
            showHideLoader(it)
        }
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed, which finishes the activity when nothing
        // else handles back.
        val intent = Intent()
        intent.putExtra("INTENT_SHOULD_OPEN_NEXT_FLASHCARD", false)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
        finish()
    }

    /**
     * Maps the emoji string to a score: bad gives 1, ok gives 2, great gives 3, and anything else
     * gives -1. Example: a rating equal to getString(R.string.ok_feedback) is logged as 2. The
     * other arguments are fixed values.
     */
    private fun logFeedbackEvent(
        selectedTopic: Topic,
        subtopic: Subtopic?,
        emoji: String,
        feedback: ArrayList<String>
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.feedbackProvided(
                sharedPreferences,
                selectedTopic,
                subtopic,
                "flashcard",
                0,
                0,
                true,
                "flashcard",
                when (emoji) {
                    getString(R.string.bad) -> {
                        1
                    }
                    getString(R.string.ok_feedback) -> {
                        2
                    }
                    getString(R.string.great) -> {
                        3
                    }
                    else -> {
                        -1
                    }
                },
                feedback
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's error value; a LiveData hands its current value to each new
        // observer, so an old error could otherwise reach a later one.
        viewModel.error.value = null
    }

    /**
     * Called by the rating handler; a rating that matches none of the three strings leaves the
     * icons unchanged.
     */
    override fun onFeedback(finalRating: String) {
        if (finalRating == getString(R.string.bad)) {
            binding.happyIv.setImage(R.drawable.happy_light)
            binding.okIv.setImage(R.drawable.apathy_light)
            binding.sadIv.setImage(R.drawable.sad)
        } else if (finalRating == getString(R.string.ok_feedback)) {
            binding.happyIv.setImage(R.drawable.happy_light)
            binding.okIv.setImage(R.drawable.apathy)
            binding.sadIv.setImage(R.drawable.sad_light)
        } else if (finalRating == getString(R.string.great)) {
            binding.happyIv.setImage(R.drawable.happy)
            binding.okIv.setImage(R.drawable.apathy_light)
            binding.sadIv.setImage(R.drawable.sad_light)

        }
    }

    override fun onFeedbackSubmit(
        dialog: BottomSheetDialog,
        bottomSheet: RateFlashcardBinding,
        finalRating: String,
        feedback: String
    ) {
        // Posts the typed text, the finished subtopic's id, the rating, the feedback and the user
        // id; the toast and dismiss run only when the returned LiveData emits.
        viewModel.feedbackFlashcardDeck(
            FeedbackFlashcardDeck(
                bottomSheet.editTextFeedback.text.toString(),
                selectedSubtopic.subtopicId,
                finalRating,
                feedback,
                viewModel.userDto.userId
            )
        ).observe(
            this
        ) {
            this.showToast(getString(R.string.thanks_for_feedback))
            dialog.dismiss()
        }
        // The event is logged straight away, without waiting for the post, and its list holds the
        // feedback and then the typed text.
        logFeedbackEvent(
            selectedTopic,
            selectedSubtopic,
            finalRating,
            arrayListOf(feedback, bottomSheet.editTextFeedback.text.toString())
        )
    }

    override fun onFeedbackCancel(
        dialog: BottomSheetDialog,
        bottomSheet: RateFlashcardBinding,
        finalRating: String,
        feedback: String
    ) {
        // Cancelling still posts the same feedback, but logs no analytics event.
        viewModel.feedbackFlashcardDeck(
            FeedbackFlashcardDeck(
                bottomSheet.editTextFeedback.text.toString(),
                selectedSubtopic.subtopicId,
                finalRating,
                feedback,
                viewModel.userDto.userId
            )
        ).observe(
            this
        ) {
            this.showToast(getString(R.string.thanks_for_feedback))
            dialog.dismiss()
        }
    }
}
