/*
 * Builds the video and flashcard dialogs: two report-error dialogs, a bottom-sheet rating dialog
 * with emoji faces and feedback chips, and a bottom sheet shown when a topic's videos are done.
 * Each public method inflates its own binding, wires listeners that read the checkbox, text and
 * chip state at click time, shows the dialog, and hands the result to a callback from the caller
 * rather than sending anything itself. The rating dialog shares state with directChangeRating
 * through the object's two fields, so showRatingDialog must create and store the adapter before
 * any emoji tap, since a tap only swaps that adapter's items. The report dialogs share one layout
 * and recolor its button through enableDisableButton whenever a box or the message changes.
 */
package com.pelrorex.ui.video

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrorex.R
import com.pelrorex.common.base.OnItemSelectListener
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.databinding.LayoutCustomDialogReportBinding
import com.pelrorex.databinding.LayoutToipcVideoCompleteBinding
import com.pelrorex.databinding.RateFlashcardBinding
import com.pelrorex.ui.stories.adapter.FeedbackAdapter
import com.pelrorex.ui.stories.learn.setImage
import com.pelrorex.ui.stories.model.ReportFlashcard
import com.pelrorex.ui.subjects.model.Flashcard
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.model.FeedbackVideo
import com.pelrorex.ui.video.model.ReportVideo
import com.pelrorex.ui.video.model.UserFeedBack
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.isNetworkConnected
import kotlin.reflect.KFunction1

/**
 * The object keeps no per-dialog state except the two fields below, which belong to whichever
 * rating dialog was opened last; a new showRatingDialog call replaces the adapter that emoji taps
 * update.
 */
object PelroRexUIHelper {
    /**
     * Holds the chip list for the latest emoji tap; directChangeRating writes it and then reads it
     * in the same call.
     */
    private  var feedbackArray:ArrayList<String>? = null
    /**
     * Adapter of the open rating dialog's chip list, set in showRatingDialog before the sheet is
     * shown; while it is null, directChangeRating skips the update.
     */
    private var feedbackAdapter: FeedbackAdapter? = null

    /**
     * Shows the video report dialog and passes a ReportVideo built from cb1 to cb3 and the message
     * to reportVideo, then dismisses. Submitting needs either one of cb1, cb2 or cb3 checked or a
     * non-empty message; with neither, the tap does nothing and the dialog stays open. cb1 maps to
     * incorrect concept, cb2 to unable to play and cb3 to unclear audio.
     */
    fun reportErrorDialog(
        context: Context, video1: Video, userDto: UserDto,
        reportVideo: KFunction1<ReportVideo, Unit>
    ) {
        // Inflated with a null parent, so the root gets its layout params only when setView
        // attaches it to the dialog.
        val dialogBinding = DataBindingUtil.inflate<LayoutCustomDialogReportBinding>(
            LayoutInflater.from(context), R.layout.layout_custom_dialog_report, null, false
        )
        val customDialog = AlertDialog.Builder(context, R.style.CustomDialog).create()
        customDialog.setView(dialogBinding.root)
        customDialog.setCancelable(true)
        customDialog.show()
        // One listener serves all four boxes; it ignores which box changed and rechecks the whole
        // form, so the button color follows the current state.
        val onCheckedChange = CompoundButton.OnCheckedChangeListener { _, _ ->
            changeButtonColorReport(dialogBinding)
        }
        // afterTextChanged runs on every edit, including deleting the last character, which turns
        // the button grey again when no box is checked.
        dialogBinding.editTexError.addTextChangedListener(afterTextChanged = {
            changeButtonColorReport(dialogBinding)
        })
        dialogBinding.cb1.setOnCheckedChangeListener(onCheckedChange)
        dialogBinding.cb2.setOnCheckedChangeListener(onCheckedChange)
        dialogBinding.cb3.setOnCheckedChangeListener(onCheckedChange)
        dialogBinding.cb4.setOnCheckedChangeListener(onCheckedChange)

        dialogBinding.button.text = context.getString(R.string.submit)
        dialogBinding.button.setOnClickListener {
            // The boxes decide the case first: with cb2 checked and an empty message, the else
            // branch runs and reports isUnabletoPlay = true with an empty userMessage.
            if (!(dialogBinding.cb1.isChecked || dialogBinding.cb2.isChecked || dialogBinding.cb3.isChecked)) {
                // When none of cb1 to cb3 is checked, only a typed message lets the report
                // through; otherwise the tap is ignored.
                if (dialogBinding.editTexError.text!!.isNotEmpty()) {
                    reportVideo(
                        ReportVideo(
                            isIncorrectConcept = dialogBinding.cb1.isChecked,
                            isUnclearAudio = dialogBinding.cb3.isChecked,
                            isUnabletoPlay = dialogBinding.cb2.isChecked,
                            userMessage = dialogBinding.editTexError.text.toString(),
                            userId = userDto.userId,
                            videoId = video1.videoId
                        )
                    )
                    // Dismissal follows the callback call, so the dialog closes whatever the
                    // callback does with the report.
                    customDialog.dismiss()
                }
            } else {
                reportVideo(
                    ReportVideo(
                        isIncorrectConcept = dialogBinding.cb1.isChecked,
                        isUnabletoPlay = dialogBinding.cb2.isChecked,
                        isUnclearAudio = dialogBinding.cb3.isChecked,
                        userMessage = dialogBinding.editTexError.text.toString(),
                        userId = userDto.userId,
                        videoId = video1.videoId
                    )
                )
                // Same report and dismissal as the message-only case, with the box flags set.
                customDialog.dismiss()
            }
        }
    }

