/*
 * Shows the questions of one book-solutions exercise in a ViewPager2 and reveals the pages one at
 * a time as the user moves forward. onCreate reads the theme colour and the chapter and section
 * ids from the intent, takes the chosen chapter and section from DataHolder, builds the toolbar
 * title, and asks the view model for the exercise's questions. When the LiveData delivers a
 * non-empty list, setUpViewPagerForBookSolutions creates the adapter and registers listeners on
 * BookSolutionQuestionAttemptFragment that grow the adapter's size and page forward or back. The
 * view model's error and loader streams drive toasts and the loading indicator.
 */
package com.pelrorex.ui.bookSolutions

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.model.entity.Question
import com.pelrorex.databinding.ActivityTestBinding
import com.pelrorex.utils.DataHolder
import com.pelrorex.utils.Helper
import com.pelrorex.utils.getSelectedExercise
import com.pelrorex.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class BSQuestionsActivity : BaseActivity() {
    private lateinit var binding: ActivityTestBinding
    var selectedBooksSolutionsChapters:BookSolutionsChapters?=null
    var selectedSectionForChapter:SectionForChapter?=null
    private lateinit var testAdapter: TestAdapter
    var color: String? = ""
    var chapterId: Int? = 0
    var sectionId: Int? = 0
    val bookSolutionsViewModel:BookSolutionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test)
        // A colour passed in the intent overwrites the shared Helper.themeColor, so later reads of
        // it see this colour. Without one, the colour already stored there is used.
        color = intent.extras?.getString("color")
        color?.let { Helper.themeColor = it }
        setThemeColor(color ?: Helper.themeColor)
        // Bundle.getInt returns 0 for a missing key, so these ids are null only when the intent
        // carries no extras at all.
        chapterId = intent.extras?.getInt("chapterId")
        sectionId = intent.extras?.getInt("sectionId")
        selectedBooksSolutionsChapters = DataHolder.selectedBookSolutionChapter
        selectedSectionForChapter = DataHolder.selectedSection

        // Html.fromHtml turns the "<br>" into a line break, so the chapter name is on the first
        // line and the section and exercise names are on the second.
        binding.toolbarLayout.backTextview.text = Html.fromHtml(
            selectedBooksSolutionsChapters?.chapterName + "<br>" + DataHolder.selectedSection?.sectionName + " -- " +
                    getSelectedExercise(
                        this
                    ).exerciseName
        )
        // A missing exercise id is sent as 0.
        getBookSolutionsQuestions(getSelectedExercise(this).exerciseId ?: 0)
        configureToolbar()

        bookSolutionsViewModel.error.observe(this) { errorMessage ->
            showToast(
                                errorMessage?.getContentIfNotHandled()
            )
        }
        bookSolutionsViewModel.loader.observe(this) { isLoading ->
            showHideLoader(
                isLoading
            )
        }

    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.searchIv.visibility = View.GONE
        if (bookSolutionsViewModel.isDeckBookmarked) binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark_white) else binding.toolbarLayout.searchIv.setImageResource(
            R.drawable.ic_bookmark
        )
        // Each tap flips isDeckBookmarked and swaps the icon to match, so the flag and the icon
        // stay in step.
        binding.toolbarLayout.searchIv.setOnClickListener {
            if (!bookSolutionsViewModel.isDeckBookmarked) {
                bookSolutionsViewModel.isDeckBookmarked = true
                binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark_white)
            } else {
                bookSolutionsViewModel.isDeckBookmarked = false
                binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark)
            }
        }
    }


    private fun getBookSolutionsQuestions(exerciseId: Int) {
        val response = bookSolutionsViewModel.getExerciseQuestions(chapterId,exerciseId,sectionId)
        response.observe(this){response ->
            if (response?.questions?.size ?: 0 > 0) {
                setUpViewPagerForBookSolutions(response?.questions)
            } else {
                showToast(getString(R.string.no_questions))
                finish()
            }

        }
    }
    private fun setUpViewPagerForBookSolutions(questions: ArrayList<Question>?) {
        val listSize = questions?.size ?: 0

        if (questions != null && listSize > 0) {
            Log.d("quesSizeTest", "" + listSize)
            testAdapter = TestAdapter(this, questions)
            binding.viewPager.adapter = testAdapter
            // At the start only the first question is exposed. Later pages are added by the
            // listeners below.
            testAdapter.size = 1
            binding.viewPager.offscreenPageLimit = 1
        }
        binding.viewPager.isNestedScrollingEnabled = true

        // These listeners are set through the fragment class, not through a page instance. As a
        // result, the attempt pages all call back into this activity.
        BookSolutionQuestionAttemptFragment.setSkipAndMoveToNextQuestionListener {
            // Pages are revealed one at a time. Moving on from item n shows n + 2 pages and keeps
            // n + 1 off screen, until every page is shown. With 5 questions, leaving
            // item 3 gives size 5 and limit 4, and after that no more pages are added.
            if (testAdapter.size != listSize) {
                testAdapter.size = binding.viewPager.currentItem + 2
                binding.viewPager.offscreenPageLimit =
                    binding.viewPager.currentItem + 1
                binding.viewPager.adapter?.notifyDataSetChanged()
            }
            // The pager always moves one page forward, whether or not the size grew.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }

        BookSolutionQuestionAttemptFragment.setProgressRefresherRequestListener {}
        BookSolutionQuestionAttemptFragment.setViewPagerSizeRefresherRequestListener {}
        // Grows the pages the same way as the skip listener. It also logs the old offscreen limit
        // and the new adapter size.
        BookSolutionQuestionAttemptFragment.onMoveToNextQuestionListener {
            if (testAdapter.size != listSize) {
                Log.d(
                    "offscreenPageLimit",
                    binding.viewPager.offscreenPageLimit.toString() + ""
                )
                testAdapter.size = binding.viewPager.currentItem + 2
                binding.viewPager.offscreenPageLimit = binding.viewPager.currentItem + 1
                binding.viewPager.adapter?.notifyDataSetChanged()
                Log.d("tabSize", testAdapter.size.toString() + "")
            }
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
        // Going back never shrinks the adapter size, so pages that were already revealed stay
        // reachable.
        BookSolutionQuestionAttemptFragment.onMoveToPreviousQuestionListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }
}
