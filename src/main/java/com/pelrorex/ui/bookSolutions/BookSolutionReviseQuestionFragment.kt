/*
 * Shows one question of a book-solutions revision set as a pager page and lets the user answer it
 * in one of three forms: a single choice, several checkboxes, or typed numeric input. After Submit
 * it marks each option, or the typed value, green or red. onViewCreated reads the card and
 * position from the arguments, picks the Question from the shared view model by the card's index,
 * and calls loadQuestion. loadQuestion inflates option rows with string tags that
 * onButtonNextClickListener later looks up to mark them. The button's text acts as the page state
 * (Skip, Submit, Next, Finish), and the listener branches on it. Answers, flags and time are
 * written straight onto the shared Question, so they are still there when the page is rebuilt.
 * Moving between pages and refreshing progress go through static callbacks that the host must set
 * before pages run.
 */
package com.pelrorex.ui.bookSolutions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.pelrorex.R
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.common.model.entity.BookSolutionQuestionCard
import com.pelrorex.common.model.entity.Question
import com.pelrorex.common.model.entity.SubmitFlashcard
import com.pelrorex.databinding.ListItemExamMultipleSelectionLayoutBinding
import com.pelrorex.databinding.StoryQuestionsCardItemBinding
import com.pelrorex.databinding.ViewholderOptionsItemBinding
import com.pelrorex.ui.stories.learn.TransparentFragment
import com.pelrorex.ui.subjects.model.BookmarkResponse
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.getSelectedTopic
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.loadDescription
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Binds to the story_questions_card_item layout. The binding is created in onViewCreated rather
 * than in a constructor callback.
 */
