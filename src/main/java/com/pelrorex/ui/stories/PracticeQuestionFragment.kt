/*
 * Renders one practice question as a pager card and sends the learner's skips, answers and
 * bookmark changes back through the activity-shared FlashcardViewModel. onViewCreated reads the
 * user, chapter, topic and card position, then observes the shared question response. On each
 * emission it seeds this card's PracticeQuestionRequest, but only the first time, and calls
 * showQuestion, which builds option rows or a text input for the question type and sets the
 * next-button label. handleNextButtonClick branches on that label. A skip or submit sends the
 * request. On success it replaces the shared list with the server's list, lets
 * showSolutionAndRevealAnswer colour the rows it finds by tag, and asks the host
 * PracticeQuestionsActivity to add a card, move on or finish. Per-card input state (selected
 * option, checkbox states, typed answers, shown time, bookmark flag) lives in a
 * PracticeQuestionViewModel scoped to this fragment.
 */
package com.pelrorex.ui.stories

import android.annotation.SuppressLint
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.sellaro.common.utils.callWorkManager
import com.pelrorex.R
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.common.base.Status
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.common.model.entity.Question
import com.pelrorex.common.model.entity.QuestionChoice
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.databinding.LayoutCustomDialogReportBinding
import com.pelrorex.databinding.ListItemExamMultipleSelectionLayoutBinding
import com.pelrorex.databinding.PracticeQuestionsCardItemBinding
import com.pelrorex.databinding.ViewholderOptionsItemBinding
import com.pelrorex.ui.dashboard.DashboardViewModel
import com.pelrorex.ui.dashboard.model.PracticeQuestionRequest
import com.pelrorex.ui.dashboard.model.PracticeTopic
import com.pelrorex.ui.stories.learn.setImage
import com.pelrorex.ui.stories.model.ReportErrorPracticeQuestions
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.stories.viewmodel.PracticeQuestionViewModel
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.getCmsExamIdForUamExamId
import com.pelrorex.utils.getSelectedChapter
import com.pelrorex.utils.getSelectedPracticeTopic
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.loadDescription
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The host must be a PracticeQuestionsActivity: the previous, next, skip and submit handlers cast
 * requireActivity() to it, and any other host makes those clicks throw ClassCastException.
 */
class PracticeQuestionFragment : BaseFragment(R.layout.practice_questions_card_item) {
    /**
     * Backing field for the view binding. It is set in onViewCreated and set back to null in
     * onDestroyView. The binding getter below throws if it is used outside that window.
     */
    private var _binding: PracticeQuestionsCardItemBinding? = null
    /**
     * Index of this card in the shared practiceQuestions list. It selects the question, gives the
     * title number (position 2 shows "Q. 3"), and at 0 disables the previous button.
     */
    private var viewPagerPosition = 0
    /**
     * Activity-scoped through Koin, so every card in the pager reads and mutates the same question
     * response and the same partial-reward flag.
     */
    private val viewModel: FlashcardViewModel by sharedViewModel()
    /**
     * Scoped to this fragment by viewModels(), so each card keeps its own selection, checkbox
     * states, typed answers, timer and request, and they survive a configuration change.
     */
    private val practiceQuestionViewModel: PracticeQuestionViewModel by viewModels()
    /**
     * Used here only to look up the name of the selected exam when the request is first built.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val binding get() = _binding!!
    private lateinit var chapter: Chapter
    /**
     * Taken from the activity intent's FROM_ACTIVITY extra, false when absent. When true, the last
     * card's button reads finish even without a "QuestionNotAvailable" message.
     */
    private var fromBookmarks: Boolean = false

    private lateinit var userDto: UserDto
    private lateinit var practiceTopic: PracticeTopic

