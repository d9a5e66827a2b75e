/*
 * Builds four dialogs for videos and flashcards: a video error report, a rating sheet with
 * feedback options, a topic-completion sheet with level progress, and a flashcard error report.
 * Each method inflates its binding, wires listeners, and passes what the user entered to a
 * callback from the caller, which does any sending. Both report dialogs share one layout whose
 * four checkboxes change meaning with the content, and the submit button's text colour tracks
 * whether anything is ticked or typed. Because this is a singleton, the rating sheet's adapter and
 * option list live in object fields, which lets directChangeRating swap the options while the
 * sheet is open.
 */
package apps.sellaro.selflearnv21.video

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.LayoutCustomDialogReportSlBinding
import apps.sellaro.selflearnv21.databinding.LayoutToipcVideoCompleteSlBinding
import apps.sellaro.selflearnv21.databinding.RateFlashcardSlBinding
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.utils.Utilities
import apps.sellaro.selflearnv21.utils.Utilities.getUpperCaseStr
import com.pelrorex.utils.isNetworkConnected
import apps.sellaro.selflearnv21.video.base.OnItemSelectListener
import apps.sellaro.selflearnv21.video.model.FeedbackVideo
import apps.sellaro.selflearnv21.video.model.Flashcard
import apps.sellaro.selflearnv21.video.model.ReportFlashcard
import apps.sellaro.selflearnv21.video.model.ReportVideo
import apps.sellaro.selflearnv21.video.model.Topic
import apps.sellaro.selflearnv21.video.model.UserFeedBack
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.reflect.KFunction1

/**
 * Holds no state besides the two rating-sheet fields further down, and each showRatingDialog call
 * overwrites the adapter field.
 */
object PelroRexUIHelper {
    /**
     * Shows the video error report. Submit acts only when cb1, cb2 or cb3 is ticked or the text
     * box has text; it then calls reportVideo and closes the dialog. Otherwise the tap is ignored
     * and the dialog stays open. The user id is converted with toInt, and a null id stays null.
     */
    fun reportErrorDialog(
        context: Context,
        video1: Video,
        userDto: UserDto,
        reportVideo: KFunction1<ReportVideo, Unit>
    ) {
        // Inflated with no parent; setView below attaches its root to the dialog.
        val dialogBinding: LayoutCustomDialogReportSlBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                apps.sellaro.selflearnv21.R.layout.layout_custom_dialog_report_sl,
                null,
                false
            )
        val customDialog = AlertDialog.Builder(context, R.style.CustomDialog).create()
        customDialog.setView(dialogBinding.root)
        customDialog.setCancelable(true)
        // The listeners below are attached after show, so until the first tick or keystroke the
        // button keeps the colour its layout sets.
        customDialog.show()

        // One listener shared by all four checkboxes; each change re-runs the colour check.
        val listener = CompoundButton.OnCheckedChangeListener { _, _ ->
            reportErrorDialogChangeButtonColor(dialogBinding)
        }
        // Text changes run the same check, so deleting the last character with nothing ticked
        // turns the button grey again.
        dialogBinding.editTexError.addTextChangedListener(afterTextChanged = {
            reportErrorDialogChangeButtonColor(dialogBinding)
        })

