/*
 * Shows one question of a book-solution exercise, taken by position from the question list in the
 * activity-scoped view model, and lets the user answer, skip, submit and review it. onCreate
 * resolves the Question from the position argument before onCreateView calls loadQuestion.
 * loadQuestion renders radio options, checkboxes or a numeric field by question_type and writes
 * the user's choice into that shared Question object. The next button's label doubles as state:
 * loadQuestion and the input listeners set it, and onButtonNextClickListener dispatches on it to
 * skip, submit and mark the answer, move on or finish. Navigation and progress reach the host
 * through callbacks kept in the companion object, and submitExerciseQuestion adds elapsed time to
 * the question before handing it to the view model.
 */
package com.pelrorex.ui.bookSolutions

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.pelrorex.R
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.common.model.entity.Question
import com.pelrorex.common.model.entity.SubmitFlashcard
import com.pelrorex.databinding.ListItemExamMultipleSelectionLayoutBinding
import com.pelrorex.databinding.StoryQuestionsCardItemBinding
import com.pelrorex.databinding.ViewholderOptionsItemBinding
import com.pelrorex.ui.stories.learn.TransparentFragment
import com.pelrorex.utils.loadDescription
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BookSolutionQuestionAttemptFragment :
    BaseFragment(R.layout.story_questions_card_item) {

    /**
     * This is the element of the view model's list itself, not a copy made here, so the answer,
     * skip, submit, bookmark and time fields written by this fragment are seen by every other
     * reader of that list.
     */
    private lateinit var reviseQuestion: Question
    /**
     * Total number of questions, read once in onCreate. It drives the "n/total" title and every
     * last-question check, which compare index + 1 with it.
     */
    var listSize: Int = 0
    private lateinit var binding: StoryQuestionsCardItemBinding
    /**
     * Zero-based position of this page in the list, from the position argument. It stays 0 until
     * onCreate reads it.
     */
    private var index = 0
    private var selectedOption: String? = null
    /**
     * Koin's sharedViewModel resolves the view model from the host activity, so all question pages
     * and the host share one instance and one question list.
     */
    private val bookSolutionViewModel by sharedViewModel<BookSolutionsViewModel>()

    companion object {
        // Argument key written by newInstance and read back in onCreate.
        private const val POSITION = "position"

        private const val IS_BOOKMARK = "IS_BOOKMARK"
        private const val INDEX = "INDEX"

        // Builds a page for one zero-based position. The position must be a valid index into the
        // view model's question list when onCreate runs, or the get there throws.
        fun newInstance(
            position: Int
        ): BookSolutionQuestionAttemptFragment {
            val fragment = BookSolutionQuestionAttemptFragment()
            fragment.arguments = bundleOf(
                POSITION to position
            )
            return fragment
        }

        // These callbacks live in the companion, so every instance of this fragment shares one
        // set. Each setter replaces the previous callback, and an unset callback makes the
        // matching action do nothing because it is called with ?.invoke.
        private var progressRefresher: (() -> Unit)? = null
        private var viewPagerSizeRefresher: ((Question) -> Unit)? = null
        private var skipAndMoveToNextQuestionListener: (() -> Unit)? = null
        private var onMoveToNextQuestionListener: (() -> Unit)? = null
        private var onMoveToPreviousQuestionListener: (() -> Unit)? = null

        // Called with the current question after a submit on any page but the last, just before
        // the label turns to Next.
        fun setViewPagerSizeRefresherRequestListener(viewPagerSizeRefresher: (Question) -> Unit) {
            this.viewPagerSizeRefresher = viewPagerSizeRefresher
        }

        // Called after every submit, once the question has been handed to the view model.
        fun setProgressRefresherRequestListener(progressRefresher: () -> Unit) {
            this.progressRefresher = progressRefresher
        }

        // Called when Skip is pressed on any page but the last, after the question is marked
        // skipped.
        fun setSkipAndMoveToNextQuestionListener(skipAndMoveToNextQuestionListener: () -> Unit) {
            this.skipAndMoveToNextQuestionListener = skipAndMoveToNextQuestionListener
        }

        // Called when the button shows Next, which happens after the question was submitted on a
        // page that is not the last.
        fun onMoveToNextQuestionListener(onMoveToNextQuestionListener: () -> Unit) {
            this.onMoveToNextQuestionListener = onMoveToNextQuestionListener
        }

        // Called by the Previous button after the time spent on this page has been added to the
        // question.
        fun onMoveToPreviousQuestionListener(onMoveToPreviousQuestionListener: () -> Unit) {
            this.onMoveToPreviousQuestionListener = onMoveToPreviousQuestionListener
        }
    }


    /**
     * The question is resolved here, before onCreateView, because loadQuestion reads
     * reviseQuestion and listSize. If the fragment has no arguments, reviseQuestion stays
     * uninitialized and the first access in loadQuestion throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = requireArguments().getInt(POSITION)
            reviseQuestion =
                bookSolutionViewModel.exerciseQuestionsResponse.questions.get(index)
            listSize = bookSolutionViewModel.exerciseQuestionsResponse.questions.size
            Log.d("postionTest", "" + reviseQuestion.question?.question_text)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once per view. loadQuestion can rerun later on the same binding,
        // so each part it fills is reset or cleared first.
        binding = StoryQuestionsCardItemBinding.inflate(inflater, container, false)
        loadQuestion(index)
        return binding.root
    }

    /**
     * Rebuilds the whole page from the current state of reviseQuestion, so it serves both a first
     * display and a redraw after the question was answered or submitted. The header and swipe rule
     * come first. One of three type branches then builds the answer area, and finally the button
     * label, navigation and solution panel are set.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun loadQuestion(size: Int) {
        // Builds the header from the localized question string and the 1-based position. For
        // example, index 2 of 10 questions gives that string followed by "3/10".
        binding.textviewTitle.text =
            activity?.getString(R.string.question) + (this.index + 1) + "/" + listSize
        binding.reportError.setOnClickListener {
        }


        // Swiping to the next page is allowed once the question is skipped, submitted or has a
        // non-blank answer. A fresh question with a null or blank answer locks the pager until the
        // user acts. For example, a saved answer "2" that was never submitted still allows
        // swiping.
        if (reviseQuestion.isSkipped) {
            bookSolutionViewModel.isSwipeEnabled.value = true
        } else if (reviseQuestion.isQuestionSubmitted) {
            bookSolutionViewModel.isSwipeEnabled.value = true
        } else {
            if (reviseQuestion.userAnswer.isNullOrBlank()) {
                bookSolutionViewModel.isSwipeEnabled.value = false
            } else {
                bookSolutionViewModel.isSwipeEnabled.value = true
            }

        }
        // The collapsed header of the solution panel appears only after submission. The expanded
        // part always starts hidden and is toggled by the two click listeners set near the end of
        // this method.
        binding.collapsedLayout.visibility = if (reviseQuestion.isQuestionSubmitted) View.VISIBLE else View.GONE
        binding.expandedLayout.visibility = View.GONE
        // The question text is force-unwrapped, so a question with no question entry or no text
        // throws here before anything else is built.
        binding.questionWebView.loadDescription(reviseQuestion.question?.question_text!!)
        // A fresh list each time, so entries added below reflect only this rendering of the
        // question.
        reviseQuestion.userAnswersInternal = ArrayList()
        // Type names are matched after lowercasing, so "Single Correct MCQ" also takes this
        // branch. A null question_type matches none of the three branches and leaves the answer
        // area unbuilt. The same set is repeated in onButtonNextClickListener and must be kept in
        // step with it.
        if (reviseQuestion.question_type?.lowercase() in setOf(
                "assertion and reason",
                "passage based question",
                "single correct mcq",
                "single correct mcq (sec-a)",
                "single correct mcq (sec-b)",
                "single correct mcq (sec-c)",
                "matrix match single correct"
            )
        ) {
            // Cleared first because loadQuestion can rerun on the same view. Without this, each
            // rerun would append a second set of options.
            binding.optionsLinearLayout.removeAllViews()
            reviseQuestion.getQuestionChoices()?.forEachIndexed { index, choice ->
                val internalBinding = ViewholderOptionsItemBinding.inflate(layoutInflater)
                // Option views are tagged by position so the submit handler can find them again
                internalBinding.radioButton.tag = "radioButton$index"
                internalBinding.topLayout.tag = "topLayout$index"
                internalBinding.optionWebView.tag = "optionWebView$index"
                internalBinding.answerImageview.tag = "answerImageView$index"
                // Options are labelled a) to h) by position. A ninth or later option gets an empty
                // label.
                internalBinding.textviewIndex.text = when (index) {
                    0 -> {
                        "a)"
                    }
                    1 -> {
                        "b)"
                    }
                    2 -> {
                        "c)"
                    }
                    3 -> {
                        "d)"
                    }
                    4 -> {
                        "e)"
                    }
                    5 -> {
                        "f)"
                    }
                    6 -> {
                        "g)"
                    }
                    7 -> {
                        "h)"
                    }
                    else -> {
                        ""
                    }
                }
                // Hidden until the marking below decides whether the row shows a tick, a cross or
                // nothing.
                internalBinding.answerImageview.visibility = View.GONE
                // Ignored after submission. Otherwise the choice id becomes the stored answer and
                // the label turns to Submit. Every other radio button is then unchecked by tag,
                // because each option is a separately inflated row and nothing else enforces a
                // single selection. For example, choosing the row whose choice id is 42 stores
                // "42".
                internalBinding.radioButton.setOnClickListener {
                    if (reviseQuestion.isQuestionSubmitted) {
                        return@setOnClickListener
                    }
                    reviseQuestion.userAnswer = choice.choiceid.toString()
                    binding.buttonNext.text = if (this.index + 1 == size) {
                        activity?.getString(R.string.submit)

                    } else {
                        activity?.getString(R.string.submit)
                    }
                    reviseQuestion.getQuestionChoices()?.forEachIndexed { i, _ ->
                        if (index != i) {
                            (binding.optionsLinearLayout.findViewWithTag("radioButton$i") as RadioButton?)?.isChecked =
                                false
                        }
                    }
                }

                // Once an answer is stored, the options are locked. The checked option is matched
                // by choice id.
                if (!reviseQuestion.userAnswer.isNullOrBlank()) {
                    internalBinding.radioButton.isEnabled = false
                    internalBinding.radioButton.isChecked =
                        reviseQuestion.userAnswer == choice.choiceid.toString()
                } else {
                    // With no stored answer the rows start enabled and unchecked, ready for a
                    // first choice.
                    internalBinding.radioButton.isEnabled = true
                    internalBinding.radioButton.isChecked = false
                }
                internalBinding.optionWebView.loadDescription(choice.choicetext)
                if (!reviseQuestion.userAnswer.isNullOrBlank()) {
                    // The first element of correct_answer is compared with the choice id.
                    // The correct option is marked green whether or not it was chosen.
                    if (choice.choiceid.toString() == reviseQuestion.question?.correct_answer?.firstOrNull()) {
                        internalBinding.topLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                internalBinding.topLayout.context, R.color.light_green_bg
                            )
                        )
                        internalBinding.answerImageview.visibility = View.VISIBLE
                        internalBinding.answerImageview.setImageResource(R.drawable.ic_correct)
                        Log.d("isChecked", ""+ internalBinding.radioButton.isChecked)
                    } else if (internalBinding.radioButton.isChecked && choice.choiceid.toString() != reviseQuestion.question?.correct_answer?.firstOrNull()) {
                        internalBinding.radioButton.isChecked = true
                        internalBinding.topLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                internalBinding.topLayout.context, R.color.wrong_ans_bg
                            )
                        )
                        internalBinding.answerImageview.visibility = View.VISIBLE
                        internalBinding.answerImageview.setImageResource(R.drawable.ic_wrong)
                    } else {
                        // A row that is neither correct nor chosen gets no mark and no background.
                        internalBinding.answerImageview.visibility = View.INVISIBLE
                        internalBinding.topLayout.setBackground(null)
                    }
                } else {
                    // Nothing is marked before an answer exists.
                    internalBinding.answerImageview.visibility = View.INVISIBLE
                    internalBinding.topLayout.setBackground(null)
                }
                // Skips the radio button's check animation so a restored selection shows at once
                // when the row is rebuilt.
                internalBinding.radioButton.jumpDrawablesToCurrentState()
                binding.optionsLinearLayout.addView(internalBinding.root)
            }
        } else if (reviseQuestion.question_type?.lowercase() in setOf("multiple correct mcq")) {
            // The numeric input belongs to the integer and numerical types, so it is hidden for
            // checkboxes.
            binding.editTextTopLayout.visibility = View.GONE
            binding.edittextInteger.visibility = View.GONE
            // The stored answer is a comma-separated list. "1, 3" becomes ["1", "3"], and a null
            // or empty answer gives an empty list.
            val userAnswers = reviseQuestion.userAnswer?.let {
                if (it.isNotEmpty()) {
                    it.split(",")
                        .map { str -> str.trim() }.toMutableList()
                } else {
                    mutableListOf()
                }
            } ?: mutableListOf<String>()
            // Correct picks are the intersection of correct_answer with the picks, and wrong picks
            // are the picks not in correct_answer. With correct_answer ["1", "3"] and picks ["1",
            // "2"], correctAnswers is {"1"} and incorrectOptions is ["2"]. These sets drive the
            // marking further down.
            val correctAnswers =
                reviseQuestion.question?.correct_answer?.intersect(userAnswers)
            val incorrectOptions = userAnswers.minus(reviseQuestion.question?.correct_answer)
            // Force-unwrapped, so a multiple-correct question without a question entry or a
            // correct_answer list throws here.
            val skippedCorrectAnswer = reviseQuestion.question!!.correct_answer!!.minus(userAnswers)
            Log.d("responseTest1", "" + userAnswers)
            Log.d("responseTest2", "" + correctAnswers)
            Log.d("responseTest3", "" + incorrectOptions)

            binding.optionsLinearLayout.removeAllViews()
            reviseQuestion.getQuestionChoices()?.forEachIndexed { index, choice ->
                val optionBinding =
                    ListItemExamMultipleSelectionLayoutBinding.inflate(layoutInflater)
                // Tags carry the zero-based position so onButtonNextClickListener can find each
                // row again in optionsLinearLayout.
                optionBinding.checkBox.tag = "checkBox$index"
                optionBinding.topLayout.tag = "topLayout$index"
                optionBinding.optionWebView.tag = "optionWebView$index"
                optionBinding.answerImageview.tag = "answerImageView$index"
                optionBinding.optionWebView.visibility = View.VISIBLE
                // Only an answer equal to a single choice id adds an entry here. A stored answer
                // such as "1, 3" matches no choice id and leaves the list empty.
                if (choice.choiceid.toString() == reviseQuestion.userAnswer) {
                    reviseQuestion.userAnswersInternal.clear()
                    reviseQuestion.userAnswersInternal.add(
                        SubmitFlashcard.Flashcardquestion.UserAnswer(
                            choice.choiceid.toString(), choice.choiceid.toString()
                        )
                    )
                }
                // Each row is first reset to enabled, white and unmarked, and only the answered
                // case below changes that.
                optionBinding.checkBox.isEnabled = true
                optionBinding.topLayout.background = (ContextCompat.getDrawable(
                    optionBinding.topLayout.context, R.drawable.background_fill_white
                ))
                optionBinding.answerImageview.visibility = View.INVISIBLE
                optionBinding.checkBox.isChecked = userAnswers.contains(choice.choiceid.toString())
                // The row label shows the choice id rather than a letter.
                optionBinding.textviewIndex.text = choice.choiceid.toString()
                if (!reviseQuestion.userAnswer.isNullOrBlank()) {
                    // Once an answer is stored, the boxes are locked and the checked state is
                    // recomputed from the 1-based position, index + 1. This is the form the
                    // listener below writes.
                    optionBinding.checkBox.isEnabled = false
                    optionBinding.checkBox.isChecked = userAnswers.contains((index + 1).toString())
                } else {
                    optionBinding.checkBox.isEnabled = true
                }
                optionBinding.optionWebView.loadDescription(choice.choicetext.toString())
                // Rebuilds the pick list from the stored answer, adds or removes this row's
                // 1-based position, then sorts and joins with ", ". With "3" stored, checking the
                // first row gives ["3", "1"], sorted to "1, 3", and unchecking the only pick gives
                // null. The sort is by string, so "10" comes before "2". The isChecked assignments
                // further down run after this listener is attached, so any that change a box's
                // state also pass through here.
                optionBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    val updateUserAnswers =
                        if (reviseQuestion.userAnswer == null || reviseQuestion.userAnswer == "") {
                            mutableListOf()
                        } else {
                            reviseQuestion.userAnswer!!.split(",").map { it.trim() }
                                .toMutableList()
                        }
                    val finalUpdatedAnswer = if (isChecked) {
                        updateUserAnswers.add((index + 1).toString().trim())
                        updateUserAnswers.sorted().joinToString()
                    } else {
                        updateUserAnswers.remove((index + 1).toString().trim())
                        if (updateUserAnswers.isEmpty()) {
                            null
                        } else {
                            updateUserAnswers.sorted().joinToString()
                        }
                    }

                    // The new value is computed even after submission but stored only before it,
                    // so a submitted answer cannot change.
                    if (reviseQuestion.isQuestionSubmitted) return@setOnCheckedChangeListener

                    reviseQuestion.userAnswer = finalUpdatedAnswer
                    // On this branch, clearing the last box returns the label to Skip, and the
                    // click handler then treats the press as a skip.
                    binding.buttonNext.text = if (this.index + 1 == size) {
                        activity?.getString(R.string.submit)
                    } else {
                        if (updateUserAnswers.isEmpty()) {
                            activity?.getString(R.string.skip)
                        } else {
                            activity?.getString(R.string.submit)
                        }
                    }
                    val userAnswer = reviseQuestion.userAnswer
                }

                // Once an answer exists, rows are marked by 1-based position. A correct pick is
                // green with a tick, a wrong pick is red with a cross, and an unpicked correct row
                // is green with a tick as a missed answer. With correct_answer ["1", "3"] and
                // picks ["1", "2"], rows 1 and 3 are green and row 2 is red.
                if (!reviseQuestion.userAnswer.isNullOrBlank()) {
                    if (correctAnswers!!.contains((index + 1).toString())) {
                        optionBinding.optionWebView.visibility = View.VISIBLE
                        optionBinding.answerImageview.visibility = View.VISIBLE
                        optionBinding.checkBox.isChecked = true
                        optionBinding.topLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                optionBinding.topLayout.context, R.color.light_green_bg
                            )
                        )
                        optionBinding.answerImageview.setImageResource(R.drawable.ic_correct)
                    } else if (incorrectOptions.contains((index + 1).toString())) {
                        optionBinding.answerImageview.visibility = View.VISIBLE
                        optionBinding.topLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                optionBinding.topLayout.context, R.color.wrong_ans_bg
                            )
                        )
                        optionBinding.checkBox.isChecked = true
                        optionBinding.answerImageview.setImageResource(R.drawable.ic_wrong)
                    } else {

                        optionBinding.topLayout.setBackground(
                            ContextCompat.getDrawable(
                                optionBinding.topLayout.context,
                                if (reviseQuestion.question!!.correct_answer!!.contains((index + 1).toString())) R.color.light_green_bg else R.drawable.background_fill_white
                            )
                        )
                        optionBinding.answerImageview.visibility =
                            if (reviseQuestion.question!!.correct_answer!!.contains((index + 1).toString())) View.VISIBLE else View.INVISIBLE
                        optionBinding.answerImageview.setImageResource(R.drawable.ic_correct)
                        optionBinding.checkBox.isChecked = false
                    }
                }

                // Rows are appended in choice order, which keeps the zero-based tags and the
                // 1-based positions aligned with the list of choices.
                binding.optionsLinearLayout.addView(optionBinding.root)
            }
        } else if (reviseQuestion.question_type?.lowercase() in setOf(
                "numerical value question", "integer type question"
            )
        ) {

            // Numeric types replace the option list with a single text field that starts editable,
            // with the correct answers hidden.
            binding.editTextTopLayout.visibility = View.VISIBLE
            binding.optionsLinearLayout.visibility = View.GONE
            binding.edittextInteger.visibility = View.VISIBLE
            binding.edittextInteger.isEnabled = true
            binding.correctAnsText.visibility = View.GONE
            // Integer questions accept digits and a minus sign, and numerical questions also
            // accept a decimal point. DigitsKeyListener drops any other typed character, and
            // afterTextChanged checks where the signs and points sit.
            if (reviseQuestion.question_type?.lowercase() == "integer type question") {
                binding.edittextInteger.setRawInputType(InputType.TYPE_NUMBER_FLAG_SIGNED)
                binding.edittextInteger.keyListener = DigitsKeyListener.getInstance("0123456789-")
            } else {
                binding.edittextInteger.setRawInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                binding.edittextInteger.keyListener =
                    DigitsKeyListener.getInstance("0123456789.-")
            }


            binding.edittextInteger.setOnFocusChangeListener { _, b ->

            }

            // The list's text form loses its brackets: ["5"] becomes "5" and ["5", "6"] becomes
            // "5, 6". A saved answer is correct if it equals any entry exactly, so "5.0" does not
            // match "5".
            val correctAns = reviseQuestion.question!!.correct_answer.toString().replace("[", "")
                .replace("]", "")
            binding.correctAnsText.text = "Correct Answers : $correctAns"

            // A saved answer is restored, locked and marked: green with a tick when it exactly
            // equals an entry of correct_answer, red with a cross otherwise. The correct answers
            // are shown either way.
            if (!reviseQuestion.userAnswer.isNullOrEmpty()) {
                binding.edittextInteger.setText(reviseQuestion.userAnswer)
                binding.correctAnsText.text = "Correct Answers : $correctAns"
                binding.edittextInteger.isEnabled = false
                binding.correctAnsText.visibility = View.VISIBLE
                if (reviseQuestion.question?.correct_answer?.contains(reviseQuestion.userAnswer.orEmpty()) == true) {
                    binding.edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            binding.edittextInteger.context, R.drawable.ic_correct
                        ),
                        null
                    )
                    binding.edittextInteger.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.edittextInteger.context, R.color.light_green_bg
                        )
                    )

                } else {
                    binding.edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            binding.edittextInteger.context, R.drawable.ic_wrong
                        ),
                        null
                    )
                    binding.edittextInteger.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.edittextInteger.context, R.color.wrong_ans_bg
                        )
                    )
                }
            } else {
                // Without a saved answer, the field stays editable and the correct answers stay
                // hidden.
                binding.edittextInteger.isEnabled = true
                binding.correctAnsText.visibility = View.GONE
            }

            // The watcher updates the label as the user types and stores valid text as the answer.
            // Invalid text disables the next button until it is corrected.
            binding.edittextInteger.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Any text gives Submit and an empty field gives Skip, so deleting all input turns
                // the press into a skip.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val updatedText = s.isNotEmpty()
                    binding.buttonNext.text = if (updatedText) {
                        if (this@BookSolutionQuestionAttemptFragment.index + 1 == size) {
                            activity?.getString(R.string.submit)
                        } else {
                            activity?.getString(R.string.submit)
                        }
                    } else {
                        activity?.getString(R.string.skip)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                    val updatedAnswer = reviseQuestion.userAnswer
                    val pattern = Regex(".*[a-zA-Z]-[a-zA-Z].*")
                    val userAns = s?.toString() ?: ""

                    // The following inputs are rejected: "-." anywhere, a "-" after the first
                    // character, a trailing "-" or ".", a leading ".", and more than one "." or
                    // "-". "-3.5" passes, while "3.", "3-5" and "-.5" fail. An empty field passes
                    // and stores "".
                    if (!(userAns.contains("-.") || userAns.lastIndexOf('-') > 0 || userAns.endsWith("-") || userAns.endsWith(".") || userAns.startsWith(
                            "."
                        )) && userAns.count { it == '.' } <= 1 && userAns.count { it == '-' } <= 1
                    ) {
                        // Valid input restores the next button to enabled and full opacity,
                        // undoing the state set for invalid input.
                        binding.buttonNext.isEnabled = true
                        binding.buttonNext.alpha = 1f
                        // The text is recorded as the single internal answer entry only when it
                        // already equals the stored answer.
                        if (userAns == reviseQuestion.userAnswer) {
                            reviseQuestion.userAnswersInternal.clear()
                            reviseQuestion.userAnswersInternal.add(
                                SubmitFlashcard.Flashcardquestion.UserAnswer(
                                    userAns, userAns
                                )
                            )
                        }

                        // After submission, the field text is no longer copied into the question.
                        // This return leaves afterTextChanged, not loadQuestion.
                        if (reviseQuestion.isQuestionSubmitted) return
                        // An emptied field stores "" rather than null, which the label choice
                        // below treats as blank but not null.
                        reviseQuestion.userAnswer = userAns

                    } else {
                        // Invalid input keeps the previously stored answer, shows an error on the
                        // field and dims the next button to 30% opacity.
                        binding.edittextInteger.error = "Please Enter Valid Input"
                        binding.buttonNext.isEnabled = false
                        binding.buttonNext.alpha = 0.3f
                    }
                }
            })
        }
        // This label is the state the click handler reads. Finish appears on the last
        // question when the answer is blank but not null, such as "". A stored answer gives
        // Submit until it is submitted and then Next, or Finish on the last question, and
        // everything else gives Skip.
        binding.buttonNext.text = when {
            ((this.index + 1 == listSize) && (reviseQuestion.userAnswer?.isBlank() == true)) -> {
                activity?.getString(R.string.finish)
            }
            !reviseQuestion.userAnswer.isNullOrBlank() && !reviseQuestion.isQuestionSubmitted -> {
                activity?.getString(R.string.submit)
            }
            !reviseQuestion.userAnswer.isNullOrBlank() -> {
                activity?.getString(if (this.index + 1 == listSize) R.string.finish else R.string.next)
            }
            reviseQuestion.isSkipped -> {
                activity?.getString(R.string.skip)

            }
            reviseQuestion.userAnswer == null -> {
                activity?.getString(R.string.skip)
            }
            else -> {
                activity?.getString(R.string.skip)
            }
        }

        // The listener is the property below, which reads the label at click time.
        binding.buttonNext.setOnClickListener(onButtonNextClickListener)
        // Registers a rerun of loadQuestion for this page with TransparentFragment. The clearing
        // step at the start of each option branch keeps such a rerun from duplicating rows.
        TransparentFragment.setOnResumeOfTransparentFragListener {
            loadQuestion(index)
        }

        // The first page has no Previous button.
        binding.buttonPrevious.visibility =
            if (this.index == 0) View.INVISIBLE else View.VISIBLE
        // Before leaving, the time elapsed since the view model's questionShownTime is added to
        // the question in whole seconds. A page shown at 10,000 ms and left at 25,500 ms adds 15.
        // That time is force-unwrapped, so the view model must have set it before this button is
        // pressed.
        binding.buttonPrevious.setOnClickListener {
            reviseQuestion.questionShownTime = bookSolutionViewModel.questionShownTime
            val currentTime = System.currentTimeMillis()
            val timeTaken = (currentTime - reviseQuestion.questionShownTime!!) / 1000
            reviseQuestion.timeTaken += timeTaken
            onMoveToPreviousQuestionListener?.invoke()
        }
        // Tapping the collapsed header expands the solution, and tapping the expanded part
        // collapses it again, so only one is visible at a time.
        binding.collapsedLayout.setOnClickListener {
            binding.collapsedLayout.visibility = View.GONE
            binding.expandedLayout.visibility = View.VISIBLE
        }
        binding.expandedLayout.setOnClickListener {
            binding.collapsedLayout.visibility = View.VISIBLE
            binding.expandedLayout.visibility = View.GONE
        }
        binding.image.visibility = View.GONE

        // Only the first solution entry is shown. Its data may be null when the question has no
        // solution.
        binding.solutionTv.loadDescription(
            reviseQuestion.question?.solution?.firstOrNull()?.data
        )
        // The bookmark and report controls are hidden, though the bookmark icon and toggle are
        // still set up to follow isBookmarked.
        binding.bookmarkQuestion.visibility = View.GONE
        binding.reportError.visibility = View.GONE
        if (reviseQuestion.isBookmarked) binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_black_large)
        else binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_small_white)

        // Toggles the flag on the shared question and swaps the icon to match it.
        binding.bookmarkQuestion.setOnClickListener {
            reviseQuestion.isBookmarked = !reviseQuestion.isBookmarked
            if (reviseQuestion.isBookmarked) binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_black_large)
            else binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_small_white)
        }
    }

    /**
     * Dispatches on the button's current label, compared with the localized finish, next, skip and
     * submit strings read at click time. A label that matches none of them does nothing. Submit
     * marks the answer on the views built by loadQuestion, using the same single-choice type set,
     * so it relies on those tagged rows existing.
     */
    val onButtonNextClickListener: (View) -> Unit = {
        val isSingleChoice = reviseQuestion.question_type?.lowercase() in setOf(
            "assertion and reason",
            "passage based question",
            "single correct mcq",
            "single correct mcq (sec-a)",
            "single correct mcq (sec-b)",
            "single correct mcq (sec-c)",
            "matrix match single correct"
        )
        val buttonTitle = binding.buttonNext.text
        when (buttonTitle) {
            // Finish sends the final submission through onFinishClick.
            activity?.getString(R.string.finish) -> {
                onFinishClick()
            }
            // Next only moves the pager, because the question was already submitted when the label
            // became Next.
            activity?.getString(R.string.next) -> {
                onMoveToNextQuestionListener?.invoke()
            }
            // Skip still submits the question with its time, which also turns swiping back on. On
            // the last page it sets the label to the literal "Finish" instead of moving on and
            // leaves isSkipped unchanged. On other pages it marks the question skipped and calls
            // the skip callback.
            activity?.getString(R.string.skip) -> {
                submitExerciseQuestion()
                if (index + 1 == listSize) {
                    binding.buttonNext.text = "Finish"
                } else {
                    reviseQuestion.isSkipped = true; skipAndMoveToNextQuestionListener?.invoke()
                }
            }
            activity?.getString(R.string.submit) -> {
                // isCorrect is true when the stored choice id is an entry of correct_answer. If
                // the question or its correct_answer is null, the elvis default makes it true.
                if (isSingleChoice) {
                    reviseQuestion.isCorrect =
                        reviseQuestion.question?.correct_answer?.contains(reviseQuestion.userAnswer)
                            ?: true
                    // Rows are looked up by the tags set in loadQuestion. A missing row gives a
                    // null view that throws on first use, so this path needs the options built for
                    // the same question type.
                    val layout = binding.optionsLinearLayout
                    reviseQuestion.getQuestionChoices()?.forEachIndexed { index, choice ->
                        val button = layout.findViewWithTag<RadioButton>("radioButton$index")
                        val topLayout = layout.findViewWithTag<ConstraintLayout>("topLayout$index")
                        val answerImageView =
                            layout.findViewWithTag<AppCompatImageView>("answerImageView$index")
                        // Every row is locked, and the collapsed solution header is shown so the
                        // solution can be opened after submitting.
                        button.isEnabled = false
                        binding.collapsedLayout.visibility = View.VISIBLE
                        binding.expandedLayout.visibility = View.GONE

                        // This marking repeats the one in loadQuestion, so a later rerun shows the
                        // same result. The first correct entry is green with a tick, a wrong
                        // choice is red with a cross, and the rest are white and unmarked. For
                        // example, with correct_answer ["12"] and a stored answer "15", the row
                        // with choice id 12 is green and the row with choice id 15 is red.
                        if (reviseQuestion.question?.correct_answer?.firstOrNull() == choice.choiceid.toString()) {
                            topLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    topLayout.context, R.color.light_green_bg
                                )
                            )
                            answerImageView.visibility = View.VISIBLE
                            answerImageView.setImageResource(R.drawable.ic_correct)
                            button.isChecked = (choice.choiceid.toString()) == reviseQuestion.userAnswer
                        } else if ((choice.choiceid.toString()) == reviseQuestion.userAnswer && reviseQuestion.question?.correct_answer?.firstOrNull() != choice.choiceid.toString()) {
                            button.isChecked = true
                            topLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    topLayout.context, R.color.wrong_ans_bg
                                )
                            )
                            answerImageView.visibility = View.VISIBLE
                            answerImageView.setImageResource(R.drawable.ic_wrong)
                            button.isChecked = (choice.choiceid.toString()) == reviseQuestion.userAnswer
                        } else {
                            topLayout.background = ContextCompat.getDrawable(
                                topLayout.context, R.drawable.background_fill_white
                            )
                            answerImageView.visibility = View.INVISIBLE
                            button.isChecked = (choice.choiceid.toString()) == reviseQuestion.userAnswer
                        }
                    }
                } else if ("multiple correct mcq".equals(reviseQuestion.question_type?.lowercase())) {
                    val userAnswers =
                        if (reviseQuestion.userAnswer == null || reviseQuestion.userAnswer == "") {
                            mutableListOf()
                        } else {
                            reviseQuestion.userAnswer!!.split(",").map { it.trim() }
                                .toMutableList()
                        }
                    Log.d("responseTest", "" + userAnswers)
                    val correctAnswers =
                        reviseQuestion.question?.correct_answer?.intersect(userAnswers)
                    val incorrectOptions =
                        userAnswers.minus(reviseQuestion.question?.correct_answer)
                    val skippedCorrectAnswer =
                        reviseQuestion.question!!.correct_answer!!.minus(userAnswers)
                    val layout = binding.optionsLinearLayout
                    reviseQuestion.getQuestionChoices()?.forEachIndexed { index, choice ->

                        val checkBox = layout.findViewWithTag<CheckBox>("checkBox$index")
                        val topLayout = layout.findViewWithTag<ConstraintLayout>("topLayout$index")
                        val optionWebView = layout.findViewWithTag<WebView>("optionWebView$index")
                        val answerImageView =
                            layout.findViewWithTag<AppCompatImageView>("answerImageView$index")
                        // Boxes are locked before their checked state is rewritten below.
                        checkBox.isEnabled = false
                        binding.collapsedLayout.visibility = View.VISIBLE
                        binding.expandedLayout.visibility = View.GONE
                        if (correctAnswers!!.contains((index + 1).toString())) {
                            optionWebView.visibility = View.VISIBLE
                            answerImageView.visibility = View.VISIBLE
                            checkBox.isChecked = true
                            topLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    topLayout.context, R.color.light_green_bg
                                )
                            )
                            answerImageView.setImageResource(R.drawable.ic_correct)

                        } else if (incorrectOptions.contains((index + 1).toString())) {
                            answerImageView.visibility = View.VISIBLE
                            topLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    topLayout.context, R.color.wrong_ans_bg
                                )
                            )
                            checkBox.isChecked = true
                            answerImageView.setImageResource(R.drawable.ic_wrong)
                        } else {
                            topLayout.background = ContextCompat.getDrawable(
                                topLayout.context,
                                if (reviseQuestion.question!!.correct_answer!!.contains((index + 1).toString())) R.color.light_green_bg else R.drawable.background_fill_white
                            )

                            answerImageView.visibility =
                                if (reviseQuestion.question!!.correct_answer!!.contains((index + 1).toString())) View.VISIBLE else View.INVISIBLE
                            answerImageView.setImageResource(R.drawable.ic_correct)
                            checkBox.isChecked = false
                        }
                    }
                    // isCorrect needs as many picks as correct answers, with every pick among
                    // them. With correct_answer ["1", "3"], the picks "3, 1" are correct, while
                    // "1" alone or "1, 2" are not.
                    reviseQuestion.isQuestionSubmitted = true
                    reviseQuestion.isSkipped = false
                    reviseQuestion.isCorrect =
                        reviseQuestion.question?.correct_answer?.size == userAnswers.size &&
                                reviseQuestion.question?.correct_answer?.containsAll(userAnswers) == true
                } else if (reviseQuestion.question_type?.lowercase() in setOf(
                        "numerical value question",
                        "integer type question"
                    )
                ) {
                    // The field is locked, the correct answers are shown, and the old marks are
                    // cleared before the new tick or cross is drawn.
                    binding.editTextTopLayout.visibility = View.VISIBLE
                    binding.optionsLinearLayout.visibility = View.GONE
                    binding.editTextTopLayout.isEnabled = false
                    binding.correctAnsText.visibility = View.VISIBLE
                    binding.edittextInteger.setCompoundDrawables(null, null, null, null)
                    binding.edittextInteger.isEnabled = false
                    binding.collapsedLayout.visibility = View.VISIBLE
                    // The answer is read from the field itself, not only from the stored value.
                    var userAns = binding.edittextInteger.text.toString()
                    // isCorrect requires the field text to equal both the stored answer and the
                    // first entry of correct_answer. With correct_answer ["5"] and "5" typed and
                    // stored, it is true.
                    reviseQuestion.isCorrect =
                        userAns == reviseQuestion.userAnswer && reviseQuestion.question?.correct_answer?.firstOrNull() == userAns
                    Log.d("Tag", "Input $userAns")
                    // The tick and colour depend on whether the typed text equals any entry of
                    // correct_answer.
                    val containResult = reviseQuestion.question?.correct_answer?.contains(userAns)
                    if (containResult == true) {

                        binding.edittextInteger.visibility = View.VISIBLE
                        binding.edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                binding.edittextInteger.context, R.drawable.ic_correct
                            ),
                            null
                        )
                        binding.edittextInteger.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.edittextInteger.context, R.color.light_green_bg
                            )
                        )
                    } else {
                        binding.edittextInteger.visibility = View.VISIBLE
                        binding.edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                binding.edittextInteger.context, R.drawable.ic_wrong
                            ),
                            null
                        )
                        binding.edittextInteger.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.edittextInteger.context, R.color.wrong_ans_bg
                            )
                        )
                    }
                }

                // Runs for every submit whatever the type, including a type that none of the
                // branches above matched. The flags are set before submitExerciseQuestion so the
                // question handed to the view model already carries them.
                reviseQuestion.isQuestionSubmitted = true
                reviseQuestion.isSkipped = false
                // The last page offers Finish. Any other page gets Next and first tells the host
                // through the pager size callback.
                binding.buttonNext.text = if (index + 1 == listSize) {
                    activity?.getString(R.string.finish)
                } else {
                    viewPagerSizeRefresher?.invoke(reviseQuestion)
                    activity?.getString(R.string.next)
                }
                // Progress is refreshed only after the submission has been requested.
                submitExerciseQuestion()
                progressRefresher?.invoke()
            }
        }
    }

    private fun onFinishClick() {
        // The submission is sent with null, and the result opens the congratulations screen and
        // closes the activity. Because the observer follows the view lifecycle, nothing happens if
        // the view is destroyed first.
        bookSolutionViewModel.submitExerciseQuestions(null).observe(viewLifecycleOwner) {
            BookSolutionQuestionAttemptFragmentOnFinishClick(this).invoke(it)
        }
    }


    /**
     * Adds the whole seconds since the view model's questionShownTime to the question, then hands
     * the question to the view model and observes the result for this view's lifecycle without
     * acting on it. Swiping is enabled afterwards, so a skipped or submitted question no longer
     * blocks the pager. For example, a question shown at 100,000 ms and submitted at 162,900 ms
     * adds 62 seconds.
     */
    private fun submitExerciseQuestion() {
        reviseQuestion.questionShownTime = bookSolutionViewModel.questionShownTime
        val currentTime = System.currentTimeMillis()
        val timeTaken = (currentTime - reviseQuestion.questionShownTime!!) / 1000
        reviseQuestion.timeTaken += timeTaken
        bookSolutionViewModel.submitExerciseQuestions(reviseQuestion)
            .observe(viewLifecycleOwner) {
            }
        bookSolutionViewModel.isSwipeEnabled.value = true
    }
}
