/*
 * Shows a bottom-sheet rating dialog with three emoji faces and a list of reason options that
 * changes with the chosen face. ratingDialog builds the sheet for an initial rating. Each emoji
 * tap goes through directChangeRating, which repaints the faces, swaps the question and replaces
 * the options in the shared adapter. The chosen rating and reason live in locals captured by the
 * click closures, so submit and cancel report the latest values to CallbackListener.
 */
package com.pelrorex.ui.stories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrorex.R
import com.pelrorex.common.base.OnItemSelectListener
import com.pelrorex.databinding.RateFlashcardBinding
import com.pelrorex.ui.stories.adapter.FlashCardFeedbackAdapter
import com.pelrorex.ui.stories.learn.setImage
import com.pelrorex.utils.Utilities

class RatingDialogHandler(
    val type: Int,
    val context: Context,
    val callbackListener: CallbackListener
) {
    /**
     * Current option labels; null until a rating string matches one of the three cases.
     */
    private var feedbackArray: ArrayList<String>? = null
    /**
     * Adapter of the most recently built sheet; directChangeRating pushes new options into it and
     * does nothing while it is null.
     */
    private var feedbackAdapter: FlashCardFeedbackAdapter? = null
    /**
     * Builds and shows a new sheet on each call. rating is compared for exact equality with the
     * localized bad, ok_feedback and great strings, so it must be one of them for the faces,
     * question and options to be set. The selected face gets the full-colour drawable and the
     * other two the light ones.
     */
    fun ratingDialog(rating: String) {
        // Kept as a var because emoji taps overwrite it, and submit or cancel must see the
        // overwritten value.
        var finalRating = rating
        val dialog = BottomSheetDialog(context)
        val binding = RateFlashcardBinding.inflate(LayoutInflater.from(context))
        binding.recyclerView.visibility = View.VISIBLE
        binding.optionLayout.visibility = View.GONE
        // Holds the option tapped last for the current rating; an emoji tap clears it. It stays
        // empty if the user submits without choosing one.
        var feedback = ""
        when (finalRating) {
            context.getString(R.string.bad) -> {
                binding.emoji1.setImage(R.drawable.sad)
                binding.emoji2.setImage(R.drawable.apathy_light)
                binding.emoji3.setImage(R.drawable.happy_light)
                binding.questionTv.text = context.getString(R.string.what_went_wrong)

                feedbackArray = arrayListOf(
                    Utilities.getUpperCaseStr(context, R.string.incorrect_concept),
                    Utilities.getUpperCaseStr(context, R.string.too_long),
                    Utilities.getUpperCaseStr(context, R.string.wrong_images),
                    Utilities.getUpperCaseStr(context, R.string.confusing)
                )
            }

            context.getString(R.string.ok_feedback) -> {
                binding.emoji1.setImage(R.drawable.sad_light)
                binding.emoji2.setImage(R.drawable.apathy)
                binding.emoji3.setImage(R.drawable.happy_light)

                feedbackArray = arrayListOf(
                    Utilities.getUpperCaseStr(context, R.string.too_long),
                    Utilities.getUpperCaseStr(context, R.string.too_short),
                    Utilities.getUpperCaseStr(context, R.string.too_fast)
                )
                binding.questionTv.text = context.getString(R.string.whats_need_to_improved)
            }

            context.getString(R.string.great) -> {
                binding.emoji1.setImage(R.drawable.sad_light)
                binding.emoji2.setImage(R.drawable.apathy_light)
                binding.emoji3.setImage(R.drawable.happy)
                feedbackArray = arrayListOf(
                    Utilities.getUpperCaseStr(context, R.string.easy),
                    Utilities.getUpperCaseStr(context, R.string.fun_),
                    Utilities.getUpperCaseStr(context, R.string.awesome)
                )
                binding.questionTv.text = context.getString(R.string.what_went_well)
            }
        }

        // Example: opened with great, a tap here sets finalRating to bad and clears feedback, so
        // submitting before picking one of the four new options reports bad with an empty reason.
        // Tapping the face already selected still clears feedback and calls onFeedback.
        binding.emoji1.setOnClickListener {
            finalRating = context.getString(R.string.bad)
            feedback = ""
            directChangeRating(binding, finalRating)
        }
        binding.emoji2.setOnClickListener {
            finalRating = context.getString(R.string.ok_feedback)
            feedback = ""
            directChangeRating(binding, finalRating)
        }
        binding.emoji3.setOnClickListener {
            finalRating = context.getString(R.string.great)
            feedback = ""
            directChangeRating(binding, finalRating)
        }
        binding.recyclerView.apply {
            layoutManager = Utilities.alignRecyclerItemsFlexBoxLayout(FlexboxLayoutManager(context))
            // Decorations stack on each call, so this is added once per inflated sheet;
            // directChangeRating swaps only the layout manager.
            addItemDecoration(Utilities.getItemDecorator(context))
        }
        feedbackAdapter =
            FlashCardFeedbackAdapter(feedbackArray!!, object : OnItemSelectListener {
                override fun onItemSelect(any: Any?) {
                    // Expects the adapter to pass the tapped option's String; any other type fails
                    // the cast.
                    feedback = any as String
                }
            })
        binding.recyclerView.adapter = feedbackAdapter

        binding.closeDialog.visibility = View.GONE
        binding.submitButton.setOnClickListener {
            // With the close button hidden, the sheet ends through submit or a cancel such as a
            // back press. It is not dismissed here; the listener gets dialog and binding to do
            // that.
            callbackListener.onFeedbackSubmit(dialog, binding, finalRating, feedback)
        }

        // Runs only on cancellation, not on a plain dismiss, so dismissing from onFeedbackSubmit
        // does not also report a cancel.
        dialog.setOnCancelListener {
            callbackListener.onFeedbackCancel(dialog, binding, finalRating, feedback)
        }
        dialog.let {
            it.setContentView(binding.root)
            it.show()
        }
    }

    /**
     * Repeats the branches of ratingDialog for a face picked inside an open sheet, and also calls
     * onFeedback.
     */
    private fun directChangeRating(bottomSheet: RateFlashcardBinding, finalRating: String) {
        when (finalRating) {
            context.getString(R.string.bad) -> {
                bottomSheet.emoji1.setImage(R.drawable.sad)
                bottomSheet.emoji2.setImage(R.drawable.apathy_light)
                bottomSheet.emoji3.setImage(R.drawable.happy_light)
                callbackListener.onFeedback(finalRating)
                bottomSheet.questionTv.text = context.getString(R.string.what_went_wrong)
                //update feedback adapter
                feedbackArray = arrayListOf(
                    Utilities.getUpperCaseStr(context, R.string.incorrect_concept),
                    Utilities.getUpperCaseStr(context, R.string.too_long),
                    Utilities.getUpperCaseStr(context, R.string.wrong_images),
                    Utilities.getUpperCaseStr(context, R.string.confusing)
                )
            }

            context.getString(R.string.ok_feedback) -> {
                bottomSheet.emoji1.setImage(R.drawable.sad_light)
                bottomSheet.emoji2.setImage(R.drawable.apathy)
                bottomSheet.emoji3.setImage(R.drawable.happy_light)
                callbackListener.onFeedback(finalRating)
                //update feedback adapter
                feedbackArray = arrayListOf(
                    Utilities.getUpperCaseStr(context, R.string.too_long),
                    Utilities.getUpperCaseStr(context, R.string.too_short),
                    Utilities.getUpperCaseStr(context, R.string.too_fast)
                )
                bottomSheet.questionTv.text = context.getString(R.string.whats_need_to_improved)
            }

            context.getString(R.string.great) -> {
                bottomSheet.emoji1.setImage(R.drawable.sad_light)
                bottomSheet.emoji2.setImage(R.drawable.apathy_light)
                bottomSheet.emoji3.setImage(R.drawable.happy)
                callbackListener.onFeedback(finalRating)
                //update feedback adapter
                feedbackArray = arrayListOf(
                    Utilities.getUpperCaseStr(context, R.string.easy),
                    Utilities.getUpperCaseStr(context, R.string.fun_),
                    Utilities.getUpperCaseStr(context, R.string.awesome)
                )
                bottomSheet.questionTv.text = context.getString(R.string.what_went_well)
            }
        }

        // Each rating change replaces the layout manager set in ratingDialog with a new
        // FlexboxLayoutManager, then aligns it in place.
        bottomSheet.recyclerView.apply {
            layoutManager = FlexboxLayoutManager(context)
            Utilities.alignRecyclerItemsFlexBoxLayout(layoutManager as FlexboxLayoutManager)
        }
        // Reuses the existing adapter, so the selection callback set in ratingDialog keeps writing
        // to the same captured feedback.
        feedbackArray?.let { options ->
            feedbackAdapter?.let {
                it.updateItems(options)

            }
        }
    }

    /**
     * Ratings are the localized strings matched above; feedback is empty when no option was tapped
     * since the last face change.
     */
    interface CallbackListener {
        /**
         * Called after each emoji tap, not for the rating the sheet opened with.
         */
        fun onFeedback(finalRating: String)
        fun onFeedbackSubmit(
            dialog: BottomSheetDialog,
            bottomSheet: RateFlashcardBinding,
            finalRating: String,
            feedback: String
        )

        fun onFeedbackCancel(
            dialog: BottomSheetDialog,
            bottomSheet: RateFlashcardBinding,
            finalRating: String,
            feedback: String
        )
    }
}
