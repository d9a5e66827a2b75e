/*
 * Shows bookmarked questions as swipeable pages, starting at a chosen page, and asks for
 * confirmation before leaving. onCreate reads the bookmarked lists and start position from the
 * launching intent. It converts the questions into the shared view model's response and requires a
 * chapter extra before building the pager and toolbar. setUpViewPager fills the view model's story
 * list with one card per question and registers static ReviseQuestionFragment listeners that move
 * or refresh the pager. On back, a bottom sheet lets the user resume or quit; quitting submits any
 * collected ratings, returns RESULT_OK and finishes.
 */
package com.pelrorex.ui.stories.learn

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.model.entity.QuestionCard
import com.pelrorex.common.utils.toast
import com.pelrorex.databinding.ActivityFcStoriesBinding
import com.pelrorex.databinding.BottomSheetExitFlashcardBinding
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.model.BookmarkResponse
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.FlashCardResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Intent extra keys; both list extras must be present, because onCreate asserts them non-null with
 * !!.
 */
const val BOOKMARKED_FLASHCARDS = "BOOKMARKED_FLASHCARDS"
const val BOOKMARKED_QUESTIONS = "BOOKMARKED_QUESTIONS"
const val BOOKMARK_POSITION = "BOOKMARK_POSITION"

class FCBookmarkQuestionsActivity : BaseActivity() {

    private lateinit var binding: ActivityFcStoriesBinding

    private lateinit var adapterFC: ViewPagerFragmentAdapter

    val viewModel: FlashcardViewModel by viewModel()

    /**
     * Index of the first page shown; 0 when the launching intent has no BOOKMARK_POSITION extra.
     */
    private var bookmarkPosition = 0

    private lateinit var bookmarkedQuestions: MutableList<BookmarkResponse.BookmarkQuestion>

    /**
     * Nullable in type, but assigned with !!, so a missing BOOKMARKED_FLASHCARDS extra throws in
     * onCreate.
     */
    private var flashcardDecks: MutableList<BookmarkResponse.Flashcard>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val connectivityManager =
            getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The first callback only arms the flag (armed at once with no network at start, as no
        // first callback then comes); any later network change restarts the app's main screen
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        // The callback object is also kept in networkCallback through also, after being
        // registered.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if(viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // NEW_TASK with CLEAR_TASK clears the current task, including this activity,
                    // so the main screen starts alone.
                    intent.setClassName(this@FCBookmarkQuestionsActivity, "apps.sellaro.lms.MainActivity")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }else{
                    viewModel.networkListnereTriggered = true
                }
            }

            // Lost networks follow the same rule as onAvailable: restart once the flag is armed,
            // otherwise only arm it.
            override fun onLost(network: Network) {
                if(viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@FCBookmarkQuestionsActivity, "apps.sellaro.lms.MainActivity")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }else{
                    viewModel.networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fc_stories)

        // The !! makes a missing extra throw a NullPointerException before anything is shown.
        bookmarkedQuestions = intent.getParcelableArrayListExtra(BOOKMARKED_QUESTIONS)!!
        flashcardDecks = intent.getParcelableArrayListExtra(BOOKMARKED_FLASHCARDS)!!
        bookmarkPosition = intent.getIntExtra(BOOKMARK_POSITION, 0)

        // Only the middle list carries data, the converted bookmarked questions; the other two are
        // empty. The response is set before the chapter check, so it stays set even when onCreate
        // returns early.
        viewModel.flashCardResponse = FlashCardResponse(
            ArrayList(),
            viewModel.convertToQuestionList(bookmarkedQuestions),
            ArrayList()
        )

        // With no chapter, a toast is shown and onCreate returns before the pager and toolbar are
        // set up, leaving the activity open with an empty layout.
        viewModel.selectedChapter = intent.getParcelableExtra<Chapter>("INTENT_CHAPTER") ?: run {
            toast("Something went wrong")
            return
        }

        setUpViewPager()

        configureToolbar()
    }

    private fun setUpViewPager() {
        // The view model can outlive a recreated activity, so without clearing, cards would be
        // added again on each onCreate.
        viewModel.stories.clear()

        // One card per question, holding its index and the total; three questions give (0,3),
        // (1,3) and (2,3).
        bookmarkedQuestions.forEachIndexed { index, _ ->
            viewModel.stories.add(QuestionCard(index, bookmarkedQuestions.size))
        }

        adapterFC = ViewPagerFragmentAdapter(this, viewModel.stories, true).apply {
            size = bookmarkedQuestions.size
        }

        binding.viewPager.adapter = adapterFC
        binding.viewPager.currentItem = bookmarkPosition
        binding.viewPager.requestDisallowInterceptTouchEvent(true)
        binding.viewPager.isNestedScrollingEnabled = true

        // Refreshes only from the last page: with size 5, item 4 gives 4+1 >= 5 and refreshes,
        // while item 3 does not.
        ReviseQuestionFragment.setViewPagerSizeRefresherRequestListener {
            if (binding.viewPager.currentItem + 1 >= adapterFC.size) {
                binding.viewPager.adapter?.notifyDataSetChanged()
            }
        }

        // These listeners are static on the fragment class, so each call here replaces the handler
        // and binds it to this activity's pager.
        ReviseQuestionFragment.onMoveToNextQuestionListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }

        ReviseQuestionFragment.onMoveToPreviousQuestionListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.searchIv.visibility = View.GONE
    }

    /**
     * Back never finishes directly; it always goes through the confirmation sheet.
     */
    override fun onBackPressed() {
        quitDialog()
    }

    private fun quitDialog() {
        this@FCBookmarkQuestionsActivity.apply {
            val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            val binding = BottomSheetExitFlashcardBinding.inflate(LayoutInflater.from(this))
            // With no response there is nothing to confirm, so the activity finishes without
            // showing the sheet.
            if (viewModel.flashCardResponse == null) {
                finish()
                return
            }
            binding.textviewSubTitle.visibility = View.GONE
            binding.exitMotivation.visibility = View.VISIBLE
            binding.exitMotivation.text =
                getString(R.string.you_are_doing_great, viewModel.userDto.firstName)
            binding.buttonResume.setOnClickListener {
                dialog.dismiss()
            }

            binding.buttonQuit.setOnClickListener {
                val feedbacks =
                    viewModel.flashcardRatingsArray
                // Ratings are sent only when the array is non-null; once the result arrives, the
                // observer clears the ratings and posts -1 as progress.
                if (feedbacks != null) {
                    viewModel.feedbackFlashcard(feedbacks).observe(this) {
                        viewModel.flashcardRatingsArray = arrayListOf()
                        viewModel.questionProgress.postValue(-1)
                    }
                }

                dialog.dismiss()
                // The caller receives RESULT_OK with INTENT_IS_COMPLETED false, marking the
                // session as left unfinished.
                setResult(
                    RESULT_OK,
                    Intent().apply {
                        putExtra("INTENT_IS_COMPLETED", false)
                    }
                )
                this.finish()
            }
            dialog.setContentView(binding.root)
            dialog.show()
        }
    }
}