class BookSolutionReviseQuestionFragment :
    BaseFragment(R.layout.story_questions_card_item) {

    /**
     * Assigned only when the view model holds a question at questionCard.index. If it does not,
     * loadQuestion never runs and the first button click would hit an unset lateinit.
     */
    private lateinit var reviseQuestion: Question
    /**
     * Comes from the arguments. Its index selects the question data and hides Previous on the
     * first question. Its size is the total question count used for the title and for the
     * last-question checks.
     */
    private lateinit var questionCard: BookSolutionQuestionCard
    private var _binding: StoryQuestionsCardItemBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView. Reading it outside that window throws an
     * IllegalStateException from checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Pager position from the arguments. When index + 1 equals questionCard.size, the page is the
     * last one. Example: with size 10, index 9 is last.
     */
    private var index = 0
    private var selectedOption: String? = null
    private val bookSolutionViewModel: BookSolutionsViewModel by sharedViewModel()
    /**
     * Filled from the activity intent's "BOOKMARKED_FLASHCARDS" list, and only in bookmark mode.
     */
    private var bookMarkFlashcardDecks: ArrayList<BookmarkResponse.Flashcard>? = null
    /**
     * In bookmark mode, Finish ends the activity with a result, and Submit leaves the button text
     * unchanged.
     */
    private var isBookmark = false

    companion object {
        /**
         * Callbacks are held statically, so every page instance shares one slot for each. The most
         * recent setter wins, and the callbacks outlive the fragments that use them.
         */
        private var progressRefresher: (() -> Unit)? = null
        private var viewPagerSizeRefresher: ((Question) -> Unit)? = null
        private var skipAndMoveToNextQuestionListener: (() -> Unit)? = null
        private var onMoveToNextQuestionListener: (() -> Unit)? = null
        private var onMoveToPreviousQuestionListener: (() -> Unit)? = null
        /**
         * Argument keys. The card itself goes under the literal "INTENT_DATA", which newInstance
         * and onViewCreated must spell the same way.
         */
        private const val INDEX = "INDEX"
        private const val IS_BOOKMARK = "IS_BOOKMARK"

        fun newInstance(
            question: BookSolutionQuestionCard,
            index: Int,
            isBookmark: Boolean
        ): BookSolutionReviseQuestionFragment {
            // Puts the card, position and bookmark flag in the arguments bundle so they survive
            // recreation. onViewCreated reads them back.
            return BookSolutionReviseQuestionFragment().apply {
                arguments = bundleOf(
                    "INTENT_DATA" to question,
                    INDEX to index,
                    IS_BOOKMARK to isBookmark
                )
            }
        }

        fun setViewPagerSizeRefresherRequestListener(viewPagerSizeRefresher: (Question) -> Unit) {
            // Called with the question after a non-final Submit outside bookmark mode, just before
            // the button turns to Next.
            this.viewPagerSizeRefresher = viewPagerSizeRefresher
        }

        fun setProgressRefresherRequestListener(progressRefresher: () -> Unit) {
            // Called at the end of every Submit, after the card is flagged as submitted in the
            // shared story list.
            this.progressRefresher = progressRefresher
        }

        fun setSkipAndMoveToNextQuestionListener(skipAndMoveToNextQuestionListener: () -> Unit) {
            // Called by Skip on a non-final question and also by Next, where it runs before the
            // next-question callback.
            this.skipAndMoveToNextQuestionListener = skipAndMoveToNextQuestionListener
        }

        fun onMoveToNextQuestionListener(onMoveToNextQuestionListener: () -> Unit) {
            // Runs on Next, right after the skip callback.
            this.onMoveToNextQuestionListener = onMoveToNextQuestionListener
        }

        fun onMoveToPreviousQuestionListener(onMoveToPreviousQuestionListener: () -> Unit) {
            // Runs from Previous once the elapsed time has been added to the question.
            this.onMoveToPreviousQuestionListener = onMoveToPreviousQuestionListener
        }
    }

    /**
     * Dispatches on the button's current text by comparing it with the finish, next, skip and
     * submit strings. Loading, checkbox changes, typing and earlier clicks set that text, so
     * whatever they last wrote decides the branch. When no activity is attached, every branch key
     * is null.
     */
    val onButtonNextClickListener: (View) -> Unit = {
        val questionType = reviseQuestion.question_type?.lowercase()
        binding.apply {
            when (buttonNext.text) {
                getActivity()?.getString(R.string.finish) -> {
                    // In bookmark mode the activity returns RESULT_OK with INTENT_IS_COMPLETED =
                    // true and closes. Otherwise the whole set goes through onFinishClick.
                    if (isBookmark) {
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("INTENT_IS_COMPLETED", true)
                            }
                        )
                        requireActivity().finish()
                    } else {
                        onFinishClick()
                    }
                }

                getActivity()?.getString(R.string.next) -> {
                    skipAndMoveToNextQuestionListener?.invoke()
                    onMoveToNextQuestionListener?.invoke()
                }

                getActivity()?.getString(R.string.skip) -> {
                    // The question is sent with whatever answer it holds, possibly none, and its
                    // time is added first. On the last question, Skip goes to finishing and
                    // isSkipped is not set there.
                    submitExerciseQuestion()
                    if ((index + 1) == questionCard.size) {
                        onFinishClick()
                    } else {
                        reviseQuestion.isSkipped = true
                        skipAndMoveToNextQuestionListener?.invoke()
                    }
                }

                getActivity()?.getString(R.string.submit) -> {
                    // The answer is sent before the views are marked. The marking below only reads
                    // local state and does not wait for the submit result.
                    submitExerciseQuestion()

                    if (
                        questionType == "assertion and reason" || questionType == "passage based question" ||
                        questionType == "single correct mcq"
                        || questionType == "single correct mcq (sec-a)"
                        || questionType == "single correct mcq (sec-b)"
                        || questionType == "single correct mcq (sec-c)"
                        || questionType == "matrix match single correct"
                    ) {
                        // Looks up the rows that loadQuestion tagged, by position, and locks each
                        // radio button so the answer can no longer change.
                        optionsLinearLayout.apply {
                            reviseQuestion.getQuestionChoices()?.forEachIndexed { index, choice ->
                                val radioButton =
                                    findViewWithTag<RadioButton>("radioButton$index")
                                val linearLayout =
                                    findViewWithTag<ConstraintLayout>("topLayout$index")
                                val imageView =
                                    findViewWithTag<AppCompatImageView>("answerImageView$index")
                                val answer = choice.choiceid.toString()
                                radioButton.isEnabled = false
                                // The collapsed solution header appears and the expanded one stays
                                // hidden until the user taps it.
                                collapsedLayout.isVisible = true
                                expandedLayout.isVisible = false
                                // The result needs the user's answer to equal this choice's id and
                                // also the first entry of correct_answer. It is reset on the first
                                // pass and kept once any pass finds a match.
                                reviseQuestion.isCorrect = (index > 0 && reviseQuestion.isCorrect) ||
                                    (reviseQuestion.userAnswer == answer &&
                                            reviseQuestion.question?.correct_answer?.firstOrNull() == answer)
                                // Each row takes one of three looks. Example with correct_answer
                                // ["3"] and userAnswer "1": row 1 is red with the wrong icon and
                                // checked. Row 3 is green with the correct icon and unchecked.
                                // Every other row is white, with its icon hidden but still taking
                                // space.
                                if (reviseQuestion.question?.correct_answer?.firstOrNull() == answer) {
                                    linearLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            linearLayout.context,
                                            R.color.light_green_bg
                                        )
                                    )
                                    imageView.isVisible = true
                                    imageView.setImageResource(R.drawable.ic_correct)
                                    radioButton.isChecked = answer == reviseQuestion.userAnswer
                                } else if (answer == reviseQuestion.userAnswer && reviseQuestion.question?.correct_answer?.firstOrNull() != answer) {
                                    radioButton.isChecked = true
                                    linearLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            linearLayout.context,
                                            R.color.wrong_ans_bg
                                        )
                                    )
                                    imageView.isVisible = true
                                    imageView.setImageResource(R.drawable.ic_wrong)
                                    radioButton.isChecked = answer == reviseQuestion.userAnswer
                                } else {
                                    linearLayout.background = ContextCompat.getDrawable(
                                        linearLayout.context,
                                        R.drawable.background_fill_white
                                    )
                                    imageView.isInvisible = true
                                    radioButton.isChecked = answer == reviseQuestion.userAnswer
                                }
                            }
                        }
                    } else if ("multiple correct mcq" == reviseQuestion.question_type?.lowercase()) {
                        // Split the user's answer into a list of strings
                        val userAnswer = reviseQuestion.userAnswer
                        // The stored multi-answer is a comma-joined list written by the checkbox
                        // listener. For example, "1, 3" splits and trims to ["1", "3"]. A null or
                        // empty answer gives an empty list.
                        val selectedAnswers: MutableList<String> = if (!userAnswer.isNullOrEmpty()) {
                            userAnswer.split(",").map { it.trim() }.toMutableList()
                        } else {
                            mutableListOf()
                        }

                        Log.d("responseTest", "$selectedAnswers")

                        // Find the common, unique to selected, and unique to correct answers
                        val common = reviseQuestion.question?.correct_answer?.intersect(selectedAnswers)
                        val uniqueToSelected = selectedAnswers.minus(reviseQuestion.question?.correct_answer)
                        val uniqueToCorrect = reviseQuestion.question?.correct_answer!!.minus(selectedAnswers)

                        // Debugging logs
                        Log.d("common/difference", "$uniqueToSelected ,$selectedAnswers, ${reviseQuestion.question?.correct_answer}")
                        Log.d("common/difference", uniqueToCorrect.toString())

                        optionsLinearLayout.apply {
                            reviseQuestion.getQuestionChoices()?.forEachIndexed { index, choice ->
                                val checkBox = findViewWithTag<CheckBox>("checkBox$index")
                                val linearLayout = findViewWithTag<ConstraintLayout>("topLayout$index")
                                val imageView = findViewWithTag<AppCompatImageView>("answerImageView$index")

                                checkBox.isEnabled = false
                                collapsedLayout.isVisible = true
                                expandedLayout.isVisible = false

                                // Rows are matched by 1-based position, so row 0 compares against
                                // "1". Example with correct ["1","2"] and selected ["2","3"]: row
                                // 1 is green, checked, with the correct icon. Row 2 is red and
                                // checked. Row 0 is green and unchecked with the correct icon. Row
                                // 3 is white with its icon hidden.
                                if (common!!.contains((index + 1).toString())) {
                                    imageView.isVisible = true
                                    checkBox.isChecked = true
                                    linearLayout.setBackgroundColor(
                                        ContextCompat.getColor(linearLayout.context, R.color.light_green_bg)
                                    )
                                    imageView.setImageResource(R.drawable.ic_correct)
                                } else if (uniqueToSelected.contains((index + 1).toString())) {
                                    imageView.isVisible = true
                                    linearLayout.setBackgroundColor(ContextCompat.getColor(linearLayout.context, R.color.wrong_ans_bg))
                                    checkBox.isChecked = true
                                    imageView.setImageResource(R.drawable.ic_wrong)
                                } else {
                                    // For a correct row the user did not pick, a color resource is
                                    // loaded as the background drawable. For any other row, the
                                    // white fill drawable is used.
                                    linearLayout.background = ContextCompat.getDrawable(
                                        linearLayout.context,
                                        if (reviseQuestion.question!!.correct_answer!!.contains((index + 1).toString())) R.color.light_green_bg
                                        else R.drawable.background_fill_white
                                    )
                                    imageView.isInvisible = !reviseQuestion.question!!.correct_answer!!.contains((index + 1).toString())
                                    imageView.setImageResource(R.drawable.ic_correct)
                                    checkBox.isChecked = false
                                }
                            }
                        }

                        reviseQuestion.isQuestionSubmitted = true
                        reviseQuestion.isSkipped = false
                    }
                    else if (
                        ("numerical value question" == reviseQuestion.question_type?.lowercase()) ||
                        ("integer type question" == reviseQuestion.question_type?.lowercase())
                    ) {
                        // Numeric answers swap the option list for the locked text box and show
                        // the correct-answers line that loadQuestion already filled in. Earlier
                        // end icons are cleared first.
                        binding.editTextTopLayout.isVisible = true
                        binding.editTextTopLayout.isEnabled=false
                        binding.optionsLinearLayout.isVisible = false
                        binding.correctAnsText.isVisible = true
                        binding.edittextInteger.setCompoundDrawables(null, null, null, null)
                        binding.edittextInteger.setEnabled(false)
                        binding.collapsedLayout.isVisible = true
                        // isCorrect needs the typed text to equal both the stored answer and the
                        // first correct_answer entry. The coloring below turns green when the text
                        // equals any entry of correct_answer.
                        val userAns = binding.edittextInteger.text.toString()
                        reviseQuestion.isCorrect =
                            (userAns == reviseQuestion.userAnswer &&
                                    reviseQuestion.question?.correct_answer?.firstOrNull() == userAns)
                        Log.d("Tag", "Input $userAns")
                        if (reviseQuestion.question?.correct_answer?.contains(userAns) == true) {
                            binding.edittextInteger.isVisible = true
                            binding.edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    binding.edittextInteger.context,
                                    R.drawable.ic_correct
                                ),
                                null
                            )
                            binding.edittextInteger.setBackgroundColor(
                                ContextCompat.getColor(
                                    binding.edittextInteger.context,
                                    R.color.light_green_bg
                                )
                            )
                        } else {
                            binding.edittextInteger.isVisible = true
                            binding.edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    binding.edittextInteger.context,
                                    R.drawable.ic_wrong
                                ),
                                null
                            )
                            binding.edittextInteger.setBackgroundColor(
                                ContextCompat.getColor(
                                    binding.edittextInteger.context,
                                    R.color.wrong_ans_bg
                                )
                            )
                        }
                        reviseQuestion.isQuestionSubmitted = true
                        reviseQuestion.isSkipped = false
                    }
                    // Every Submit path ends here, whatever the question type, so the question
                    // counts as submitted even for an unrecognized type.
                    reviseQuestion.isQuestionSubmitted = true
                    reviseQuestion.isSkipped = false
                    // Outside bookmark mode, the last question turns to Finish. Any other question
                    // first asks the host to resize the pager and then turns to Next.
                    if (!isBookmark) {
                        buttonNext.text =
                            if (index + 1 == questionCard.size) {
                                getActivity()?.getString(R.string.finish)
                            } else {
                                viewPagerSizeRefresher?.invoke(reviseQuestion)
                                getActivity()?.getString(R.string.next)
                            }
                    }

                    // Flags the matching card in the view model's shared story list as submitted,
                    // compared by equality, so that other readers of that list see the change
                    // before progress refreshes.
                    bookSolutionViewModel.stories.forEach {
                        if (it == questionCard) {
                            (it as BookSolutionQuestionCard).isSubmitted = true
                        }
                    }
                    progressRefresher?.invoke()
                }
            }
        }
    }

    /**
     * Arguments are read again on every view creation. The page is built only while _binding is
     * null, which it becomes again after onDestroyView, so a recreated view is built afresh from
     * the stored Question.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card must be present in the arguments, or the !! throws.
        questionCard = requireArguments().getParcelable("INTENT_DATA")!!
        index = requireArguments().getInt(INDEX)
        isBookmark = requireArguments().getBoolean(IS_BOOKMARK, false)
        if (_binding == null) {
            _binding = StoryQuestionsCardItemBinding.bind(view)
            if (isBookmark) {
                bookMarkFlashcardDecks =
                    requireActivity().intent.getParcelableArrayListExtra(
                        "BOOKMARKED_FLASHCARDS"
                    )
            }
            // Requires the exercise response to be loaded already, since the !! throws otherwise.
            // An out-of-range card index yields null, and then the page stays empty.
            bookSolutionViewModel.exerciseQuestionsResponse!!.questions?.getOrNull(questionCard.index)
                ?.let {
                    reviseQuestion = it
                    loadQuestion(questionCard.size)
                }
        }
    }

    /**
     * Builds the views for the current question from its type and any stored answer, then wires
     * the buttons. It needs reviseQuestion to be set and the binding to be live.
     */
    private fun loadQuestion(
        size: Int
    ) {
        Log.d("testQuesNo", "${reviseQuestion.userAnswer}")
        // Writes false to the shared isSwipeEnabled flag each time a page loads.
        bookSolutionViewModel.isSwipeEnabled.value = false
        binding.reportError.setOnClickListener {
        }
        // The solution header shows only for already-submitted questions. The expanded solution
        // always starts hidden.
        binding.collapsedLayout.isVisible = reviseQuestion.isQuestionSubmitted
        binding.expandedLayout.isVisible = false
        // The title is the question string followed by the 1-based position and total. For
        // example, index 2 with size 10 shows "…3/10".
        binding.textviewTitle.text =
            "${activity?.getString(R.string.question)}${(index + 1)}/$size"
        // Question text must be present, or the !! throws.
        val descriptionText = reviseQuestion.question?.question_text!!
        binding.questionWebView.loadDescription(descriptionText)
        // Reset on every load. It is refilled only when a choice id or typed text equals the
        // stored answer.
        reviseQuestion.userAnswersInternal = arrayListOf()
        isNetworkConnected()
        val questionType = reviseQuestion.question_type?.lowercase()
        if (
            questionType == "assertion and reason" || questionType == "passage based question" ||
            questionType == "single correct mcq" || questionType == "single correct mcq (sec-a)" ||
            questionType == "single correct mcq (sec-b)" || questionType == "single correct mcq (sec-c)" ||
            questionType == "matrix match single correct"
        ) {
            // Clearing first keeps a reload from adding a second set of option rows.
            binding.optionsLinearLayout.removeAllViews()
            reviseQuestion.getQuestionChoices()?.forEachIndexed { index, choice ->
                val viewItem = ViewholderOptionsItemBinding.inflate(layoutInflater)
                // These tags are the contract with onButtonNextClickListener, which finds the rows
                // by the same strings. Changing one side breaks the marking.
                viewItem.radioButton.tag = "radioButton$index"
                viewItem.topLayout.tag = "topLayout$index"
                viewItem.optionWebView.tag = "optionWebView$index"
                viewItem.answerImageview.tag = "answerImageView$index"
                // Labels cover the first eight choices. A ninth or later choice gets an empty
                // label.
                viewItem.textviewIndex.text = when (index) {
                    0 -> "a)"
                    1 -> "b)"
                    2 -> "c)"
                    3 -> "d)"
                    4 -> "e)"
                    5 -> "f)"
                    6 -> "g)"
                    7 -> "h)"
                    else -> ""
                }
                viewItem.answerImageview.isVisible = false
                // Once the question is submitted, clicks do nothing. Otherwise the choice id
                // becomes the answer and the button shows Submit on every page.
                viewItem.radioButton.setOnClickListener {
                    if (reviseQuestion.isQuestionSubmitted) {
                        return@setOnClickListener
                    }
                    reviseQuestion.userAnswer = choice.choiceid.toString()
                    binding.buttonNext.text =
                        if (this@BookSolutionReviseQuestionFragment.index + 1 == size) {
                            activity?.getString(R.string.submit)
                        } else {
                            activity?.getString(R.string.submit)
                        }

                    // Uncheck the other options
                    reviseQuestion.getQuestionChoices()?.indices?.forEach { otherIndex ->
                        if (index != otherIndex) {
                            val otherRadioButton =
                                binding.optionsLinearLayout.findViewWithTag<RadioButton>("radioButton$otherIndex")
                            otherRadioButton?.isChecked = false
                        }
                    }
                }

                // On reload, the stored answer is matched against the option's choice id, which
                // is what the click handler above stores.
                if (!reviseQuestion.userAnswer.isNullOrBlank()) {
                    // A stored answer locks the radio buttons even before submit, and the row
                    // whose id matches is checked.
                    viewItem.radioButton.isEnabled = false
                    viewItem.radioButton.isChecked =
                        reviseQuestion.userAnswer == choice.choiceid.toString()
                } else {
                    viewItem.radioButton.isEnabled = true
                }
                viewItem.optionWebView.loadDescription(choice.choicetext)
                // Marking runs whenever an answer is stored, submitted or not, using the same
                // green, red and white rules as Submit. Here the unmarked rows get no background.
                if (!reviseQuestion.userAnswer.isNullOrBlank()) {
                    if (choice.choiceid.toString() == reviseQuestion.question?.correct_answer?.firstOrNull()) {
                        viewItem.topLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                viewItem.topLayout.context,
                                R.color.light_green_bg
                            )
                        )
                        viewItem.answerImageview.isVisible = true
                        viewItem.answerImageview.setImageResource(R.drawable.ic_correct)
                    } else if (
                        viewItem.radioButton.isChecked &&
                        (choice.choiceid.toString() != reviseQuestion.question?.correct_answer?.firstOrNull())
                    ) {
                        viewItem.radioButton.isChecked = true
                        viewItem.topLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                viewItem.topLayout.context,
                                R.color.wrong_ans_bg
                            )
                        )
                        viewItem.answerImageview.isVisible = true
                        viewItem.answerImageview.setImageResource(R.drawable.ic_wrong)
                    } else {
                        viewItem.answerImageview.isInvisible = true
                        viewItem.topLayout.background =
                            null
                    }
                } else {
                    viewItem.answerImageview.isInvisible = true
                    viewItem.topLayout.background = null
                }

                binding.optionsLinearLayout.addView(viewItem.root)
            }
        } else if ("multiple correct mcq" == reviseQuestion.question_type?.lowercase()) {
            // Multi-select questions hide the numeric input.
            binding.editTextTopLayout.isVisible = false
            binding.edittextInteger.isVisible = false

            val userAnswer = reviseQuestion.userAnswer
            val selectedAnswers: MutableList<String> = if (!userAnswer.isNullOrEmpty()) {
                userAnswer.split(",").map { it.trim() }.toMutableList()
            } else {
                mutableListOf()
            }

            binding.optionsLinearLayout.removeAllViews()
            reviseQuestion.getQuestionChoices()?.forEachIndexed { index, choice ->
                val viewItem = ListItemExamMultipleSelectionLayoutBinding.inflate(layoutInflater).apply {
                    checkBox.tag="checkBox$index"
                    topLayout.tag = "topLayout$index"
                    optionWebView.tag = "optionWebView$index"
                    answerImageview.tag = "answerImageView$index"
                }
                viewItem.optionWebView.isVisible = true
                // Matches only when the whole stored string equals one choice id. For example,
                // stored "2" matches choice 2, but "1, 2" matches none.
                if (choice.choiceid.toString()==reviseQuestion.userAnswer){
                    reviseQuestion.userAnswersInternal.clear()
                    reviseQuestion.userAnswersInternal.add(
                        SubmitFlashcard.Flashcardquestion.UserAnswer(
                        "${choice.choiceid}",
                        "${choice.choiceid}",
                    )
                    )
                }
                viewItem.checkBox.setEnabled(true)
                viewItem.topLayout.background = ContextCompat.getDrawable(
                    viewItem.topLayout.context,
                    R.drawable.background_fill_white
                )
                viewItem.answerImageview.isInvisible = true
                // The first check state comes from the choice id. With a stored answer it is then
                // replaced by the 1-based position test.
                viewItem.checkBox.isChecked = selectedAnswers.contains(choice.choiceid.toString())
                viewItem.textviewIndex.text = choice.choiceid.toString()

                // Disable checkboxes if an answer has already been selected
                if (!reviseQuestion.userAnswer.isNullOrBlank()) {
                    viewItem.checkBox.isEnabled = false
                    viewItem.checkBox.isChecked = selectedAnswers.contains((index + 1).toString())
                } else {
                    viewItem.checkBox.isEnabled = true

                }

                // With a stored answer, correct positions turn green and checked wrong positions
                // turn red. Icons stay hidden in both cases because of the earlier isInvisible.
                if (!reviseQuestion.userAnswer.isNullOrBlank()) {
                    when {
                        reviseQuestion.question?.correct_answer?.contains((index + 1).toString()) == true -> {
                            // Correct answer
                            viewItem.topLayout.setBackgroundColor(
                                ContextCompat.getColor(viewItem.topLayout.context, R.color.light_green_bg)
                            )
                        }
                        viewItem.checkBox.isChecked && reviseQuestion.question?.correct_answer?.contains((index + 1).toString()) != true -> {
                            // Wrong answer
                            viewItem.checkBox.isChecked = true
                            viewItem.topLayout.setBackgroundColor(
                                ContextCompat.getColor(viewItem.topLayout.context, R.color.wrong_ans_bg)
                            )
                        }
                        else -> {
                            viewItem.answerImageview.isInvisible = true
                            viewItem.topLayout.background = null
                        }
                    }
                } else {
                    viewItem.answerImageview.isInvisible = true
                    viewItem.topLayout.background = null
                }

                viewItem.optionWebView.loadDescription(choice.choicetext.toString())

                // This listener is attached after the check states are set, so the setup above
                // does not trigger it. It rebuilds the list from the stored string, adds or
                // removes this row's position, then sorts and joins with ", ".
                viewItem.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    val updatedAnswers = if (!reviseQuestion.userAnswer.isNullOrEmpty()) {
                        reviseQuestion.userAnswer!!.split(",").map { it.trim() }.toMutableList()
                    } else {
                        mutableListOf()
                    }

                    // Example: stored "1, 3" and row 1 checked gives "1, 2, 3". Unchecking the
                    // last box gives null. Sorting is by string, so "10" comes before "2".
                    val correctAnswerValue = if (isChecked) {
                        updatedAnswers.add((index + 1).toString().trim())
                        updatedAnswers.sorted().joinToString()
                    } else {
                        updatedAnswers.remove((index + 1).toString().trim())
                        updatedAnswers.takeIf { it.isNotEmpty() }?.sorted()?.joinToString()
                    }

                    // The new value is worked out first, but once the question is submitted
                    // nothing is stored.
                    if (reviseQuestion.isQuestionSubmitted) {
                        return@setOnCheckedChangeListener
                    }

                    reviseQuestion.userAnswer = correctAnswerValue
                    // An empty selection on a non-final question shows Skip. All other cases show
                    // Submit.
                    binding.buttonNext.text = when {
                        this@BookSolutionReviseQuestionFragment.index + 1 == size -> activity?.getString(R.string.submit)
                        updatedAnswers.isEmpty() -> activity?.getString(R.string.skip)
                        else -> activity?.getString(R.string.submit)
                    }
                }

                binding.optionsLinearLayout.addView(viewItem.root)
            }
        } else if (
            "numerical value question" == reviseQuestion.question_type?.lowercase() ||
            "integer type question" == reviseQuestion.question_type?.lowercase()
        ) {
            // Numeric questions show the text box and hide the options. Integer questions accept
            // only digits and minus, while numeric ones also accept a dot.
            binding.editTextTopLayout.isVisible = true
            binding.optionsLinearLayout.isVisible = false
            binding.edittextInteger.isVisible = true
            binding.edittextInteger.isEnabled = true
            binding.correctAnsText.isVisible = false
            if (("integer type question" == reviseQuestion.question_type?.lowercase())){
                binding.edittextInteger.setRawInputType(InputType.TYPE_NUMBER_FLAG_SIGNED)
                binding.edittextInteger.keyListener=DigitsKeyListener.getInstance("0123456789-")
            }else{
                binding.edittextInteger.setRawInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                binding.edittextInteger.keyListener=DigitsKeyListener.getInstance("0123456789.-")
            }

            // Losing focus hides the soft keyboard.
            binding.edittextInteger.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    hideKeyboard(v)
                }
            }
            // correct_answer is rendered through its list text with the brackets removed. For
            // example, [5, 7] becomes "5, 7". A saved answer counts as correct if it equals any
            // entry of correct_answer.
            val correctAns = reviseQuestion.question!!
                .correct_answer.toString().replace("[", "").replace("]", "")
            binding.correctAnsText.text = "Correct Answers : " + correctAns
            // A stored answer is shown, locked and marked right away. It is green when it equals
            // any correct_answer entry. The correct-answers line is shown too.
            if (!reviseQuestion.userAnswer.isNullOrEmpty()) {
                // setText runs before the watcher is attached, so restoring the text does not
                // change the button or the stored answer.
                binding.edittextInteger.setText(reviseQuestion.userAnswer)
                binding.correctAnsText.text = "Correct Answers : " + correctAns
                binding.edittextInteger.setEnabled(false)
                binding.correctAnsText.visibility = View.VISIBLE
                if (reviseQuestion.question?.correct_answer?.contains(reviseQuestion.userAnswer.orEmpty()) == true) {
                    binding.edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(binding.edittextInteger.context, R.drawable.ic_correct),
                        null
                    )
                    binding.edittextInteger.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.edittextInteger.context,
                            R.color.light_green_bg
                        )
                    )
                } else {
                    binding.edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(binding.edittextInteger.context, R.drawable.ic_wrong),
                        null
                    )
                    binding.edittextInteger.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.edittextInteger.context,
                            R.color.wrong_ans_bg
                        )
                    )
                }
            } else {
                binding.edittextInteger.setEnabled(true)
                binding.correctAnsText.visibility = View.GONE
            }

            // Non-empty text shows Submit on every page, and empty text shows Skip.
            binding.edittextInteger.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        binding.buttonNext.text =
                            if (index + 1 == size) {
                                activity?.getString(R.string.submit)
                            } else {
                                activity?.getString(R.string.submit)
                            }
                    } else {
                        binding.buttonNext.text = activity?.getString(R.string.skip)
                    }
                }
                override fun afterTextChanged(s: Editable?) {
                    // Examples: "-5" and "2.5" pass. "5-", "5-3", ".5", "-.5", "1.2.3" and "--1"
                    // are rejected and dim the button. Empty text passes and is stored as the
                    // answer.
                    val userAns = s.toString()
                    // Reject misplaced signs or dots and more than one of each
                    if (
                        userAns.contains("-.") || userAns.lastIndexOf('-') > 0
                    || userAns.endsWith("-")|| userAns.endsWith(".")||userAns.startsWith(".")
                    || userAns.count { it == '.' } > 1 ||
                    userAns.count { it == '-' }>1) {
                        binding.edittextInteger.setError("Please Enter Valid Input")
                        binding.buttonNext.isEnabled = false
                        binding.buttonNext.setAlpha(0.3f)
                    } else {
                        binding.buttonNext.isEnabled = true
                        binding.buttonNext.setAlpha(1.0f)
                        // Compares against the answer stored before this edit. For example,
                        // retyping a saved "5" fills userAnswersInternal with "5".
                        if (userAns==reviseQuestion.userAnswer){
                            reviseQuestion.userAnswersInternal.clear()
                            reviseQuestion.userAnswersInternal.add(
                                SubmitFlashcard.Flashcardquestion.UserAnswer(
                                    "$userAns",
                                    "$userAns",
                                )
                            )
                        }
                        // After submit, edits still check validity but are no longer stored.
                        if (reviseQuestion.isQuestionSubmitted){
                            return
                        }
                        reviseQuestion.userAnswer = userAns
                    }
                }
            })
        }

        // A stored answer gives Submit until it is submitted. On the last question a submitted
        // answer then gives Finish. A null or blank answer there falls through to Skip.
        binding.buttonNext.text =
            if (!reviseQuestion.userAnswer.isNullOrBlank() && !reviseQuestion.isQuestionSubmitted) {
                activity?.getString(R.string.submit)
            } else if (index + 1 == questionCard.size && reviseQuestion.userAnswer?.isNotBlank() == true) {
                activity?.getString(R.string.finish)
            } else if (!reviseQuestion.userAnswer.isNullOrBlank()) {
                // A submitted answer on a non-final question gives Next.
                activity?.getString(R.string.next)
            } else {
                activity?.getString(R.string.skip)
            }

        //SubmitButton Configuration
        binding.buttonNext.setOnClickListener { onButtonNextClickListener(it) }

        // The slot is static, so the page loaded most recently receives the click when that
        // fragment resumes.
        TransparentFragment.setOnResumeOfTransparentFragListener {
            binding.buttonNext.performClick()
        }

        // Hidden but still taking space on the first question, decided by the card's index rather
        // than the pager position.
        binding.buttonPrevious.visibility = if (questionCard.index == 0) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        binding.buttonPrevious.setOnClickListener {
            // Elapsed milliseconds are added as whole seconds. For example, 12,900 ms adds 12. A
            // null shown time in the view model throws here.
            reviseQuestion.questionShownTime = bookSolutionViewModel.questionShownTime
            val timeTaken = System.currentTimeMillis() - reviseQuestion.questionShownTime!!
            reviseQuestion.timeTaken += timeTaken / 1000

            onMoveToPreviousQuestionListener?.invoke()
        }

        // Tapping either header swaps which solution layout is visible.
        binding.collapsedLayout.setOnClickListener {
            binding.collapsedLayout.visibility = View.GONE
            binding.expandedLayout.visibility = View.VISIBLE
        }

        binding.expandedLayout.setOnClickListener {
            binding.collapsedLayout.visibility = View.VISIBLE
            binding.expandedLayout.visibility = View.GONE
        }

        binding.image.isVisible = false

        // Only the first solution entry is shown. A missing solution passes null to the loader.
        binding.solutionTv.loadDescription(
            reviseQuestion.question?.solution?.firstOrNull()?.data
        )
        // Both controls are hidden. The bookmark tap handler only flips the flag on the question
        // and swaps its icon.
        binding.bookmarkQuestion.isVisible = false
        binding.reportError.isVisible = false

        if (reviseQuestion.isBookmarked)
            binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_black_large)
        else
            binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_small_white)


        binding.bookmarkQuestion.setOnClickListener {
            reviseQuestion.isBookmarked = !reviseQuestion.isBookmarked
            if (reviseQuestion.isBookmarked) {
                binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_black_large)
            } else {
                binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_small_white)
            }
        }
    }

    //Function To Finish The SubmitExerciseQuestion
    private fun onFinishClick() {
        // Shows a short "Finished" toast before the whole set is sent.
        Toast.makeText(requireContext(), "Finished", Toast.LENGTH_SHORT).show()
        // Passing null submits no single question. The first emission opens the congratulations
        // screen and finishes the activity; no emission arrives after the view is destroyed.
        bookSolutionViewModel.submitExerciseQuestions(null)
            .observe(viewLifecycleOwner) {
                BookSolutionReviseQuestionFragmentOnFinishClick(this).invoke(it)
            }
    }

    //Function To SubmitExerciseQuestion to Server
    private fun submitExerciseQuestion() {
        // The shown time is copied from the view model and the elapsed whole seconds are added.
        // This happens on both Skip and Submit.
        reviseQuestion.questionShownTime = bookSolutionViewModel.questionShownTime
        val timeTaken = System.currentTimeMillis() - reviseQuestion.questionShownTime!!
        reviseQuestion.timeTaken += timeTaken / 1000
        // The returned LiveData is observed with an empty body for the lifetime of the view.
        bookSolutionViewModel.submitExerciseQuestions(reviseQuestion)
            .observe(viewLifecycleOwner) { }
    }

    //Function to log Option selected
    private fun logOptionSelected(question: Question, selectedOption: String?) {
        // Each log helper sends one analytics event built from prefs, the selected topic and the
        // question. The source is the activity's "FROM" extra, or "flashcard" when it is absent.
        firebaseHelper.logEvent(
            AnalyticsEvents.optionSelected(
                pref,
                getSelectedTopic(),
                question,
                selectedOption.orEmpty(),
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )

    }

    private fun logBookmarkAdded(question: Question, isAnswered: Boolean?) {
        // Records that a bookmark was added, along with whether the question was answered.
        firebaseHelper.logEvent(
            AnalyticsEvents.questionBookmarkAdded(
                pref,
                getSelectedTopic(),
                question,
                isAnswered,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )

    }

    private fun logBookmarkRemoved(question: Question, isAnswered: Boolean?) {
        // Records that a bookmark was removed, with the same fields as the added event.
        firebaseHelper.logEvent(
            AnalyticsEvents.questionBookmarkRemoved(
                pref,
                getSelectedTopic(),
                question,
                isAnswered,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )

    }

    private fun logQuestionAnswered(
        question: Question,
        isAnswered: Boolean,
        isCorrect: Boolean,
        selectedOption: String?,
        correctOption: String?
    ) {
        // Records the answer state, its correctness, and the selected and correct options. Null
        // options are passed through unchanged here.
        firebaseHelper.logEvent(
            AnalyticsEvents.questionAnswered(
                pref,
                getSelectedTopic(),
                question,
                isAnswered,
                isCorrect,
                selectedOption,
                correctOption,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )

    }

    private fun logErrorReport(
        question: Question, isAnswered: Boolean,
        storyErrors: ArrayList<String>
    ) {
        // Records the reported error labels along with the question and whether it was answered.
        firebaseHelper.logEvent(
            AnalyticsEvents.questionErrorReported(
                pref,
                getSelectedTopic(),
                question,
                isAnswered,
                storyErrors,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )

    }

    private fun logQuestionViewed(question: Question, isAnswered: Boolean) {
        // Records that the question was viewed, and whether it had been answered.
        firebaseHelper.logEvent(
            AnalyticsEvents.questionViewed(
                pref,
                getSelectedTopic(),
                question,
                isAnswered,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )

    }

    private fun logSolutionViewed(
        question: Question,
        isAnswered: Boolean,
        isCorrect: Boolean,
        selectedOption: String?,
        correctOption: String?
    ) {
        // Unlike the answered event, this one turns null options into empty strings.
        firebaseHelper.logEvent(
            AnalyticsEvents.solutionViewed(
                pref,
                getSelectedTopic(),
                question,
                isAnswered,
                isCorrect,
                selectedOption.orEmpty(),
                correctOption.orEmpty(),
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets onViewCreated rebuild the page when the view comes back.
        _binding = null
    }

    private fun hideKeyboard(view: View) {
        // Throws if there is no activity or no input method service, because of the !! that
        // follows.
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager!!.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
