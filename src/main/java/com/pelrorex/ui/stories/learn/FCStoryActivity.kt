/*
 * Runs a study session for one subtopic: a deck of flashcards, then, when the deck has questions,
 * a revise card, one question card per question and a trailing empty card, all paged in a
 * ViewPager2. onCreate loads the deck through the view model, and only when it returns does
 * setUpViewPager build viewModel.stories, size the adapter and wire the ReviseQuestionFragment
 * listeners. setUpDots then registers the page callback that drives updateProgress, which refills
 * progressList for the Epoxy row of progress bars. The adapter's size is raised step by step
 * (updateViewPagerSize and the skip listener) so later question pages can be reached only after
 * the current one is submitted or skipped. Leaving goes through onFinishClick (submit, result
 * true) or the exit sheet in quitDialog (result false).
 */
package com.pelrorex.ui.stories.learn

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sellaro.common.utils.callWorkManager
import com.pelrorex.QuestionProgressBarBindingModel_
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.model.entity.EmptyCard
import com.pelrorex.common.model.entity.Question
import com.pelrorex.common.model.entity.QuestionCard
import apps.sellaro.selflearnv21.video.model.ReviseCard
import com.pelrorex.common.model.entity.SubmitFlashcard
import com.pelrorex.common.utils.toast
import com.pelrorex.databinding.ActivityFcStoriesBinding
import com.pelrorex.databinding.BottomSheetExitFlashcardBinding
import com.pelrorex.databinding.ViewholderQuestionProgressBarBinding
import com.pelrorex.ui.HorizontalGridSpan1Model_
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.FlashCardResponse
import com.pelrorex.ui.subjects.model.Flashcard
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.PlayerHelper
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.getExternalCardDirectory
import com.pelrorex.utils.getSelectedChapter
import com.pelrorex.utils.getSelectedSubject
import com.pelrorex.utils.getSelectedSubtopic
import com.pelrorex.utils.getSelectedTopic
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The PlayerHelper.PlayerImplementation callbacks near the end are all empty, so player events
 * change nothing on this screen.
 */
class FCStoryActivity : BaseActivity(), PlayerHelper.PlayerImplementation {
    private val viewModel: FlashcardViewModel by viewModel()
    private lateinit var binding: ActivityFcStoriesBinding
    /**
     * One entry per progress bar, each a percentage from 0 to 100; the Epoxy models built in
     * setUpDots read it at bind time, so it must be refilled before each requestModelBuild.
     */
    private val progressList = ArrayList<Int>()
    /**
     * Pager item last handled by updateProgress; quitDialog uses it to count the flashcards still
     * ahead.
     */
    private var flashCardPosition = 0

    private lateinit var adapterFC: ViewPagerFragmentAdapter


    /**
     * Moved by onPageSelected, by the idle scroll state and by the question move listeners; once
     * it reaches the flashcard count while a flashcard is on screen, updateProgress ends the
     * session.
     */
    private var pagerPos: Int = 0
    private var storySize: Int = 0

    /**
     * Ensures callWorkManager(this, 5) runs at most once for this activity instance, on the
     * flashcard just before the revise card.
     */
    private var isRewardGivenInCurrentSession: Boolean = false
    private lateinit var chapter: Chapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("fcStoryActivity", "called")

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