        dialogBinding.cb1.setOnCheckedChangeListener(listener)
        dialogBinding.cb2.setOnCheckedChangeListener(listener)
        dialogBinding.cb3.setOnCheckedChangeListener(listener)
        dialogBinding.cb4.setOnCheckedChangeListener(listener)
        dialogBinding.button.text = context.getString(R.string.submit)
        dialogBinding.button.setOnClickListener {
            // cb4 counts toward the button colour but is not read here and is not sent, so ticking
            // only cb4 sends nothing.
            if (dialogBinding.cb1.isChecked || dialogBinding.cb2.isChecked ||
                dialogBinding.cb3.isChecked || dialogBinding.editTexError.text!!.isNotEmpty()
            ) {
                // ReportVideo is built by position with cb3's state before cb2's: its second and
                // third parameters take cb3 and cb2 in that order. Reordering the checkboxes means
                // reordering these arguments.
                reportVideo(
                    ReportVideo(
                        dialogBinding.cb1.isChecked,
                        dialogBinding.cb3.isChecked,
                        dialogBinding.cb2.isChecked,
                        userDto.userId?.toInt(),
                        dialogBinding.editTexError.text.toString(),
                        video1.videoId
                    )
                )
                // Dismissed only after reportVideo returns.
                customDialog.dismiss()
            }
        }
    }

    /**
     * Purely visual: the button stays clickable either way, which is why the submit handler
     * re-checks the inputs.
     */
    private fun reportErrorDialogChangeButtonColor(binding: LayoutCustomDialogReportSlBinding) {
        if (binding.cb1.isChecked || binding.cb2.isChecked || binding.cb3.isChecked ||
            binding.cb4.isChecked || binding.editTexError.text!!.isNotEmpty()
        ) {
            enableDisableButton(true, binding)
        } else {
            enableDisableButton(false, binding)
        }
    }

    /**
     * Last option list handed to directChangeRating. showRatingDialog's local of the same name
     * shadows it, so the first list is never stored here.
     */
    private var feedbackArray: ArrayList<String>? = null
    /**
     * Adapter of the most recently opened rating sheet; directChangeRating always updates
     * whichever adapter was stored last.
     */
    private var feedbackAdapter: FeedbackAdapter? = null

    /**
     * Shows the rating bottom sheet. rating must equal the BAD, OK or GREAT value, since only
     * those fill the option list the adapter is built on. The starting rating picks the
     * highlighted emoji, the question and the options, and emoji taps switch all three through
     * directChangeRating. Submitting or cancelling sends the typed comment, the current rating and
     * the last tapped option to feedbackVideo, with the user id converted by toInt.
     */
    fun showRatingDialog(
        context: Context,
        rating: String,
        userDto: UserDto,
        feedbackVideo: (FeedbackVideo) -> Unit
    ) {
        // Changed by the emoji taps. The submit and cancel lambdas read it when they run, so they
        // send the rating current at that moment.
        var finalRating = rating
        // Shadows the object field. The adapter is built on this exact list, and updateItems later
        // clears and refills it in place.
        var feedbackArray: ArrayList<String>? = null
        val dialog = BottomSheetDialog(context)
        val bottomSheet = RateFlashcardSlBinding.inflate(LayoutInflater.from(context))
        bottomSheet.recyclerView.visibility = View.VISIBLE
        bottomSheet.optionLayout.visibility = View.GONE
        bottomSheet.feedback.text = context.getString(R.string.how_was_lecture)
        // Holds the text of the last tapped option for the current rating. It stays empty if no
        // option was tapped, and a rating change clears it.
        var userFeedback = ""
        // Sets the first state before the adapter exists. These branches mirror directChangeRating
        // and the emoji handlers below, so a change to labels or options must be made in all of
        // them.
        if (finalRating == UserFeedBack.BAD.value) {
            bottomSheet.emoji1.setImage(R.drawable.sad)
            bottomSheet.emoji2.setImage(R.drawable.apathy_light)
            bottomSheet.emoji3.setImage(R.drawable.happy_light)
            bottomSheet.questionTv.text = context.getString(R.string.what_went_wrong)

            feedbackArray = arrayListOf(
                getUpperCaseStr(context, R.string.incorrect_concepts),
                getUpperCaseStr(context, R.string.too_long),
                getUpperCaseStr(context, R.string.unclear_audio),
                getUpperCaseStr(context, R.string.confusing),
                getUpperCaseStr(context, R.string.unable_to_play)
            )

        } else if (finalRating == UserFeedBack.OK.value) {
            bottomSheet.emoji1.setImage(R.drawable.sad_light)
            bottomSheet.emoji2.setImage(R.drawable.apathy)
            bottomSheet.emoji3.setImage(R.drawable.happy_light)
            bottomSheet.questionTv.text = context.getString(R.string.whats_need_to_improved)
            feedbackArray =
                arrayListOf(
                    getUpperCaseStr(context, R.string.too_long),
                    getUpperCaseStr(context, R.string.too_fast),
                    getUpperCaseStr(context, R.string.too_short),
                    getUpperCaseStr(context, R.string.confusing)
                )
        } else if (finalRating == UserFeedBack.GREAT.value) {
            bottomSheet.emoji1.setImage(R.drawable.sad_light)
            bottomSheet.emoji2.setImage(R.drawable.apathy_light)
            bottomSheet.emoji3.setImage(R.drawable.happy)
            bottomSheet.questionTv.text = context.getString(R.string.what_went_well)
            feedbackArray =
                arrayListOf(
                    getUpperCaseStr(context, R.string.great_explanation),
                    getUpperCaseStr(context, R.string.fun_),
                    getUpperCaseStr(context, R.string.awesome)
                )
        }
        // Each emoji tap clears userFeedback, because the earlier choice belongs to the old
        // rating's options, then hands a new option list to directChangeRating.
        bottomSheet.emoji1.setOnClickListener {
            finalRating = UserFeedBack.BAD.value
            userFeedback = ""
            // A fresh list on every tap; directChangeRating keeps it in the object field, and
            // updateItems copies its items into the adapter's list.
            val feedbackArray = arrayListOf(
                getUpperCaseStr(context, R.string.incorrect_concepts),
                getUpperCaseStr(context, R.string.too_long),
                getUpperCaseStr(context, R.string.unclear_audio),
                getUpperCaseStr(context, R.string.confusing),
                getUpperCaseStr(context, R.string.unable_to_play)
            )
            this.directChangeRating(bottomSheet,finalRating, context, feedbackArray)
        }
        bottomSheet.emoji2.setOnClickListener {
            finalRating = UserFeedBack.OK.value
            userFeedback = ""
            val feedbackArray =  arrayListOf(
                getUpperCaseStr(context, R.string.too_long),
                getUpperCaseStr(context, R.string.too_fast),
                getUpperCaseStr(context, R.string.too_short),
                getUpperCaseStr(context, R.string.confusing)
            )
            this.directChangeRating(bottomSheet,finalRating, context, feedbackArray)
        }
        bottomSheet.emoji3.setOnClickListener {
            finalRating = UserFeedBack.GREAT.value
            userFeedback = ""
            val feedbackArray =  arrayListOf(
                getUpperCaseStr(context, R.string.great_explanation),
                getUpperCaseStr(context, R.string.fun_),
                getUpperCaseStr(context, R.string.awesome)
            )
            this.directChangeRating(bottomSheet,finalRating, context, feedbackArray)
        }

        // Flexbox lets the option items sit side by side and wrap to new lines;
        // alignRecyclerItemsFlexBoxLayout then applies its alignment to that manager.
        val layoutManager = FlexboxLayoutManager(context)
        bottomSheet.recyclerView.layoutManager = layoutManager
        Utilities.alignRecyclerItemsFlexBoxLayout(bottomSheet.recyclerView.layoutManager as FlexboxLayoutManager)
        bottomSheet.recyclerView.addItemDecoration(
            Utilities.getItemDecorator(context)
        )
        // The adapter hands over the tapped option's text.
        val mSelectListener = object : OnItemSelectListener {
            override fun onItemSelect(any: Any?) {
                userFeedback = any.toString()
            }
        }

        // Kept in the object field so directChangeRating, which cannot reach this method's locals,
        // can update the options.
        this.feedbackAdapter = FeedbackAdapter(feedbackArray!!, mSelectListener)
        bottomSheet.recyclerView.adapter = this.feedbackAdapter

        bottomSheet.closeDialog.visibility = View.GONE
        // dismiss does not trigger the cancel listener, so a submit sends feedback once.
        bottomSheet.submitButton.setOnClickListener {
            val video = FeedbackVideo(
                bottomSheet.editTextFeedback.text.toString(),
                finalRating,
                userFeedback,
                userDto.userId?.toInt()
            )
            feedbackVideo(video)
            dialog.dismiss()
        }
        // Cancelling by back press or an outside tap also sends feedback, with whatever rating and
        // option are current. The option may still be empty.
        dialog.setOnCancelListener {
            val video = FeedbackVideo(
                bottomSheet.editTextFeedback.text.toString(),
                finalRating,
                userFeedback,
                userDto.userId?.toInt()
            )
            feedbackVideo(video)
            dialog.dismiss()
        }
        dialog.setContentView(bottomSheet.root)
        dialog.show()
    }


    /**
     * Applies a rating change to an open rating sheet: it highlights the matching emoji, sets the
     * question, stores the new list in the object field, and pushes it into the stored adapter,
     * which also clears its highlighted row. For a rating outside the three values, the icons,
     * question and field stay as they were, yet the adapter is still refilled from the field if it
     * holds a list.
     */
    private fun directChangeRating(
        bottomSheet: RateFlashcardSlBinding,
        rating: String,
        context: Context,
        feedbackArrayList: ArrayList<String>
    ) {
        if (rating == UserFeedBack.BAD.value) {
            bottomSheet.emoji1.setImage(R.drawable.sad)
            bottomSheet.emoji2.setImage(R.drawable.apathy_light)
            bottomSheet.emoji3.setImage(R.drawable.happy_light)
            bottomSheet.questionTv.setText(context.getString(R.string.what_went_wrong))
            this.feedbackArray = feedbackArrayList
        } else if (rating == UserFeedBack.OK.value) {
            bottomSheet.emoji1.setImage(R.drawable.sad_light)
            bottomSheet.emoji2.setImage(R.drawable.apathy)
            bottomSheet.emoji3.setImage(R.drawable.happy_light)
            this.feedbackArray = feedbackArrayList
            bottomSheet.questionTv.setText(context.getString(R.string.whats_need_to_improved))
        } else if (rating == UserFeedBack.GREAT.value) {
            bottomSheet.emoji1.setImage(R.drawable.sad_light)
            bottomSheet.emoji2.setImage(R.drawable.apathy_light)
            bottomSheet.emoji3.setImage(R.drawable.happy)
            this.feedbackArray = feedbackArrayList
            bottomSheet.questionTv.setText(context.getString(R.string.what_went_well))
        }
        // A new FlexboxLayoutManager replaces the previous one on every change and gets the same
        // alignment.
        val layoutManager = FlexboxLayoutManager(context)
        bottomSheet.recyclerView.layoutManager = layoutManager
        Utilities.alignRecyclerItemsFlexBoxLayout(bottomSheet.recyclerView.layoutManager as FlexboxLayoutManager)
        if (this.feedbackArray != null) {
            this.feedbackAdapter?.updateItems(this.feedbackArray!!)
        }
    }

    /**
     * Shows the topic-complete sheet. It greets the user by first name, shows the topic name, and
     * labels the start button Resume or Start based on practiceAttempted. Four progress bars show
     * the topic's level: bars below its level are full, the next bar shows correct answers over
     * the target as a percentage, and higher bars are empty. The practice area is shown, or
     * replaced by a go-online prompt, according to isNetworkConnected(context).
     */
    fun onTopicVideosCompletion(
        context: Context,
        selectedTopic: Topic?,
        userDto: UserDto,
        onStartPracticeClickListener: () -> Unit,
        onQuitClickListener: () -> Unit,
        isNetworkAvailable: Boolean? = true
    ) {
        val dialog = BottomSheetDialog(context)
        val bottomSheet = LayoutToipcVideoCompleteSlBinding.inflate(LayoutInflater.from(context))
        bottomSheet.userGreetingTv.text =
            context.getString(R.string.congratulations_user, userDto.firstName)
        // A null topic makes the template print the word null between the quotes.
        bottomSheet.topicNameTv.text = "\"${selectedTopic?.topicName}\""
        bottomSheet.textviewTitle.text = selectedTopic?.topicName
        bottomSheet.buttonStart.text =
            if (selectedTopic?.practiceAttempted == true) context.getString(R.string.resume_practice)
            else context.getString(R.string.start_practice)
        // Checked once while building the sheet; the layout is not updated if connectivity changes
        // while it is open.
        if (isNetworkConnected(context)) {
            bottomSheet.practiceLayout.visibility = View.VISIBLE
            bottomSheet.gotToOnlineLayout.visibility = View.GONE
        } else {
            bottomSheet.practiceLayout.visibility = View.GONE
            bottomSheet.gotToOnlineLayout.visibility = View.VISIBLE
        }

        // Progress bars for levels below the topic's level are shown full
        when (selectedTopic?.level) {
            // Topic at level 1: bar 1 is full and bar 2 comes from get2() over the subtopic count.
            // Example: 3 of 8 gives 37.5, shown as 37, with "5 correct to level up". levelInfo
            // must be non-null here and at levels 2 and 3.
            1 -> {
                val totalSize = selectedTopic.subtopics?.size ?: 0
                val correctCount = selectedTopic.levelInfo!!.get2() ?: 0
                // With zero subtopics and zero correct this is 0/0, which is NaN, and toInt turns
                // NaN into 0.
                val level1Progress = (correctCount.toDouble() / totalSize) * 100

                // No correct answers yet: the level label and dot are hidden, and a
                // levels-completed count is shown instead.
                if (correctCount == 0) {
                    bottomSheet.levelTv.visibility = View.GONE
                    bottomSheet.dotTV.visibility = View.GONE
                    bottomSheet.levelCompletedTv.text = "1/4 levels completed"
                    bottomSheet.progress2.progress = 0

                } else {
                    bottomSheet.levelTv.text = "Level 2"
                    bottomSheet.levelTv.visibility = View.VISIBLE
                    bottomSheet.dotTV.visibility = View.VISIBLE
                    // The remaining count is subtopics minus correct; a null subtopic list makes
                    // it print null.
                    bottomSheet.levelCompletedTv.text =
                        "${
                            selectedTopic.subtopics?.size?.minus(selectedTopic.levelInfo!!.get2() ?: 0)
                        } correct to level up"
                    bottomSheet.progress2.progress = level1Progress.toInt()
                }
                bottomSheet.multiProgress.visibility = View.VISIBLE

                bottomSheet.progress1.progress = 100
                bottomSheet.progress3.progress = 0
                bottomSheet.progress4.progress = 0
            }
            // Level 2 follows the same pattern: bars 1 and 2 are full, bar 3 comes from get3(),
            // and bar 4 is empty.
            2 -> {
                val totalSize = selectedTopic.subtopics?.size ?: 0
                val correctCount = selectedTopic.levelInfo!!.get3() ?: 0
                val level1Progress = (correctCount.toDouble() / totalSize) * 100

                if (correctCount == 0) {
                    bottomSheet.levelTv.visibility = View.GONE
                    bottomSheet.dotTV.visibility = View.GONE
                    bottomSheet.levelCompletedTv.text = "2/4 levels completed"
                    bottomSheet.progress3.progress = 0
                } else {
                    bottomSheet.levelTv.text = "Level 2"
                    bottomSheet.levelTv.visibility = View.VISIBLE
                    bottomSheet.dotTV.visibility = View.VISIBLE
                    bottomSheet.levelCompletedTv.text =
                        "${
                            selectedTopic.subtopics?.size?.minus(selectedTopic.levelInfo!!.get3() ?: 0)

                        } correct to level up"
                    bottomSheet.progress3.progress = level1Progress.toInt()

                }
                bottomSheet.multiProgress.visibility = View.VISIBLE
                bottomSheet.progress1.progress = 100
                bottomSheet.progress2.progress = 100
                bottomSheet.progress4.progress = 0
            }
            // Level 3: bars 1 to 3 are full and bar 4 comes from get4().
            3 -> {
                val totalSize = selectedTopic.subtopics?.size ?: 0
                val correctCount = selectedTopic.levelInfo!!.get4() ?: 0
                val level1Progress = (correctCount.toDouble() / totalSize) * 100

                if (correctCount == 0) {
                    bottomSheet.levelTv.visibility = View.GONE
                    bottomSheet.dotTV.visibility = View.GONE
                    bottomSheet.levelCompletedTv.text = "3/4 levels completed"
                    bottomSheet.progress4.progress = 0
                } else {
                    bottomSheet.levelTv.text = "Level 3"
                    bottomSheet.levelTv.visibility = View.VISIBLE
                    bottomSheet.dotTV.visibility = View.VISIBLE
                    bottomSheet.levelCompletedTv.text =
                        "${
                            selectedTopic.subtopics?.size?.minus(selectedTopic.levelInfo!!.get4() ?: 0)
                        } correct to level up"
                    bottomSheet.progress4.progress = level1Progress.toInt()
                }
                bottomSheet.multiProgress.visibility = View.VISIBLE
                bottomSheet.progress1.progress = 100
                bottomSheet.progress2.progress = 100
                bottomSheet.progress3.progress = 100
            }
            // Level 4 needs no counts: all bars are full and the recommendation area is hidden.
            // levelInfo is not read, so it may be null here.
            4 -> {
                bottomSheet.recommendationLayout.visibility = View.GONE
                bottomSheet.multiProgress.visibility = View.VISIBLE
                bottomSheet.progress1.progress = 100
                bottomSheet.progress2.progress = 100
                bottomSheet.progress3.progress = 100
                bottomSheet.progress4.progress = 100
                bottomSheet.levelTv.text = "Level 4"
                bottomSheet.levelTv.visibility = View.VISIBLE
                bottomSheet.dotTV.visibility = View.VISIBLE
                bottomSheet.levelCompletedTv.text = "All levels are completed"
            }
            else -> {
                // Every other level, a null topic included: completing level 1 takes twice the
                // subtopic count. Example: 5 subtopics give a target of 10; with get1() = 4 the
                // sheet shows "6 correct to level up" and bar 1 at 40.
                val totalSize = (selectedTopic?.subtopics?.size ?: 0) * 2
                val correctCount = selectedTopic?.levelInfo?.get1() ?: 0
                val level1Progress = (correctCount.toDouble() / totalSize) * 100

                // Missing levelInfo or zero correct shows only the target. No bar is set, so all
                // keep the values the freshly inflated layout gives them.
                if (selectedTopic?.levelInfo == null || selectedTopic?.levelInfo?.get1() == 0) {
                    bottomSheet.levelTv.visibility = View.GONE
                    bottomSheet.dotTV.visibility = View.GONE
                    bottomSheet.levelCompletedTv.text =
                        "$totalSize correct to complete level 1"
                    bottomSheet.multiProgress.visibility = View.VISIBLE
                } else {
                    bottomSheet.levelTv.text = "Level 1"
                    bottomSheet.levelTv.visibility = View.VISIBLE
                    bottomSheet.dotTV.visibility = View.VISIBLE
                    bottomSheet.levelCompletedTv.text =
                        "${totalSize - correctCount} correct to level up"
                    bottomSheet.multiProgress.visibility = View.VISIBLE
                    bottomSheet.progress1.progress = level1Progress.toInt()
                    bottomSheet.progress2.progress = 0
                    bottomSheet.progress3.progress = 0
                    bottomSheet.progress4.progress = 0
                }
            }
        }

        // Quit dismisses first and then calls back; the close button only dismisses.
        bottomSheet.buttonQuit.setOnClickListener {
            dialog.dismiss()
            onQuitClickListener()
        }
        bottomSheet.closeButton.setOnClickListener { dialog.dismiss() }
        // Start practice leaves the sheet open while the callback runs.
        bottomSheet.buttonStart.setOnClickListener {
            onStartPracticeClickListener()
        }
        dialog.setContentView(bottomSheet.root)
        dialog.show()
    }

    /**
     * Shows the flashcard error report on the same layout as the video report. Whether titleMedia
     * contains ".mp4" decides the checkbox set. For such cards, cb4 is made visible and relabelled
     * while cb1 to cb3 keep their layout text. For other cards, cb1 to cb3 are relabelled and cb4
     * is left as the layout has it. Submit goes through checkFlashCardType, which passes the
     * dialog to reportFlashcard, so the caller decides when to close it.
     */
    fun showFlashcardReportErrorDialog(
        context: Context,
        flashcard: Flashcard,
        userDto: UserDto,
        reportFlashcard: (ReportFlashcard, AlertDialog) -> Unit
    ) {
        val dialogBinding =
            DataBindingUtil.inflate<LayoutCustomDialogReportSlBinding>(
                LayoutInflater.from(context),
                R.layout.layout_custom_dialog_report_sl,
                null,
                false
            )
        val customDialog = AlertDialog.Builder(context, R.style.CustomDialog).create()
        customDialog.setView(dialogBinding.root)
        customDialog.setCancelable(true)
        customDialog.show()

        dialogBinding.button.text = context.getString(R.string.submit)
        if (flashcard.titleMedia?.contains(".mp4") == true) {
            dialogBinding.cb4.visibility = View.VISIBLE
            dialogBinding.cb4.text = context.getString(R.string.wrong_spelling)
        } else {
            dialogBinding.cb1.text = context.getString(R.string.image_unclear)
            dialogBinding.cb2.text = context.getString(R.string.incorrect_concept)
            dialogBinding.cb3.text = context.getString(R.string.wrong_spelling)
        }
        val listener = CompoundButton.OnCheckedChangeListener { _, _ ->
            showFlashcardReportErrorDialogChangeButtonColor(dialogBinding)
        }
        dialogBinding.editTexError.addTextChangedListener(afterTextChanged = {
            showFlashcardReportErrorDialogChangeButtonColor(dialogBinding)
        })

        dialogBinding.cb1.setOnCheckedChangeListener(listener)
        dialogBinding.cb2.setOnCheckedChangeListener(listener)
        dialogBinding.cb3.setOnCheckedChangeListener(listener)
        dialogBinding.cb4.setOnCheckedChangeListener(listener)
        dialogBinding.button.setOnClickListener {
            checkFlashCardType(dialogBinding, flashcard, userDto, reportFlashcard, customDialog)
        }
        // Cancelling only closes the dialog; nothing is reported.
        customDialog.setOnCancelListener { customDialog.dismiss() }
    }

    /**
     * Same rule as the video dialog: any of the four ticks or non-empty text turns the text white,
     * otherwise grey.
     */
    private fun showFlashcardReportErrorDialogChangeButtonColor(binding: LayoutCustomDialogReportSlBinding) {
        if (binding.cb1.isChecked || binding.cb2.isChecked || binding.cb3.isChecked ||
            binding.cb4.isChecked || binding.editTexError.text!!.isNotEmpty()
        ) {
            enableDisableButton(true, binding)
        } else {
            enableDisableButton(false, binding)
        }
    }

    /**
     * Changes only the text colour. The button stays clickable, so each submit handler re-checks
     * the inputs itself.
     */
    fun enableDisableButton(enable: Boolean, dialogBinding: LayoutCustomDialogReportSlBinding) {
        if (enable) {
            dialogBinding.button.setTextColor(Color.WHITE)
        } else {
            dialogBinding.button.setTextColor(Color.parseColor("#B5B5B5"))
        }
    }

    /**
     * Maps checkboxes to report fields by card type. For .mp4 cards, cb1 sets isImageUnclear, cb2
     * isUnclearAudio, cb3 isUnabletoPlay and cb4 isWrongSpelling. For other cards, cb1 sets
     * isImageUnclear, cb2 isIncorrectConcept and cb3 isWrongSpelling, and cb4 is not read. Fields
     * not passed keep ReportFlashcard's defaults. When no read box is ticked and the text is
     * empty, nothing is sent and the dialog stays open.
     */
    private fun checkFlashCardType(
        dialogBinding: LayoutCustomDialogReportSlBinding,
        flashcard: Flashcard,
        userDto: UserDto,
        reportFlashcard: (ReportFlashcard, AlertDialog) -> Unit,
        customDialog: AlertDialog
    ) {
        if (flashcard.titleMedia?.contains(".mp4") == true) {
            if (dialogBinding.cb1.isChecked || dialogBinding.cb2.isChecked || dialogBinding.cb3.isChecked ||
                dialogBinding.cb4.isChecked || dialogBinding.editTexError.text!!.isNotEmpty()
            ) {
                reportFlashcard(
                    ReportFlashcard(
                        flashcard.flashCardId,
                        isImageUnclear = dialogBinding.cb1.isChecked,
                        userId = userDto.userId?.toInt(),
                        userMessage = dialogBinding.editTexError.text.toString(),
                        isWrongSpelling = dialogBinding.cb4.isChecked,
                        isUnabletoPlay = dialogBinding.cb3.isChecked,
                        isUnclearAudio = dialogBinding.cb2.isChecked
                    ), customDialog
                )
            }
        } else {
            if (dialogBinding.cb1.isChecked || dialogBinding.cb2.isChecked || dialogBinding.cb3.isChecked
                || dialogBinding.editTexError.text!!.isNotEmpty()
            ) {
                reportFlashcard(
                    ReportFlashcard(
                        flashcard.flashCardId,
                        isIncorrectConcept = dialogBinding.cb2.isChecked,
                        isImageUnclear = dialogBinding.cb1.isChecked,
                        userId = userDto.userId?.toInt(),
                        userMessage = dialogBinding.editTexError.text.toString(),
                        isWrongSpelling = dialogBinding.cb3.isChecked
                    ),
                    customDialog
                )
            }
        }
    }

}
