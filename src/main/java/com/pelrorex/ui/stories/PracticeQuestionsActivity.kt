/*
 * Runs a paged practice-question session for the selected chapter and topic, either from
 * bookmarked questions passed in or from a list fetched through the flashcard view model. onCreate
 * reads the intent extras and stored selections, then getQuestions fills the shared
 * practiceQuestionResponse, builds the ViewPager2 adapter and grows its page count to match the
 * list. Question pages call back into the public methods here to add, refresh or move between
 * pages and to recompute the level progress shown in the toolbar. Back presses and topic
 * completion end the session, and later connectivity changes relaunch the app's main activity in a
 * fresh task.
 */
package com.pelrorex.ui.stories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.base.Status
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.toast
import com.pelrorex.databinding.ActivityPracticeQuestionsBinding
import com.pelrorex.databinding.BottomSheetExitPracticeBinding
import com.pelrorex.ui.dashboard.DashboardViewModel
import com.pelrorex.ui.dashboard.model.PracticeQuestionRequest
import com.pelrorex.ui.dashboard.model.PracticeTopic
import com.pelrorex.ui.stories.adapter.ViewPagerAdapter
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.getBookmarkedPracticeQuestions
import com.pelrorex.utils.getCmsExamIdForUamExamId
import com.pelrorex.utils.getSelectedChapter
import com.pelrorex.utils.getSelectedPracticeTopic
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bookmark mode, set by the FROM_BOOKMARKS extra, turns off level tracking, the quit popup and the
 * feedback screen, so every such branch checks fromBookmarks first.
 */
class PracticeQuestionsActivity : BaseActivity() {