    /**
     * The button turns white when any of the four boxes is checked or the message has text, and
     * grey otherwise; only the color changes, so the submit listener keeps its own rules.
     */
    private fun changeButtonColorReport(dialogBinding: LayoutCustomDialogReportBinding) {
        if (dialogBinding.cb1.isChecked || dialogBinding.cb2.isChecked
            || dialogBinding.cb3.isChecked || dialogBinding.cb4.isChecked || dialogBinding.editTexError.text!!.isNotEmpty()
        ) {
            enableDisableButton(true, dialogBinding)
        } else {
            enableDisableButton(false, dialogBinding)
        }
    }

    /**
     * Shows the rating bottom sheet preset to rating, which must equal the BAD, OK or GREAT value:
     * for anything else feedbackList stays null and the !! at the adapter throws. The rating, chip
     * tag and comment go through feedbackVideo both on Submit and when the sheet is cancelled, so
     * the caller receives feedback either way.
     */
    fun showRatingDialog(
        context: Context,
        rating: String,
        userDto: UserDto,
        feedbackVideo: (FeedbackVideo) -> Unit
    ) {
        // Shadows the parameter with a var so emoji taps can change it; the submit and cancel
        // lambdas capture this var and read its value at the moment they run.
        var rating = rating
        val bottomSheetDialog = BottomSheetDialog(context)
        // Starts as an empty string, never null, so the !! in the submit and cancel handlers holds
        // when no tag was picked. The chip listener stores the last chip chosen, and an emoji tap
        // clears it.
        var feedbackTag: String? = ""
        val dialogBinding: RateFlashcardBinding =
            RateFlashcardBinding.inflate(LayoutInflater.from(context))
        // Set by the matching branch below and handed to the adapter; each branch builds the same
        // list that the matching emoji tap rebuilds, so the chips agree whether the rating was
        // passed in or tapped.
        var feedbackList: ArrayList<String>? = null

        // Setup UI
        dialogBinding.recyclerView.visibility = View.VISIBLE
        // In this layout the chip list replaces the option layout, and the heading asks about the
        // lecture.
        dialogBinding.optionLayout.visibility = View.GONE
        dialogBinding.feedback.text = context.getString(R.string.how_was_lecture)
        // Each branch lights only the chosen face (sad, apathy or happy), dims the other two with
        // the _light drawables, then sets the question and the chip list. For example, rating OK
        // lights apathy and shows four chips, starting with too long.
        if (rating == UserFeedBack.BAD.value) {
            dialogBinding.emoji1.setImage(R.drawable.sad)
            dialogBinding.emoji2.setImage(R.drawable.apathy_light)
            dialogBinding.emoji3.setImage(R.drawable.happy_light)
            dialogBinding.questionTv.text = context.getString(R.string.what_went_wrong)
            feedbackList = arrayListOf(
                Utilities.getUpperCaseStr(context, R.string.incorrect_concepts),
                Utilities.getUpperCaseStr(context, R.string.too_long),
                Utilities.getUpperCaseStr(context, R.string.unclear_audio),
                Utilities.getUpperCaseStr(context, R.string.confusing),
                Utilities.getUpperCaseStr(context, R.string.unable_to_play)
            )
        } else if (rating == UserFeedBack.OK.value) {
            dialogBinding.emoji1.setImage(R.drawable.sad_light)
            dialogBinding.emoji2.setImage(R.drawable.apathy)
            dialogBinding.emoji3.setImage(R.drawable.happy_light)
            feedbackList = arrayListOf(
                Utilities.getUpperCaseStr(context, R.string.too_long),
                Utilities.getUpperCaseStr(context, R.string.too_fast),
                Utilities.getUpperCaseStr(context, R.string.too_short),
                Utilities.getUpperCaseStr(context, R.string.confusing)
            )
            dialogBinding.questionTv.text = context.getString(R.string.whats_need_to_improved)
        } else if (rating == UserFeedBack.GREAT.value) {
            dialogBinding.emoji1.setImage(R.drawable.sad_light)
            dialogBinding.emoji2.setImage(R.drawable.apathy_light)
            dialogBinding.emoji3.setImage(R.drawable.happy)
            feedbackList = arrayListOf(
                Utilities.getUpperCaseStr(context, R.string.great_explanation),
                Utilities.getUpperCaseStr(context, R.string.fun_),
                Utilities.getUpperCaseStr(context, R.string.awesome)
            )
            dialogBinding.questionTv.text = context.getString(R.string.what_went_well)
        }
        // Each emoji tap resets the tag to an empty string before swapping the chips, so a chip
        // chosen under the old rating is not sent with the new one.
        dialogBinding.emoji1.setOnClickListener {
            rating = UserFeedBack.BAD.value
            feedbackTag = ""
            directChangeRating(
                dialogBinding, rating, context, arrayListOf(
                    Utilities.getUpperCaseStr(context, R.string.incorrect_concepts),
                    Utilities.getUpperCaseStr(context, R.string.too_long),
                    Utilities.getUpperCaseStr(context, R.string.unclear_audio),
                    Utilities.getUpperCaseStr(context, R.string.confusing),
                    Utilities.getUpperCaseStr(context, R.string.unable_to_play)
                )
            )
        }
        dialogBinding.emoji2.setOnClickListener {
            rating = UserFeedBack.OK.value
            feedbackTag = ""
            directChangeRating(
                dialogBinding, rating, context, arrayListOf(
                    Utilities.getUpperCaseStr(context, R.string.too_long),
                    Utilities.getUpperCaseStr(context, R.string.too_fast),
                    Utilities.getUpperCaseStr(context, R.string.too_short),
                    Utilities.getUpperCaseStr(context, R.string.confusing)
                )
            )
        }
        dialogBinding.emoji3.setOnClickListener {
            rating = UserFeedBack.GREAT.value
            feedbackTag = ""
            directChangeRating(
                dialogBinding, rating, context, arrayListOf(
                    Utilities.getUpperCaseStr(context, R.string.great_explanation),
                    Utilities.getUpperCaseStr(context, R.string.fun_),
                    Utilities.getUpperCaseStr(context, R.string.awesome)
                )
            )
        }
        // A flex layout lets the chips wrap across rows; Utilities aligns its items.
        dialogBinding.recyclerView.layoutManager = FlexboxLayoutManager(context)
        dialogBinding.recyclerView.layoutManager?.let {
            Utilities.alignRecyclerItemsFlexBoxLayout(
                it as FlexboxLayoutManager
            )
        }
        // The decoration is added once per dialog; directChangeRating swaps only the layout
        // manager, so the spacing stays.
        dialogBinding.recyclerView.addItemDecoration(Utilities.getItemDecorator(context))
        // Stored in the object field so directChangeRating can reach it; the listener writes the
        // tapped chip's text into feedbackTag, and a later chip tap replaces the earlier one.
        feedbackAdapter =
            FeedbackAdapter(feedbackList!!, object : OnItemSelectListener {
                override fun onItemSelect(item: Any?) {
                    feedbackTag = item as String?
                }
            })


        dialogBinding.recyclerView.adapter = feedbackAdapter
        // With the close button hidden, the sheet closes only through Submit or by cancelling, and
        // both send feedback.
        dialogBinding.closeDialog.visibility = View.GONE

        // level1Rating is the emoji rating and level2Rating is the chip text, which is empty when
        // no chip was chosen.
        dialogBinding.submitButton.setOnClickListener {
            feedbackVideo(
                FeedbackVideo(
                    additionalComments = dialogBinding.editTextFeedback.text.toString(),
                    level1Rating = rating, level2Rating = feedbackTag!!,
                    userId = userDto.userId
                )
            )
            bottomSheetDialog.dismiss()

        }

        // Cancelling by back or an outside touch reports the same values as Submit, so a user who
        // backs out still sends a rating, possibly with an empty tag and comment.
        bottomSheetDialog.setOnCancelListener {
            feedbackVideo(
                FeedbackVideo(
                    additionalComments = dialogBinding.editTextFeedback.text.toString(),
                    level1Rating = rating, level2Rating = feedbackTag!!,
                    userId = userDto.userId
                )
            )
            bottomSheetDialog.dismiss()
        }

        // Content is set after all the wiring, so the sheet first appears in its final state.
        bottomSheetDialog.setContentView(dialogBinding.root)
        bottomSheetDialog.show()
    }

