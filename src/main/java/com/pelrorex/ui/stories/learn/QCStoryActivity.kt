/*
 * Shows a subtopic's questions as a paged story, one question per page, with a row of progress
 * dots, a bookmark toggle in the toolbar, and dialogs to quit or to report a question. onCreate
 * reads four required parcelable extras, sets up the toolbar and asks FlashcardViewModel for the
 * deck. When that LiveData delivers a non-empty deck, setUpViewPager builds the adapter and the
 * dots. The adapter calls back into onItemSelect for next, previous and report taps. Those taps
 * keep questionCardPosition up to date, and the quit sheet reads it to count the questions left. A
 * default-network callback relaunches the app's main activity when connectivity changes after the
 * first event.
 */
package com.pelrorex.ui.stories.learn

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.base.Resource
import com.pelrorex.common.base.Status
import com.pelrorex.common.model.entity.Question
import apps.sellaro.selflearnv21.video.model.Stories
import com.pelrorex.common.utils.Event
import com.pelrorex.common.utils.toast
import com.pelrorex.databinding.ActivityQuestionsStoriesBinding
import com.pelrorex.databinding.BottomSheetExitFlashcardBinding
import com.pelrorex.databinding.LayoutCustomDialogReportBinding
import com.pelrorex.ui.stories.adapter.QuestionsStoryAdapter
import com.pelrorex.ui.stories.model.ReportReviseQuestion
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.ChapterDetailActivity
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.FlashCardResponse
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.utils.getDisplaySize
import com.pelrorex.utils.getExternalCardDirectory
import com.pelrorex.utils.getModifiedDrawable
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class QCStoryActivity : BaseActivity(), QuestionsStoryAdapter.OnItemSelectListener {
    private lateinit var binding: ActivityQuestionsStoriesBinding
    private val viewModel: FlashcardViewModel by viewModel()
    /**
     * Holds the most recent deck delivered by the LiveData observed in getFlashcards.
     */
    private var flashCardResponse: FlashCardResponse? = null
    private lateinit var selectedSubject: Subject
    private lateinit var selectedTopic: Topic
    private lateinit var subtopic: Subtopic
    private lateinit var adapterFC: QuestionsStoryAdapter
    /**
     * Number of pages, and so of dots, taken from the adapter in setUpDots.
     */
    private var dotscount = 0
    /**
     * Index of the last question page (list size minus one), null until a deck arrives; quitDialog
     * subtracts the current page from it. Example: 5 questions store 4, so on page 1 the sheet
     * says 3 remain.
     */
    private var questionsListSize: Int? = null
    /**
     * Page index last reached through the next or previous buttons; it starts at 0 and no other
     * page change updates it.
     */
    private var questionCardPosition: Int = 0
    private lateinit var selectedChapter: Chapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            //take action when network connection is gained
            override fun onAvailable(network: Network) {
                // Registering the default-network callback fires onAvailable right away when a
                // network is already up, so the first callback only sets this flag and later
                // changes restart the app. The flag is cleared before registering, so a recreated
                // activity does not treat its first callback as a change; with no network at start
                // it is set instead, as no first callback comes.
                if (viewModel.networkListnereTriggered) {
                    // Starts the main activity by class name; CLEAR_TASK together with NEW_TASK
                    // removes every activity of the current task, this one included.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(
                        this@QCStoryActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }

            //take action when network connection is lost
            override fun onLost(network: Network) {
                // Same rule as onAvailable: the first event after registering only sets the flag,
                // and any later loss restarts the app.
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(
                        this@QCStoryActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })
        // The layout is set before the extras are read, so an early return below leaves this
        // layout on screen with only the toast; the toolbar, deck and observers are then not set
        // up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questions_stories)
        // Each of the four extras is required. A missing one shows a toast and returns from
        // onCreate without finishing the activity, leaving its lateinit field and the later ones
        // unassigned.
        val subTopic: Subtopic? = intent.getParcelableExtra("INTENT_DATA")
        if (subTopic != null) {
            subtopic = subTopic
        } else {
            toast(this, "Something went wrong")
            return
        }
        val chapter: Chapter? = intent.getParcelableExtra("INTENT_CHAPTER")
        if (chapter != null) {
            selectedChapter = chapter
        } else {
            toast(this, "Something went wrong")
            return
        }
        val subject: Subject? = intent.getParcelableExtra("INTENT_SUBJECT")
        if (subject != null) {
            selectedSubject = subject
        } else {
            toast(this, "Something went wrong")
            return
        }
        val topic: Topic? = intent.getParcelableExtra("INTENT_TOPIC")
        if (topic != null) {
            selectedTopic = topic
        } else {
            toast(this, "Something went wrong")
            return
        }
        // configureToolbar reads subtopic, so it must run after the extras are assigned.
        configureToolbar()
        // Connectivity and the external card directory are read once here and passed with the
        // subtopic to the view model.
        getFlashcards(subtopic, isNetworkConnected(this), this.getExternalCardDirectory())
        binding.toolbarLayout.backTextview.setText(subtopic.subtopicName)
        // Errors and loader state from the view model drive the toast and the loading indicator
        // for the whole screen.
        viewModel.error.observe(this, Observer { string: Event<String>? ->
            showToast(
                                string?.getContentIfNotHandled()
            )
        })
        viewModel.loader.observe(this, Observer { aBoolean: Boolean ->
            showHideLoader(
                aBoolean
            )
        })
    }

    private fun getFlashcards(subtopic: Subtopic, isNetworkConnected: Boolean, externalCardDirectory: String) {
        val flashcardListLiveData =
            viewModel.getFlashCard(subtopic, isNetworkConnected, externalCardDirectory)
        // Every emission replaces flashCardResponse and, for a non-empty deck, runs setUpViewPager
        // again.
        flashcardListLiveData.observe(
            this,
            Observer<FlashCardResponse> { flashcard: FlashCardResponse ->
                flashCardResponse = flashcard
                // A null flashcards or questions list counts as empty, and an empty deck closes the
                // screen.
                if (flashcard.flashcards?.size ?: 0 > 0 && !flashcard.questions.isNullOrEmpty()) {
                    setUpViewPager(flashcard)

                } else {
                    this.showToast(getString(R.string.empty_deck))
                    finish()
                }
            })
    }

    /**
     * Back never leaves directly: it opens the quit sheet, and only the quit button ends the
     * screen.
     */
    override fun onBackPressed() {
        quitDialog()
    }

    private fun quitDialog() {
        val view = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val params = BottomSheetExitFlashcardBinding.inflate(LayoutInflater.from(this))
        // Example: with questionsListSize 4, page 4 gives 0, so the subtitle is hidden; page 1
        // gives 3 remaining. Before a deck loads, the size is null, the difference is null rather
        // than 0, and the else branch runs.
        if (questionsListSize?.minus(questionCardPosition) == 0)
            params.textviewSubTitle.visibility = View.GONE
        else
            params.textviewSubTitle.text = getString(R.string.exit_popup_text_questions,
                (questionsListSize?.minus(questionCardPosition)).toString())
        params.exitMotivation.visibility = View.VISIBLE
        // The motivation line is filled with the first name from the view model's userDto.
        params.exitMotivation.text = getString(R.string.you_are_doing_great,viewModel.userDto.firstName)
        params.buttonResume.setOnClickListener {
            view.dismiss()
        }
        // Quit opens ChapterDetailActivity with the chapter. CLEAR_TOP removes the activities
        // above an existing instance of it, and this activity then finishes.
        params.buttonQuit.setOnClickListener {
            view.dismiss()
            val chapterDetailIntent = Intent(this, ChapterDetailActivity::class.java)
            startActivity(chapterDetailIntent.putExtra("INTENT_DATA", selectedChapter)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }
        view.setContentView(params.root)
        view.show()
    }

    /**
     * Adds one ImageView per page to sliderDots, each displayWidth / count wide and 10 px high
     * with 8 px side margins, and marks the first as active. Example: a width of 1080 and 6 pages
     * give dots 180 px wide. It needs at least one page, since dots[0] is read; only a non-empty
     * deck reaches it.
     */
    private fun setUpDots() {
        dotscount = adapterFC.count
        val dots = arrayOfNulls<ImageView>(
            dotscount
        )
        val width = this.getDisplaySize()
        val dotactive: Drawable = this.getModifiedDrawable(R.drawable.dot_active, dotscount)
        val dotnonactive: Drawable = this.getModifiedDrawable(R.drawable.dot_non_active, dotscount)
        for (i in 0 until dotscount) {
            dots[i] = ImageView(this)
            dots[i]?.setImageDrawable(dotnonactive)
            // LinearLayout.LayoutParams sizes are in pixels, so dot height and margins do not
            // scale with screen density.
            val params = LinearLayout.LayoutParams(width / dotscount, 10)
            params.setMargins(8, 0, 8, 0)
            binding.sliderDots.addView(dots[i], params)
        }
        dots[0]?.setImageDrawable(dotactive)
    }

    /**
     * The toolbar's search icon slot is reused as the deck bookmark toggle, and its starting icon
     * follows subtopic.isBookmarked.
     */
    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.searchIv.visibility = View.VISIBLE
        binding.toolbarLayout.levelText.visibility = View.GONE
        if (subtopic.isBookmarked == true) {
            binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark_white)
        } else {
            binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark)
        }
        binding.toolbarLayout.searchIv.setOnClickListener {
            // Only an explicit false marks the deck; true or null unmarks it.
            if (subtopic.isBookmarked == false) {
                viewModel.isDeckBookmarked = true
                binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark_white)
            } else {
                viewModel.isDeckBookmarked = false
                binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark)
            }
            // Each tap sends a new request and adds a new observer on the LiveData it returns.
            viewModel.BookmarkFlashCardDeck(selectedSubject, selectedTopic)
                .observe(this, Observer { aBoolean ->
                    if (aBoolean != null) {
                        showHideLoader(false)
                        if (viewModel.isDeckBookmarked)
                            showToast(
                                                                getString(R.string.added_bookmark_text)
                            )
                        else
                            showToast(
                                                                getString(R.string.removed_bookmark_text)
                            )
                    } else {
                        // Example: a tap on an unmarked deck sets true; a null result flips it
                        // back to false and restores both the icon and subtopic.isBookmarked.
                        viewModel.isDeckBookmarked = !viewModel.isDeckBookmarked
                        binding.toolbarLayout.searchIv.setImageResource(
                            if (viewModel.isDeckBookmarked) R.drawable.ic_bookmark_white else R.drawable.ic_bookmark
                        )
                        subtopic.isBookmarked = viewModel.isDeckBookmarked
                    }
                })
            // The local state flips as soon as the request is sent, so the next tap toggles back; a
            // failed request (null) flips it back.
            subtopic.isBookmarked = viewModel.isDeckBookmarked
        }
    }

    /**
     * Fills a list typed to the adapter's Stories from the deck's questions and attaches the
     * adapter and dots.
     */
    private fun setUpViewPager(flashcardList: FlashCardResponse) {
        val newList = ArrayList<Stories>()
        // The cast throws if questions is not an ArrayList; a null or empty list never gets here.
        newList.addAll(flashcardList.questions as ArrayList<Question>)
        // Stores the last index, not the count, so quitDialog reads 0 on the final page.
        questionsListSize = newList.size - 1
        adapterFC = QuestionsStoryAdapter(newList,this,this)
        binding.viewPager.adapter = adapterFC
        // The off-screen limit equals the deck size, so no page is destroyed while moving between
        // them.
        binding.viewPager.setOffscreenPageLimit(newList.size)
        setUpDots()
        // Swiping is disabled; pages change only through the buttons
        binding.viewPager.setOnTouchListener { v, event -> true }
    }


    /**
     * Opens the report layout without checkboxes set up; tapping the edit text or the submit
     * button only dismisses it, and nothing is sent.
     */
    fun reportErrorDialog() {
        val inflater = LayoutInflater.from(this)
        val binding = DataBindingUtil.inflate<LayoutCustomDialogReportBinding>(
            inflater,
            R.layout.layout_custom_dialog_report,
            null, false
        )
        val alertDialog =
            AlertDialog.Builder(this, R.style.CustomDialog)
                .create()
        // DataBindingUtil.inflate returns a nullable type here, which is why the calls below use
        // safe calls.
        alertDialog.setView(binding?.root)
        alertDialog.setCancelable(true)
        alertDialog.show()
        binding?.button?.text = getString(R.string.submit)
        binding?.editTexError?.setOnClickListener {
            alertDialog.dismiss()
        }
        binding?.button?.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Dispatches on the id of the view the adapter reports as tapped.
     */
    override fun onItemSelect(question: Question, view: View, isAnswered: Boolean) {
        when (view.id) {
            R.id.buttonNext -> {
                // Next advances only when the adapter says the current question is answered.
                if (isAnswered) {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                    questionCardPosition = binding.viewPager.currentItem
                    // The finish label marks the last page. ViewPager clamps currentItem to the
                    // last index, so the position stays there and the deck is submitted with two
                    // empty lists. A non-null result only hides the loader.
                    if ((view as AppCompatButton).text == getString(R.string.finish)) {
                        viewModel.submitFlashcard(
                            selectedSubject,
                            selectedTopic,
                            listOf(),
                            listOf()
                        )
                            .observe(this, Observer { aBoolean ->
                                if (aBoolean != null) {
                                    showHideLoader(false)
                                }
                            })
                    }
                }
            }
            R.id.buttonPrevious -> {
                // On page 0 the ViewPager clamps the target to 0, so the position stays 0.
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                questionCardPosition = binding.viewPager.currentItem
            }
            R.id.reportError -> {
                reportErrorDialog(question)
            }
        }
    }

    /**
     * Opens the report dialog for one question, with all four checkboxes labelled and the fourth
     * made visible. Submit sends a report when any box is checked or the text is non-empty;
     * otherwise it just closes the dialog.
     */
    fun reportErrorDialog(question: Question) {
        val inflater = LayoutInflater.from(this)
        val binding = DataBindingUtil.inflate<LayoutCustomDialogReportBinding>(
            inflater,
            R.layout.layout_custom_dialog_report,
            null, false
        )
        val alertDialog =
            AlertDialog.Builder(this, R.style.CustomDialog)
                .create()
        alertDialog.setView(binding?.root)
        alertDialog.setCancelable(true)
        alertDialog.show()
        binding?.button?.text = getString(R.string.submit)
        binding?.cb1?.text = getString(R.string.data_missing)
        binding?.cb2?.text = getString(R.string.image_missing)
        binding?.cb3?.text = getString(R.string.wrong_spelling)
        binding?.cb4?.text = getString(R.string.not_solvable)
        binding?.cb4?.visibility = View.VISIBLE
        // The stored user is read once, when the dialog opens, and its tenant and user ids go into
        // every report sent from it.
        val userDtoFromPref = viewModel.getUserDtoFromPref()
        binding?.button?.setOnClickListener {
            // Any checked box falls through to sending; with no box checked, the text must be
            // non-empty to send.
            if (binding.cb1.isChecked || binding.cb2.isChecked || binding.cb3.isChecked || binding.cb4.isChecked) {
            } else {
                if (binding.editTexError.text!!.isEmpty()) {
                    alertDialog.dismiss()
                    return@setOnClickListener
                }
            }
            // Each tap on submit builds and sends a new report from the current checkbox states,
            // the question id, the user ids and the typed text.
            viewModel.reportReviseQuestion(
                ReportReviseQuestion(
                    binding.cb1.isChecked,
                    binding.cb2.isChecked,
                    binding.cb4.isChecked,
                    question.question_id,
                    null,
                    userDtoFromPref.tenantId,
                    userDtoFromPref.userId,
                    binding.editTexError.text.toString(),
                    binding.cb3.isChecked
                )
            )
                .observe(this@QCStoryActivity) { booleanResource: Resource<Boolean>? ->
                    if (booleanResource != null) {
                        // Only SUCCESS is handled: it hides the loader, closes the dialog and
                        // shows a confirmation. Other statuses leave the dialog open.
                        when (booleanResource.status) {
                            Status.SUCCESS -> {
                                showHideLoader(false)
                                alertDialog.dismiss()
                                showAlertDialog(
                                    "Success",
                                    "The question reported successfully"
                                )
                            }
                            else -> {}
                        }
                    }
                }
        }
    }
}
