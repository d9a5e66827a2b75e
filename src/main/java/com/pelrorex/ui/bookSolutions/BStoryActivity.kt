/*
 * Shows an exercise's book-solution questions one page at a time in a ViewPager2 whose page count
 * grows as questions are submitted, with a two-segment progress strip above it. onCreate reads the
 * theme colour and ids from the intent and the selections from DataHolder, then fetches the
 * questions through BookSolutionsViewModel. The fetched list builds the stories, the adapter and
 * the page callbacks. Question fragments call back through static listeners on
 * BookSolutionReviseQuestionFragment to move, skip, or refresh progress and page count. The
 * stories, questionsPosition, questionShownTime, the bookmark flag and the network flag live in
 * the view model, while pager counters live in the activity. A default-network callback restarts
 * the host app's main activity on any connectivity change after the first.
 */
package com.pelrorex.ui.bookSolutions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sellaro.common.utils.callWorkManager
import com.pelrorex.QuestionProgressBarBindingModel_
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.model.entity.BookSolutionQuestionCard
import com.pelrorex.common.model.entity.EmptyCard
import com.pelrorex.common.model.entity.Question
import apps.sellaro.selflearnv21.video.model.ReviseCard
import com.pelrorex.common.utils.toast
import com.pelrorex.databinding.ActivityBstoryBinding
import com.pelrorex.databinding.BottomSheetExitFlashcardBinding
import com.pelrorex.databinding.ViewholderQuestionProgressBarBinding
import com.pelrorex.ui.HorizontalGridSpan1Model_
import com.pelrorex.ui.stories.learn.ViewPagerFragmentAdapter
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Flashcard
import com.pelrorex.ui.video.PlayerHelper
import com.pelrorex.utils.DataHolder
import com.pelrorex.utils.Helper
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.getSelectedExercise
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class BStoryActivity : BaseActivity(), PlayerHelper.PlayerImplementation {
    private lateinit var binding: ActivityBstoryBinding
    var color: String? = ""
    private lateinit var adapterFC: ViewPagerFragmentAdapter
    private var chapter: Chapter? = null
    /**
     * Count of Flashcard stories, compared with pagerPos in updateProgress to decide when to
     * finish; the page callback also sets it to 2.
     */
    private var storySize = 0
    /**
     * Pager position tracked by page selection, scroll settling and the fragment's next/previous
     * listeners.
     */
    private var pagerPos = 0
    /**
     * Last pager item seen by updateProgress; quitDialog uses it to count the questions left.
     */
    private var flashCardPosition = 0
    /**
     * Percent values, one per bar of the progress strip; setUpDots builds one bar per entry and
     * binds each bar to its entry.
     */
    private val progressList = arrayListOf<Int>()
    val bookSolutionsViewModel: BookSolutionsViewModel by viewModel()
    var isFromBookSolutions: Boolean? = true
    var chapterId: Int? = 0
    var sectionId: Int? = 0
    var selectedBooksSolutionsChapters: BookSolutionsChapters? = null
    var selectedSectionForChapter: SectionForChapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A colour in the extras also replaces the shared Helper.themeColor; without one the
        // current Helper.themeColor is applied.
        color = intent.extras?.getString("color")
        color?.let {
            Helper.themeColor = it
        }
        setThemeColor(color ?: Helper.themeColor)
        // getBoolean and getInt return false and 0 for a missing key, so these are null only when
        // the intent has no extras at all; here a null flag counts as true, while onBackPressed
        // counts it as false.
        isFromBookSolutions = intent.extras?.getBoolean("isFromBookSolutions")
        chapterId = intent.extras?.getInt("chapterId")
        sectionId = intent.extras?.getInt("sectionId")
        // Chapter and section come from DataHolder rather than the intent; the toolbar title below
        // reads them.
        selectedBooksSolutionsChapters = DataHolder.selectedBookSolutionChapter
        selectedSectionForChapter = DataHolder.selectedSection


        // After the first connectivity callback, any further change restarts the host app
        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The flag lives in the view model, so it is cleared here; a callback registered after
        // recreation then also only sets it on its first event. With no network no callback comes
        // at registration, so the flag starts set.
        bookSolutionsViewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (bookSolutionsViewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setClassName(this@BStoryActivity, "apps.sellaro.lms.MainActivity")
                        // The two flags are distinct single bits, so adding them equals or-ing
                        // them: the main activity starts in a fresh task that replaces this one.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("notificationBody", "SELF-LEARN")
                    }
                    startActivity(intent)
                } else {
                    bookSolutionsViewModel.networkListnereTriggered = true
                }
            }

            override fun onLost(network: Network) {
                if (bookSolutionsViewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setClassName(this@BStoryActivity, "apps.sellaro.lms.MainActivity")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("notificationBody", "SELF-LEARN")
                    }
                    startActivity(intent)
                } else {
                    bookSolutionsViewModel.networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bstory)
        binding.viewPager.offscreenPageLimit = 1

        // Questions are requested and the toolbar is set up only here; with the flag false this
        // activity gives the pager no adapter.
        if (isFromBookSolutions ?: true) {
            // Html.fromHtml turns the <br> into a line break, giving the chapter name above
            // "section -- exercise".
            binding.toolbarLayout.backTextview.text = Html.fromHtml(
                selectedBooksSolutionsChapters?.chapterName + "<br>" + DataHolder.selectedSection?.sectionName + " -- " + getSelectedExercise().exerciseName.toString()
            )
            getBookSolutionsQuestions(getSelectedExercise().exerciseId ?: 0)
            configureToolbar()

        }

        bookSolutionsViewModel.error.observe(this) {
            this.showToast(it?.getContentIfNotHandled())
        }

        bookSolutionsViewModel.loader.observe(this) { showHideLoader(it) }


    }

    /**
     * Returns a completed result only when isNetworkConnected reports no connection: it hides the
     * loader, sends RESULT_OK with INTENT_IS_COMPLETED true and finishes; when connected it does
     * nothing.
     */
    private fun onFinishClick() {
        val videoCardPositions = arrayListOf<Question>()
        bookSolutionsViewModel.exerciseQuestionsResponse?.questions?.forEach { }
        if (!isNetworkConnected(this)) {
            showHideLoader(false)
            val intent = Intent()
            intent.putExtra("INTENT_IS_COMPLETED", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Recomputes progressList from the type of the current story and rebuilds the strip. It runs
     * when a scroll settles and when a fragment asks for a refresh. With no story at the current
     * item, for example before the stories are filled, it shows a toast and leaves the strip
     * unchanged.
     */
    private fun updateProgress() {
        var currentPosition = binding.viewPager.currentItem
        flashCardPosition = currentPosition
        if (bookSolutionsViewModel.stories.getOrNull(currentPosition) == null) {
            // To avoid app crash with null pointer exceptions
            println("")
            toast(this, "something went wrong")
            return
        }

        when (bookSolutionsViewModel.stories[currentPosition]) {
            is Flashcard -> {
                storySize = bookSolutionsViewModel.stories.filterIsInstance<Flashcard>().size
                if (pagerPos >= storySize) {
                    onFinishClick()
                }
                progressList.clear()
                // Two bars, each 100 when its index is at or before the current position: position
                // 0 gives [100, 0] and any later position gives [100, 100].
                for (i in 0 until 2) {
                    if (i <= currentPosition) {
                        progressList.add(100)
                    } else progressList.add(0)
                    // The reward work is started at most once per activity instance, when the next
                    // story is a ReviseCard; the flag stops a second call on the loop's second
                    // pass.
                    if (bookSolutionsViewModel.stories.getOrNull(currentPosition + 1) is ReviseCard && !isRewardGivenInCurrentSession) {
                        isRewardGivenInCurrentSession = true
                        callWorkManager(this, 5)
                    }
                }
            }
            is ReviseCard -> {
                progressList.clear()
                for (i in 0 until 2) {
                    // A revise card lags by one page: position 1 gives [100, 0] and position 2
                    // gives [100, 100].
                    if (i <= (currentPosition - 1)) {
                        progressList.add(100)
                    } else progressList.add(0)
                }
            }
            is BookSolutionQuestionCard -> {
                val bookSolutionQuestionsCards =
                    bookSolutionsViewModel.stories.filterIsInstance<BookSolutionQuestionCard>()
                val questionCardSize = bookSolutionQuestionsCards.size
                // Resizing the adapter first means the pages exposed or trimmed for this question
                // are settled before the strip redraws.
                updateViewPagerSize()
                progressList.clear()
                progressList.add(100)
                // Second bar is (position - 2 + 1 if submitted) / card count * 100; with 5 cards
                // at position 4 and submitted, (4 - 2 + 1) / 5 * 100 = 60.
                val submit =  (currentPosition - 2 + if (bookSolutionsViewModel.stories[currentPosition] is BookSolutionQuestionCard &&
                    (bookSolutionsViewModel.stories[currentPosition] as BookSolutionQuestionCard).isSubmitted
                ) 1 else 0).toFloat() / (questionCardSize.toFloat()) * 100
                progressList.add(submit.toInt())
            }
        }
        binding.sliderDotsEpoxy.requestModelBuild()
    }

    private var isRewardGivenInCurrentSession: Boolean = false
    /**
     * Sets up the progress strip and the pager callback that drives updateProgress; called once
     * the adapter is attached.
     */
    private fun setUpDots() {
        (binding.sliderDotsEpoxy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.sliderDotsEpoxy.withModels { val controller = this
            // One horizontal grid holds a bar per progressList entry, sized so two bars fit across
            // the screen.
            HorizontalGridSpan1Model_()
                .id("overallProgress")
                .models((0 until progressList.size).map { index ->
                    QuestionProgressBarBindingModel_().id("$index ${progressList.getOrNull(index) ?: 0}")
                        .onBind { _, holder, _ ->
                            (holder.dataBinding as ViewholderQuestionProgressBarBinding).progressBar.progress =
                                progressList.getOrNull(index) ?: 0
                        }
                })
                .numViewsToShowOnScreen(2f)
                .paddingDp((if (2 <= 20) 5 else 0))
                .addTo(controller)
        }
        // Seeds the strip with [100, 0] before the first page settles.
        progressList.clear()
        for (i in 0 until 2) {
            if (i <= 0) {
                progressList.add(100)
            } else progressList.add(0)
        }
        binding.sliderDotsEpoxy.requestModelBuild()
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Set start time for each show card
                    bookSolutionsViewModel.questionShownTime = System.currentTimeMillis()

                    pagerPos = position
                    storySize = 2
                    if (storySize == 1) pagerPos = 1
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // State 0 is the idle state, so progress is recomputed only after a swipe or a
                    // programmatic scroll comes to rest; a resting position p above 0 then leaves
                    // pagerPos at p + 1 for the next update.
                    if (state == 0) {
                        updateProgress()
                        storySize = 2
                        if (pagerPos > 0) {
                            pagerPos += 1
                        }
                    }
                }
            })
    }

    /**
     * Syncs questionsPosition with the current item and sets how many pages the pager exposes.
     * Unless the fragment passes its question, the current item must index a question, as the !!
     * throws otherwise, for example on the trailing EmptyCard page.
     */
    private fun updateViewPagerSize(currentQuestionFromFragment: Question? = null) {
        bookSolutionsViewModel.questionsPosition.value =
            binding.viewPager.currentItem

        val currentQuestion: Question =
            currentQuestionFromFragment ?: bookSolutionsViewModel.exerciseQuestionsResponse?.questions?.getOrNull(
                bookSolutionsViewModel.questionsPosition.value!!
            )!!
        if (currentQuestion.isQuestionSubmitted) {
            if (bookSolutionsViewModel.stories.filterIsInstance<BookSolutionQuestionCard>().size != bookSolutionsViewModel.questionsPosition.value!!.plus(
                    1
                )
            ) {
                // A submitted question exposes the following page in either branch: at position 1
                // the size becomes 3, pages 0 to 2.
                adapterFC.size =
                    bookSolutionsViewModel.questionsPosition.value!! + 2
                binding.viewPager.adapter?.notifyDataSetChanged()
            } else {
                adapterFC.size =
                    bookSolutionsViewModel.questionsPosition.value!! + 2
                binding.viewPager.adapter?.notifyDataSetChanged()
            }
        } else if (currentQuestion.isSkipped) {
            // A skipped question trims every later page and moves to the last page left; a
            // question neither submitted nor skipped leaves the size unchanged.
            adapterFC.size = binding.viewPager.currentItem + 1
            bookSolutionsViewModel.questionsPosition.value!!
            binding.viewPager.currentItem = adapterFC.size - 1
            binding.viewPager.adapter?.notifyDataSetChanged()
        }
    }


    /**
     * The hidden search icon doubles as a bookmark toggle: its icon follows isDeckBookmarked,
     * which lives in the view model, and each click flips the flag and the icon together.
     */
    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.searchIv.visibility = View.GONE
        if (bookSolutionsViewModel.isDeckBookmarked) binding.toolbarLayout.searchIv.setImageResource(
            R.drawable.ic_bookmark_white) else binding.toolbarLayout.searchIv.setImageResource(
            R.drawable.ic_bookmark)

        binding.toolbarLayout.searchIv.setOnClickListener {
            var deckBookmarked = bookSolutionsViewModel.isDeckBookmarked
            if (!deckBookmarked) {
                bookSolutionsViewModel.isDeckBookmarked = true
                binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark_white)
            } else {
                bookSolutionsViewModel.isDeckBookmarked = false
                binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark)
            }
        }
    }

    /**
     * Registered back callbacks and screens entered from book solutions get the default back;
     * otherwise the quit sheet opens.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks())
            super.onBackPressed()
        else if (isFromBookSolutions ?: false)
            super.onBackPressed()
        else quitDialog()
    }

    /**
     * Without a loaded response the activity simply finishes; otherwise a bottom sheet states how
     * many questions remain, and Resume closes it while Quit returns RESULT_OK with
     * INTENT_IS_COMPLETED false.
     */
    private fun quitDialog() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        // This local binding shadows the activity's binding, so the pager is reached through
        // this.binding.
        val binding = BottomSheetExitFlashcardBinding.inflate(LayoutInflater.from(this))
        if (bookSolutionsViewModel.exerciseQuestionsResponse == null) {
            finish()
            return
        }

        // Beyond the question count the subtitle follows questionsPosition live: remaining = size
        // - position - 1, so 5 questions at position 2 shows 2, and zero or fewer hides the line.
        if (this.binding.viewPager.currentItem > bookSolutionsViewModel.exerciseQuestionsResponse?.questions?.size ?: 0) {
            bookSolutionsViewModel.questionsPosition.observe(this) { count ->
                if (count != null && count >= 0) {
                    if ((bookSolutionsViewModel.exerciseQuestionsResponse?.questions?.size
                            ?: 0) - count - 1 > 0
                    ) {
                        binding.textviewSubTitle.text = Html.fromHtml(
                            getString(
                                R.string.exit_popup_text_questions,
                                Utilities.getTextFromNum((bookSolutionsViewModel.exerciseQuestionsResponse?.questions?.size
                                    ?: 0) - count - 1)
                            ), Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        binding.textviewSubTitle.visibility = View.GONE
                    }
                } else {
                    binding.textviewSubTitle.visibility = View.GONE
                }
            }

        } else {
            // On the last question page the subtitle shows the total question count, or is empty
            // when there are no questions.
            val isLastQuestionPage =
                (bookSolutionsViewModel.exerciseQuestionsResponse?.questions?.size
                    ?: 0) == (flashCardPosition + 1)
            if (isLastQuestionPage) {
                if (((bookSolutionsViewModel.exerciseQuestionsResponse?.questions?.size
                        ?: 0) == 0)
                ) binding.textviewSubTitle.text = ""
                else binding.textviewSubTitle.text = Html.fromHtml(getString(R.string.exit_popup_text_questions,
                    Utilities.getTextFromNum(bookSolutionsViewModel.exerciseQuestionsResponse?.questions?.size
                        ?: 0)
                ), Html.FROM_HTML_MODE_COMPACT)
            } else {
                // Otherwise remaining = size - flashCardPosition - 1; 5 questions at position 1
                // leaves 3 and uses exit_popup_text, while fewer than 1 falls back to the total
                // with exit_popup_text_questions.
                if ((bookSolutionsViewModel.exerciseQuestionsResponse!!.questions!!.size - flashCardPosition - 1) < 1
                ) binding.textviewSubTitle.text = Html.fromHtml(getString(R.string.exit_popup_text_questions,
                    Utilities.getTextFromNum(bookSolutionsViewModel.exerciseQuestionsResponse?.questions?.size
                        ?: 0)
                ), Html.FROM_HTML_MODE_COMPACT)
                else binding.textviewSubTitle.text = Html.fromHtml(getString(R.string.exit_popup_text,
                    Utilities.getTextFromNum((bookSolutionsViewModel.exerciseQuestionsResponse?.questions?.size
                        ?: 0) - flashCardPosition - 1)
                ), Html.FROM_HTML_MODE_COMPACT)

            }
        }
        binding.exitMotivation.apply {
            visibility = View.VISIBLE
            // Greets the user by the first name held in the view model's userDto.
            binding.exitMotivation.text = getString(R.string.you_are_doing_great,
                bookSolutionsViewModel.userDto.firstName)
        }
        binding.buttonResume.setOnClickListener {
            dialog.dismiss()
        }
        binding.buttonQuit.setOnClickListener {
            dialog.dismiss()
            val intent = Intent()
            intent.putExtra("INTENT_IS_COMPLETED", false)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Rebuilds the stories as one BookSolutionQuestionCard per question plus a trailing EmptyCard,
     * so 5 questions give 6 stories. The count is read right after the clear, so it is 0 and the
     * adapter starts with size 1, showing only the first question; later pages appear as questions
     * are submitted.
     */
    private fun setUpViewPagerForBookSolutions(questions: ArrayList<Question>?) {
        bookSolutionsViewModel.stories.clear()
        var finalQuestionsCount = bookSolutionsViewModel.stories.size

        if ((questions?.size ?: 0) > 0) {
            finalQuestionsCount = bookSolutionsViewModel.stories.size
            questions?.forEachIndexed { index, question ->
                bookSolutionsViewModel.errorReportedState.add(false)
                bookSolutionsViewModel.stories.add(BookSolutionQuestionCard(index, questions?.size ?: 0))
            }
            bookSolutionsViewModel.stories.add(EmptyCard(0))
        }
        binding.viewPager.offscreenPageLimit = 1
        adapterFC = ViewPagerFragmentAdapter(
            this,
            bookSolutionsViewModel.stories,
            isBookmark = false)
        adapterFC.size = finalQuestionsCount + if ((questions?.size ?: 0) > 0) 1 else 0
        binding.viewPager.adapter = adapterFC
        // Asks parent views not to intercept touches, so horizontal swipes reach the pager.
        binding.viewPager.requestDisallowInterceptTouchEvent(true);
        binding.viewPager.isNestedScrollingEnabled = true
        // The fragment listeners are static and set again on every setup. A skip exposes the page
        // after questionsPosition and jumps to it: at position 2 the size becomes 4 and the
        // current item 3.
        BookSolutionReviseQuestionFragment.setSkipAndMoveToNextQuestionListener {

            adapterFC.size =
                bookSolutionsViewModel.questionsPosition.value!! + 2
            binding.viewPager.adapter?.notifyDataSetChanged()
            binding.viewPager.currentItem = adapterFC.size - 1

        }

        BookSolutionReviseQuestionFragment.setProgressRefresherRequestListener {
            updateProgress()
        }

        BookSolutionReviseQuestionFragment.setViewPagerSizeRefresherRequestListener {
            updateViewPagerSize(currentQuestionFromFragment = it)
        }

        // Next and previous scroll smoothly by one page and shift pagerPos by one further in the
        // same direction.
        BookSolutionReviseQuestionFragment.onMoveToNextQuestionListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            pagerPos = binding.viewPager.currentItem + 1
        }

        BookSolutionReviseQuestionFragment.onMoveToPreviousQuestionListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
            pagerPos = binding.viewPager.currentItem - 1
        }

        // Dots and the page callback are set up last, once the adapter is attached to the pager.
        setUpDots()
    }


    /**
     * The player callbacks required by PlayerHelper.PlayerImplementation are left empty, so player
     * events do not change this screen.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }


    override fun openFullscreen() {

    }

    override fun closeFullscreen() {

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The error LiveData lives in the view model, so clearing it stops a later observer from
        // receiving the last error again.
        bookSolutionsViewModel.error.value = null
    }

    override fun onVideoReady() {
    }

    /**
     * Observes the exercise's questions with this activity's lifecycle. Each non-empty emission
     * rebuilds the pager from scratch, while a null or empty list shows a toast and finishes.
     * chapterId and sectionId are passed as read from the intent, so they may be 0 or null.
     */
    private fun getBookSolutionsQuestions(exerciseId: Int) {


        bookSolutionsViewModel.getExerciseQuestions(chapterId, exerciseId, sectionId).observe(this) {
            if ((it?.questions?.size ?: 0) > 0) {
                setUpViewPagerForBookSolutions(it?.questions)


            }
            else{
                this.showToast(getString(R.string.no_questions))
                finish()
            }
        }


    }


    override fun onVideoEnded() {
    }

    override fun onVideoBuffering() {
    }

    override fun onError(error: ExoPlaybackException) {


    }

}