    /*  Direct Rating change from the Screen */

    private fun directChangeRating(
        bottomSheet: RateFlashcardBinding,
        rating: String,
        context: Context,
        feedBackList: ArrayList<String>
    ) {
        // Redoes the face and question setup of showRatingDialog for the tapped rating and stores
        // the chip list in feedbackArray; the emoji listeners pass only the three known ratings,
        // so one branch always runs.
        if (rating == UserFeedBack.BAD.value) {
            bottomSheet.emoji1.setImage(R.drawable.sad)
            bottomSheet.emoji2.setImage(R.drawable.apathy_light)
            bottomSheet.emoji3.setImage(R.drawable.happy_light)
            bottomSheet.questionTv.text = context.getString(R.string.what_went_wrong)
            feedbackArray = feedBackList
        } else if (rating == UserFeedBack.OK.value) {
            bottomSheet.emoji1.setImage(R.drawable.sad_light)
            bottomSheet.emoji2.setImage(R.drawable.apathy)
            bottomSheet.emoji3.setImage(R.drawable.happy_light)
            feedbackArray = feedBackList
            bottomSheet.questionTv.text = context.getString(R.string.whats_need_to_improved)
        } else if (rating == UserFeedBack.GREAT.value) {
            bottomSheet.emoji1.setImage(R.drawable.sad_light)
            bottomSheet.emoji2.setImage(R.drawable.apathy_light)
            bottomSheet.emoji3.setImage(R.drawable.happy)
            feedbackArray = feedBackList
            bottomSheet.questionTv.text = context.getString(R.string.what_went_well)
        }
        // A fresh layout manager replaces the old one on every tap, while the adapter and
        // decoration stay in place.
        bottomSheet.recyclerView.layoutManager = FlexboxLayoutManager(context)
        bottomSheet.recyclerView.layoutManager?.let {
            Utilities.alignRecyclerItemsFlexBoxLayout(
                it as FlexboxLayoutManager
            )
        }
        // Swaps the chip list in the existing adapter instead of building a new one, so the
        // listener that writes feedbackTag stays attached. The emoji tap clears a tag chosen under
        // the previous rating.
        feedbackArray?.let {
            feedbackAdapter?.updateItems(it)
        }

    }

