/*
 * Builds one Epoxy data-binding row for an option of a multiple-answer practice question. On each
 * bind the row draws the option text and a letter label, and it sets its checkbox from the
 * caller's checkBoxesState list. Once answers are revealed, it marks the option green with a tick
 * if the option is correct. The row keeps no state of its own, and clicks are passed on to the
 * onCheckBoxClick callback.
 */
package com.pelrorex.ui.epoxyModels.practiceQuestions

import android.view.View
import androidx.core.content.ContextCompat
import com.pelrorex.CheckboxOptionsItemBindingModel_
import com.pelrorex.R
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.databinding.ViewholderCheckboxOptionsItemBinding
import com.pelrorex.ui.dashboard.model.PracticeQuestionRequest
import com.pelrorex.utils.loadDescription
import kotlin.random.Random

object CheckBoxOptionModel {
    fun build(
        option: String,
        descColor: String,
        index: Int,
        checkBoxesState: List<Boolean>,
        revealAnswer: Boolean,
        practiceQuestion: PracticeQuestionResponse.PracticeQuestion,
        practiceQuestionRequest: PracticeQuestionRequest?,
        onCheckBoxClick: () -> Unit
    ): CheckboxOptionsItemBindingModel_ = CheckboxOptionsItemBindingModel_().apply {
        // The id is drawn at random on each build, so it does not tie the model to any particular
        // option.
        id(Random.nextInt())
        onBind { _, holder, _ ->
            val binding = holder.dataBinding as ViewholderCheckboxOptionsItemBinding
            binding.descriptionTv.loadDescription(option)

            // Indexes 0 to 5 map to a) through f), and any other index gets an empty label.
            binding.textviewIndex.text = when(index){
                0 -> "a)"
                1 -> "b)"
                2 -> "c)"
                3 -> "d)"
                4 -> "e)"
                5 -> "f)"
                else -> ""
            }

            binding.answerImageview.visibility = View.GONE

            // set checkbox current state
            binding.checkBox.isChecked = checkBoxesState[index]

            // on check box click event
            binding.checkBox.setOnClickListener {
                onCheckBoxClick()
            }

            // show background when reveal answer is true
            if (revealAnswer) {
                binding.checkBox.isEnabled = false
                // correct_answer is matched against one-based positions, so index 2 (option c) is
                // correct when it contains "3". A null question or answer list leaves the option
                // unmarked.
                val isCorrect = practiceQuestion.question?.correct_answer?.contains("${index + 1}") == true
                if (isCorrect) {
                    binding.topLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.topLayout.context,
                            R.color.light_green_bg
                        )
                    )
                    binding.answerImageview.visibility = View.VISIBLE
                    binding.answerImageview.setImageResource(R.drawable.ic_correct)
                } else {
                    binding.answerImageview.visibility = View.INVISIBLE
                    // Clearing the background matters because bound views are reused and may still
                    // carry an earlier row's highlight.
                    binding.topLayout.background = null
                }
            } else {
                // Before reveal the checkbox stays editable, and any icon or highlight is hidden.
                binding.checkBox.isEnabled = true
                binding.answerImageview.visibility = View.INVISIBLE
                binding.topLayout.background = null
            }
        }
    }
}