    private val viewModel: FlashcardViewModel by viewModel()
    private lateinit var binding: ActivityPracticeQuestionsBinding
    private lateinit var userDto: UserDto
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var chapter: Chapter
    private lateinit var practiceTopic: PracticeTopic
    /**
     * Sent with both analytics events; nothing in this class reassigns it.
     */
    private var from = "practice"
    private var fromBookmarks: Boolean = false
    /**
     * Read in onCreate in both modes, but only used when fromBookmarks is true.
     */
    private lateinit var bookmarkedPracticeQuestions: ArrayList<PracticeQuestionResponse.PracticeQuestion>
    /**
     * Page to open on in bookmark mode; it only takes effect when there is more than one
     * bookmarked question.
     */
    private var bookmarkPosition: Int = 0
    private val dashboardViewModel by viewModel<DashboardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_questions)
        chapter = getSelectedChapter()
        practiceTopic = getSelectedPracticeTopic()
        fromBookmarks = intent.getBooleanExtra(FROM_BOOKMARKS, false)
        // The level progress bar is hidden for bookmarks because updateDots,
        // addOneMoreCardToViewPager and the page callback all return before touching it in that
        // mode.
        binding.toolbarLayout.progress.visibility = if (fromBookmarks) View.GONE else View.VISIBLE
        bookmarkedPracticeQuestions = getBookmarkedPracticeQuestions()
        bookmarkPosition = intent.getIntExtra(BOOKMARK_POSITION, 0)
        userDto = viewModel.getUserDtoFromPref()

        // Each event is shown once; getContentIfNotHandled gives the message only on its first
        // read, so later observers do not show it again.
        viewModel.error.observe(this) { t ->
            t?.let {
                toast(it.getContentIfNotHandled())
            }
        }
        binding.sliderDots.visibility = View.GONE
        // getQuestions runs before configureToolbar, so the page callback may already be set up
        // before the toolbar title is set.
        getQuestions()
        configureToolbar()

        viewModel.loader.observe(this) { isShow ->
            showHideLoader(isShow)
        }


        logPracticeStarted()

        // After the first callback, any connectivity change restarts the app's main screen
        var connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager!!.registerDefaultNetworkCallback(object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                // registerDefaultNetworkCallback reports the current network right away. That
                // first onAvailable or onLost only sets the flag. The flag lives in the view
                // model, so it outlives this callback object; with no network at start it is set
                // before registering, as no such first report comes.
                if (viewModel.networkListnereTriggered) {
                    // Later callbacks start the main activity by class name, and
                    // FLAG_ACTIVITY_CLEAR_TASK removes the current task, including this screen.
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            setClassName(
                                this@PracticeQuestionsActivity,
                                "apps.sellaro.lms.MainActivity"
                            )
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    startActivity(intent)
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }

            // Same rule as onAvailable: the first report only sets the flag, and any later loss
            // restarts the main activity.
            override fun onLost(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            setClassName(
                                this@PracticeQuestionsActivity,
                                "apps.sellaro.lms.MainActivity"
                            )
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    startActivity(intent)
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })
    }

    /**
     * Logs the start of the session with the chapter and source; logPracticeEnded logs the end and
     * runs only on the quit paths.
     */
    private fun logPracticeStarted() {
        firebaseHelper.logEvent(
            AnalyticsEvents.practiceStarted(
                this.sharedPreferences,
                chapter,
                from
            )
        )
    }

    private fun logPracticeEnded() {
        firebaseHelper.logEvent(
            AnalyticsEvents.practiceEnded(
                this.sharedPreferences,
                chapter,
                from
            )
        )
    }

    /**
     * Picks one of three sources: the bookmarked list, a cached response already held by the view
     * model, or a new request. Each path calls setUpViewPager and then widens the adapter count to
     * the list size.
     */
    private fun getQuestions() {
        if (fromBookmarks) {
            // Wraps the bookmarks in a response object with placeholder metadata, so the pages
            // read the same practiceQuestionResponse as in the fetched case.
            viewModel.practiceQuestionResponse.value = PracticeQuestionResponse(
                "", "", 0, 0, 0, bookmarkedPracticeQuestions
            )
            setUpViewPager()
            // The new adapter already covers the first page, so only positions 1 to size-1 are
            // announced. For example, 5 bookmarks give notifyItemRangeInserted(1, 4) and then a
            // jump to bookmarkPosition.
            if (bookmarkedPracticeQuestions.size > 1) {
                viewPagerAdapter.count = bookmarkedPracticeQuestions.size
                binding.viewPager.adapter!!.notifyItemRangeInserted(1, bookmarkedPracticeQuestions.size - 1)
                binding.viewPager.setCurrentItem(bookmarkPosition)
            }
        } else if (viewModel.practiceQuestionResponse.value == null) {
            // Runs only when the view model holds no response, so a recreated activity reuses the
            // cached list instead of fetching again. The exam name uses !!, and missing grade or
            // exam ids fall back to 3 and 0.
            val orSubmitQuestions = viewModel.getOrSubmitQuestionsNew(
                PracticeQuestionRequest(
                    chapter.chapterId,
                    dashboardViewModel.getSelectedExamFromDbd()!!.name,
                    getCmsExamIdForUamExamId(viewModel.getSelectedExam()?.examId?.toInt() ?: 0),
                    userDto.grade?.gradeId ?: 3,
                    userDto.isdCode,
                    userDto.phone,
                    chapter.subjectId,
                    userDto.tenantId,
                    practiceTopic.topicId,
                    userDto.userId
                )
            )
            orSubmitQuestions.observe(this) { response ->
                if (response.status == Status.SUCCESS) {
                    // The "not available" toast needs both the server message and an empty list; a
                    // list that is only empty shows no toast.
                    if (response.data?.message == "QuestionNotAvailable"
                        && response.data?.practiceQuestions?.size == 0
                    ) {
                        toast("Questions are not available")
                    }
                    // Drop the trailing question when neither of the last two was answered or skipped
                    if ((response.data?.practiceQuestions?.size ?: 0) > 1) {
                        val lastQuestion =
                            response.data!!.practiceQuestions.last()
                        val secondLastQuestion =
                            response.data!!.practiceQuestions.get(response.data!!.practiceQuestions.size - 2)

                        if (
                            (lastQuestion.userAnswers.isNullOrBlank() && (lastQuestion.isSkipped == null || lastQuestion.isSkipped == false))
                            &&
                            (secondLastQuestion.userAnswers.isNullOrBlank() && (secondLastQuestion.isSkipped == null || secondLastQuestion.isSkipped == false))
                        ) {
                            // Example: for [answered, unanswered, unanswered] the third entry is
                            // removed, but for [answered, unanswered] nothing changes, because the
                            // second-last entry is the answered one.
                            response.data!!.practiceQuestions.remove(lastQuestion)
                        }
                    }
                    // Stored before setUpViewPager so the page callback and the question pages
                    // read the trimmed list.
                    viewModel.practiceQuestionResponse.value = response.data
                    setUpViewPager()
                    if (response.data!!.practiceQuestions.size > 1) {
                        viewPagerAdapter.count = response.data!!.practiceQuestions.size
                        binding.viewPager.adapter!!.notifyItemRangeInserted(
                            1,
                            response.data!!.practiceQuestions.size - 1
                        )
                        // Opens on the last page, where the user left off, instead of the first
                        // question.
                        binding.viewPager.setCurrentItem(binding.viewPager.adapter!!.itemCount - 1)
                    }
                }
            }
        } else {
            // Cached case: the adapter is rebuilt on the stored list and sized the same way as a
            // fresh fetch.
            setUpViewPager()
            val size = viewModel.practiceQuestionResponse.value!!.practiceQuestions.size
            if (size > 1) {
                viewPagerAdapter.count = size
                binding.viewPager.adapter!!.notifyItemRangeInserted(1, size - 1)
                binding.viewPager.setCurrentItem(binding.viewPager.adapter!!.itemCount - 1)
            }
        }
    }

    /**
     * Makes the pager rebuild its last page by removing and re-adding the final position. Example:
     * with count 5, position 4 is removed while count is 4 and inserted again once count is back
     * to 5.
     */
    fun notifyLastItemChanged() {
        viewPagerAdapter.count = viewPagerAdapter.count - 1
        binding.viewPager.adapter?.notifyItemRemoved(viewPagerAdapter.count)
        viewPagerAdapter.count = viewPagerAdapter.count + 1
        binding.viewPager.adapter?.notifyItemInserted(viewPagerAdapter.count - 1)
    }

    /**
     * Counts correct answers at the current page's level and writes them to the progress bar and
     * the "correct/needed" label.
     */
    fun updateDots() {
        if (fromBookmarks) return
        // A level of 0 counts as 1. A missing question keeps the level null, which then takes the
        // subTopicCount branch below.
        val currentLevel =
            viewModel.practiceQuestionResponse.value?.practiceQuestions?.getOrNull(binding.viewPager.currentItem)?.level.let { if (it == 0) 1 else it }
        // Level 1 needs twice the subtopic count and later levels need it once. With 3 subtopics,
        // level 1 needs 6.
        viewModel.questionsInCurrentLevel = if (currentLevel == 1) {
            ((practiceTopic.subTopicCount ?: 0) * 2)
        } else {
            practiceTopic.subTopicCount
        } ?: 0
        // Rebuilt as all false for each call, so its size always equals questionsInCurrentLevel.
        viewModel.dotsStateOfCurrentLevel.clear()
        for (index in 0 until viewModel.questionsInCurrentLevel) {
            viewModel.dotsStateOfCurrentLevel.add(false)
        }
        val count = viewModel.practiceQuestionResponse.value?.practiceQuestions?.let {
            val correctQuestions =
                mutableListOf<PracticeQuestionResponse.PracticeQuestion>()
            it.forEach { question ->
                if (question.level == currentLevel && question.isCorrectAnswer == true) {
                    correctQuestions.add(question)
                }
            }
            correctQuestions.size
        }
        // Truncated percentage: 4 correct out of 6 needed gives 66, and the label reads "4/6".
        binding.toolbarLayout.progress.progress =
            if (count != null) ((count.toDouble() / viewModel.questionsInCurrentLevel) * 100).toInt() else 0
        binding.toolbarLayout.questionIndexTV.text = "$count/${viewModel.questionsInCurrentLevel}"
    }

    /**
     * Adds a page only when the pager is on its last page (itemCount <= currentItem + 1). Example:
     * with itemCount 3 and current item 2, the count grows to 4. Then it recomputes progress the
     * same way as updateDots.
     */
    fun addOneMoreCardToViewPager() {
        val count = viewPagerAdapter.itemCount
        if (!(count > binding.viewPager.currentItem + 1)) {
            viewPagerAdapter.count = viewPagerAdapter.count + 1
            binding.viewPager.adapter?.notifyItemInserted(viewPagerAdapter.count - 1)
        }
        // In bookmark mode the page is still added, but the level progress is not touched.
        if (fromBookmarks) return
        val currentLevel =
            viewModel.practiceQuestionResponse.value?.practiceQuestions?.getOrNull(binding.viewPager.currentItem)?.level.let { if (it == 0) 1 else it }
        viewModel.questionsInCurrentLevel = if (currentLevel == 1) {
            ((practiceTopic.subTopicCount ?: 0) * 2)
        } else {
            practiceTopic.subTopicCount
        } ?: 0
        viewModel.dotsStateOfCurrentLevel.clear()
        for (index in 0 until viewModel.questionsInCurrentLevel) {
            viewModel.dotsStateOfCurrentLevel.add(false)
        }
        val correctCount = viewModel.practiceQuestionResponse.value?.practiceQuestions?.let {
            val correctQuestions =
                mutableListOf<PracticeQuestionResponse.PracticeQuestion>()
            it.forEach { question ->
                if (question.level == currentLevel && question.isCorrectAnswer == true) {
                    correctQuestions.add(question)
                }
            }
            correctQuestions.size
        }
        binding.toolbarLayout.progress.progress =
            if (correctCount != null) ((correctCount.toDouble() / viewModel.questionsInCurrentLevel) * 100).toInt() else 0
        binding.toolbarLayout.questionIndexTV.text = "$correctCount/${viewModel.questionsInCurrentLevel}"
    }

    /**
     * Animated move by one page. The pager ignores targets outside its current item count.
     */
    fun goToNextQuestion() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
    }

    fun goToPreviousQuestion() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
    }

    /**
     * Replaces the adapter on each call, so the caller must set viewPagerAdapter.count afterwards
     * to show more than the first page.
     */
    private fun setUpViewPager() {
        viewPagerAdapter = ViewPagerAdapter(this)
        binding.viewPager.adapter = viewPagerAdapter
        if (!fromBookmarks) {
            // On each page change, this callback recomputes the level label and progress from the
            // question at that position.
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (fromBookmarks) return
                    val currentLevel =
                        viewModel.practiceQuestionResponse.value?.practiceQuestions?.getOrNull(
                            position
                        )?.level
                    // Pages with no matching question, such as one added beyond the list, clear
                    // the level text and leave the progress as it was.
                    if (currentLevel == null) {
                        binding.toolbarLayout.levelText.text = ""
                    } else {
                        val levelText =
                            "Level ${if (currentLevel == 0) 1 else currentLevel}"
                        binding.toolbarLayout.levelText.text = levelText
                        val currentLevel = if (currentLevel == 0) 1 else currentLevel
                        // Uses the same needed-count rule as updateDots, here with the level
                        // already mapped from 0 to 1.
                        viewModel.questionsInCurrentLevel = if (currentLevel == 1) {
                            ((practiceTopic.subTopicCount ?: 0) * 2)
                        } else {
                            practiceTopic.subTopicCount
                        } ?: 0
                        viewModel.dotsStateOfCurrentLevel.clear()
                        for (index in 0 until viewModel.questionsInCurrentLevel) {
                            viewModel.dotsStateOfCurrentLevel.add(false)
                        }
                        val count =
                            viewModel.practiceQuestionResponse.value?.practiceQuestions?.let {
                                val correctQuestions =
                                    mutableListOf<PracticeQuestionResponse.PracticeQuestion>()
                                it.forEach { question ->
                                    if (currentLevel == 0) question.level = 1
                                    if (question.level == currentLevel && question.isCorrectAnswer == true) {
                                        correctQuestions.add(question)
                                    }
                                }
                                correctQuestions.size
                            }
                        binding.toolbarLayout.progress.progress =
                            if (count != null) ((count.toDouble() / viewModel.questionsInCurrentLevel) * 100).toInt() else 0
                        binding.toolbarLayout.questionIndexTV.text =
                            "$count/${viewModel.questionsInCurrentLevel}"
                    }
                }
            })
        }
    }

    /**
     * Back never finishes directly; it always goes through showQuitPopup, which may finish at once
     * or ask first.
     */
    override fun onBackPressed() {
        showQuitPopup()
    }

    /**
     * Judges progress by the last question in the list, not by the page on screen. It finishes
     * without asking once the current level's target is met or bookmarks are shown.
     */
    private fun showQuitPopup() {
        if (fromBookmarks) {
            logPracticeEnded()
            finish()
            return
        }
        val dialogView = BottomSheetDialog(
            this,
            R.style.BottomSheetDialog
        )
        val binding = BottomSheetExitPracticeBinding.inflate(LayoutInflater.from(this))
        // When there is no response or the question list is empty, level 1 is used.
        val lastQuestion = viewModel.practiceQuestionResponse.value?.practiceQuestions?.lastOrNull()
        val currentLevel = lastQuestion?.level ?: 1
        // Same rule as the toolbar progress: twice subTopicCount at level 1, otherwise
        // subTopicCount, and 0 when it is null.
        val correctQuestionNeedCurrentLevel = if (currentLevel == 1) {
            ((practiceTopic.subTopicCount ?: 0) * 2)
        } else {
            practiceTopic.subTopicCount
        } ?: 0
        val correctQuestionNumCurrentLevel =
            viewModel.practiceQuestionResponse.value?.practiceQuestions?.count { it.level == currentLevel && it.isCorrectAnswer == true }
                ?: 0
        // Correct answers still missing before the next level. Example: level 2 with 3 subtopics
        // and 1 correct gives 2.
        val correctQuestionNumNextLevel = correctQuestionNeedCurrentLevel - correctQuestionNumCurrentLevel
        // With the target met, back leaves without the popup and without logging the end of
        // practice.
        if (correctQuestionNumNextLevel == 0) {
            finish()
        } else {
            // Float percentage for the current level's bar. In the level 2 example, 1 of 3 gives
            // 33.
            val progress = (correctQuestionNumCurrentLevel.toFloat() / correctQuestionNeedCurrentLevel) * 100
            // Bars before the current level show full, the current bar shows its partial progress
            // and later bars stay empty. Levels above 4 leave all bars at their layout defaults.
            when (currentLevel) {
                0, 1 -> {
                    binding.progress1.progress = progress.toInt()
                    binding.progress2.progress = 0
                    binding.progress3.progress = 0
                    binding.progress4.progress = 0
                }
                2 -> {
                    binding.progress1.progress = 100
                    binding.progress2.progress = progress.toInt()
                    binding.progress3.progress = 0
                    binding.progress4.progress = 0
                }
                3 -> {
                    binding.progress1.progress = 100
                    binding.progress2.progress = 100
                    binding.progress3.progress = progress.toInt()
                    binding.progress4.progress = 0
                }
                4 -> {
                    binding.progress1.progress = 100
                    binding.progress2.progress = 100
                    binding.progress3.progress = 100
                    binding.progress4.progress = progress.toInt()
                }
            }
            binding.textviewTitle.text = "You are doing well, ${userDto.firstName}!"
            binding.textviewSubTitle.text = "Just few steps away from mastering the topic"
            binding.topicName.text = practiceTopic.topicName
            // Below level 4 the message names the next level; at level 4 and above it speaks of
            // mastering the topic. Example: "Get 2 more correct to reach level 3".
            val confirmationMessage = if (currentLevel < 4) {
                "Get $correctQuestionNumNextLevel more correct to reach level ${currentLevel + 1}"
            } else {
                "Answer $correctQuestionNumNextLevel questions correctly to master this topic"
            }
            binding.motivationText.text = confirmationMessage
            binding.buttonResume.setOnClickListener {
                dialogView.dismiss()
            }
            binding.buttonQuit.setOnClickListener {
                dialogView.dismiss()
                // Clearing the cached response makes getQuestions fetch again instead of reusing
                // this list.
                viewModel.practiceQuestionResponse.value = null
                logPracticeEnded()
                finish()
            }
            dialogView.setContentView(binding.root)
            dialogView.show()
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val resultLauncherFeedbackPracticeActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResultLauncherFeedbackFlashCardActivity(result)
        }

    /**
     * Only RESULT_OK from the feedback screen closes this activity; any other result code leaves
     * the session open.
     */
    private fun handleResultLauncherFeedbackFlashCardActivity(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                finish()
            }
        }
    }

    /**
     * Bookmark mode simply closes. Otherwise it opens the feedback screen with the user's first
     * name and waits for its result.
     */
    fun startNextTopic() {
        if (fromBookmarks) {
            finish()
            return
        }
        val intent = Intent(this, PracticeQuestionsFeedbackActivity::class.java)
        resultLauncherFeedbackPracticeActivity.launch(
            intent.putExtras(
                PracticeQuestionsFeedbackActivity.getExtras(
                    userDto.firstName
                )
            )
        )
    }

    /**
     * Both maxLines and setLines are set so the topic name stays on one line in the toolbar.
     */
    private fun configureToolbar() {
        binding.toolbarLayout.backTextview.text = practiceTopic.topicName
        binding.toolbarLayout.backTextview.maxLines = 1
        binding.toolbarLayout.backTextview.setLines(1)
    }

    /**
     * The view model can outlive this activity, so clearing error keeps a new observer from
     * getting a stale message; the null is skipped by t?.let in the observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.error.value = null
    }

    /**
     * The key strings must match between getExtras here and the reads in onCreate.
     */
    companion object {
        const val FROM_BOOKMARKS = "FROM_ACTIVITY"
        private const val BOOKMARK_POSITION = "BOOKMARK_POSITION"
        /**
         * Builds the extras that onCreate reads. The defaults give a normal, non-bookmark session
         * starting at position 0.
         */
        fun getExtras(
            fromBookmarks: Boolean = false,
            bookmarkPosition: Int = 0
        ): Bundle {
            return bundleOf(
                FROM_BOOKMARKS to fromBookmarks,
                BOOKMARK_POSITION to bookmarkPosition
            )
        }
    }
}
