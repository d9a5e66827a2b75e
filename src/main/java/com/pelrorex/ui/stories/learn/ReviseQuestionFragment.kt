/*
 * Shows one revise question card from a flashcard set, takes an answer to it as a single-choice,
 * multiple-choice or numeric question, marks that answer on submit, and sends bookmark changes,
 * error reports and finished sets through the shared FlashcardViewModel. onViewCreated reads the
 * card, its position and the bookmark flag from the arguments and takes the matching Question from
 * the view model's flashCardResponse. In bookmark mode it first rebuilds the selected subject,
 * chapter, topic and subtopic from that question, and then loadQuestion builds the views. The next
 * button's text drives the flow: the click listener compares it with the Skip, Submit, Next and
 * Finish strings and branches on the match, so text set in one place decides behaviour in another.
 * Answers are written onto the shared Question objects, and moving between pages is handed to the
 * host through static callbacks in the companion object.
 */
package com.pelrorex.ui.stories.learn

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pelrorex.R
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.common.base.Resource
import com.pelrorex.common.base.Status
import com.pelrorex.common.model.entity.Question
import com.pelrorex.common.model.entity.QuestionCard
import com.pelrorex.common.model.entity.SubmitFlashcard.Flashcard
import com.pelrorex.common.model.entity.SubmitFlashcard.Flashcardquestion
import com.pelrorex.databinding.LayoutCustomDialogReportBinding
import com.pelrorex.databinding.ListItemExamMultipleSelectionLayoutBinding
import com.pelrorex.databinding.StoryQuestionsCardItemBinding
import com.pelrorex.databinding.ViewholderOptionsItemBinding
import com.pelrorex.ui.bookSolutions.BookSolutionsViewModel
import com.pelrorex.ui.stories.model.ReportReviseQuestion
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.model.BookmarkResponse
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.loadDescription
import com.pelrorex.utils.selectedChapter
import com.pelrorex.utils.selectedSubject
import com.pelrorex.utils.selectedSubtopic
import com.pelrorex.utils.selectedTopic
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The view comes from the layout passed to BaseFragment and is bound in onViewCreated. Because
 * BaseFragment inflates it, this class never inflates the root itself.
 */
