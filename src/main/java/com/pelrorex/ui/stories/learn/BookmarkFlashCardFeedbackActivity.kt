/*
 * Shows the screen reached after a learner finishes a bookmarked subtopic's flashcards. It offers
 * the next bookmarked subtopic and collects an emoji rating with optional chip and free-text
 * feedback. onCreate reads the stored selections through loadArguments, finds the next bookmarked
 * entry and fills the texts. Tapping an emoji opens the sheet built by ratingDialog, and
 * directChangeRating switches the rating inside that open sheet. It keeps the sheet's emojis, the
 * screen's emojis and the shared chip adapter in step. Submitting or cancelling the sheet sends a
 * FeedbackFlashcardDeck through the view model, and submitting also logs an analytics event. The
 * quit, close, back and start paths set RESULT_OK with a boolean extra that tells the caller
 * whether to open the next deck.
 */
package com.pelrorex.ui.stories.learn

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.base.OnItemSelectListener
import com.pelrorex.databinding.ActivityFeedbackFlashdeskBinding
import com.pelrorex.databinding.RateFlashcardBinding
import com.pelrorex.ui.stories.adapter.FlashCardFeedbackAdapter
import com.pelrorex.ui.stories.model.FeedbackFlashcardDeck
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.getBookmarkedSubtopics
import com.pelrorex.utils.getSelectedSubject
import com.pelrorex.utils.getSelectedSubtopic
import com.pelrorex.utils.setSelectedSubtopic
import com.pelrorex.utils.showToast
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.Utilities.getUpperCaseStr
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarkFlashCardFeedbackActivity : BaseActivity() {


    private lateinit var binding: ActivityFeedbackFlashdeskBinding
    /**
     * Injected by Koin; it supplies the user, the feedback request and the error and loader
     * streams, and also holds the network flag so the flag lives as long as the view model.
     */
    private val viewModel: FlashcardViewModel by viewModel()
    private lateinit var currentFlashCard: Subtopic
    private lateinit var subtopics: List<Subtopic>
    private var nextFlashCard: Subtopic? = null
    private lateinit var subject: Subject
    /**
     * Chip labels for the current rating. ratingDialog and directChangeRating replace it with a
     * new list on each rating, and the latest list is handed to feedbackAdapter.
     */
    private var feedbackArray: ArrayList<String>? = ArrayList()
    /**
     * Kept as a field so directChangeRating can push new chip labels into the adapter of the open
     * sheet; every ratingDialog call replaces it with a new adapter.
     */
    private var feedbackAdapter: FlashCardFeedbackAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackFlashdeskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Restart the main screen on connectivity changes after the first callback
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // registerDefaultNetworkCallback sends onAvailable right away when a network is
                // already up, so the first callback only sets the flag. Only later changes restart
                // the main screen. The flag is kept on the view model rather than the activity;
                // with no network at start it is set before registering, as no such call comes.
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(ACTION_VIEW)
                    intent.setClassName(this@BookmarkFlashCardFeedbackActivity, "apps.sellaro.lms.MainActivity")
                    intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else viewModel.networkListnereTriggered = true
            }

            // Uses the same flag gate as onAvailable, so once the flag is true any loss of the
            // default network restarts the main screen in a cleared task.
            override fun onLost(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    val intent = android.content.Intent(
                        android.content.Intent.ACTION_VIEW
                    )
                    intent.setClassName(
                        this@BookmarkFlashCardFeedbackActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else viewModel.networkListnereTriggered = true
            }
        }.also { networkCallback = it })

        // Must run before the lines below, because subtopics and currentFlashCard are lateinit and
        // reading them unset throws.
        loadArguments()
        // indexOf compares with equals. With bookmarks [A, B, C] and current B, the index is 1 and
        // the next is C. With current C, getOrNull(3) gives null. If current is not in the list,
        // the index is -1 and getOrNull(0) picks A.
        val currentIndex = subtopics.indexOf(currentFlashCard)
        val nextFlashCardOrNull = subtopics.getOrNull(currentIndex + 1)
        // Both branches hide the same three views and show the finished subtopic's name; only this
        // branch fills in the next subtopic's name, and the other shows a no-next-bookmark
        // subtitle.
        if (nextFlashCardOrNull != null) {
            nextFlashCard = nextFlashCardOrNull
            binding.userGreetingTv.text =
                getString(R.string.great_job, viewModel.userDto.firstName)
            binding.textviewSubTitle.text = getString(R.string.next)
            binding.topicLevelTv.text = getString(R.string.you_have_completed_the_subtopic)
            binding.multiProgress.visibility = View.GONE
            binding.practiceInfo.visibility = View.GONE
            binding.nextFlashcardsCount.visibility = View.GONE
            binding.currentTopicNameTv.text = currentFlashCard.subtopicName
            binding.nextSubOrTopicNameTV.text = nextFlashCardOrNull.subtopicName
        } else {
            binding.userGreetingTv.text =
                getString(R.string.congratulations_user, viewModel.userDto.firstName)
            binding.textviewSubTitle.text =
                getString(R.string.there_is_no_next_sub_topic_in_bookmarks)
            binding.topicLevelTv.text = getString(R.string.you_have_completed_the_subtopic)
            binding.multiProgress.visibility = View.GONE
            binding.practiceInfo.visibility = View.GONE
            binding.nextFlashcardsCount.visibility = View.GONE
            binding.currentTopicNameTv.text = currentFlashCard.subtopicName
        }

        // Each emoji opens the rating sheet with its own label, then shows its own icon in full
        // and the other two in their light versions.
        binding.happyIv.setOnClickListener {
            val happy = getString(R.string.great)
            ratingDialog(happy)
            binding.happyIv.setImage(R.drawable.happy)
            binding.okIv.setImage(R.drawable.apathy_light)
            binding.sadIv.setImage(R.drawable.sad_light)
        }

        binding.okIv.setOnClickListener {
            val ok = getString(R.string.ok_feedback)
            ratingDialog(ok)
            binding.happyIv.setImage(R.drawable.happy_light)
            binding.okIv.setImage(R.drawable.apathy)
            binding.sadIv.setImage(R.drawable.sad_light)
        }
        binding.sadIv.setOnClickListener {
            val bad = getString(R.string.bad)
            ratingDialog(bad)
            binding.happyIv.setImage(R.drawable.happy_light)
            binding.okIv.setImage(R.drawable.apathy_light)
            binding.sadIv.setImage(R.drawable.sad)
        }

        // Quit and close both return false, so the caller does not open another deck.
        binding.buttonQuit.setOnClickListener {
            val resultIntent = Intent().apply {
                putExtra("INTENT_SHOULD_OPEN_NEXT_FLASHCARD", false)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        binding.closeButton.setOnClickListener {
            val resultIntent = Intent().apply {
                putExtra("INTENT_SHOULD_OPEN_NEXT_FLASHCARD", false)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        // The click below acts only while the button shows this same start_now text.
        binding.buttonStart.text = getText(R.string.start_now)
        binding.buttonStart.setOnClickListener {
            val buttonText = binding.buttonStart.text
            if (buttonText == getString(R.string.start_now)) {
                // This reads the next subtopic captured in onCreate. With no next subtopic the
                // count is 0, so Start only shows the empty-deck toast.
                val pendingFlashcardsCount = nextFlashCardOrNull?.totalFlashcardCount ?: 0
                if (pendingFlashcardsCount > 0) {
                    // A count above zero can only come from a non-null next subtopic, so the !!
                    // cannot fail here. Storing it as the selected subtopic lets the caller find
                    // it when it reads the true extra.
                    setSelectedSubtopic(this, nextFlashCardOrNull!!)
                    val resultIntent = Intent().apply {
                        putExtra("INTENT_SHOULD_OPEN_NEXT_FLASHCARD", true)
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                } else {
                    this.showToast(getString(R.string.empty_deck))
                }
            }
        }

        // getContentIfNotHandled lets each error event produce its toast once.
        viewModel.error.observe(this) {
            this.showToast(it?.getContentIfNotHandled())
        }
        viewModel.loader.observe(this) {
            // The loader value must be non-null, or the !! throws.
            showHideLoader(it!!)
        }


    }

    /**
     * Reads the selected subtopic, the selected subject and the bookmarked subtopics from the
     * stored selections, not from intent extras.
     */
    private fun loadArguments() {
        currentFlashCard = getSelectedSubtopic(this)
        subject = getSelectedSubject(this)
        val bookmarkedSubtopics = getBookmarkedSubtopics(this)
        subtopics = bookmarkedSubtopics
    }

    /**
     * Builds a fresh bottom sheet and binding on every call, so chips and text typed in an earlier
     * sheet are not carried over.
     */
    private fun ratingDialog(emoticonClick: String) {
        // This holds only the last chip tapped for the current rating, not a set of chips; an emoji
        // tap clears it. It stays an empty string if no chip is tapped.
        var addFeedback = ""
        val context = this
        val bottomSheetDialog = BottomSheetDialog(this)
        // The sheet's current rating label; sheet emoji taps change it, and both submit and cancel
        // read it.
        var emoticonClickNew = emoticonClick
        val bottomSheetBinding = RateFlashcardBinding.inflate(LayoutInflater.from(this))
        bottomSheetBinding.recyclerView.visibility = View.VISIBLE
        bottomSheetBinding.optionLayout.visibility = View.GONE

        // Matches against the localized labels the emoji clicks pass in. If no branch matches,
        // feedbackArray keeps its earlier list.
        when (emoticonClickNew) {
            getString(R.string.bad) -> {
                bottomSheetBinding.emoji1.setImage(R.drawable.sad)
                bottomSheetBinding.emoji2.setImage(R.drawable.apathy_light)
                bottomSheetBinding.emoji3.setImage(R.drawable.happy_light)
                bottomSheetBinding.questionTv.text = getString(R.string.what_went_wrong)
                feedbackArray = arrayListOf<String>().apply {
                    add(getUpperCaseStr(context, R.string.incorrect_concepts))
                    add(getUpperCaseStr(context, R.string.too_long))
                    add(getUpperCaseStr(context, R.string.wrong_images))
                    add(getUpperCaseStr(context, R.string.confusing))
                }

            }

            getString(R.string.ok_feedback) -> {
                bottomSheetBinding.emoji1.setImage(R.drawable.sad_light)
                bottomSheetBinding.emoji2.setImage(R.drawable.apathy)
                bottomSheetBinding.emoji3.setImage(R.drawable.happy_light)
                feedbackArray = arrayListOf<String>().apply {
                    add(getUpperCaseStr(context, R.string.too_long))
                    add(getUpperCaseStr(context, R.string.too_short))
                    add(getUpperCaseStr(context, R.string.too_fast))
                }
                bottomSheetBinding.questionTv.text = getString(R.string.whats_need_to_improved)
            }

            getString(R.string.great) -> {
                bottomSheetBinding.emoji1.setImage(R.drawable.sad_light)
                bottomSheetBinding.emoji2.setImage(R.drawable.apathy_light)
                bottomSheetBinding.emoji3.setImage(R.drawable.happy)
                feedbackArray = arrayListOf<String>().apply {
                    add(getUpperCaseStr(context, R.string.easy))
                    add(getUpperCaseStr(context, R.string.fun_))
                    add(getUpperCaseStr(context, R.string.awesome))
                }
                bottomSheetBinding.questionTv.text = getString(R.string.what_went_well)
            }
        }

        // Switching the rating clears the chosen chip, because each rating shows a different set
        // of chip labels.
        bottomSheetBinding.emoji1.setOnClickListener {
            emoticonClickNew = getString(R.string.bad)
            addFeedback = ""
            directChangeRating(bottomSheetBinding, emoticonClickNew)
        }

        bottomSheetBinding.emoji2.setOnClickListener {
            emoticonClickNew = getString(R.string.ok_feedback)
            addFeedback = ""
            directChangeRating(bottomSheetBinding, emoticonClickNew)
        }

        bottomSheetBinding.emoji3.setOnClickListener {
            emoticonClickNew = getString(R.string.great)
            addFeedback = ""
            directChangeRating(bottomSheetBinding, emoticonClickNew)
        }

        // The flexbox layout lets the chips wrap across lines; the item decoration is added once,
        // since the binding is new on each call.
        val flexBoxLayoutManager = Utilities.alignRecyclerItemsFlexBoxLayout(FlexboxLayoutManager(this))
        bottomSheetBinding.recyclerView.apply {
            layoutManager = flexBoxLayoutManager
            val decorator = Utilities.getItemDecorator(context)
            addItemDecoration(decorator)
        }
        // The adapter starts with the list set by the when block above. Each chip selection
        // replaces addFeedback, and the cast expects the adapter to pass a String.
        feedbackAdapter =
            FlashCardFeedbackAdapter(feedbackArray!!, object : OnItemSelectListener {
                override fun onItemSelect(any: Any?) {
                    addFeedback = any as String
                }
            })
        bottomSheetBinding.recyclerView.adapter = feedbackAdapter


        // With the close icon hidden, the sheet leaves only through submit's response or by being
        // cancelled.
        bottomSheetBinding.closeDialog.visibility = View.GONE
        // Sends the typed text, subtopic id, emoji label and chip (empty if none), then waits on
        // the returned LiveData to toast and dismiss. dismiss() does not trigger the cancel
        // listener, so a submit sends the feedback once.
        bottomSheetBinding.submitButton.setOnClickListener {
            viewModel.feedbackFlashcardDeck(FeedbackFlashcardDeck(
                additionalComments = bottomSheetBinding.editTextFeedback.text.toString(),
                subtopicId = currentFlashCard.subtopicId,
                level1Rating = emoticonClickNew,
                level2Rating = addFeedback,
                userId = viewModel.userDto.userId
            )).observe(this) {
                this.showToast(getString(R.string.thanks_for_feedback))
                bottomSheetDialog.dismiss()
            }

            // Builds a Topic for analytics from the subtopic's topic and chapter fields and the
            // selected subject, using 0 and "" when the subject's id or name is null.
            val topic = currentFlashCard.let { subtopic ->
                val topicId = subtopic.topicId
                val chapterId = subtopic.chapterId
                val chapterName = subtopic.chapterName
                Topic(
                    topicId = topicId,
                    subjectId = subject.subjectId ?: 0,
                    chapterId = chapterId,
                    chapterName = chapterName,
                    subjectName = subject.subjectName ?: ""
                )
            }
            // Logged straight after the request is made, without waiting for its response; the
            // feedback list holds the chip first and the typed text second.
            logFeedbackEvent(
                selectedTopic = topic,
                subtopic = currentFlashCard,
                emoji = emoticonClickNew,
                feedback = arrayListOf(addFeedback, bottomSheetBinding.editTextFeedback.text.toString())
            )
        }

        // Cancelling the sheet (outside tap or back) still sends the current rating, chip and
        // text, but logs no analytics event.
        bottomSheetDialog.setOnCancelListener {
            viewModel.feedbackFlashcardDeck(
                FeedbackFlashcardDeck(
                    additionalComments = bottomSheetBinding.editTextFeedback.text.toString(),
                    subtopicId = currentFlashCard.subtopicId,
                    level1Rating = emoticonClickNew,
                    level2Rating = addFeedback,
                    userId = viewModel.userDto.userId
                )
            ).observe(this) {
                this.showToast(getString(R.string.thanks_for_feedback))
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.show()

    }

    /**
     * Updates both the sheet's emojis and the screen's emojis so they show the same rating. It
     * then replaces the chip labels and question text for the new rating.
     */
    private fun directChangeRating(bottomSheet: RateFlashcardBinding, emoticonClick: String) {

        when (emoticonClick) {
            getString(R.string.bad) -> {
                bottomSheet.emoji1.setImage(R.drawable.sad)
                bottomSheet.emoji2.setImage(R.drawable.apathy_light)
                bottomSheet.emoji3.setImage(R.drawable.happy_light)

                binding.happyIv.setImage(R.drawable.happy_light)
                binding.okIv.setImage(R.drawable.apathy_light)
                binding.sadIv.setImage(R.drawable.sad)
                bottomSheet.questionTv.text = getString(R.string.what_went_wrong)
                feedbackArray = arrayListOf<String>().apply {
                    add(getUpperCaseStr(this@BookmarkFlashCardFeedbackActivity, R.string.incorrect_concepts))
                    add(getUpperCaseStr(this@BookmarkFlashCardFeedbackActivity, R.string.too_long))
                    add(getUpperCaseStr(this@BookmarkFlashCardFeedbackActivity, R.string.wrong_images))
                    add(getUpperCaseStr(this@BookmarkFlashCardFeedbackActivity, R.string.confusing))
                }

            }

            getString(R.string.ok_feedback) -> {
                bottomSheet.emoji1.setImage(R.drawable.sad_light)
                bottomSheet.emoji2.setImage(R.drawable.apathy)
                bottomSheet.emoji3.setImage(R.drawable.happy_light)

                binding.happyIv.setImage(R.drawable.happy_light)
                binding.okIv.setImage(R.drawable.apathy)
                binding.sadIv.setImage(R.drawable.sad_light)
                feedbackArray = arrayListOf<String>().apply {
                    add(getUpperCaseStr(this@BookmarkFlashCardFeedbackActivity, R.string.too_long))
                    add(getUpperCaseStr(this@BookmarkFlashCardFeedbackActivity, R.string.too_short))
                    add(getUpperCaseStr(this@BookmarkFlashCardFeedbackActivity, R.string.too_fast))
                }
                bottomSheet.questionTv.text = getString(R.string.whats_need_to_improved)
            }

            getString(R.string.great) -> {
                bottomSheet.emoji1.setImage(R.drawable.sad_light)
                bottomSheet.emoji2.setImage(R.drawable.apathy_light)
                bottomSheet.emoji3.setImage(R.drawable.happy)

                binding.happyIv.setImage(R.drawable.happy)
                binding.okIv.setImage(R.drawable.apathy_light)
                binding.sadIv.setImage(R.drawable.sad_light)
                feedbackArray = arrayListOf<String>().apply {
                    add(getUpperCaseStr(this@BookmarkFlashCardFeedbackActivity, R.string.easy))
                    add(getUpperCaseStr(this@BookmarkFlashCardFeedbackActivity, R.string.fun_))
                    add(getUpperCaseStr(this@BookmarkFlashCardFeedbackActivity, R.string.awesome))
                }
                bottomSheet.questionTv.text = getString(R.string.what_went_well)
            }
        }
        // Each switch sets a new flexbox layout manager and aligns it with the helper; the
        // decoration added in ratingDialog stays on the view.
        bottomSheet.recyclerView.apply {
            layoutManager = FlexboxLayoutManager(this@BookmarkFlashCardFeedbackActivity)
            Utilities.alignRecyclerItemsFlexBoxLayout(layoutManager as FlexboxLayoutManager)
        }
        // Pushes the new labels into the adapter stored by the latest ratingDialog call.
        feedbackArray?.let { feedbackAdapter?.updateItems(it) }
    }

    /**
     * The result is set before super.onBackPressed so the caller receives false on back.
     */
    override fun onBackPressed() {
        val resultIntent = Intent().apply {
            putExtra("INTENT_SHOULD_OPEN_NEXT_FLASHCARD", false)
        }
        setResult(RESULT_OK, resultIntent)
        super.onBackPressed()
        finish()
    }

    /**
     * Maps the rating label to a number: bad to 1, ok_feedback to 2 and great to 3, and anything
     * else to -1. For example, an OK rating logs 2. The other arguments are fixed values for this
     * flashcard screen.
     */
    private fun logFeedbackEvent(selectedTopic: Topic?, subtopic: Subtopic, emoji: String, feedback: ArrayList<String>) {
        val emojiRating = when {
            emoji == getString(R.string.bad) -> 1
            emoji == getString(R.string.ok_feedback) -> 2
            emoji == getString(R.string.great) -> 3
            else -> -1
        }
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
                emojiRating,
                feedback
            )
        )
    }

    /**
     * Clearing the error value means an activity recreated on the same view model receives null
     * instead of the last error event.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.error.value = null
    }

}