    /**
     * Shows the topic-complete sheet: greets the user, names the topic, labels the start button
     * Resume or Start by practiceAttempted, and fills four progress bars and a status line from
     * level and levelInfo. Start only calls onStartPracticeClickListener and leaves the sheet
     * open, Quit dismisses and then calls onQuitClickListener, and close just dismisses.
     */
    fun onTopicVideosCompletion(
        context: Context,
        selectedTopic: Topic?,
        userDto: UserDto,
        onStartPracticeClickListener: () -> Unit,
        onQuitClickListener: () -> Unit,
        isNetworkAvailable: Boolean? = true,
    ) {
        val bottomSheetDialog = BottomSheetDialog(context)
        val dialogBinding: LayoutToipcVideoCompleteBinding =
            LayoutToipcVideoCompleteBinding.inflate(LayoutInflater.from(context))

        dialogBinding.userGreetingTv.text =
            context.getString(R.string.congratulations_user, userDto.firstName)

        // topicNameTv shows the name in quotes, and textviewTitle shows it plain.
        dialogBinding.topicNameTv.text = "\"" + selectedTopic?.topicName + "\""
        dialogBinding.textviewTitle.text = selectedTopic?.topicName
        dialogBinding.buttonStart.text =
            if (selectedTopic?.practiceAttempted == true) context.getString(R.string.resume_practice)
            else context.getString(
                R.string.start_practice
            )
        // Online shows the practice controls and offline shows the go-online layout instead; the
        // check runs once, when the sheet opens.
        if (context.isNetworkConnected()) {
            dialogBinding.practiceLayout.visibility = View.VISIBLE
            dialogBinding.gotToOnlineLayout.visibility = View.GONE
        } else {
            dialogBinding.practiceLayout.visibility = View.GONE
            dialogBinding.gotToOnlineLayout.visibility = View.VISIBLE
        }
        // The level 1 goal is two correct answers per subtopic, so 5 subtopics give 10; a null
        // topic or null subtopics give 0.
        val totalCorrect = selectedTopic?.subtopics?.size?.times(2) ?: 0

        // level is the last completed level: bars up to it are full, the next bar shows progress
        // toward the next level from levelInfo, and later bars are empty. A null topic or any
        // level other than 1 to 4 goes to else.
        when (selectedTopic?.level) {
            1 -> {
                // For levels 1 to 3 the goal is one correct answer per subtopic, read from the
                // levelInfo field named for the next level; levelInfo must be non-null here or !!
                // throws. Example: 4 subtopics and `2` = 1 give progress 25 and "3 correct to
                // level up".
                val correctlySum = selectedTopic.subtopics?.size ?: 0
                var correctlyCompleted = selectedTopic.levelInfo!!.`2`
                correctlyCompleted = correctlyCompleted ?: 0
                val progress = (correctlyCompleted.toDouble() / correctlySum) * 100
                // Zero correct answers hide the level label and dot and show the count of
                // completed levels instead.
                if (correctlyCompleted == 0) {
                    dialogBinding.levelTv.visibility = View.GONE
                    dialogBinding.dotTV.visibility = View.GONE
                    dialogBinding.levelCompletedTv.text = "1/4 levels completed"
                    dialogBinding.progress2.progress = 0
                } else {
                    dialogBinding.levelTv.text = "Level 2"
                    dialogBinding.levelTv.visibility = View.VISIBLE
                    dialogBinding.dotTV.visibility = View.VISIBLE

                    val correctLeftUp = selectedTopic.subtopics?.size?.minus(
                        selectedTopic.levelInfo!!.`2`
                            ?: 0
                    )
                    dialogBinding.levelCompletedTv.text = "$correctLeftUp correct to level up"
                    dialogBinding.progress2.progress = progress.toInt()
                }
                dialogBinding.multiProgress.visibility = View.VISIBLE
                dialogBinding.progress1.progress = 100
                dialogBinding.progress3.progress = 0
                dialogBinding.progress4.progress = 0
            }
            2 -> {
                // Same scheme one step up: progress toward level 3 comes from levelInfo `3`, with
                // bars 1 and 2 full.
                val correctlySum = selectedTopic.subtopics?.size ?: 0
                var correctlyCompleted = selectedTopic.levelInfo!!.`3`
                correctlyCompleted = correctlyCompleted ?: 0
                val progress = (correctlyCompleted.toDouble() / correctlySum) * 100
                if (correctlyCompleted == 0) {
                    dialogBinding.levelTv.visibility = View.GONE
                    dialogBinding.dotTV.visibility = View.GONE
                    dialogBinding.levelCompletedTv.text = "2/4 levels completed"
                    dialogBinding.progress3.progress = 0
                } else {
                    dialogBinding.levelTv.text = "Level 3"
                    dialogBinding.levelTv.visibility = View.VISIBLE
                    dialogBinding.dotTV.visibility = View.VISIBLE
                    val correctLeftUp = selectedTopic.subtopics?.size?.minus(
                        selectedTopic.levelInfo!!.`3`
                            ?: 0
                    )
                    dialogBinding.levelCompletedTv.text = "$correctLeftUp correct to level up"
                    dialogBinding.progress3.progress = progress.toInt()
                }
                dialogBinding.multiProgress.visibility = View.VISIBLE
                dialogBinding.progress1.progress = 100
                dialogBinding.progress2.progress = 100
                dialogBinding.progress4.progress = 0
            }
            3 -> {
                // Progress toward the last level comes from levelInfo `4`, with bars 1 to 3 full.
                val correctlySum = selectedTopic.subtopics?.size ?: 0
                var correctlyCompleted = selectedTopic.levelInfo!!.`4`
                correctlyCompleted = correctlyCompleted ?: 0
                val progress = (correctlyCompleted.toDouble() / correctlySum) * 100
                if (correctlyCompleted == 0) {
                    dialogBinding.levelTv.visibility = View.GONE
                    dialogBinding.dotTV.visibility = View.GONE
                    dialogBinding.levelCompletedTv.text = "3/4 levels completed"
                    dialogBinding.progress4.progress = 0
                } else {
                    dialogBinding.levelTv.text = "Level 3"
                    dialogBinding.levelTv.visibility = View.VISIBLE
                    dialogBinding.dotTV.visibility = View.VISIBLE
                    val correctLeftUp = selectedTopic.subtopics?.size?.minus(
                        selectedTopic.levelInfo!!.`4`
                            ?: 0
                    )
                    dialogBinding.levelCompletedTv.text = "$correctLeftUp correct to level up"
                    dialogBinding.progress4.progress = progress.toInt()
                }
                dialogBinding.multiProgress.visibility = View.VISIBLE
                dialogBinding.progress1.progress = 100
                dialogBinding.progress2.progress = 100
                dialogBinding.progress3.progress = 100

            }
            4 -> {
                // All four bars are full, and the recommendation layout is hidden only in this
                // case.
                dialogBinding.recommendationLayout.visibility=View.GONE
                dialogBinding.multiProgress.visibility = View.VISIBLE
                dialogBinding.progress1.progress = 100
                dialogBinding.progress2.progress = 100
                dialogBinding.progress3.progress = 100
                dialogBinding.progress4.progress = 100
                dialogBinding.levelTv.text = "Level 4"
                dialogBinding.levelTv.visibility = View.VISIBLE
                dialogBinding.dotTV.visibility = View.VISIBLE
                dialogBinding.levelCompletedTv.text =
                    "All levels are completed"

            }
            else -> {
                // Level 1 is in progress when levelInfo exists and `1` is not 0; a null `1` also
                // passes this test and counts as 0 below. Example: totalCorrect 10 and `1` = 4 put
                // bar 1 at 40 and show "6 correct to level up".
                if (selectedTopic?.levelInfo != null && selectedTopic.levelInfo!!.`1` != 0) {
                    val correctlyCompleted = selectedTopic.levelInfo!!.`1` ?: 0
                    val progress = (correctlyCompleted.toDouble() / totalCorrect) * 100
                    dialogBinding.levelTv.text = "Level 1"
                    dialogBinding.levelTv.visibility = View.VISIBLE
                    dialogBinding.dotTV.visibility = View.VISIBLE
                    dialogBinding.multiProgress.visibility = View.VISIBLE
                    dialogBinding.progress1.progress = progress.toInt()
                    dialogBinding.progress2.progress = 0
                    dialogBinding.progress3.progress = 0
                    dialogBinding.progress4.progress = 0
                    dialogBinding.levelCompletedTv.text = "${totalCorrect - correctlyCompleted} correct to level up"
                } else {
                    // With no level 1 progress, only the goal is shown, and the bars are not set
                    // here.
                    dialogBinding.levelCompletedTv.text = "$totalCorrect correct to complete level 1"
                    dialogBinding.levelTv.visibility = View.GONE
                    dialogBinding.dotTV.visibility = View.GONE
                    dialogBinding.multiProgress.visibility = View.VISIBLE
                }

            }


        }
        // Dismiss comes before the callback, so the sheet is gone before the caller reacts.
        dialogBinding.buttonQuit.setOnClickListener {
            bottomSheetDialog.dismiss()
            onQuitClickListener()
        }
        dialogBinding.closeButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Start does not dismiss; closing the sheet is left to the caller.
        dialogBinding.buttonStart.setOnClickListener {
            onStartPracticeClickListener()
        }
        bottomSheetDialog.setContentView(dialogBinding.root)
        bottomSheetDialog.show()

    }