        // Any network change after the first callback restarts the app from its main screen; with
        // no network at start no first callback comes, so the flag starts set
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(
                        this@FCStoryActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)

                } else {
                    viewModel.networkListnereTriggered = true
                }
            }

            override fun onLost(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(
                        this@FCStoryActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fc_stories)
        binding.viewPager.offscreenPageLimit = 1
        viewModel.subtopic = this.getSelectedSubtopic()
        chapter = this.getSelectedChapter()
        viewModel.selectedChapter = chapter
        viewModel.isDeckBookmarked = viewModel.subtopic?.isBookmarked ?: false
        viewModel.initializePlayer(this)
        binding.toolbarLayout.backTextview.text=viewModel.subtopic?.subtopicName
        // The pager, dots and listeners are built only inside the observer of this load, so
        // nothing that reads adapterFC may run before it answers; the selected subtopic must be
        // non-null here.
        getFlashcards(viewModel.subtopic!!, isNetworkConnected(), getExternalCardDirectory())

        configureToolbar()

        viewModel.error.observe(this) {
            showToast(it?.getContentIfNotHandled())
        }

        viewModel.loader.observe(this) {
            showHideLoader(it)
        }
    }
    /**
     * Turns every question in the loaded response into a submit record, with time taken set to 0
     * and a non-numeric flashcard id becoming null. Online, the submit's reply hides the loader,
     * returns INTENT_IS_COMPLETED true and finishes, and pending ratings are sent and cleared once
     * answered. Offline, the same true result is returned at once without any submit.
     */
    private fun onFinishClick() {


        val qnaList = ArrayList<SubmitFlashcard.Flashcardquestion>()
        viewModel.flashCardResponse?.questions?.forEach {
            qnaList.add(
                SubmitFlashcard.Flashcardquestion(
                    difficultyLevel = it.difficulty_level,
                    flashcardId = it.flashCardId?.toIntOrNull(),
                    isBookmarked = it.isBookmarked,
                    isCorrectAnswer = it.isCorrect,
                    isSkipped = it.isSkipped,
                    questionId = it.question_id,
                    timetakenInSecs = 0,
                    userAnswers = it.userAnswer
                ),
            )
        }

        if (isNetworkConnected()) {
            viewModel.submitFlashcard(
                getSelectedSubject(),
                getSelectedTopic(),
                viewModel.flashCardsForSubmit,
                qnaList,
                getSelectedSubtopic()
            ).observe(this) {
                showHideLoader(false)
                val returnIntent = Intent()
                returnIntent.putExtra("INTENT_IS_COMPLETED", true)
                setResult(RESULT_OK, returnIntent)
                finish()
            }

            viewModel.flashcardRatingsArray?.let { list ->
                viewModel.feedbackFlashcard(list).observe(this) {
                    viewModel.flashcardRatingsArray = ArrayList()
                }
            }
        } else {
            showHideLoader(false)
            val returnIntent = Intent()
            returnIntent.putExtra("INTENT_IS_COMPLETED", true)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }


    /**
     * Rebuilds progressList for the current page. Example with 5 flashcards and 3 questions:
     * stories are flashcards 0 to 4, revise card 5, questions 6 to 8 and empty card 9, with six
     * bars. On item 2 the bars are 100,100,100,0,0,0. On the revise card the first five are 100.
     * On unsubmitted question item 7 the list is five 100s followed by (7 - 6) / 3 * 100 = 33.
     */
    private fun updateProgress() {
        val flashcardList = viewModel.stories.filterIsInstance<Flashcard>()
        var lastStoryReOrityPosition = flashcardList.size + 1
        val currentItem = binding.viewPager.currentItem
        flashCardPosition = currentItem
        // A current item outside stories shows a toast and leaves the bars as they were.
        if (viewModel.stories.getOrNull(currentItem) == null) {
            System.out.println("")
            toast("something went wrong")
            return
        }
        var currentStory = viewModel.stories.get(currentItem)
        if (currentStory is Flashcard) {
            storySize = viewModel.stories.filterIsInstance<Flashcard>().size
            // pagerPos reaching the flashcard count submits and finishes, but the bars below are
            // still filled for this pass.
            if (pagerPos >= storySize) {

                onFinishClick()
            }
            progressList.clear()
            for (f in 0 until lastStoryReOrityPosition) {
                if (f <= (currentItem)) {
                    progressList.add(100)
                } else {
                    progressList.add(0)
                }
                // A revise card on the next item means this is the last flashcard; the flag keeps
                // the check inside the loop from firing more than once.
                if(viewModel.stories.getOrNull(
                        currentItem + 1
                    ) is ReviseCard && !isRewardGivenInCurrentSession){
                    isRewardGivenInCurrentSession =true
                    callWorkManager(this@FCStoryActivity, 5)
                }
            }
        } else if (currentStory is ReviseCard) {
            progressList.clear()
            for (f in 0 until lastStoryReOrityPosition) {
                if (f <= ((currentItem - 1))) {
                    progressList.add(100)
                } else {
                    progressList.add(0)
                }
            }
        }
        else if (currentStory is QuestionCard) {
            val questionCardList = viewModel.stories.filterIsInstance<QuestionCard>()
            val totalQuestion = questionCardList.size

            // May raise the adapter size for a submitted or skipped question before the question
            // bar's percentage is worked out.
            updateViewPagerSize()

            progressList.clear()
            val totalFcCompletedProgress = viewModel.stories.filterIsInstance<Flashcard>().size
            for (i in 0 until totalFcCompletedProgress) {
                progressList.add(100)
            }
            val currentQuestionCompletAndPosition =
                (currentItem - lastStoryReOrityPosition + if(currentStory.isSubmitted) 1 else 0).toFloat()
            val progressPercent = (currentQuestionCompletAndPosition / totalQuestion) * 100
            progressList.add(progressPercent.toInt())
        }

        // Re-runs the withModels block registered in setUpDots, so setUpDots must already have
        // run.
        binding.sliderDotsEpoxy.requestModelBuild()

    }


    /**
     * Registers the Epoxy builder that nests one progress bar model per progressList entry inside
     * a horizontal group sized to show flashcards plus one bars, without padding above 20 bars. It
     * seeds the first bar as full and attaches the page callback that drives updateProgress. It is
     * called once per deck load from setUpViewPager.
     */
    private fun setUpDots() {
        val totalFCSize = viewModel.stories.filterIsInstance<Flashcard>().size

        var lastStoryReOrityPosition = totalFCSize + 1

        // Assumes the list's item animator is a SimpleItemAnimator; turning off change animations
        // keeps the bars from flashing on every rebuild.
        val listAnimator = binding.sliderDotsEpoxy.getItemAnimator() as SimpleItemAnimator
        listAnimator.setSupportsChangeAnimations(false)


        binding.sliderDotsEpoxy.withModels { val controller = this
            val epoxyGroups = ArrayList<DataBindingEpoxyModel>()
            for (index in 0 until progressList.size) {
                epoxyGroups.add(
                    QuestionProgressBarBindingModel_().id(
                        "$index ${progressList.getOrNull(index) ?: 0}"
                    ).onBind { _, view, _ ->
                        val bind: ViewholderQuestionProgressBarBinding =
                            view.dataBinding as ViewholderQuestionProgressBarBinding
                        bind.progressBar.setProgress(progressList.getOrNull(index) ?: 0)
                    })
            }

            HorizontalGridSpan1Model_()
                .id("overallProgress")
                .models(
                    epoxyGroups
                )
                .numViewsToShowOnScreen(lastStoryReOrityPosition.toFloat())
                .paddingDp(if (lastStoryReOrityPosition > 20) 0 else 5)
                .addTo(controller)
        }

        progressList.clear()

        // Initial state: with 5 flashcards the list becomes 100,0,0,0,0,0.
        for (f in 0 until lastStoryReOrityPosition) {
            if (f <= 0) {
                progressList.add(100)
            } else {
                progressList.add(0)
            }
        }

        binding.sliderDotsEpoxy.requestModelBuild()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pagerPos = position
                storySize = viewModel.stories.filterIsInstance<Flashcard>().size
                // With a single flashcard pagerPos is forced to 1, so the next idle updateProgress
                // on that card already satisfies pagerPos >= 1 and finishes the session.
                if (storySize == 1) {
                    pagerPos = 1
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Progress is redrawn only once a swipe settles; pagerPos then moves one past the
                // selected page unless it is 0.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    updateProgress()
                    storySize = viewModel.stories.filterIsInstance<Flashcard>().size
                    if (pagerPos > 0) {
                        pagerPos++
                    }
                }
            }
        })
    }

    /**
     * Publishes the zero-based question index (current item minus flashcards minus one) in
     * questionsPosition, then resizes the adapter from that question's state. It needs either a
     * question from the caller or a current item that maps to a question in the response, or the
     * non-null assertion throws.
     */
    private fun updateViewPagerSize(currentQuestionFromFragment: Question? = null) {
        val totalFCSize = viewModel.stories.filterIsInstance<Flashcard>().size
        val qnSize = 1
        var lastStoryReOrityPosition = totalFCSize + qnSize
        viewModel.questionsPosition.value = binding.viewPager.currentItem - lastStoryReOrityPosition
        var currentQuestion: Question =
            currentQuestionFromFragment
                ?: viewModel.flashCardResponse?.questions?.getOrNull(
                    viewModel.questionsPosition.value!!
                )!!

        if (currentQuestion.isQuestionSubmitted) {
            var questionSize = viewModel.stories.filterIsInstance<QuestionCard>().size

            if(viewModel.questionsPosition.value!! + 1 != questionSize){
                // A submitted question exposes the next page: with 5 flashcards, question 0 at
                // item 6 gives size 6 + 0 + 2 = 8, opening item 7. The last of 3 questions gives
                // 10, opening the empty card at 9.
                adapterFC.size =
                    lastStoryReOrityPosition + (viewModel.questionsPosition.value!!) + 2

                binding.viewPager.adapter?.notifyDataSetChanged()
            }else{
                adapterFC.size =
                    lastStoryReOrityPosition + (viewModel.questionsPosition.value!!) + 2

                binding.viewPager.adapter?.notifyDataSetChanged()
            }

        } else  if(currentQuestion.isSkipped){
            // A skipped question cuts the adapter back to end at the current item, dropping any
            // pages exposed after it, and keeps the pager on that item.
            adapterFC.size =
                binding.viewPager.currentItem + 1
            viewModel.questionsPosition.value!!
            binding.viewPager.adapter?.notifyDataSetChanged()
            binding.viewPager.setCurrentItem(adapterFC.size - 1)
        }


    }

    /**
     * Saves the player's window, position, fullscreen and playing state, with 0 or false when no
     * player exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(
            "resumeWindow",
            viewModel.playerHelper?.exoPlayer?.currentWindowIndex ?: 0
        )
        outState.putLong("resumePosition", viewModel.playerHelper?.exoPlayer?.currentPosition ?: 0)
        outState.putBoolean("playerFullscreen", viewModel.playerHelper?.isFullScreen ?: false)
        outState.putBoolean("playerOnPlay", viewModel.playerHelper?.isPlayerPlaying ?: false)
        super.onSaveInstanceState(outState)
    }

    /**
     * The toolbar's search icon serves as the deck bookmark toggle, showing isDeckBookmarked on
     * entry.
     */
    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.searchIv.visibility = View.VISIBLE
        if (viewModel.isDeckBookmarked) {
            binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark_white)
        } else {
            binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark)
        }

        binding.toolbarLayout.searchIv.setOnClickListener {
            // The icon and state flip before the request. The subtopic flag below is set at once;
            // a failed request (null) flips all three back, while the toast and analytics wait for
            // a non-null one.
            if (!viewModel.isDeckBookmarked) {
                viewModel.isDeckBookmarked = true
                binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark_white)
            } else {
                viewModel.isDeckBookmarked = false
                binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark)
            }

            viewModel.BookmarkFlashCardDeck(getSelectedSubject(), getSelectedTopic()).observe(this) {
                if (it != null) {
                    // The loader is hidden only on a non-null reply; the toast and analytics name
                    // the state after the earlier flip.
                    showHideLoader(false)
                    if (viewModel.isDeckBookmarked) {
                        bookmarkAdded(getSelectedTopic(),viewModel.subtopic)
                        showToast(getString(R.string.added_bookmark_text))
                    } else {
                        bookmarkRemoved(getSelectedTopic(),viewModel.subtopic)
                        showToast(getString(R.string.removed_bookmark_text))
                    }
                } else {
                    viewModel.isDeckBookmarked = !viewModel.isDeckBookmarked
                    binding.toolbarLayout.searchIv.setImageResource(
                        if (viewModel.isDeckBookmarked) R.drawable.ic_bookmark_white else R.drawable.ic_bookmark
                    )
                    viewModel.subtopic?.isBookmarked = viewModel.isDeckBookmarked
                }
            }

            viewModel.subtopic?.isBookmarked = viewModel.isDeckBookmarked
        }
    }

    override fun onBackPressed() {
        // Callbacks registered with the dispatcher, such as by fragments, handle back first; the
        // exit sheet appears only when none is enabled.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            quitDialog()
        }
    }

    private fun quitDialog() {
        val dialog = BottomSheetDialog(this@FCStoryActivity, R.style.BottomSheetDialog)
        val sheetBinding =
            BottomSheetExitFlashcardBinding.inflate(LayoutInflater.from(this@FCStoryActivity))
        // With no loaded response the screen closes at once, before the sheet is shown.
        if (viewModel.flashCardResponse == null) {
            finish()
            return
        }
        // True on any flashcard and on the revise card: with 5 flashcards, items 0 to 5.
        val isLastItem = binding.viewPager.currentItem <= viewModel.flashCardResponse?.flashcards?.size?:0

        if (isLastItem) {

            // True only when the last updateProgress ran on the final flashcard; the subtitle then
            // names the question count, or is empty when there are no questions.
            val isLast =
                viewModel.flashCardResponse?.flashcards?.let { it.size == flashCardPosition + 1 }
                    ?: false
            if (isLast) {
                if(viewModel.flashCardResponse!!.questions?.size ?: 0 ==0){
                    sheetBinding.textviewSubTitle.text = ""
                }else {
                    sheetBinding.textviewSubTitle.text = Html.fromHtml(
                        getString(R.string.exit_popup_text_questions, Utilities.getTextFromNum(
                        viewModel.flashCardResponse!!.questions?.size ?: 0)), Html.FROM_HTML_MODE_COMPACT)
                }
            } else {
                // Flashcards still ahead: on item 2 of 5 this is 5 - 2 - 1 = 2. On the revise card
                // flashCardPosition is 5, giving -1, so the question text is used instead.
                val questionCount =
                    viewModel.flashCardResponse!!.flashcards!!.size - flashCardPosition - 1
                if (questionCount < 1) {
                    sheetBinding.textviewSubTitle.text = Html.fromHtml(
                        getString(R.string.exit_popup_text_questions, Utilities.getTextFromNum(
                            viewModel.flashCardResponse!!.questions?.size ?: 0)), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    sheetBinding.textviewSubTitle.text = Html.fromHtml(
                        getString(
                            R.string.exit_popup_text,
                            Utilities.getTextFromNum(
                                viewModel.flashCardResponse!!.flashcards!!.size - flashCardPosition - 1
                            )
                        ), Html.FROM_HTML_MODE_COMPACT
                    )
                }
            }

        } else {

                 // On question pages the subtitle follows questionsPosition while the sheet is
                 // open: with 3 questions and index 0 it names 2 remaining, and it hides the
                 // subtitle on the last question or a negative index.
                 val positionObserver = Observer<Int> {
                    if(it >= 0) {
                        if ((viewModel.flashCardResponse!!.questions?.size
                                ?: 0) - it - 1 > 0
                        ) {
                            sheetBinding.textviewSubTitle.text = Html.fromHtml(
                                getString(
                                    R.string.exit_popup_text_questions,
                                    Utilities.getTextFromNum(
                                        (viewModel.flashCardResponse!!.questions?.size
                                            ?: 0) - it - 1
                                    )
                                ), Html.FROM_HTML_MODE_COMPACT
                            )
                        } else {
                            sheetBinding.textviewSubTitle.visibility = View.GONE
                        }
                }else {
                        sheetBinding.textviewSubTitle.visibility = View.GONE
                    }

               }
                 viewModel.questionsPosition.observe(this, positionObserver)
                 // The observer is tied to the activity lifecycle, so it is removed here to stop
                 // it outliving the sheet.
                 dialog.setOnDismissListener { viewModel.questionsPosition.removeObserver(positionObserver) }
        }
        sheetBinding.exitMotivation.visibility = View.VISIBLE

        sheetBinding.exitMotivation.text =
            getString(R.string.you_are_doing_great, viewModel.userDto.firstName)


        sheetBinding.buttonResume.setOnClickListener {
            dialog.dismiss()
        }

        sheetBinding.buttonQuit.setOnClickListener {
            // Quitting sends pending ratings and, once answered, clears them and posts -1 to
            // questionProgress; the result is INTENT_IS_COMPLETED false.
            viewModel.flashcardRatingsArray?.let { ratingList ->
                viewModel.feedbackFlashcard(ratingList).observe(this) {
                    viewModel.flashcardRatingsArray = ArrayList()
                    viewModel.questionProgress.postValue(-1)
                }
            }
            dialog.dismiss()
            logEvent(getSelectedTopic(),viewModel.subtopic)

            val returnIntent = Intent()
            returnIntent.putExtra("INTENT_IS_COMPLETED", false)
            setResult(RESULT_OK, returnIntent)
            finish()

        }
        dialog.setContentView(sheetBinding.root)
        dialog.show()
    }

    /**
     * A null response or a deck with no flashcards shows the empty-deck toast and closes;
     * otherwise the pager is built and callWorkManager(this, 6) runs.
     */
    private fun getFlashcards(subtopic: Subtopic, isOffline: Boolean, path: String) {
        viewModel.getFlashCard(subtopic, isOffline, path).observe(this) {
            if ((it?.flashcards?.size ?: 0) > 0) {
                setUpViewPager(it!!)
                callWorkManager(this@FCStoryActivity, 6)
            } else {
                showToast(getString((R.string.empty_deck)))
                finish()
            }

        }
    }

    private fun setUpViewPager(flashCardResponse: FlashCardResponse) {
        // Called before stories is rebuilt; clearing stories first means a repeated load does not
        // stack cards on the old ones.
        viewModel.loadFlashcardForSubmit(flashCardResponse.flashcards)
        viewModel.stories.clear()
        viewModel.stories.addAll(flashCardResponse.flashcards as ArrayList<Flashcard>)

        var lastStoryReOrityPosition = 0
        // The revise card, question cards and empty card are added only when the deck has
        // questions; lastStoryReOrityPosition then holds the first question's item, 6 for 5
        // flashcards.
        if ((flashCardResponse.questions?.size ?: 0) > 0) {
            viewModel.stories.add(ReviseCard(""))
            lastStoryReOrityPosition = viewModel.stories.size
            flashCardResponse.questions?.let {
                for(i in it.indices){
                    // Appends one false per question to the view model's error-reported flags.
                    viewModel.errorReportedState.add(false)
                }
                it.forEachIndexed { index, question ->
                    viewModel.stories.add(
                        QuestionCard(
                            index,
                            flashCardResponse.questions?.size ?: 0
                        )
                    )
                }
            }
            viewModel.stories.add(EmptyCard(0))
        } else {
            lastStoryReOrityPosition = viewModel.stories.size

        }


        // With questions, every question page is kept alive offscreen; otherwise one neighbour is
        // kept.
        binding.viewPager.offscreenPageLimit =
            if ((flashCardResponse.questions?.size
                    ?: 0) > 0
            ) flashCardResponse.questions?.size ?: 1 else 1
        adapterFC = ViewPagerFragmentAdapter(this, viewModel.stories, false)
        // The Boolean before let is not used; the size is the first question's item plus the
        // question count. With 5 flashcards and 3 questions that is 9, hiding the empty card at 9.
        // Without questions it is the flashcard count, so every page is shown.
        adapterFC.size = lastStoryReOrityPosition + ((flashCardResponse.questions?.size ?: 0) > 0
        ).let {
            if (flashCardResponse.questions?.size
                    ?: 0 > 0
            ) flashCardResponse.questions?.size ?: 1
            else 0
        }
        binding.viewPager.adapter = adapterFC
        binding.viewPager.requestDisallowInterceptTouchEvent(true)
        binding.viewPager.isNestedScrollingEnabled = true

        // A skip opens the page after the current question (same sizing as a submit in
        // updateViewPagerSize) and jumps to it: question index 0 with 5 flashcards gives size 8
        // and item 7.
        ReviseQuestionFragment.setSkipAndMoveToNextQuestionListener {

            val totalFCSize = viewModel.stories.filterIsInstance<Flashcard>().size
            val qnSize = 1

            val firstQuestionPosition = totalFCSize + qnSize

            adapterFC.size =
                firstQuestionPosition + (viewModel.questionsPosition.value!!) + 2

            binding.viewPager.adapter?.notifyDataSetChanged()
            binding.viewPager.setCurrentItem(adapterFC.size - 1)
        }
        ReviseQuestionFragment.setProgressRefresherRequestListener {
            updateProgress()
        }
        ReviseQuestionFragment.setViewPagerSizeRefresherRequestListener {
            updateViewPagerSize(it)
        }

        // pagerPos is set from currentItem as read after the move is requested, one past it for
        // next and one before it for previous.
        ReviseQuestionFragment.onMoveToNextQuestionListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            pagerPos = binding.viewPager.currentItem+1
        }
        ReviseQuestionFragment.onMoveToPreviousQuestionListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
            pagerPos = binding.viewPager.currentItem-1
        }
        // Run last so the page callback and the first bars are set up against the finished
        // adapter.
        setUpDots()
    }

    override fun onStop() {
        super.onStop()
        // The player is released on every stop.
        viewModel.playerHelper?.releasePlayer()
    }

    override fun onVideoEnded() {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }


    override fun onVideoReady() {
    }

    override fun onError(error: ExoPlaybackException) {
    }

    override fun onVideoBuffering() {
    }

    override fun openFullscreen() {
    }

    override fun closeFullscreen() {
    }

    /**
     * The three analytics helpers tag the event with the launching intent's FROM extra, defaulting
     * to "flashcard".
     */
    private fun logEvent(selectedTopic: Topic, subtopic: Subtopic?) {
        firebaseHelper.logEvent(
            AnalyticsEvents.flashcardQuit(sharedPreferences, selectedTopic, subtopic,intent.getStringExtra("FROM")?: "flashcard")
        )
    }
    private fun bookmarkAdded(selectedTopic: Topic, subtopic: Subtopic?) {
        firebaseHelper.logEvent(
            AnalyticsEvents.subtopicBookmarkAdded(sharedPreferences, selectedTopic, subtopic, intent.getStringExtra("FROM")?: "flashcard")
        )
    }
    private fun bookmarkRemoved(selectedTopic: Topic, subtopic: Subtopic?) {
        firebaseHelper.logEvent(
            AnalyticsEvents.subtopicBookmarkRemoved(sharedPreferences, selectedTopic, subtopic, intent.getStringExtra("FROM")?: "flashcard")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives a recreated activity, so clearing the error keeps the next
        // instance's observer from receiving the old value.
        viewModel.error.value = null
    }
}