class ReviseQuestionFragment :
    BaseFragment(R.layout.story_questions_card_item) {
    /**
     * Koin's sharedViewModel scopes this to the activity, so every page of the set reads and
     * writes the same flashCardResponse, stories, errorReportedState and rating list.
     */
    private val viewModel: FlashcardViewModel by sharedViewModel()
    private val bookSolutionsViewModel: BookSolutionsViewModel by sharedViewModel()

    /**
     * Set in onViewCreated and cleared in onDestroyView. The binding getter throws if a listener
     * or observer reaches it outside that window.
     */
    private var _binding: StoryQuestionsCardItemBinding? = null
    private val binding: StoryQuestionsCardItemBinding
        get() = _binding!!

    /**
     * Read from the "INTENT_DATA" argument. Its index picks the question from flashCardResponse
     * and decides whether the previous button shows, and its size is the total used for the title
     * and the last-card tests.
     */
    lateinit var questionCard: QuestionCard
    /**
     * Assigned only when flashCardResponse has a question at questionCard.index. If it has none,
     * loadQuestion never runs and nothing else here touches this field.
     */
    lateinit var reviseQuestion: Question
    /**
     * True when the page is opened from the bookmarked list. It switches the subject rebuild in
     * onViewCreated, what Finish does, and whether a submit sends just this question at once.
     */
    private var isBookmark = false
    /**
     * The page position from the INDEX argument, used for the title number and the `index + 1 ==
     * size` last-card checks. It is kept apart from questionCard.index, which chooses the question
     * itself.
     */
    var index = 0
    /**
     * Only filled in bookmark mode, from the activity intent. Both bookmark submit paths search it
     * by flashcarddeckId to get the topic and subtopic ids they send.
     */
    private var bookMarkFlashcardDecks: ArrayList<BookmarkResponse.Flashcard>? =
        null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` makes a missing or wrong "INTENT_DATA" crash here, so the fragment has to be
        // built with newInstance or given the same keys.
        questionCard =
            requireArguments().getParcelable<QuestionCard>("INTENT_DATA")!!
        // getInt falls back to 0 when INDEX is absent, which would make the card look like the
        // first one.
        index =
            requireArguments().getInt(INDEX)
        isBookmark =
            requireArguments().getBoolean(
                IS_BOOKMARK,
                false
            )

        _binding = StoryQuestionsCardItemBinding.bind(view)

        // Copies the global selection first. The bookmark branch below can replace it with a
        // subtopic rebuilt from the question.
        viewModel.subtopic = selectedSubtopic

        if (isBookmark) {

            // Stays null if the activity intent has no "BOOKMARKED_FLASHCARDS" list. In that case
            // the deck lookups return null and the bookmark submits send nothing.
            bookMarkFlashcardDecks =
                requireActivity().intent.getParcelableArrayListExtra(
                    "BOOKMARKED_FLASHCARDS"
                )
        }
        // flashCardResponse must already be loaded or the `!!` throws. getOrNull turns an
        // out-of-range card index into a silent no-op instead of an exception.
        viewModel.flashCardResponse!!.questions?.let {
            it.getOrNull(questionCard.index)
                ?.let { question ->
                    reviseQuestion = question
                    if (isBookmark) {
                        // A bookmarked question can belong to any deck, so the global selection is
                        // rebuilt from the question's own fields, each preferring the first name
                        // field and falling back to the second.
                        selectedSubject = Subject(
                            subjectId = reviseQuestion.subjectId,
                            subjectName = reviseQuestion.subject ?: reviseQuestion.subjectname
                        )
                        // A missing chapterId becomes 0. The chapter name falls back from chapter
                        // to chaptervalue.
                        selectedChapter = Chapter(
                            chapterId = reviseQuestion.chapterId ?: 0,
                            chapter = reviseQuestion.chapter ?: reviseQuestion.chaptervalue
                        )

                        // The topic name tries topic, then topicvalue, then an empty string, so it
                        // is never null.
                        selectedTopic = Topic(
                            topicId = reviseQuestion.topicId ?: 0,
                            topicName = reviseQuestion.topic ?: reviseQuestion.topicvalue ?: "",
                            topicvalue = reviseQuestion.topicvalue
                        )
                        // The deck id is preferred over subtopicId, with 0 as the last fallback.
                        // For example, a null flashcardDeckIdInternal with subtopicId 12 gives a
                        // subtopicId of 12.
                        selectedSubtopic = Subtopic(
                            subtopicId = reviseQuestion.flashcardDeckIdInternal
                                ?: reviseQuestion.subtopicId
                                ?: 0,
                            subtopicName = reviseQuestion.subtopic ?: reviseQuestion.subtopicvalue
                        )
                        // Copies the rebuilt subtopic back into the view model, since the copy
                        // made before the branch is now out of date.
                        viewModel.subtopic = selectedSubtopic
                    }
                    // The card's size, not the question list's length, is passed as the total for
                    // the title and the last-card checks.
                    loadQuestion(questionCard.size)

                    // errorReportedState is indexed by card. getOrNull leaves the default flag
                    // icon when the list is shorter than the index, and the dark flag only when a
                    // report for this card succeeded earlier.
                    if (viewModel.errorReportedState.getOrNull(questionCard.index) == true)
                        binding.reportError.setImage(
                            R.drawable.ic_flag_flashcard_dark
                        )
                }
        }
    }

    /**
     * Builds the answer area for the question's type, then sets the next-button text and wires the
     * submit, skip, navigation, solution and bookmark handlers. It reruns each time the view is
     * created, so earlier picks are restored from userAnswer rather than from the views.
     */
    private fun loadQuestion(size: Int) {

        // Swiping is switched off while a card is shown, so the page changes only through the
        // next, skip and previous callbacks.
        viewModel.isSwipeEnabled.value = false
        binding.reportError.setOnClickListener {
            reportErrorDialog(reviseQuestion)
        }

        // The collapsed solution strip shows only for an already submitted question. The expanded
        // solution always starts hidden.
        binding.collapsedLayout.visibility = if (reviseQuestion.isQuestionSubmitted) View.VISIBLE else View.GONE
        binding.expandedLayout.visibility = View.GONE

        // With index 2 and size 10, the title is the question string followed by "3/10", with no
        // separator added.
        binding.textviewTitle.text = "${activity?.getString(R.string.question)}${index + 1}/$size"

        // The `!!` makes a question without question_text crash here.
        binding.questionWebView.loadDescription(reviseQuestion.question?.question_text!!)

        // Reset on every load. It is refilled below only when an option or a typed value equals
        // the stored userAnswer.
        reviseQuestion.userAnswersInternal = arrayListOf()
        // The view event is only logged while online, and isAnswered is true when a non-empty
        // answer is already stored.
        if (isNetworkConnected()) {
            logQuestionViewed(
                reviseQuestion,
                reviseQuestion.userAnswer?.isNotEmpty() == true
            )
        }

        // The question type is matched in lower case against this list. The same list is repeated
        // in the submit handler, so both have to change together.
        if (listOf(
                "assertion and reason",
                "passage based question",
                "single correct mcq",
                "single correct mcq (sec-a)",
                "single correct mcq (sec-b)",
                "single correct mcq (sec-c)",
                "matrix match single correct"
            )
                .contains(reviseQuestion.question_type?.lowercase())
        ) {
            // Clears any options from a previous load so they are not added twice.
            binding.optionsLinearLayout.removeAllViews()
            binding.editTextTopLayout.visibility = View.GONE
            binding.edittextInteger.visibility = View.GONE

            // Each option's views are tagged with their zero-based position. The submit handler
            // finds them again by these tags, while the visible label and the stored answer use
            // choiceid.
            reviseQuestion.getQuestionChoices()?.forEachIndexed { index, choice ->
                val itemBinding = ViewholderOptionsItemBinding.inflate(layoutInflater)

                itemBinding.radioButton.tag = "radioButton$index"
                itemBinding.topLayout.tag = "topLayout$index"
                itemBinding.optionWebView.tag = "optionWebView$index"
                itemBinding.answerImageview.tag = "answerImageView$index"

                itemBinding.optionWebView.visibility = View.VISIBLE
                // Restores an earlier pick into userAnswersInternal as a single entry, both fields
                // set to the choice id.
                if (choice.choiceid.toString() == reviseQuestion.userAnswer) {
                    reviseQuestion.userAnswersInternal.clear()
                    reviseQuestion.userAnswersInternal.add(Flashcardquestion.UserAnswer(choice.choiceid.toString(), choice.choiceid.toString()))
                }

                // Options are reset to enabled, white and without a mark. The submit handler later
                // recolours them from the saved answer.
                itemBinding.radioButton.isEnabled = true
                itemBinding.topLayout.background =
                    ContextCompat.getDrawable(
                        itemBinding.topLayout.context,
                        R.drawable.background_fill_white
                    )
                itemBinding.answerImageview.visibility = View.INVISIBLE

                // Shows the previously chosen option as selected when the page is revisited.
                itemBinding.radioButton.isChecked = choice.choiceid.toString() == reviseQuestion.userAnswer
                itemBinding.textviewIndex.text = choice.choiceid.toString()
                itemBinding.optionWebView.loadDescription(choice.choicetext.toString())
                // The radio buttons are not in a RadioGroup, so this listener stores the pick and
                // unchecks the others itself through the loop below.
                itemBinding.radioButton.setOnClickListener {
                    // Once submitted, clicks no longer change the stored answer. The submit
                    // handler also disables the buttons.
                    if (reviseQuestion.isQuestionSubmitted) return@setOnClickListener
                    reviseQuestion.userAnswer = choice.choiceid.toString()
                    binding.buttonNext.text = if (this.index + 1 == size) {
                        activity?.getString(R.string.submit)
                    } else {
                        activity?.getString(R.string.submit)
                    }
                    // The pick is logged after it is stored, with the new choice id.
                    reviseQuestion.userAnswer?.let { logOptionSelected(reviseQuestion, it) }

                    // `index` is this option's position from the outer loop and `it` is each other
                    // position. Every radio with a different tag is unchecked.
                    reviseQuestion
                        .getQuestionChoices()
                        ?.indices
                        ?.forEach {
                            if (index != it) {
                                binding.optionsLinearLayout.findViewWithTag<RadioButton>(
                                    "radioButton$it"
                                )?.isChecked = false
                            }
                        }
                }

                // The option row is added after all its state and listeners are set, in choice
                // order.
                binding.optionsLinearLayout.addView(itemBinding.root)
            }
        } else if ("multiple correct mcq" == reviseQuestion.question_type?.lowercase()) {
            binding.editTextTopLayout.visibility = View.GONE
            binding.edittextInteger.visibility = View.GONE
            // Parses the stored answer, for example "1, 3" into ["1","3"]. A null or empty answer
            // gives an empty list.
            val selectedOptions = reviseQuestion.userAnswer?.takeIf { it != "" }?.split(",")?.map { it.trim() }?.toMutableList() ?: mutableListOf()

            binding.optionsLinearLayout.removeAllViews()
            reviseQuestion.getQuestionChoices()?.forEachIndexed { index, choice ->
                val itemBinding = ListItemExamMultipleSelectionLayoutBinding.inflate(
                    layoutInflater
                )

                itemBinding.checkBox.tag = "checkBox$index"
                itemBinding.topLayout.tag = "topLayout$index"
                itemBinding.optionWebView.tag = "optionWebView$index"
                itemBinding.answerImageview.tag = "answerImageView$index"

                itemBinding.optionWebView.visibility = View.VISIBLE
                // This only matches when the whole stored answer is one id. For a pick like "1, 3"
                // userAnswersInternal stays empty.
                if (choice.choiceid.toString() == reviseQuestion.userAnswer) {
                    reviseQuestion.userAnswersInternal.clear()
                    reviseQuestion.userAnswersInternal.add(Flashcardquestion.UserAnswer(choice.choiceid.toString(), choice.choiceid.toString()))
                }
                itemBinding.checkBox.isEnabled = true
                itemBinding.topLayout.background =
                    ContextCompat.getDrawable(
                        itemBinding.topLayout.context,
                        R.drawable.background_fill_white
                    )
                itemBinding.answerImageview.visibility = View.INVISIBLE

                // Restores each checkbox from the parsed list, before the change listener is
                // attached, so the restore does not rewrite the answer.
                itemBinding.checkBox.isChecked = (selectedOptions.contains(choice.choiceid.toString()))
                itemBinding.textviewIndex.text = choice.choiceid.toString()
                itemBinding.optionWebView.loadDescription(choice.choicetext.toString())
                // Re-parses userAnswer on every change instead of using the outer list, so it
                // builds on earlier toggles. It stores the one-based position index + 1, not
                // choiceid.
                itemBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    val selectedOptions = reviseQuestion.userAnswer?.takeIf { it != "" }?.split(",")?.map { it.trim() }?.toMutableList() ?: mutableListOf()
                    val unselectedOptions: String? = if (isChecked) {
                        // joinToString uses ", " and the sort is by string. For example, "1, 3"
                        // with the second box checked becomes "1, 2, 3".
                        selectedOptions.add((index + 1).toString().trim())
                        selectedOptions.sorted().joinToString()
                    } else {
                        selectedOptions.remove((index + 1).toString().trim())
                        // Clearing the last box stores null, so a reload shows Skip for this card.
                        if (selectedOptions.isEmpty()) {
                            null
                        } else {
                            selectedOptions
                                .sorted()
                                .joinToString()
                        }
                    }

                    // The new value is worked out first but dropped once the question is
                    // submitted.
                    if (reviseQuestion.isQuestionSubmitted) {
                        return@setOnCheckedChangeListener
                    }
                    reviseQuestion.userAnswer = unselectedOptions
                    // On the last card the button always reads Submit. Elsewhere it reads Skip
                    // when nothing is picked and Submit otherwise.
                    binding.buttonNext.text = if (this.index + 1 == size) {
                        activity?.getString(R.string.submit)
                    } else {
                        if (selectedOptions.isEmpty())
                            activity?.getString(R.string.skip)
                        else
                            activity?.getString(R.string.submit)
                    }
                    reviseQuestion.userAnswer?.let { logOptionSelected(reviseQuestion, it) }
                }

                binding.optionsLinearLayout.addView(itemBinding.root)
            }
        } else if ("numerical value question" == reviseQuestion.question_type?.lowercase() ||
            "integer type question" == reviseQuestion.question_type?.lowercase()
        ) {
            // Numeric types swap the option list for the text field. The correct answer stays
            // hidden until submit.
            binding.editTextTopLayout.visibility = View.VISIBLE
            binding.optionsLinearLayout.visibility = View.GONE
            binding.edittextInteger.visibility = View.VISIBLE
            binding.edittextInteger.isEnabled = true
            binding.correctAnsText.visibility = View.GONE
            if ("integer type question" == reviseQuestion.question_type?.lowercase()) {
                // Integer questions accept digits and a minus sign. Numerical value questions also
                // accept a dot.
                binding.edittextInteger.setRawInputType(InputType.TYPE_NUMBER_FLAG_SIGNED)
                binding.edittextInteger.keyListener = DigitsKeyListener.getInstance("0123456789-")
            } else {
                binding.edittextInteger.setRawInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                binding.edittextInteger.keyListener = DigitsKeyListener.getInstance("0123456789.-")
            }
            // Hides the soft keyboard when the field loses focus.
            binding.edittextInteger.setOnFocusChangeListener { view, hasfFocus ->
                if (hasfFocus == false) {
                    // this is called when edittext lost focus.
                    hideKeyboard(view!!)
                }
            }

            // Strips the brackets from the list's text form, so ["2.5","3"] is shown as "2.5, 3".
            val substringAnswer = reviseQuestion.question!!
                .correct_answer.toString()
                .replace("[", "")
                .replace("]", "")
            binding.correctAnsText.text = "Correct Answers : $substringAnswer"

            // Validates each edit and stores it as the answer when it passes. A reload does not
            // put the stored answer back into the field.
            binding.edittextInteger.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Any text switches the button to Submit, and an empty field switches it
                        // back to Skip.
                        if (s.isNotEmpty()) {
                            binding.buttonNext.text = if (index + 1 == size) activity?.getString(R.string.submit) else activity?.getString(R.string.submit)
                        } else {
                            binding.buttonNext.text = activity?.getString(R.string.skip)
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Logs userAnswer as it stands before this edit is stored at the end of
                        // this method.
                        reviseQuestion.userAnswer?.let { logOptionSelected(reviseQuestion, it) }

                        val input = binding.edittextInteger.text.toString()

                        // at most one dot and one dash, the dash only in front, neither misplaced at either end
                        val hasInvalidDashOrDot = input.contains("-.") || input.endsWith("-") || input.endsWith(".") || input.startsWith(".") || input.lastIndexOf('-') > 0

                        // Examples: "-5" and "4.25" pass. "5-", "-.5", ".5", "5-3" and "1.2.3" are
                        // rejected.
                        val hasMultipleDecimalPoints = input.count { it == '.' } > 1

                        val hasMultipleDashes = input.count { it == '-' } > 1

                        // Invalid input disables and dims the next button and returns before
                        // storing, so userAnswer keeps the last valid value.
                        if (hasInvalidDashOrDot || hasMultipleDecimalPoints || hasMultipleDashes) {
                            binding.edittextInteger.error = "Please Enter Valid Input"
                            binding.buttonNext.isEnabled = false
                            binding.buttonNext.alpha = 0.3f
                            return
                        }

                        // no more than two decimal places
                        if (input.contains(".")) {
                            val digitsAfterDot = input.substringAfter(".")
                            // Only the text after the first dot is counted. "3.14" passes and
                            // "3.145" is rejected because its three digits exceed two.
                            if (digitsAfterDot.length > 2) {
                                binding.edittextInteger.error = "Please Enter Valid Input"
                                binding.buttonNext.isEnabled = false
                                binding.buttonNext.alpha = 0.3f
                                return
                            }
                        }

                        // Valid input restores the button, which undoes an earlier dimming.
                        binding.buttonNext.isEnabled = true
                        binding.buttonNext.alpha = 1F
                        if (input == reviseQuestion.userAnswer) {
                            reviseQuestion.userAnswersInternal.clear()
                            reviseQuestion.userAnswersInternal.add(Flashcardquestion.UserAnswer(input, input))
                        }

                        // After submission, edits are no longer stored. The field is also disabled
                        // by the submit handler.
                        if (reviseQuestion.isQuestionSubmitted) return
                        reviseQuestion.userAnswer = input
                    }
                }
            )
        }

        // For a submitted question on card 10 of 10 this reads Finish, and on earlier cards Next.
        // An unsubmitted card reads Skip when userAnswer is null and Submit otherwise.
        binding.buttonNext.text = if (reviseQuestion.isQuestionSubmitted) {
            if (questionCard.size == this.index + 1) {
                activity?.getString(R.string.finish)
            } else {
                activity?.getString(R.string.next)
            }
        } else if (reviseQuestion.userAnswer == null) {
            activity?.getString(R.string.skip)
        } else {
            activity?.getString(R.string.submit)
        }

        // Every branch is chosen by comparing the button's current text with the localised
        // strings. The text set elsewhere in this method decides which action runs.
        binding.buttonNext.setOnClickListener {
            val isSingleCorrect = listOf(
                "assertion and reason",
                "passage based question",
                "single correct mcq",
                "single correct mcq (sec-a)",
                "single correct mcq (sec-b)",
                "single correct mcq (sec-c)",
                "matrix match single correct"
            )
                .contains(reviseQuestion.question_type?.lowercase())
            val buttonText = binding.buttonNext.text

            // Finish in bookmark mode closes the activity with INTENT_IS_COMPLETED. Otherwise
            // onFinishClick sends the whole set first.
            if (buttonText == activity?.getString(R.string.finish)) {
                if (isBookmark) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("INTENT_IS_COMPLETED", true)
                    requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                    requireActivity().finish()
                } else {
                    onFinishClick(this)
                }
            } else if (buttonText == activity?.getString(R.string.next)) {
                // The host moves the pager. Nothing is sent here.
                onMoveToNextQuestionListener?.invoke()
            } else if (buttonText == activity?.getString(R.string.skip)) {
                // Skip on the last card finishes the set without marking it skipped. On earlier
                // cards the question is flagged as skipped and the host advances.
                if (this.index + 1 == questionCard.size) {
                    onFinishClick(this)
                } else {
                    reviseQuestion.isSkipped = true
                    skipAndMoveToNextQuestionListener?.invoke()
                }
            } else if (buttonText == activity?.getString(R.string.submit)) {
                // The answer counts as correct when the chosen id is any entry of correct_answer,
                // but the colouring below uses only the first entry.
                if (isSingleCorrect) {
                    reviseQuestion.isCorrect =
                        reviseQuestion.question?.correct_answer?.contains(
                            reviseQuestion.userAnswer
                        )
                            ?: false

                    binding.optionsLinearLayout.apply {

                        // Finds each option through the tags set in loadQuestion, so the choice
                        // list must not change between loading and submitting, or findViewWithTag
                        // returns null.
                        reviseQuestion
                            .getQuestionChoices()?.forEachIndexed { index, choice ->
                                val radioButton =
                                    this.findViewWithTag<RadioButton>("radioButton$index")
                                val topLayout =
                                    this.findViewWithTag<ConstraintLayout>("topLayout$index")
                                val answerImageView =
                                    this.findViewWithTag<AppCompatImageView>("answerImageView$index")

                                radioButton.isEnabled = false
                                binding.collapsedLayout.visibility = View.VISIBLE

                                binding.expandedLayout.visibility = View.GONE
                                // For example, with correct ["2"] and a pick of "3", option 2
                                // turns green with a tick, option 3 turns red with a cross and
                                // stays checked, and the rest stay white.
                                val isCorrect =
                                    reviseQuestion.question?.correct_answer?.firstOrNull() == choice.choiceid.toString()
                                if (isCorrect) {
                                    topLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            topLayout.context,
                                            R.color.light_green_bg
                                        )
                                    )
                                    // Shows the tick on the correct option whether or not it was
                                    // picked. The radio stays checked only if it was the pick.
                                    answerImageView!!.visibility = View.VISIBLE
                                    answerImageView.setImageResource(
                                        R.drawable.ic_correct
                                    )
                                    radioButton.isChecked =
                                        choice.choiceid.toString() == reviseQuestion.userAnswer
                                } else {
                                    if (choice.choiceid.toString() == reviseQuestion.userAnswer &&
                                        reviseQuestion.question?.correct_answer?.firstOrNull() !=
                                        choice.choiceid.toString()
                                    ) {

                                        radioButton.isChecked = true
                                        topLayout.setBackgroundColor(
                                            ContextCompat.getColor(
                                                topLayout.context,
                                                R.color.wrong_ans_bg
                                            )
                                        )
                                        answerImageView!!.visibility = View.VISIBLE
                                        answerImageView.setImageResource(
                                            R.drawable.ic_wrong
                                        )
                                        radioButton.isChecked =
                                            choice.choiceid.toString() == reviseQuestion.userAnswer
                                    } else {
                                        // Any option that is neither correct nor picked is reset
                                        // to white, with its mark hidden.
                                        topLayout.background =
                                            ContextCompat.getDrawable(
                                                topLayout.context,
                                                R.drawable.background_fill_white
                                            )
                                        answerImageView!!.visibility = View.INVISIBLE
                                        radioButton.isChecked =
                                            choice.choiceid.toString() == reviseQuestion.userAnswer
                                    }
                                }
                            }

                        // The flags are set after the loop, so a reload shows the collapsed
                        // solution and Next or Finish.
                        reviseQuestion.isQuestionSubmitted = true
                        reviseQuestion.isSkipped = false
                    }
                } else if ("multiple correct mcq" ==
                    reviseQuestion.question_type?.lowercase()
                ) {
                    // Re-reads the stored answer. The checkbox listener saved it as sorted
                    // one-based positions.
                    val selectedOptions = reviseQuestion.userAnswer?.takeIf { it != "" }?.split(",")?.map { it.trim() }?.toMutableList() ?: mutableListOf()
                    Log.d("responseTest", "$selectedOptions")
                    // Order and repeats are ignored. For example, picks "3, 1" against a correct
                    // list of ["1","3"] count as correct.
                    reviseQuestion.isCorrect =
                        selectedOptions.toSet() == reviseQuestion.question?.correct_answer?.toSet()
                    // The picks that are also correct answers.
                    val common = reviseQuestion.question?.correct_answer?.intersect(selectedOptions.toSet())
                    // the answer list is removed as a single element, not item by item
                    val differenceSource = selectedOptions - reviseQuestion.question?.correct_answer
                    // The correct answers that were not picked. It is only logged, and the `!!`
                    // throws when correct_answer is null.
                    val difference = reviseQuestion.question?.correct_answer!! - selectedOptions
                    Log.d(
                        "common/difference",
                        "$differenceSource ,$selectedOptions, ${reviseQuestion.question?.correct_answer}"
                    )
                    Log.d("common/difference", difference.toString())

                    binding.optionsLinearLayout.apply {
                        reviseQuestion
                            .getQuestionChoices()?.forEachIndexed { index, choice ->

                                val checkBox =
                                    this.findViewWithTag<CheckBox>("checkBox$index")
                                val topLayout =
                                    this.findViewWithTag<ConstraintLayout>("topLayout$index")
                                val answerImageView =
                                    this.findViewWithTag<AppCompatImageView>("answerImageView$index")

                                checkBox.isEnabled = false
                                binding.collapsedLayout.visibility = View.VISIBLE

                                binding.expandedLayout.visibility = View.GONE
                                // Positions are compared as index + 1 strings, so this only
                                // matches when correct_answer holds one-based position strings.
                                // Because common is tested first, the next test is reached only by
                                // picks that are not correct.
                                if (common!!.contains((index + 1).toString())) {
                                    answerImageView!!.visibility = View.VISIBLE
                                    checkBox.isChecked = true
                                    topLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            topLayout.context,
                                            R.color.light_green_bg
                                        )
                                    )
                                    answerImageView.setImageResource(R.drawable.ic_correct)
                                } else if (differenceSource.contains((index + 1).toString())) {
                                    answerImageView!!.visibility = View.VISIBLE
                                    topLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            topLayout.context,
                                            R.color.wrong_ans_bg
                                        )
                                    )
                                    checkBox.isChecked = true
                                    answerImageView.setImageResource(
                                        R.drawable.ic_wrong
                                    )
                                } else {
                                    // An option that was not picked gets a green background and a
                                    // visible tick if it was a correct answer that was missed, and
                                    // a white background with the tick hidden otherwise.
                                    topLayout.background =
                                        ContextCompat.getDrawable(
                                            topLayout.context,
                                            if (reviseQuestion.question!!
                                                .correct_answer!!.contains(
                                                    (index + 1).toString()
                                                )
                                            ) {
                                                R.color.light_green_bg
                                            } else {
                                                R.drawable.background_fill_white
                                            }
                                        )
                                    answerImageView!!.visibility =
                                        if (reviseQuestion.question!!
                                            .correct_answer!!.contains(
                                                (index + 1).toString()
                                            )
                                        ) {
                                            View.VISIBLE
                                        } else {
                                            View.INVISIBLE
                                        }
                                    answerImageView.setImageResource(R.drawable.ic_correct)
                                    checkBox.isChecked = false
                                }
                            }

                        // Marks the question done only after every row is recoloured.
                        reviseQuestion.isQuestionSubmitted = true
                        reviseQuestion.isSkipped = false
                    }
                } else if ("numerical value question" == reviseQuestion.question_type?.lowercase() ||
                    "integer type question" == reviseQuestion.question_type?.lowercase()
                ) {

                    // Locks the field, shows the correct answers and clears any icon before one of
                    // the two marks below is drawn.
                    binding.editTextTopLayout.visibility = View.VISIBLE
                    binding.editTextTopLayout.isEnabled = false
                    binding.optionsLinearLayout.visibility = View.GONE
                    binding.correctAnsText.visibility = View.VISIBLE
                    binding.edittextInteger
                        .setCompoundDrawables(null, null, null, null)

                    binding.edittextInteger.isEnabled = false
                    binding.collapsedLayout.visibility = View.VISIBLE

                    val input = binding
                        .edittextInteger.text.toString()
                    // Empty text or a lone "-" gives null, which makes both checks below false.
                    val inputValue = input.toDoubleOrNull()
                    // Numeric comparison with the first correct answer only, so "2.5" and "2.50"
                    // count as equal.
                    reviseQuestion.isCorrect =
                        input == reviseQuestion.userAnswer &&
                        inputValue?.let {
                            it == reviseQuestion.question?.correct_answer
                                ?.firstOrNull()?.toDoubleOrNull()
                        } == true
                    Log.d("Tag", "Input $input")
                    // Unlike isCorrect, the colouring accepts any entry compared as a number. For
                    // example, "3.0" against ["2.5","3"] turns green.
                    val isListCorrectAnswer =
                        inputValue?.let { value ->
                            reviseQuestion.question?.correct_answer?.any { it.toDoubleOrNull() == value }
                        } == true
                    if (isListCorrectAnswer) {
                        binding.edittextInteger.visibility = View.VISIBLE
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
                        binding.edittextInteger.visibility = View.VISIBLE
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

                    // Once set, a reload shows Next or Finish, and the input listeners stop
                    // storing.
                    reviseQuestion.isQuestionSubmitted = true
                    reviseQuestion.isSkipped = false
                }

                // Bookmark mode sends this one question at once and leaves the button text as it
                // was. Otherwise the button moves to Finish on the last card, or to Next after the
                // host is told this question's state.
                if (isBookmark) {
                    submitAnswerBookmark(this)
                } else {
                    binding.buttonNext.text =
                        if (questionCard.size == this.index + 1) {
                            activity?.getString(R.string.finish)
                        } else {
                            viewPagerSizeRefresher?.invoke(reviseQuestion)
                            activity?.getString(R.string.next)
                        }
                }

                // Matches the card with ==. The matched entry is cast to QuestionCard and marked
                // submitted.
                for (stories in viewModel.stories) {
                    if (stories == questionCard) {
                        (stories as QuestionCard).isSubmitted = true
                    }
                }

                // Lets the host redraw its progress after the flags above are set.
                progressRefresher?.invoke()
                // For every question type, the logged correctness is the isCorrect set above.
                logQuestionAnswered(
                    reviseQuestion,
                    true,
                    reviseQuestion.isCorrect,
                    reviseQuestion.userAnswer,
                    reviseQuestion.question?.correct_answer?.firstOrNull()
                )
            }
        }

        // When the transparent fragment resumes, this re-enables and undims the next button,
        // whatever state the input checks left it in.
        TransparentFragment.setOnResumeOfTransparentFragListener {
            binding.buttonNext.isEnabled = true
            binding.buttonNext.alpha = 1F
        }

        // The first card (questionCard.index 0) hides the previous button but keeps its space.
        binding.buttonPrevious.visibility =
            if (questionCard.index == 0) View.INVISIBLE else View.VISIBLE
        binding.buttonPrevious.setOnClickListener {
            onMoveToPreviousQuestionListener?.invoke()
        }

        // Expanding the solution is logged. isAnswered is true only while the button still reads
        // Submit, and missing answers are sent as empty strings.
        binding.collapsedLayout.setOnClickListener {
            logSolutionViewed(
                reviseQuestion,
                binding.buttonNext.text == activity?.getString(R.string.submit),
                reviseQuestion.isCorrect,
                reviseQuestion.userAnswer ?: "",
                reviseQuestion.question?.correct_answer?.firstOrNull() ?: ""
            )
            binding.collapsedLayout.visibility = View.GONE
            binding.expandedLayout.visibility = View.VISIBLE
        }

        // Tapping the expanded solution collapses it again.
        binding.expandedLayout.setOnClickListener {
            binding.collapsedLayout.visibility = View.VISIBLE
            binding.expandedLayout.visibility = View.GONE
        }

        binding.image.visibility = View.GONE
        // Only the first solution entry is shown.
        binding.solutionTv.loadDescription(reviseQuestion.question?.solution?.firstOrNull()?.data)

        // The icon starts from the question's current bookmark state.
        if (reviseQuestion.isBookmarked) {
            binding.bookmarkQuestion.setImageResource(
                R.drawable.ic_bookmark_black_large
            )
        } else {
            binding.bookmarkQuestion.setImageResource(
                R.drawable.ic_bookmark_small_white
            )
        }

        // Flips the flag and the icon first, then sends the change, so the icon changes even if
        // nothing is sent.
        binding.bookmarkQuestion.setOnClickListener {
            reviseQuestion.isBookmarked =
                !reviseQuestion.isBookmarked
            if (reviseQuestion.isBookmarked) {
                binding.bookmarkQuestion.setImageResource(
                    R.drawable.ic_bookmark_black_large
                )
            } else {
                binding.bookmarkQuestion.setImageResource(
                    R.drawable.ic_bookmark_small_white
                )
            }

            val flashcardquestions = ArrayList<Flashcardquestion>()

            // Bookmark mode sends only this question, together with the ids of the deck it came
            // from.
            if (isBookmark) {
                flashcardquestions.add(
                    Flashcardquestion(
                        difficultyLevel =
                        reviseQuestion.difficulty_level,
                        flashcardId =
                        reviseQuestion.flashCardId?.toIntOrNull(),
                        isBookmarked =
                        reviseQuestion.isBookmarked,
                        isCorrectAnswer =
                        reviseQuestion.isCorrect,
                        isSkipped =
                        reviseQuestion.isSkipped,
                        questionId =
                        reviseQuestion.question_id,
                        timetakenInSecs = 0,
                        userAnswers =
                        reviseQuestion.userAnswer
                    )
                )

                val searchedFlashcard =
                    bookMarkFlashcardDecks?.find {
                        it.flashcarddeckId ==
                            reviseQuestion.flashcardDeckIdInternal
                    }

                searchedFlashcard?.apply {
                    viewModel.submitFlashcard(
                        selectedSubject = selectedSubject,
                        selectedTopic = selectedTopic,
                        flashcards =
                        listOf(
                            Flashcard(
                                flashcardId =
                                reviseQuestion.flashCardId?.toInt()
                            )
                        ),
                        questions = flashcardquestions,
                        subTopic = Subtopic(
                            topicId = topicId,
                            subtopicId = subtopicId
                        ),
                        isBookmarked = reviseQuestion.isBookmarked
                    ).observe(viewLifecycleOwner, loadQuestionObserver())
                }
            } else {
                // Outside bookmark mode, a bookmark change resends every question's current answer
                // and flags, along with the whole flashCardsForSubmit list.
                viewModel.flashCardResponse?.questions?.forEach { question ->
                    val questionChoices = ArrayList<Flashcardquestion.QuestionChoices>()
                    question.getQuestionChoices()?.forEach { questionChoice ->
                        questionChoices.add(
                            Flashcardquestion.QuestionChoices(
                                questionChoice.choiceid,
                                questionChoice.choicetext,
                                questionChoice.choiceid.toString() ==
                                    question.userAnswer
                            )
                        )
                    }
                    flashcardquestions.add(
                        Flashcardquestion(
                            difficultyLevel =
                            question.difficulty_level,
                            flashcardId = question.flashCardId?.toIntOrNull(),
                            isBookmarked = question.isBookmarked,
                            isCorrectAnswer = question.isCorrect,
                            isSkipped = question.isSkipped,
                            questionId = question.question_id,
                            timetakenInSecs = 0,
                            userAnswers = question.userAnswer
                        )
                    )
                }
                viewModel.submitFlashcard(
                    selectedSubject = selectedSubject,
                    selectedTopic = selectedTopic,
                    flashcards = viewModel.flashCardsForSubmit,
                    questions = flashcardquestions
                ).observe(viewLifecycleOwner, loadQuestionObserver())
            }
            // The bookmark event is logged after the request, with the new state.
            if (reviseQuestion.isBookmarked) {
                logBookmarkAdded(
                    reviseQuestion,
                    reviseQuestion.userAnswer?.isNotEmpty() == true
                )
            } else {
                logBookmarkRemoved(
                    reviseQuestion,
                    reviseQuestion.userAnswer?.isNotEmpty() == true
                )
            }
        }
    }

    /**
     * Every log helper below builds an event from pref, the selected topic and the question. The
     * source is the activity's "FROM" extra, defaulting to "flashcard", and requireActivity throws
     * if the fragment is detached.
     */
    private fun logOptionSelected(
        question: Question,
        selectedOption: String
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.optionSelected(
                pref,
                selectedTopic, question, selectedOption,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    /**
     * isAnswered is true when the question holds a non-empty answer at the time of the toggle.
     */
    private fun logBookmarkAdded(
        question: Question,
        isAnswered: Boolean?
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.questionBookmarkAdded(
                pref,
                selectedTopic, question, isAnswered,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    private fun logBookmarkRemoved(
        question: Question,
        isAnswered: Boolean?
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.questionBookmarkRemoved(
                pref,
                selectedTopic, question, isAnswered,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    /**
     * Called from submit with isAnswered always true. correctOption is the first entry of
     * correct_answer, or null.
     */
    private fun logQuestionAnswered(
        question: Question,
        isAnswered: Boolean,
        isCorrect: Boolean,
        selectedOption: String?,
        correctOption: String?
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.questionAnswered(
                pref,
                selectedTopic, question, isAnswered,
                isCorrect, selectedOption, correctOption,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    /**
     * Opens a dialog with four reason checkboxes and a free-text box. A submit is sent only when
     * something is chosen, and the dialog closes through reportErrorObserver once the report
     * succeeds.
     */
    fun reportErrorDialog(question: Question) {
        // the submit button looks enabled once any reason is checked or typed
        fun changeButtonColor(dialogBinding: LayoutCustomDialogReportBinding) {
            if (!dialogBinding.cb1.isChecked && !dialogBinding.cb2.isChecked &&
                !dialogBinding.cb3.isChecked && !dialogBinding.cb4.isChecked &&
                dialogBinding.editTexError.text!!.isEmpty()
            ) {
                // The dimmed colour is only visual. The click handler does its own check before
                // sending.
                dialogBinding.button.setTextColor(Color.parseColor("#B5B5B5"))
                return
            }
            dialogBinding.button.setTextColor(Color.WHITE)
        }

        val binding: LayoutCustomDialogReportBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.layout_custom_dialog_report, null, false
            )
        // create() returns the dialog itself, which is shown before its labels are filled in.
        var builder =
            AlertDialog.Builder(
                requireContext(),
                R.style.CustomDialog
            ).create()
        builder.setView(binding.root)
        builder.setCancelable(true)
        builder.show()
        binding.button.text = activity?.getString(R.string.submit)
        binding.cb1.text = activity?.getString(R.string.data_missing)
        binding.cb2.text = activity?.getString(R.string.image_missing)
        binding.cb3.text = activity?.getString(R.string.wrong_spelling)
        binding.cb4.text = activity?.getString(R.string.not_solvable)
        binding.cb4.visibility = View.VISIBLE
        // The user and tenant ids for the report come from stored preferences.
        val userDto = viewModel.getUserDtoFromPref()

        val checkedChangedListener =
            CompoundButton.OnCheckedChangeListener { _, _ ->
                changeButtonColor(binding)
            }
        // The text box and each checkbox recompute the button colour on every change.
        binding.editTexError.addTextChangedListener(afterTextChanged = { changeButtonColor(binding) })
        binding.cb1.setOnCheckedChangeListener(checkedChangedListener)
        binding.cb2.setOnCheckedChangeListener(checkedChangedListener)
        binding.cb3.setOnCheckedChangeListener(checkedChangedListener)
        binding.cb4.setOnCheckedChangeListener(checkedChangedListener)
        // A tap with no reason and no text does nothing, and the dialog stays open.
        binding.button.setOnClickListener {
            if (binding.cb1.isChecked || binding.cb2.isChecked ||
                binding.cb3.isChecked || binding.cb4.isChecked ||
                binding.editTexError.text!!.isNotEmpty()
            ) {

                // The report's result is observed for the life of the view, and the observer acts
                // only on success.
                viewModel.reportReviseQuestion(
                    ReportReviseQuestion(
                        questionId = question.question_id,
                        userMessage =
                        binding.editTexError.text.toString(),
                        dataMissing =
                        binding.cb1.isChecked,
                        imageMissing =
                        binding.cb2.isChecked,
                        wrongSpelling =
                        binding.cb3.isChecked,
                        notSolvable = binding.cb4.isChecked,
                        userId = userDto.userId,
                        tenantId = userDto.tenantId
                    )
                ).observe(
                    viewLifecycleOwner,
                    reportErrorObserver(builder, binding, question)
                )
            }
        }
    }

    /**
     * errors holds the labels of the chosen checkboxes plus any typed text. isAnswered reflects
     * the stored answer.
     */
    fun logErrorReport(
        question: Question,
        isAnswered: Boolean,
        errors: ArrayList<String>
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.questionErrorReported(
                pref,
                selectedTopic, question, isAnswered, errors,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    /**
     * The cast fails when the fragment has no activity. A flag value of 0 hides the keyboard
     * without extra conditions.
     */
    private fun hideKeyboard(view: View) {
        val imm = activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Hide the Soft Keyboard
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun logQuestionViewed(
        question: Question,
        isAnswered: Boolean
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.questionViewed(
                pref,
                selectedTopic, question, isAnswered,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    private fun logSolutionViewed(
        question: Question,
        isAnswered: Boolean,
        isCorrect: Boolean,
        selectedOption: String,
        correctOption: String
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.solutionViewed(
                pref,
                selectedTopic, question, isAnswered, isCorrect,
                selectedOption, correctOption,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    /**
     * The result of a bookmark change sent from this page; the loader closes once it answers.
     */
    private fun loadQuestionObserver() = Observer<Boolean?> { result ->
        if (result != null) showHideLoader(false)
    }

    /**
     * Bookmark-mode submits reuse the same handler, so the loader hides once any non-null result
     * arrives.
     */
    private fun submitAnswerBookmarkObserver(fragment: ReviseQuestionFragment) =
        fragment.loadQuestionObserver()

    /**
     * Once the report is accepted: logged with the reasons picked, the flag turns dark for this
     * card and the dialog closes.
     */
    private fun reportErrorObserver(
        builder: AlertDialog,
        binding: LayoutCustomDialogReportBinding,
        question: Question
    ) = Observer<Resource<Boolean>?> { resource ->
        if (resource?.status == Status.SUCCESS) {
            // Collects the checked reasons by their shown labels, then adds the typed text if
            // there is any.
            val errors = ArrayList<String>()
            listOf(binding.cb1, binding.cb2, binding.cb3, binding.cb4)
                .filter { it.isChecked }.forEach { errors.add(it.text.toString()) }
            if (binding.editTexError.text.toString().isNotEmpty()) errors.add(binding.editTexError.text.toString())
            logErrorReport(question, question.userAnswer?.isNotEmpty() == true, errors)
            // The bounds check avoids writing past the list when errorReportedState is shorter
            // than the card index.
            if (questionCard.index < viewModel.errorReportedState.size) viewModel.errorReportedState[questionCard.index] = true
            // this.binding is the fragment's view binding, not the dialog binding passed in as a
            // parameter.
            this.binding.reportError.setImage(R.drawable.ic_flag_flashcard_dark)
            builder.dismiss()
        }
    }

    /**
     * The set is submitted: the activity closes as completed, as it does offline.
     */
    private fun finishAsCompletedObserver(fragment: ReviseQuestionFragment) = Observer<Boolean?> {
        // Runs on every emission, including null, so any answer from the submit closes the
        // activity.
        fragment.showHideLoader(false)
        val returnIntent = Intent()
        returnIntent.putExtra("INTENT_IS_COMPLETED", true)
        fragment.requireActivity().setResult(Activity.RESULT_OK, returnIntent)
        fragment.requireActivity().finish()
    }

    /**
     * The ratings were sent, so they are cleared and not sent again.
     */
    private fun clearSentRatingsObserver(fragment: ReviseQuestionFragment) = Observer<Boolean?> {
        fragment.viewModel.flashcardRatingsArray = ArrayList()
    }

    /**
     * Argument keys shared by newInstance and onViewCreated. "INTENT_DATA" is written inline in
     * both places.
     */
    companion object {
        private const val INDEX = "INDEX"
        private const val IS_BOOKMARK = "IS_BOOKMARK"

        /**
         * Packs the card, its position and the bookmark flag into the arguments so they are
         * restored with the fragment.
         */
        fun newInstance(
            question: QuestionCard,
            index: Int,
            isBookmark: Boolean
        ): ReviseQuestionFragment {
            val fragment =
                ReviseQuestionFragment()
            fragment.arguments =
                bundleOf(
                    "INTENT_DATA" to question,
                    INDEX to index,
                    IS_BOOKMARK to isBookmark
                )
            return fragment
        }

        /**
         * These callbacks are static, so every instance shares them. The last setter wins, and
         * they outlive the fragments. When one is unset, the `?.invoke` calls simply do nothing.
         */
        private var viewPagerSizeRefresher: ((Question) -> Unit)? = null
        private var progressRefresher: (() -> Unit)? = null
        private var skipAndMoveToNextQuestionListener: (() -> Unit)? = null
        private var onMoveToNextQuestionListener: (() -> Unit)? = null
        private var onMoveToPreviousQuestionListener: (() -> Unit)? = null

        /**
         * The host is given the submitted question each time a card other than the last is
         * submitted outside bookmark mode.
         */
        fun setViewPagerSizeRefresherRequestListener(
            viewPagerSizeRefresher: ((Question) -> Unit)
        ) {
            this.viewPagerSizeRefresher = viewPagerSizeRefresher
        }

        /**
         * Called after every submit, in both modes.
         */
        fun setProgressRefresherRequestListener(
            progressRefresher: (() -> Unit)
        ) {
            this.progressRefresher = progressRefresher
        }

        /**
         * Called only from Skip on cards before the last one, after isSkipped is set.
         */
        fun setSkipAndMoveToNextQuestionListener(
            skipAndMoveToNextQuestionListener: () -> Unit
        ) {
            this.skipAndMoveToNextQuestionListener =
                skipAndMoveToNextQuestionListener
        }

        /**
         * Called when the button reads Next.
         */
        fun onMoveToNextQuestionListener(
            onMoveToNextQuestionListener: () -> Unit
        ) {
            this.onMoveToNextQuestionListener = onMoveToNextQuestionListener
        }

        /**
         * Called from the previous button, which is only visible from the second card on.
         */
        fun onMoveToPreviousQuestionListener(
            onMoveToPreviousQuestionListener: () -> Unit
        ) {
            this.onMoveToPreviousQuestionListener =
                onMoveToPreviousQuestionListener
        }
    }

    /**
     * Dropping the binding lets the view be freed. Anything that reaches binding afterwards
     * throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sends every question's answer, flags and difficulty for the whole set, then closes the
     * activity as completed. Offline, it closes at once without sending anything.
     */
    private fun onFinishClick(fragment: ReviseQuestionFragment) {
        val flashcardquestions = ArrayList<Flashcardquestion>()
        // One entry per question in the response, answered or not. timetakenInSecs is always sent
        // as 0.
        fragment.viewModel.flashCardResponse?.questions?.forEach { question ->
            val questionChoices = ArrayList<Flashcardquestion.QuestionChoices>()
            question.getQuestionChoices()?.forEach { questionChoice ->
                questionChoices.add(
                    Flashcardquestion.QuestionChoices(
                        questionChoice.choiceid,
                        questionChoice.choicetext,
                        questionChoice.choiceid.toString() == question.userAnswer
                    )
                )
            }
            flashcardquestions.add(
                Flashcardquestion(
                    difficultyLevel =
                    question.difficulty_level,
                    flashcardId =
                    question.flashCardId?.toIntOrNull(),
                    isBookmarked = question.isBookmarked,
                    isCorrectAnswer = question.isCorrect,
                    isSkipped = question.isSkipped,
                    questionId = question.question_id,
                    timetakenInSecs = 0,
                    userAnswers = question.userAnswer
                )
            )
        }

        // Online, the activity closes from finishAsCompletedObserver once the submit answers.
        if (fragment.isNetworkConnected()) {
            fragment.viewModel.submitFlashcard(
                selectedSubject = fragment.selectedSubject,
                selectedTopic = fragment.selectedTopic,
                flashcards = fragment.viewModel.flashCardsForSubmit,
                questions = flashcardquestions,
                subTopic = fragment.selectedSubtopic
            ).observe(
                fragment.viewLifecycleOwner,
                finishAsCompletedObserver(fragment)
            )

            // Pending ratings are sent alongside and observed with the activity as owner, so they
            // can be cleared after this page's view is gone.
            val flashcardRatingsArray =
                fragment.viewModel.flashcardRatingsArray
            flashcardRatingsArray?.let {
                fragment.viewModel.feedbackFlashcard(it).observe(
                    fragment.requireActivity() as LifecycleOwner,
                    clearSentRatingsObserver(fragment)
                )
            }
        } else {
            // Offline, the loader is hidden and the activity finishes at once with the completed
            // flag. Nothing is queued.
            fragment.showHideLoader(false)
            val returnIntent = Intent()
            returnIntent.putExtra("INTENT_IS_COMPLETED", true)
            fragment
                .requireActivity()
                .setResult(Activity.RESULT_OK, returnIntent)
            fragment.requireActivity().finish()
        }
    }

    /**
     * Sends only the current question, under the deck found in bookMarkFlashcardDecks. It runs
     * right after a submit in bookmark mode.
     */
    private fun submitAnswerBookmark(fragment: ReviseQuestionFragment) {
        val flashcardquestions = ArrayList<Flashcardquestion>()
        flashcardquestions.add(
            Flashcardquestion(
                difficultyLevel =
                fragment.reviseQuestion.difficulty_level,
                flashcardId =
                fragment.reviseQuestion.flashCardId?.toIntOrNull(),
                isBookmarked =
                fragment.reviseQuestion.isBookmarked,
                isCorrectAnswer =
                fragment.reviseQuestion.isCorrect,
                isSkipped = fragment.reviseQuestion.isSkipped,
                questionId = fragment.reviseQuestion.question_id,
                timetakenInSecs = 0,
                userAnswers = fragment.reviseQuestion.userAnswer
            )
        )

        // If no deck matches the question's flashcardDeckIdInternal, nothing is sent and the
        // loader state is left as it was.
        val searchedFlashcard =
            fragment.bookMarkFlashcardDecks?.find {
                it.flashcarddeckId ==
                    fragment.reviseQuestion.flashcardDeckIdInternal
            }

        // Inside apply, topicId and subtopicId come from the matched deck, not from the global
        // selection.
        searchedFlashcard?.apply {
            fragment.viewModel.submitFlashcard(
                selectedSubject = fragment.selectedSubject,
                selectedTopic = fragment.selectedTopic,
                flashcards =
                listOf(
                    Flashcard(
                        flashcardId =
                        fragment.reviseQuestion.flashCardId?.toInt()
                    )
                ),
                questions = flashcardquestions,
                subTopic = Subtopic(
                    topicId = topicId,
                    subtopicId = subtopicId
                ),
                isBookmarked = isBookmarked
            ).observe(
                fragment.viewLifecycleOwner,
                submitAnswerBookmarkObserver(fragment)
            )
        }
    }
}