    companion object {
        private const val POSITION = "position"
        /**
         * Stores the position under "position". onViewCreated reads that same literal key, so
         * POSITION and that read must stay equal.
         */
        fun getInstance(position: Int): PracticeQuestionFragment {
            return PracticeQuestionFragment().apply {
                arguments = bundleOf(
                    POSITION to position
                )
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view that was passed in instead of inflating a new one. The binding is valid
        // only until onDestroyView clears it.
        _binding = PracticeQuestionsCardItemBinding.bind(view)
        // The three lateinit fields must be set before the observer below runs.
        // prefillPracticeQuestionRequest, showQuestion and the logging helpers all read them.
        userDto = viewModel.getUserDtoFromPref()
        chapter = getSelectedChapter()
        practiceTopic = getSelectedPracticeTopic()
        // requireArguments throws if the fragment was created without getInstance. When the key is
        // missing, getInt defaults to 0.
        viewPagerPosition = requireArguments().getInt("position")
        // Read from the host activity's intent rather than the fragment arguments, so every card
        // in the same activity gets the same value.
        fromBookmarks = requireActivity().intent.getBooleanExtra("FROM_ACTIVITY", false)

        // Runs on the current value when the view lifecycle starts and again on each later
        // emission. Every emission rebuilds this card from the list.
        val questionsObserver = Observer<PracticeQuestionResponse?> { practiceQuestionResponse ->
            if (practiceQuestionResponse == null) {
                // A null response is ignored and leaves the card as it is.
                return@Observer
            }
            when {
                (practiceQuestionResponse.practiceQuestions.isNullOrEmpty() || practiceQuestionResponse.practiceQuestions!!.size <= 0) -> {
                    // A null or empty question list ends the whole host activity, not just this
                    // card.
                    requireActivity().finish()
                }

                else -> {
                    practiceQuestionResponse?.let {
                        // Assumes the list has an entry at this card's position, otherwise the
                        // index throws. The request is prefilled before showQuestion because the
                        // bookmark handler there dereferences it with !! and the report handler
                        // reads it.
                        prefillPracticeQuestionRequest(it.practiceQuestions!![viewPagerPosition])
                        showQuestion(it.practiceQuestions!!)
                    }
                }
            }
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view and re-added when
        // the view is recreated.
        viewModel.practiceQuestionResponse.observe(viewLifecycleOwner, questionsObserver)

        if (practiceQuestionViewModel.hasReported) {
            // Restores the dark flag icon when this card's view model records that a report was
            // sent.
            binding.reportError.setImage(R.drawable.ic_flag_flashcard_dark)
        }
    }

    /**
     * Opens a report form with four fixed reasons and a free-text field. Submitting builds a
     * ReportErrorPracticeQuestions from the ticked boxes, the text, the selected exam and the
     * stored user. The dialog closes only when the report call reports SUCCESS.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun reportErrorDialog(question: Question) {
        // Inflated with a null parent because the AlertDialog, not a layout, hosts the root view.
        val dialogBinding: LayoutCustomDialogReportBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.layout_custom_dialog_report, null, false
        )
        val dialog: AlertDialog =
            AlertDialog.Builder(requireContext(), R.style.CustomDialog).create()
        dialog.setView(dialogBinding.root)
        dialog.setCancelable(true)
        // The dialog is shown before its texts and listeners are set. They still take effect
        // because they are applied to the live views.
        dialog.show()

        dialogBinding.button.text = activity?.getString(R.string.submit)
        dialogBinding.cb1.text = activity?.getString(R.string.data_missing)
        dialogBinding.cb2.text = activity?.getString(R.string.image_missing)
        dialogBinding.cb3.text = activity?.getString(R.string.wrong_spelling)
        dialogBinding.cb4.text = activity?.getString(R.string.not_solvable)
        // The fourth reason is made visible explicitly, so the layout may hide it by default.
        dialogBinding.cb4.visibility = View.VISIBLE

        // The user is read from preferences when the dialog opens. Its tenant, user and grade go
        // into the report.
        val currentUserDto = viewModel.getUserDtoFromPref()

        // One listener shared by all four boxes, so any toggle re-evaluates the button colour.
        val checkboxColorChangeListener =
            CompoundButton.OnCheckedChangeListener { _, _ -> changeButtonColor(dialogBinding) }
        dialogBinding.editTexError.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Text edits also recolour the button, so typing alone counts as a reason.
            override fun afterTextChanged(s: Editable?) {
                changeButtonColor(dialogBinding)
            }
        })

        dialogBinding.cb1.setOnCheckedChangeListener(checkboxColorChangeListener)
        dialogBinding.cb2.setOnCheckedChangeListener(checkboxColorChangeListener)
        dialogBinding.cb3.setOnCheckedChangeListener(checkboxColorChangeListener)
        dialogBinding.cb4.setOnCheckedChangeListener(checkboxColorChangeListener)

        dialogBinding.button.setOnClickListener {
            // Same condition as changeButtonColor. With no box ticked and empty text, the click
            // does nothing, because the grey colour is only a visual hint and the button stays
            // clickable. The !! assumes the field's text is never null.
            if ((dialogBinding.cb1.isChecked || dialogBinding.cb2.isChecked || dialogBinding.cb3.isChecked || dialogBinding.cb4.isChecked || dialogBinding.editTexError.text!!.isNotEmpty())) {
                // examId falls back to 0 with no selected exam and gradeId to 3 with no grade. id
                // is always 0. The date uses the device's default locale, with milliseconds and an
                // RFC 822 zone offset such as +0530.
                val reportErrorPracticeQuestions = ReportErrorPracticeQuestions(
                    dataMissing = dialogBinding.cb1.isChecked,
                    examId = viewModel.getSelectedExam()?.examId?.toInt() ?: 0,
                    gradeId = currentUserDto.grade?.gradeId ?: 3,
                    id = 0,
                    imageMissing = dialogBinding.cb2.isChecked,
                    notSolvable = dialogBinding.cb4.isChecked,
                    questionId = question.question_id,
                    reportDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(Calendar.getInstance().time),
                    tenantId = currentUserDto.tenantId,
                    userId = currentUserDto.userId,
                    userMessage = dialogBinding.editTexError.text.toString(),
                    wrongSpelling = dialogBinding.cb3.isChecked
                )
                // Bound to this card's view lifecycle, so it is removed with the view. The
                // dialog closes only on SUCCESS and otherwise stays open.
                viewModel.reportPracticeQuestion(reportErrorPracticeQuestions).observe(
                    viewLifecycleOwner
                ) { reportErrorProblemResponse ->
                    if (reportErrorProblemResponse.status == Status.SUCCESS) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun changeButtonColor(dialogBinding: LayoutCustomDialogReportBinding) {
        if (!dialogBinding.cb1.isChecked && !dialogBinding.cb2.isChecked && !dialogBinding.cb3.isChecked && !dialogBinding.cb4.isChecked && dialogBinding.editTexError.text!!.isEmpty()) {
            dialogBinding.button.setTextColor(Color.parseColor("#B5B5B5"))
        } else {
            dialogBinding.button.setTextColor(Color.WHITE)
        }
    }

    /**
     * Logs an error-report event with a Topic built from the selected chapter and practice topic.
     * A missing chapter or topic name becomes "", missing progress becomes 0.0, and the source
     * falls back to "flashcard" when the FROM extra is absent.
     */
    private fun logErrorReport(
        question: Question,
        questionAnswered: Boolean,
        errors: ArrayList<String>
    ) {
        firebaseHelper.logEvent(
            event = AnalyticsEvents.questionErrorReported(
                preferences = pref,
                topic = Topic(
                    subjectId = chapter.subjectId,
                    chapterId = chapter.chapterId,
                    topicId = practiceTopic.topicId,
                    chapterName = chapter.chapter?:"",
                    practiceProgress = practiceTopic.practiceProgress?:0.0,
                    subjectName = chapter.subjectName,
                    totalExercises = practiceTopic.totalExercises,
                    topicName = practiceTopic.topicName?:"",
                    totalFlashcardCount = practiceTopic.totalFlashcardCount,
                    totalVideoCount = practiceTopic.totalVideoCount
                ),
                question = question,
                isAnswered = questionAnswered,
                errors = errors,
                from = requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    /**
     * Builds this card's request only while none exists. Later emissions leave it untouched, so
     * bookmark, skip and answer fields the handlers write into it are kept. The examName lookup
     * takes the first exam marked selected in examsLiveData, or null when that LiveData has no
     * value yet.
     */
    private fun prefillPracticeQuestionRequest(practiceQuestion: PracticeQuestionResponse.PracticeQuestion) {
        if (practiceQuestionViewModel.practiceQuestionRequest == null)
            practiceQuestionViewModel.practiceQuestionRequest = PracticeQuestionRequest(
                chapterId = chapter.chapterId,
                examName = dashboardViewModel.examsLiveData.value?.find { it.isSelected }?.name,
                examId = getCmsExamIdForUamExamId(viewModel.getSelectedExam()?.examId?.toInt() ?: 0),
                gradeId = userDto.grade?.gradeId
                    ?: 3,
                difficultyLevel = practiceQuestion.difficulty_level,
                isCorrectAnswer = practiceQuestion.isCorrectAnswer,
                isBookmarked = practiceQuestion.isBookmarked,
                isdCode = userDto.isdCode,
                isSkipped = practiceQuestion.isSkipped,
                level = practiceQuestion.level,
                phone = userDto.phone,
                questionId = practiceQuestion.question_id,
                subtopicId = practiceQuestion.subtopic_id,
                subjectId = chapter.subjectId,
                tenantId = userDto.tenantId,
                timeTakenInSecs = practiceQuestion.timetakenInSecs,
                topicId = practiceTopic.topicId,
                userAnswers = practiceQuestion.userAnswers,
                userId = userDto.userId
            )
    }

    /**
     * Each logging helper below sends one analytics event through firebaseHelper, tagged with the
     * FROM intent extra. When that extra is absent, the viewed, answered, solution, skipped and
     * option events fall back to "practice", while the bookmark events fall back to "flashcard".
     */
    private fun logQuestionViewed(
        question: PracticeQuestionResponse.PracticeQuestion,
        hasQuestionBeenAnswered: Boolean
    ) {
        // A question counts as answered here when its stored userAnswers is non-empty, as the
        // caller computes.
        firebaseHelper.logEvent(
            event = AnalyticsEvents.practiceQuestionViewed(
                preferences = pref,
                chapter = chapter,
                question = question,
                isAnswered = hasQuestionBeenAnswered,
                from = requireActivity().intent.getStringExtra("FROM") ?: "practice"
            )
        )
    }

    private fun logBookmarkAdded(
        question: PracticeQuestionResponse.PracticeQuestion,
        questionHasBeenAnswered: Boolean?
    ) {
        firebaseHelper.logEvent(
            event = AnalyticsEvents.practiceQuestionBookmarkAdded(
                preferences = pref,
                chapter = chapter,
                question = question,
                isAnswered = questionHasBeenAnswered,
                from = requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    private fun logBookmarkRemoved(
        question: PracticeQuestionResponse.PracticeQuestion,
        questionHasBeenAnswered: Boolean?
    ) {
        firebaseHelper.logEvent(
            event = AnalyticsEvents.practiceQuestionBookmarkRemoved(
                preferences = pref,
                chapter = chapter,
                question = question,
                isAnswered = questionHasBeenAnswered,
                from = requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    /**
     * Only the first entry of correct_answer is sent as correctOption, so for multi-answer
     * questions the event carries one of several correct options.
     */
    private fun logQuestionAnswered(
        question: PracticeQuestionResponse.PracticeQuestion,
        isAnswered: Boolean,
        isCorrect: Boolean,
        selectedOption: String?,
        correctOption: String?
    ) {
        firebaseHelper.logEvent(
            event = AnalyticsEvents.practiceQuestionAnswered(
                preferences = pref,
                chapter = chapter,
                question = question,
                isAnswered = isAnswered,
                isCorrect = isCorrect,
                selectedOption = selectedOption,
                correctOption = correctOption,
                from = requireActivity().intent.getStringExtra("FROM") ?: "practice"
            )
        )
    }

    /**
     * Called when the collapsed solution is tapped open. The caller passes "" when the stored
     * answer or the correct answer is missing.
     */
    private fun logSolutionViewed(
        question: PracticeQuestionResponse.PracticeQuestion,
        isAnswered: Boolean,
        isCorrect: Boolean,
        selectedOption: String,
        correctOption: String
    ) {
        firebaseHelper.logEvent(
            event = AnalyticsEvents.practiceSolutionViewed(
                preferences = pref,
                chapter = chapter,
                question = question,
                isAnswered = isAnswered,
                isCorrect = isCorrect,
                selectedOption = selectedOption,
                correctOption = correctOption,
                from = requireActivity().intent.getStringExtra("FROM") ?: "practice"
            )
        )
    }

    /**
     * Sent only for a first skip. Skipping a question that is already marked skipped just
     * navigates and logs nothing.
     */
    private fun logQuestionSkipped(question: PracticeQuestionResponse.PracticeQuestion) {
        firebaseHelper.logEvent(
            event = AnalyticsEvents.practiceQuestionSkipped(
                preferences = pref,
                chapter = chapter,
                question = question,
                from = requireActivity().intent.getStringExtra("FROM") ?: "practice"
            )
        )
    }

    /**
     * Sent on every option click or checkbox toggle, including a tap that deselects, so one
     * question can produce several events.
     */
    private fun logOptionSelected(
        question: PracticeQuestionResponse.PracticeQuestion,
        selectedOption: String
    ) {
        firebaseHelper.logEvent(
            event = AnalyticsEvents.practiceOptionSelected(
                preferences = pref,
                chapter = chapter,
                question = question,
                selectedOption = selectedOption,
                from = requireActivity().intent.getStringExtra("FROM") ?: "practice"
            )
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showQuestion(questions: List<PracticeQuestionResponse.PracticeQuestion>): PracticeQuestionsCardItemBinding {
        binding.apply {
            val question = questions[viewPagerPosition]

            // The video row is shown only when the question has a non-blank videoSolutionId. Only
            // then is the question id text filled in.
            if (question.question?.videoSolutionId.isNullOrEmpty() || question.question?.videoSolutionId.isNullOrBlank() || question.question?.videoSolutionId == "") {
                videoSolutionsLayout.visibility = View.GONE
            } else {
                videoSolutionsLayout.visibility = View.VISIBLE
                questionIdTextView.text = question.question_id
            }

            binding.videoSolutionsLayout.setOnClickListener {
                val intent = Intent()
                // Intent.setClassName with a Context resolves the class in this app's own package,
                // so the player activity must be part of this application.
                intent.setClassName(
                    requireActivity(),
                    "apps.sellaro.lms.viewSolutions.presentation.ViewSolutionsPlayerActivity"
                )
                // The player receives the video id, the fixed solution type "sl_practice" and the
                // question id as string extras.
                intent.putExtra("video_solution_id", question.question?.videoSolutionId)
                intent.putExtra("solution_type", "sl_practice")
                intent.putExtra("question_id", question.question_id)

                startActivity(intent)
            }
            // Both solution panels start hidden. The collapsed one is shown later for an already
            // answered card or after a successful submit.
            expandedLayout.visibility = View.GONE
            collapsedLayout.visibility = View.GONE
            collapsedLayout.setOnClickListener {
                // The answered flag passed here is whether the next button currently reads submit.
                // The selected option is the stored userAnswers or "".
                logSolutionViewed(
                    question,
                    buttonNext.text == getActivity()?.getString(R.string.submit),
                    question.isCorrectAnswer == true,
                    question.userAnswers ?: "",
                    question.question?.correct_answer?.firstOrNull() ?: ""
                )

                collapsedLayout.visibility = View.GONE
                expandedLayout.visibility = View.VISIBLE
            }
            // Tapping the expanded solution folds it back. There is no logging in this direction.
            expandedLayout.setOnClickListener {
                collapsedLayout.visibility = View.VISIBLE
                expandedLayout.visibility = View.GONE
            }
            // Only the first solution entry is rendered. A null value is passed through when the
            // question has no solution.
            solutionTv.loadDescription(
                question.question?.solution?.firstOrNull()?.data, true
            )
            val options = ArrayList<QuestionChoice>()
            question.question?.answer_options?.forEach {
                options.add(QuestionChoice(0, it))
            }

            // Logged on each render, so a card that is rebuilt by a later emission logs another
            // view.
            logQuestionViewed(question, !question.userAnswers.isNullOrEmpty())
            reportError.setOnClickListener {
                // Arguments follow Question's positional constructor. The chapter, subject,
                // subtopic and topic values are each passed twice with null or "" placeholders
                // around them, counters are 0, and the last flag is whether this card's request
                // already holds an answer.
                reportErrorDialog(
                    Question(
                        "",
                        question.question_id,
                        null,
                        question.question_type,
                        question.difficulty_level,
                        Question.QuestionData(
                            question.question?.question_text ?: "",
                            question.question?.answer_options,
                            question.question?.correct_answer,
                            listOf(
                                Question.QuestionData.Solution(
                                    question.question?.solution?.firstOrNull()?.data
                                        ?: ""
                                )
                            )
                        ),
                        chapter.chapter,
                        null,
                        chapter.chapter,
                        "",
                        chapter.subjectName,
                        null,
                        chapter.subjectName,
                        question.subtopic_id.toString(),
                        null,
                        question.subtopic_id.toString(),
                        practiceTopic.topicName,
                        null,
                        practiceTopic.topicName,
                        0,
                        0,
                        null,
                        null,
                        0L,
                        practiceQuestionViewModel.practiceQuestionRequest?.userAnswers != null
                    )
                )
            }
            // Only the first card dims and disables the previous button. Every other card
            // re-enables it, because views can be rebuilt.
            if (viewPagerPosition == 0) {
                binding.buttonPrevious.isEnabled = false
                binding.buttonPrevious.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.blur_bg_color_50
                    )
                )
                binding.buttonPrevious.iconTint = ContextCompat.getColorStateList(
                    requireContext(), R.color.blur_bg_color_50
                )
            } else {
                binding.buttonPrevious.isEnabled = true
                binding.buttonPrevious.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.blur_bg_color
                    )
                )
                binding.buttonPrevious.iconTint = ContextCompat.getColorStateList(
                    requireContext(), R.color.blur_bg_color
                )
            }

            // Navigation is owned by the host activity. The card only requests the move.
            binding.buttonPrevious.setOnClickListener {
                (requireActivity() as PracticeQuestionsActivity).goToPreviousQuestion()
            }

            // The bookmark state is reloaded from the question on every render. A toggle is
            // written only into the request, not into the list entry, so a later emission shows
            // whatever the list holds.
            practiceQuestionViewModel.isBookmarked = question.isBookmarked == true
            if (practiceQuestionViewModel.isBookmarked) {
                binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_black_large)
            } else {
                binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_small_white)
            }
            binding.bookmarkQuestion.setOnClickListener {
                // Toggles the flag, copies it into the request, swaps the icon, and sends the
                // whole request. The empty observer ignores the result. The !! relies on
                // prefillPracticeQuestionRequest having run first.
                practiceQuestionViewModel.isBookmarked = !practiceQuestionViewModel.isBookmarked
                practiceQuestionViewModel.practiceQuestionRequest?.isBookmarked =
                    practiceQuestionViewModel.isBookmarked

                if (practiceQuestionViewModel.isBookmarked) {
                    binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_black_large)
                } else {
                    binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_small_white)
                }

                viewModel.getOrSubmitQuestionsNew(practiceQuestionViewModel.practiceQuestionRequest!!)
                    .observe(viewLifecycleOwner) { }
                if (practiceQuestionViewModel.isBookmarked) {
                    logBookmarkAdded(question, !question.userAnswers.isNullOrEmpty())
                } else {
                    logBookmarkRemoved(question, !question.userAnswers.isNullOrEmpty())
                }
            }
            // The start time for timeTakenInSecs. It is reset on each render, so a re-render
            // restarts the count.
            practiceQuestionViewModel.questionShownTime = System.currentTimeMillis()
            textviewTitle.text = "Q. ${viewPagerPosition + 1}"
            questionWebView.loadDescription(question.question?.question_text, true)
            image.visibility = View.GONE
            // Label rule: finish on the last card when the server said "QuestionNotAvailable" or
            // the card was opened from bookmarks, next when an answer is stored, otherwise skip.
            // With 5 questions, position 4 is the last card.
            buttonNext.text =
                when {
                    (viewModel.practiceQuestionResponse.value?.message
                        ?: "") == "QuestionNotAvailable" && viewModel.practiceQuestionResponse.value?.practiceQuestions?.size == viewPagerPosition + 1 -> {
                        getActivity()?.getString(R.string.finish)
                    }

                    (fromBookmarks && viewModel.practiceQuestionResponse.value?.practiceQuestions?.size == viewPagerPosition + 1) -> {
                        getActivity()?.getString(R.string.finish)
                    }

                    !question.userAnswers.isNullOrBlank() -> {
                        getActivity()?.getString(R.string.next)
                    }

                    question.isSkipped == true -> {
                        getActivity()?.getString(R.string.skip)
                    }

                    question.userAnswers == null -> {
                        getActivity()?.getString(R.string.skip)
                    }

                    else -> {
                        (getActivity()?.getString(R.string.skip))
                    }
                }

            // The handler branches on the label text current at click time, not on the label set
            // here.
            buttonNext.setOnClickListener {
                handleNextButtonClick(question)
            }

            // An answered card shows its solution collapsed straight away.
            if (!question.userAnswers.isNullOrBlank())
                collapsedLayout.visibility = View.VISIBLE

            // Types are lower-cased with Locale.ROOT, so matching does not depend on the device
            // language. A type not listed leaves the options area unfilled.
            when (question.question_type?.lowercase(Locale.ROOT)) {
                "assertion and reason",
                "passage based question",
                "single correct mcq",
                "single correct mcq (sec-a)",
                "single correct mcq (sec-b)",
                "single correct mcq (sec-c)",
                "matrix match single correct" -> {
                    // Cleared first so that a re-render does not append a second set of rows.
                    optionsLinearLayout.removeAllViews()
                    question.question?.answer_options?.forEachIndexed { index, option ->

                        val optionBinding = ViewholderOptionsItemBinding.inflate(layoutInflater)

                        optionBinding.apply {
                            // The index-suffixed tags are how the radio handler and
                            // showSolutionAndRevealAnswer find a row's views later. Their prefixes
                            // must match the lookups exactly.
                            radioButton.tag = "radioButton$index"
                            topLayout.tag = "topLayout$index"
                            optionWebView.tag = "optionWebView$index"
                            answerImageview.tag = "answerImageView$index"
                            // Labels run from a) to h) for the first eight options. A ninth or
                            // later option gets an empty label.
                            textviewIndex.text = when (index) {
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

                            answerImageview.visibility = View.GONE
                            // Tapping the option that is already selected clears the selection and
                            // recomputes the label as at first render. Tapping another option
                            // selects it and the label becomes submit. The selection is stored as
                            // option text, so two options with identical text cannot be told
                            // apart.
                            radioButton.setOnClickListener {
                                if (practiceQuestionViewModel.selectedOptionText == option) {
                                    radioButton.isChecked = false
                                    practiceQuestionViewModel.selectedOptionText = ""
                                    binding.buttonNext.text =
                                        when {
                                            (viewModel.practiceQuestionResponse.value?.message
                                                ?: "") == "QuestionNotAvailable" && viewModel.practiceQuestionResponse.value?.practiceQuestions?.size == viewPagerPosition + 1 -> {
                                                getActivity()?.getString(R.string.finish)
                                            }

                                            !question.userAnswers.isNullOrBlank() -> {
                                                getActivity()?.getString(R.string.next)
                                            }

                                            question.isSkipped == true -> {
                                                (getActivity()?.getString(R.string.skip))
                                            }

                                            question.userAnswers == null -> {
                                                (getActivity()?.getString(R.string.skip))
                                            }

                                            else -> {
                                                (getActivity()?.getString(R.string.skip))
                                            }
                                        }
                                } else {
                                    practiceQuestionViewModel.selectedOptionText = option
                                    binding.buttonNext.text =
                                        getActivity()?.getString(R.string.submit)
                                }
                                logOptionSelected(question, option)
                                // The radio buttons sit in separate inflated rows rather than one
                                // RadioGroup, so the other rows have to be unchecked by hand.
                                question.question?.answer_options?.forEachIndexed { innerIndex, _ ->
                                    if (index != innerIndex) {
                                        binding.optionsLinearLayout.findViewWithTag<RadioButton?>(
                                            "radioButton$innerIndex"
                                        )?.isChecked = false
                                    }
                                }
                            }

                            // An answered card is read-only and ticks the row whose 1-based index
                            // equals the stored answer, so "2" ticks b). An unanswered card,
                            // whether skipped or not, re-ticks from selectedOptionText, which
                            // keeps a pending choice across re-renders.
                            if (!question.userAnswers.isNullOrBlank()) {
                                radioButton.isEnabled = false
                                radioButton.isChecked = question.userAnswers == index.plus(1).toString()
                            } else if (question.isSkipped == true) {
                                radioButton.isEnabled = true
                                radioButton.isChecked =
                                    practiceQuestionViewModel.selectedOptionText == option
                            } else {
                                radioButton.isEnabled = true
                                radioButton.isChecked =
                                    practiceQuestionViewModel.selectedOptionText == option
                            }
                            optionWebView.loadDescription(option)
                            // Unanswered cards get no highlight. On answered cards, the row whose
                            // 1-based index equals the first correct_answer gets green and a tick,
                            // and a ticked wrong row gets red and a cross. With correct ["3"] and
                            // stored "1", row a) is red and c) is green.
                            when {
                                question.userAnswers.isNullOrBlank() -> {
                                    answerImageview.visibility = View.INVISIBLE
                                    topLayout.background = null
                                }

                                index.plus(1).toString() == question.question?.correct_answer?.firstOrNull() -> {
                                    topLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            topLayout.context, R.color.light_green_bg
                                        )
                                    )
                                    answerImageview.visibility = View.VISIBLE
                                    answerImageview.setImageResource(R.drawable.ic_correct)
                                }

                                else -> {
                                    if (radioButton.isChecked && index.plus(1)
                                            .toString() != question.question?.correct_answer?.firstOrNull()
                                    ) {
                                        radioButton.isChecked = true
                                        topLayout.setBackgroundColor(
                                            ContextCompat.getColor(
                                                topLayout.context, R.color.wrong_ans_bg
                                            )
                                        )
                                        answerImageview.visibility = View.VISIBLE
                                        answerImageview.setImageResource(R.drawable.ic_wrong)
                                    } else {
                                        answerImageview.visibility = View.INVISIBLE
                                        topLayout.background = null
                                    }
                                }
                            }
                        }

                        binding.optionsLinearLayout.addView(optionBinding.root)
                    }
                }

                "multiple correct mcq" -> {
                    // The text input is hidden because this type answers through checkboxes.
                    editTextTopLayout.visibility = View.GONE
                    edittextInteger.visibility = View.GONE
                    // The stored answer is a comma list such as "1, 3". It is split and trimmed
                    // into ["1","3"], and null or "" gives an empty list.
                    val checkedOption: MutableList<String> =
                        if (question.userAnswers != null && question.userAnswers != "") {
                            question.userAnswers!!.split(",").map { it.trim() }.toMutableList()
                        } else {
                            mutableListOf()
                        }
                    binding.optionsLinearLayout.removeAllViews()
                    // One false entry per option, in row order, so checkBoxesState[i] always
                    // refers to row i. The submit branch turns the true entries into the answer.
                    practiceQuestionViewModel.checkBoxesState.clear()
                    question.question?.answer_options?.forEachIndexed { index, option ->
                        practiceQuestionViewModel.checkBoxesState.add(false)
                        val optionBinding = ListItemExamMultipleSelectionLayoutBinding.inflate(
                            layoutInflater
                        )
                        optionBinding.apply {
                            checkBox.tag = "checkBox$index"
                            topLayout.tag = "topLayout$index"
                            optionWebView.tag = "optionWebView$index"
                            answerImageview.tag = "answerImageView$index"
                            optionWebView.visibility = View.VISIBLE
                            checkBox.isEnabled = true
                            topLayout.background = ContextCompat.getDrawable(
                                topLayout.context, R.drawable.background_fill_white
                            )
                            answerImageview.visibility = View.INVISIBLE
                            // Compares the option's text with the stored entries. For answered
                            // cards this tick is replaced further down by the index-based check.
                            checkBox.isChecked = checkedOption.contains(option)
                            textviewIndex.text = when (index) {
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

                            optionWebView.loadDescription(option)
                            val listOfUserAnswers =
                                if (question.userAnswers != null && question.userAnswers != "") {
                                    question.userAnswers!!.split(",").map { it.trim() }
                                        .toMutableList()
                                } else {
                                    mutableListOf()
                                }

                            // Answered cards are read-only and tick each row whose 1-based index
                            // is stored, so "1,3" ticks a) and c). These programmatic ticks happen
                            // before the change listener is attached, so they neither update
                            // checkBoxesState nor log.
                            if (!question.userAnswers.isNullOrBlank()) {
                                checkBox.isEnabled = false
                                checkBox.isChecked = listOfUserAnswers.contains(index.inc().toString())
                            } else if (question.isSkipped == true) {
                                checkBox.isEnabled = true
                            } else {
                                checkBox.isEnabled = true
                            }

                            when {
                                question.userAnswers.isNullOrBlank() -> {
                                    answerImageview.visibility = View.INVISIBLE
                                    topLayout.background = null
                                }

                                // Every row whose 1-based index appears in correct_answer is
                                // green, whether ticked or not. Only a ticked row outside
                                // correct_answer is red.
                                question.question?.correct_answer?.contains(
                                    index.inc().toString()
                                ) == true -> {
                                    topLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            topLayout.context, R.color.light_green_bg
                                        )
                                    )
                                    answerImageview.visibility = View.VISIBLE
                                    answerImageview.setImageResource(R.drawable.ic_correct)
                                }

                                else -> {
                                    if (checkBox.isChecked && question.question?.correct_answer?.contains(
                                            index.inc().toString()
                                        ) != true
                                    ) {
                                        checkBox.isChecked = true
                                        topLayout.setBackgroundColor(
                                            ContextCompat.getColor(
                                                topLayout.context, R.color.wrong_ans_bg
                                            )
                                        )
                                        answerImageview.visibility = View.VISIBLE
                                        answerImageview.setImageResource(R.drawable.ic_wrong)
                                    } else {
                                        answerImageview.visibility = View.INVISIBLE
                                        topLayout.background = null
                                    }
                                }
                            }
                            //"multiple" Select more than one option

                            checkBox.setOnCheckedChangeListener { _, isChecked ->
                                if (!isChecked) {
                                    // After an uncheck the label becomes skip once no box is
                                    // ticked, otherwise it stays submit.
                                    practiceQuestionViewModel.checkBoxesState[index] = false
                                    binding.buttonNext.text =
                                        if (practiceQuestionViewModel.checkBoxesState.none { it == true }) {
                                            getActivity()?.getString(R.string.skip)
                                        } else if (practiceQuestionViewModel.checkBoxesState.isNotEmpty()) {
                                            getActivity()?.getString(R.string.submit)
                                        } else if (!question.userAnswers.isNullOrBlank()) {
                                            getActivity()?.getString(R.string.next)
                                        } else {
                                            ""
                                        }
                                } else {
                                    // After a check at least one state is true, so the label
                                    // becomes submit.
                                    practiceQuestionViewModel.checkBoxesState[index] = true
                                    binding.buttonNext.text =
                                        if (practiceQuestionViewModel.checkBoxesState.none { it == true }) {
                                            when {
                                                (viewModel.practiceQuestionResponse.value?.message
                                                    ?: "") == "QuestionNotAvailable" && viewModel.practiceQuestionResponse.value?.practiceQuestions?.size == viewPagerPosition + 1 -> {
                                                    getActivity()?.getString(R.string.finish)
                                                }

                                                else -> {
                                                    (getActivity()?.getString(R.string.submit))
                                                }
                                            }
                                        } else {
                                            getActivity()?.getString(R.string.submit)
                                        }
                                }
                                logOptionSelected(question, option)
                            }
                            binding.optionsLinearLayout.addView(optionBinding.root)
                        }
                    }
                }

                "numerical value question", "integer type question" -> {
                    // The options list is hidden and the text input shown, because these types are
                    // answered by typing.
                    editTextTopLayout.visibility = View.VISIBLE
                    optionsLinearLayout.visibility = View.GONE
                    edittextInteger.visibility = View.VISIBLE
                    binding.edittextInteger.isEnabled = true
                    binding.correctAnsText.visibility = View.GONE

                    // toString on a null answer yields "null", but the value is only used when an
                    // answer is present.
                    val userAnswer = question.userAnswers.toString()
                    // correct_answer's list form is "[4, 5]"; stripping the brackets gives "4, 5".
                    // The comparison below accepts a stored answer equal to any entry of
                    // correct_answer.
                    val correctAns =
                        question.question!!.correct_answer.toString().replace("[", "").replace("]", "")
                    // An answered card shows its stored answer read-only with the correct answers
                    // listed. The match is an exact string comparison, so "5.0" does not match
                    // "5".
                    if (!question.userAnswers.isNullOrEmpty()) {
                        edittextInteger.setText(userAnswer)
                        binding.correctAnsText.text = "Correct Answers : $correctAns"
                        edittextInteger.isEnabled = false
                        binding.correctAnsText.visibility = View.VISIBLE
                        if (question.question?.correct_answer?.contains(userAnswer) == true) {
                            edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(
                                    edittextInteger.context,
                                    R.drawable.ic_correct
                                ), null
                            )
                            edittextInteger.setBackgroundColor(
                                ContextCompat.getColor(
                                    edittextInteger.context,
                                    R.color.light_green_bg
                                )
                            )
                        } else {
                            edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(
                                    edittextInteger.context,
                                    R.drawable.ic_wrong
                                ), null
                            )
                            edittextInteger.setBackgroundColor(
                                ContextCompat.getColor(
                                    edittextInteger.context,
                                    R.color.wrong_ans_bg
                                )
                            )
                        }
                    } else {
                        edittextInteger.isEnabled = true
                        binding.correctAnsText.visibility = View.GONE
                    }

                    when (question.question_type?.lowercase(Locale.ROOT)) {

                        "integer type question" -> {
                            // Integer questions accept digits and a minus sign. Numerical
                            // questions also accept a decimal point. The raw input type chooses
                            // the keyboard, while the key listener limits which characters are
                            // accepted.
                            edittextInteger.setRawInputType(InputType.TYPE_NUMBER_FLAG_SIGNED)
                            edittextInteger.keyListener =
                                DigitsKeyListener.getInstance("0123456789-")
                        }

                        else -> {
                            edittextInteger.setRawInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            edittextInteger.keyListener =
                                DigitsKeyListener.getInstance("0123456789.-")
                        }
                    }

                    binding.edittextInteger.setOnFocusChangeListener { view, b ->
                        if (b.not()) {
                            hideKeyboard(view)
                        }
                    }

                    binding.edittextInteger.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int
                        ) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        // Every edit stores the typed text, sets the label, enables the button
                        // again and compares the typed text with the stored answer.
                        override fun afterTextChanged(s: Editable?) {
                            // The typed text is trimmed, so input of only spaces counts as empty
                            // and the label goes back to skip.
                            val inputAnswer: String = s.toString().trim()
                            // Both fields get the same text, so the integer branch and the
                            // numerical branch of the submit handler each find the value.
                            practiceQuestionViewModel.numericAnswer = inputAnswer
                            practiceQuestionViewModel.integerAnswer = inputAnswer
                            // This compares the typed text with the stored answer, not with
                            // correct_answer, and writes the result onto the shared list entry.
                            question.isCorrectAnswer = inputAnswer == question.userAnswers
                            binding.buttonNext.isEnabled = true
                            binding.buttonNext.text =
                                if (inputAnswer.isEmpty()) getActivity()?.getString(R.string.skip)
                                else getActivity()?.getString(R.string.submit)
                        }
                    })

                }
            }
        }
        return binding
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun handleNextButtonClick(practiceQuestion: PracticeQuestionResponse.PracticeQuestion): PracticeQuestionsCardItemBinding {
        // Captured once, so the submit observers below update this same binding.
        val binding = this.binding
        when (binding.buttonNext.text) {
            getText(R.string.skip) -> {
                // Skipping a question already marked skipped only moves forward. No request is
                // sent and nothing is logged.
                if (practiceQuestion.isSkipped == true) {
                    (requireActivity() as PracticeQuestionsActivity).goToNextQuestion()
                } else {
                    // Whole seconds, rounded down by integer division, so 12,900 ms becomes 12.
                    val timeTakenToSolve = ((System.currentTimeMillis() - practiceQuestionViewModel.questionShownTime) / 1000)
                    // Clears the answer on the in-memory question and marks the request skipped
                    // with its time. This branch sends the request but does not navigate by
                    // itself.
                    practiceQuestion.userAnswers = null
                    practiceQuestionViewModel.practiceQuestionRequest?.isSkipped = true
                    practiceQuestionViewModel.practiceQuestionRequest?.timeTakenInSecs =
                        timeTakenToSolve.toInt()
                    logQuestionSkipped(practiceQuestion)

                    // Without a network connection the skip is not sent and a toast is shown. The
                    // local changes above have already been made.
                    if (isNetworkConnected()) {
                        viewModel.getOrSubmitQuestionsNew(practiceQuestionViewModel.practiceQuestionRequest!!)
                            .observe(viewLifecycleOwner) { }
                    } else {
                        toast("Phone is not connected to internet")
                    }
                }
            }

            getText(R.string.submit) -> {
                val timeTakenToSolve =
                    ((System.currentTimeMillis() - practiceQuestionViewModel.questionShownTime) / 1000)

                when (practiceQuestion.question_type?.lowercase(Locale.ROOT)) {
                    "multiple correct mcq" -> {

                        // Builds the answer from the ticked states as 1-based indices. Ticks on
                        // rows 0 and 2 give the digits "13", which are joined into "1,3", and the
                        // list ["1","3"].
                        val intArray: MutableList<String> = mutableListOf()
                        var myAnswer = ""
                        practiceQuestionViewModel.checkBoxesState.forEachIndexed { index, isChecked ->
                            if (isChecked) {
                                myAnswer += "${index.inc()}"
                                intArray.add(index.inc().toString())
                            }
                        }

                        // Correct only when the ticked count equals the number of correct answers
                        // and every ticked index is among them. Correct ["1","3"] with ticks
                        // ["3","1"] passes, while ticks ["1"] alone fail.
                        val isCorrect = (practiceQuestion.question?.correct_answer?.size == intArray.size) && (practiceQuestion.question?.correct_answer?.containsAll(
                            intArray
                        ) == true)
                        Log.d("Tag", "isCorrectbfjre$isCorrect")
                        myAnswer = myAnswer.toCharArray().joinToString(",")
                        Log.d("Tag", "correctAnswer: ${practiceQuestion.question?.correct_answer}\n yourAnswer: $myAnswer")
                        practiceQuestionViewModel.practiceQuestionRequest!!.isSkipped = false
                        practiceQuestionViewModel.practiceQuestionRequest!!.timeTakenInSecs =
                            timeTakenToSolve.toInt()
                        practiceQuestionViewModel.practiceQuestionRequest!!.isCorrectAnswer =
                            isCorrect

                        practiceQuestionViewModel.practiceQuestionRequest!!.userAnswers =
                            myAnswer

                        // The shared entry is updated in place before the server replies.
                        viewModel.practiceQuestionResponse.value?.practiceQuestions?.get(
                            viewPagerPosition
                        )?.apply {
                            isSkipped = false
                            userAnswers = myAnswer
                        }

                        viewModel.getOrSubmitQuestionsNew(practiceQuestionViewModel.practiceQuestionRequest!!)
                            .observe(viewLifecycleOwner) { practiceQuestions ->
                                if (practiceQuestions?.status == Status.SUCCESS) {
                                    // The list size before replacement is kept so the code can
                                    // tell whether the server appended a new question.
                                    val previousPageSize =
                                        viewModel.practiceQuestionResponse.value?.practiceQuestions?.size
                                            ?: 0
                                    // The existing list object is emptied and refilled with the
                                    // server's questions. No new value is set on the LiveData, so
                                    // other cards are not re-rendered by this.
                                    viewModel.practiceQuestionResponse.value!!.practiceQuestions =
                                        viewModel.practiceQuestionResponse.value!!.practiceQuestions!!.apply {
                                            clear()
                                            addAll(practiceQuestions.data!!.practiceQuestions!!)
                                        }
                                    showSolutionAndRevealAnswer(practiceQuestion, this)
                                    // The states are cleared after the reveal has disabled the
                                    // checkboxes.
                                    practiceQuestionViewModel.checkBoxesState.clear()

                                    // No new card was added (or none is available): the last card finishes the set
                                    if ((practiceQuestions.data!!.practiceQuestions!!.size == previousPageSize
                                                || practiceQuestions.data?.message == "QuestionNotAvailable")
                                        && viewPagerPosition == practiceQuestions.data!!.practiceQuestions!!.size - 1
                                    ) {
                                        // Example: 5 cards before, the server returns 5, and this
                                        // is position 4, so the label becomes finish and the host
                                        // only refreshes its dots. If the server returns 6, the
                                        // host adds a card instead.
                                        binding.buttonNext.text = getActivity()?.getString(R.string.finish)
                                        (requireActivity() as PracticeQuestionsActivity).updateDots()
                                    } else {
                                        binding.buttonNext.text = getActivity()?.getString(R.string.next)
                                        (requireActivity() as PracticeQuestionsActivity).addOneMoreCardToViewPager()
                                    }
                                }
                            }
                    }

                    "numerical value question" -> {
                        // Unlike the option branches, this does not update the shared entry before
                        // sending. Correctness is whether correct_answer contains the trimmed
                        // typed text as a string.
                        practiceQuestionViewModel.practiceQuestionRequest!!.isSkipped = false
                        practiceQuestionViewModel.practiceQuestionRequest!!.timeTakenInSecs =
                            timeTakenToSolve.toInt()

                        val correctAnswer =
                            practiceQuestion.question?.correct_answer?.contains(
                                practiceQuestionViewModel.numericAnswer.trim().toString()
                            )

                        practiceQuestionViewModel.practiceQuestionRequest!!.isCorrectAnswer =
                            correctAnswer

                        practiceQuestionViewModel.practiceQuestionRequest!!.userAnswers =
                            practiceQuestionViewModel.numericAnswer.trim().toString()

                        viewModel.getOrSubmitQuestionsNew(practiceQuestionViewModel.practiceQuestionRequest!!)
                            .observe(viewLifecycleOwner) { practiceQuestions ->
                                if (practiceQuestions?.status == Status.SUCCESS) {
                                    viewModel.practiceQuestionResponse.value!!.practiceQuestions =
                                        viewModel.practiceQuestionResponse.value!!.practiceQuestions!!.apply {
                                            clear()
                                            addAll(practiceQuestions.data!!.practiceQuestions!!)
                                        }
                                    showSolutionAndRevealAnswer(practiceQuestion, this)
                                    // On success the numerical branch always offers next and asks
                                    // the host to add a card. It never checks for the last
                                    // question.
                                    binding.buttonNext.text = getActivity()?.getString(R.string.next)
                                    (requireActivity() as PracticeQuestionsActivity).addOneMoreCardToViewPager()
                                }
                            }
                    }

                    "integer type question" -> {
                        // Same as the numerical branch but reads integerAnswer. On success it also
                        // always continues with next and an added card.
                        practiceQuestionViewModel.practiceQuestionRequest!!.isSkipped = false
                        practiceQuestionViewModel.practiceQuestionRequest!!.timeTakenInSecs =
                            timeTakenToSolve.toInt()

                        val correctAnswer =
                            practiceQuestion.question?.correct_answer?.contains(practiceQuestionViewModel.integerAnswer.trim().toString())
                        practiceQuestionViewModel.practiceQuestionRequest!!.isCorrectAnswer =
                            correctAnswer

                        practiceQuestionViewModel.practiceQuestionRequest!!.userAnswers =
                            practiceQuestionViewModel.integerAnswer.trim().toString()

                        viewModel.getOrSubmitQuestionsNew(practiceQuestionViewModel.practiceQuestionRequest!!)
                            .observe(viewLifecycleOwner) { practiceQuestions ->
                                if (practiceQuestions?.status == Status.SUCCESS) {
                                    viewModel.practiceQuestionResponse.value!!.practiceQuestions =
                                        viewModel.practiceQuestionResponse.value!!.practiceQuestions!!.apply {
                                            clear()
                                            addAll(practiceQuestions.data!!.practiceQuestions!!)
                                        }
                                    showSolutionAndRevealAnswer(practiceQuestion, this)
                                    binding.buttonNext.text = getActivity()?.getString(R.string.next)
                                    (requireActivity() as PracticeQuestionsActivity).addOneMoreCardToViewPager()
                                }
                            }
                    }

                    "assertion and reason",
                    "passage based question",
                    "single correct mcq",
                    "single correct mcq (sec-a)",
                    "single correct mcq (sec-b)",
                    "single correct mcq (sec-c)",
                    "matrix match single correct" -> {
                        // Converts the selected text to its 1-based position as a string, so "x"
                        // in [w, x, y] gives "2". Text not found gives "0", and missing options
                        // give "null".
                        val selectedOption: String =
                            (practiceQuestion.question?.answer_options?.indexOf(
                                practiceQuestionViewModel.selectedOptionText
                            )?.plus(1)).toString()

                        practiceQuestionViewModel.practiceQuestionRequest!!.isSkipped = false
                        practiceQuestionViewModel.practiceQuestionRequest!!.timeTakenInSecs =
                            timeTakenToSolve.toInt()

                        practiceQuestionViewModel.practiceQuestionRequest!!.isCorrectAnswer =
                            selectedOption == practiceQuestion.question?.correct_answer?.firstOrNull()

                        practiceQuestionViewModel.practiceQuestionRequest!!.userAnswers =
                            selectedOption

                        // The shared entry gets the answer, the skip flag and the correctness
                        // before the request is sent.
                        viewModel.practiceQuestionResponse.value?.practiceQuestions?.get(
                            viewPagerPosition
                        )?.apply {
                            isSkipped = false
                            userAnswers = selectedOption
                            isCorrectAnswer =
                                selectedOption == practiceQuestion.question?.correct_answer?.firstOrNull()
                        }
                        // Writes the same entry back to its own index. The LiveData is not
                        // notified by this.
                        viewModel.practiceQuestionResponse.value!!.practiceQuestions!![viewPagerPosition] =
                            viewModel.practiceQuestionResponse.value?.practiceQuestions?.get(
                                viewPagerPosition
                            )!!

                        viewModel.getOrSubmitQuestionsNew(practiceQuestionViewModel.practiceQuestionRequest!!)
                            .observe(viewLifecycleOwner) { practiceQuestions ->
                                if (practiceQuestions?.status == Status.SUCCESS) {
                                    val previousPageSize =
                                        viewModel.practiceQuestionResponse.value?.practiceQuestions?.size
                                            ?: 0
                                    viewModel.practiceQuestionResponse.value!!.practiceQuestions =
                                        viewModel.practiceQuestionResponse.value!!.practiceQuestions!!.apply {
                                            clear()
                                            addAll(practiceQuestions.data!!.practiceQuestions!!)
                                        }
                                    showSolutionAndRevealAnswer(practiceQuestion, this)
                                    // A changed list size without "QuestionNotAvailable" means a
                                    // new question was added. The first such answer in the
                                    // activity schedules work through callWorkManager with the
                                    // code shown, and isPartialRewardGivenInThisSession, held on
                                    // the shared view model, keeps later cards from repeating it.
                                    if (practiceQuestions.data!!.practiceQuestions!!.size != previousPageSize && practiceQuestions.data!!.message != "QuestionNotAvailable") {
                                        if (!viewModel.isPartialRewardGivenInThisSession) {
                                            callWorkManager(requireContext(), 8)
                                            viewModel.isPartialRewardGivenInThisSession = true
                                        }
                                        binding.buttonNext.text = getActivity()?.getString(R.string.next)
                                        (requireActivity() as PracticeQuestionsActivity).addOneMoreCardToViewPager()
                                    } else if (viewPagerPosition == practiceQuestions.data!!.practiceQuestions!!.size - 1) {
                                        callWorkManager(requireContext(), 7)
                                        binding.buttonNext.text = getActivity()?.getString(R.string.finish)
                                        (requireActivity() as PracticeQuestionsActivity).updateDots()
                                    } else {
                                        binding.buttonNext.text = getActivity()?.getString(R.string.next)
                                        (requireActivity() as PracticeQuestionsActivity).addOneMoreCardToViewPager()
                                    }
                                }
                            }
                    }
                }

                // Logged as soon as the request is sent, before the server answers, using the
                // correctness and answer just written into the request. Only the first correct
                // answer is reported.
                logQuestionAnswered(
                    question = practiceQuestion,
                    isAnswered = true,
                    isCorrect = (practiceQuestionViewModel.practiceQuestionRequest?.isCorrectAnswer == true),
                    selectedOption = practiceQuestionViewModel.practiceQuestionRequest?.userAnswers,
                    correctOption = practiceQuestion.question?.correct_answer?.firstOrNull()
                )
            }

            getActivity()?.getString(R.string.next) -> {
                // Next and finish do nothing except ask the host to navigate. No request is sent.
                Log.d("Tag", "NEXT...")
                (requireActivity() as PracticeQuestionsActivity).goToNextQuestion()
            }

            getActivity()?.getString(R.string.finish) -> {
                // Finish hands control to the host's startNextTopic rather than closing the card.
                Log.d("Tag", "FINISH...")
                (requireActivity() as PracticeQuestionsActivity).startNextTopic()
            }
        }

        return binding
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showSolutionAndRevealAnswer(
        practiceQuestion: PracticeQuestionResponse.PracticeQuestion,
        practiceQuestionFragment: PracticeQuestionFragment
    ) {
        when (practiceQuestion.question_type?.lowercase(Locale.ROOT)) {

            "assertion and reason",
            "passage based question",
            "single correct mcq",
            "single correct mcq (sec-a)",
            "single correct mcq (sec-b)",
            "single correct mcq (sec-c)",
            "matrix match single correct" -> {

                // The solution is offered collapsed, and revealAnswer is recorded on this card's
                // view model.
                practiceQuestionFragment.binding.collapsedLayout.visibility = View.VISIBLE
                practiceQuestionFragment.binding.expandedLayout.visibility = View.GONE

                practiceQuestionViewModel.revealAnswer = true

                practiceQuestionFragment.binding.optionsLinearLayout.apply {
                    practiceQuestion.question?.answer_options?.forEachIndexed { index, _ ->
                        val radioButton = findViewWithTag<RadioButton>("radioButton$index")
                        val topLayout = findViewWithTag<ConstraintLayout>("topLayout$index")
                        val imageView = findViewWithTag<AppCompatImageView>("answerImageView$index")

                        // Each radio button is disabled so the answer cannot change after reveal.
                        radioButton.isEnabled = false
                        when {

                            // The correct row is green whether or not it was picked. A ticked
                            // wrong row is red with a cross, and every other row is cleared.
                            index.plus(1).toString() == practiceQuestion.question?.correct_answer?.firstOrNull() -> {
                                topLayout.setBackgroundColor(
                                    ContextCompat.getColor(
                                        topLayout.context,
                                        R.color.light_green_bg
                                    )
                                )
                                imageView!!.visibility = View.VISIBLE
                                imageView.setImageResource(R.drawable.ic_correct)
                            }

                            radioButton.isChecked -> {
                                if (index.plus(1).toString() != practiceQuestion.question?.correct_answer?.firstOrNull()
                                ) {
                                    radioButton.isChecked = true
                                    topLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            topLayout.context,
                                            R.color.wrong_ans_bg
                                        )
                                    )
                                    imageView!!.visibility = View.VISIBLE
                                    imageView.setImageResource(R.drawable.ic_wrong)
                                } else {
                                    imageView!!.visibility = View.INVISIBLE
                                    topLayout.background = null
                                }
                            }

                            else -> {
                                imageView!!.visibility = View.INVISIBLE
                                topLayout.background = null
                            }
                        }
                    }
                }
            }
            "multiple correct mcq" -> {

                practiceQuestionFragment.binding.collapsedLayout.visibility = View.VISIBLE
                practiceQuestionFragment.binding.expandedLayout.visibility = View.GONE

                practiceQuestionViewModel.revealAnswer = true

                practiceQuestionFragment.binding.optionsLinearLayout.apply {
                    practiceQuestion.question?.answer_options?.forEachIndexed { index, _ ->
                        val checkBox = findViewWithTag<CheckBox>("checkBox$index")
                        val topLayout = findViewWithTag<ConstraintLayout>("topLayout$index")
                        val imageView = findViewWithTag<AppCompatImageView>("answerImageView$index")

                        // Every index in correct_answer is green. A ticked index outside it is
                        // red. The !! assumes the question has a correct_answer list.
                        checkBox.isEnabled = false
                        if (practiceQuestion.question?.correct_answer?.contains(
                                index.plus(
                                    1
                                ).toString()
                            ) == true
                        ) {
                            topLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    topLayout.context,
                                    R.color.light_green_bg
                                )
                            )
                            imageView!!.visibility = View.VISIBLE
                            imageView.setImageResource(R.drawable.ic_correct)
                        } else {
                            if (checkBox.isChecked) {
                                if (practiceQuestion.question?.correct_answer?.contains(
                                        index.plus(1)
                                            .toString()
                                    )!! == false
                                ) {
                                    checkBox.isChecked = true
                                    topLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            topLayout.context, R.color.wrong_ans_bg
                                        )
                                    )
                                    imageView!!.visibility = View.VISIBLE
                                    imageView.setImageResource(R.drawable.ic_wrong)
                                } else {
                                    imageView!!.visibility = View.INVISIBLE
                                    topLayout.background = null
                                }
                            } else {
                                imageView!!.visibility = View.INVISIBLE
                                topLayout.background = null
                            }
                        }
                    }
                }
            }

            "numerical value question", "integer type question" -> {
                practiceQuestionFragment.binding.apply {
                    editTextTopLayout.visibility = View.VISIBLE
                    // Disables the input container and the field, and lists the correct answers
                    // without brackets.
                    editTextTopLayout.isEnabled = false
                    optionsLinearLayout.visibility = View.GONE
                    correctAnsText.visibility = View.VISIBLE
                    val correctAns =
                        practiceQuestion.question!!.correct_answer.toString().replace("[", "").replace("]", "")
                    correctAnsText.text = "Correct Answers : $correctAns"

                    // Old drawables are cleared before the tick or cross is set.
                    edittextInteger.setCompoundDrawables(null, null, null, null)
                    edittextInteger.isEnabled = false
                    collapsedLayout.visibility = View.VISIBLE
                    // Reads the text still in the field, which is what was just submitted.
                    val userAnswer = edittextInteger.text.toString()
                    // The entry counts as correct only when the typed text equals both its stored
                    // answer and the first correct answer. The icon below instead accepts a match
                    // with any correct entry.
                    val correctAnswer = userAnswer == practiceQuestion.userAnswers && practiceQuestion.question?.correct_answer?.firstOrNull() == userAnswer
                    practiceQuestion.isCorrectAnswer = correctAnswer
                    if (practiceQuestion.question?.correct_answer?.contains(userAnswer) == true) {
                        edittextInteger.visibility = View.VISIBLE
                        edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                edittextInteger.context, R.drawable.ic_correct
                            ), null
                        )
                        edittextInteger.setBackgroundColor(
                            ContextCompat.getColor(
                                edittextInteger.context, R.color.light_green_bg
                            )
                        )
                    } else {
                        edittextInteger.visibility = View.VISIBLE
                        edittextInteger.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                edittextInteger.context, R.drawable.ic_wrong
                            ), null
                        )
                        edittextInteger.setBackgroundColor(
                            ContextCompat.getColor(
                                edittextInteger.context,
                                R.color.wrong_ans_bg
                            )
                        )
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        // The binding is dropped so that the fragment does not keep the destroyed view alive.
        // Observers bound to viewLifecycleOwner are removed at the same time.
        super.onDestroyView()
        _binding = null
    }

    private fun hideKeyboard(view: View) {
        // The !! throws if the fragment is no longer attached to an activity when focus is lost.
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