    /**
     * Shows the flashcard report dialog on the shared report layout, relabels the boxes by media
     * type, and passes the report together with the dialog itself to reportFlashcard. Nothing here
     * dismisses the dialog on submit, so the callback owns closing it.
     */
    fun showFlashcardReportErrorDialog(
        context: Context,
        flashcard: Flashcard,
        userDto: UserDto,
        reportFlashcard: (ReportFlashcard, AlertDialog) -> Unit
    ) {

        val dialogBinding = DataBindingUtil.inflate<LayoutCustomDialogReportBinding>(
            LayoutInflater.from(context), R.layout.layout_custom_dialog_report, null, false
        )
        val customDialog = AlertDialog.Builder(context, R.style.CustomDialog).create()
        customDialog.setView(dialogBinding.root)
        customDialog.setCancelable(true)
        customDialog.show()
        dialogBinding.button.text = context.getString(R.string.submit)
        // A titleMedia containing .mp4 marks a video flashcard: cb4 becomes visible with the
        // spelling label and cb1 to cb3 keep their layout labels. Other flashcards relabel cb1 to
        // cb3 and leave cb4 as the layout has it.
        if (flashcard.titleMedia?.contains(".mp4") == true) {
            dialogBinding.cb4.visibility = View.VISIBLE
            dialogBinding.cb4.text = context.getString(R.string.wrong_spelling)
        } else {
            dialogBinding.cb1.text = context.getString(R.string.incorrect_concept)
            dialogBinding.cb2.text = context.getString(R.string.image_unclear)
            dialogBinding.cb3.text = context.getString(R.string.wrong_spelling)
        }
        val onCheckedChange = CompoundButton.OnCheckedChangeListener { _, _ ->
            changeButtonColorFlashcard(dialogBinding)
        }
        dialogBinding.editTexError.addTextChangedListener(afterTextChanged = {
            changeButtonColorFlashcard(dialogBinding)
        })
        dialogBinding.cb1.setOnCheckedChangeListener(onCheckedChange)
        dialogBinding.cb2.setOnCheckedChangeListener(onCheckedChange)
        dialogBinding.cb3.setOnCheckedChangeListener(onCheckedChange)
        dialogBinding.cb4.setOnCheckedChangeListener(onCheckedChange)

        // checkFlashCardType tests the tap against the flashcard's type, not against the button's
        // color.
        dialogBinding.button.setOnClickListener {
            checkFlashCardType(dialogBinding, flashcard, userDto, reportFlashcard, customDialog)
        }
        // Cancelling by back or an outside touch only closes the dialog; nothing is reported.
        customDialog.setOnCancelListener {
            customDialog.dismiss()
        }

    }

    /**
     * Same rule as the video form: white when any of the four boxes is checked or the message has
     * text. It does not look at the flashcard type.
     */
    private fun changeButtonColorFlashcard(dialogBinding: LayoutCustomDialogReportBinding) {
        if (dialogBinding.cb1.isChecked || dialogBinding.cb2.isChecked
            || dialogBinding.cb3.isChecked || dialogBinding.cb4.isChecked || dialogBinding.editTexError.text!!.isNotEmpty()
        ) {
            enableDisableButton(true, dialogBinding)
        } else {
            enableDisableButton(false, dialogBinding)
        }
    }

    /**
     * Only the text color changes, white when enabled and grey otherwise; the button stays
     * clickable and its handler decides whether anything is sent.
     */
    fun enableDisableButton(enable: Boolean, dialogBinding: LayoutCustomDialogReportBinding) {
        if (enable) dialogBinding.button.setTextColor(Color.WHITE) else dialogBinding.button.setTextColor(Color.parseColor("#B5B5B5"))
    }

    /**
     * Sends one report when any box it reads is checked, or otherwise when the message has text;
     * with neither, the tap does nothing. In each media type both branches build the same
     * ReportFlashcard, so the box test only decides whether a report goes out at all.
     */
    private fun checkFlashCardType(
        dialogBinding: LayoutCustomDialogReportBinding,
        flashcard: Flashcard,
        userDto: UserDto,
        reportFlashcard: (ReportFlashcard, AlertDialog) -> Unit,
        customDialog: AlertDialog
    ) {
        if (flashcard.titleMedia?.contains(".mp4") == true) {
            // Video flashcards: the spelling option is shown as the fourth checkbox
            if (dialogBinding.cb1.isChecked || dialogBinding.cb2.isChecked
                || dialogBinding.cb3.isChecked || dialogBinding.cb4.isChecked
            ) {
                // The video layout maps its boxes to different fields: cb4 (spelling) goes to
                // isWrongSpelling, cb3 (audio) to isUnclearAudio and cb2 to isImageUnclear.
                reportFlashcard(
                    ReportFlashcard(
                        flashCardId = flashcard.flashCardId,
                        userId = userDto.userId,
                        userMessage = dialogBinding.editTexError.text.toString(),
                        isIncorrectConcept = dialogBinding.cb1.isChecked,
                        isUnclearAudio = dialogBinding.cb3.isChecked,
                        isWrongSpelling = dialogBinding.cb4.isChecked,
                        isImageUnclear = dialogBinding.cb2.isChecked
                    ), customDialog
                )
            } else if (dialogBinding.editTexError.text!!.isNotEmpty()) {
                // No box is checked but a message was typed, so every flag is false and the report
                // carries only the text.
                reportFlashcard(
                    ReportFlashcard(
                        flashCardId = flashcard.flashCardId,
                        userId = userDto.userId,
                        userMessage = dialogBinding.editTexError.text.toString(),
                        isIncorrectConcept = dialogBinding.cb1.isChecked,
                        isUnclearAudio = dialogBinding.cb3.isChecked,
                        isWrongSpelling = dialogBinding.cb4.isChecked,
                        isImageUnclear = dialogBinding.cb2.isChecked
                    ), customDialog
                )
            }
        } else {
            // Non-video flashcards read only cb1 to cb3, with cb1 as incorrect concept, cb2 as
            // image unclear and cb3 as spelling; cb4 is not read and isUnclearAudio is not passed
            // here.
            if (dialogBinding.cb1.isChecked || dialogBinding.cb2.isChecked
                || dialogBinding.cb3.isChecked
            ) {
                reportFlashcard(
                    ReportFlashcard(
                        flashCardId = flashcard.flashCardId,
                        userId = userDto.userId,
                        userMessage = dialogBinding.editTexError.text.toString(),
                        isIncorrectConcept = dialogBinding.cb1.isChecked,
                        isImageUnclear = dialogBinding.cb2.isChecked,
                        isWrongSpelling = dialogBinding.cb3.isChecked,
                    ), customDialog
                )
            } else if (dialogBinding.editTexError.text!!.isNotEmpty()) {
                // Same message-only fallback as for video flashcards, with every flag false.
                reportFlashcard(
                    ReportFlashcard(
                        flashCardId = flashcard.flashCardId,
                        userId = userDto.userId,
                        userMessage = dialogBinding.editTexError.text.toString(),
                        isIncorrectConcept = dialogBinding.cb1.isChecked,
                        isImageUnclear = dialogBinding.cb2.isChecked,
                        isWrongSpelling = dialogBinding.cb3.isChecked,
                    ), customDialog
                )
            }
        }
    }

}
