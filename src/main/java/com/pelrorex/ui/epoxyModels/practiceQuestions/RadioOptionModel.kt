/*
 * Builds one Epoxy data-binding row for an option of a single-answer practice question. On each
 * bind it sets a letter label, the radio button's enabled and checked state, the option text and
 * the result colouring. A non-blank userAnswers means the question has been answered. In that case
 * the radio is locked to the saved one-based position, the correct option shows green with a tick,
 * and a wrongly chosen one shows red with a cross. Until then, the check follows
 * selectedOptionText, and clicks go to onRadioClick.
 */
package com.pelrorex.ui.epoxyModels.practiceQuestions

import android.view.View
import androidx.core.content.ContextCompat
import com.pelrorex.OptionsItemBindingModel_
import com.pelrorex.R
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.databinding.ViewholderOptionsItemBinding
import com.pelrorex.utils.loadDescription
import kotlin.random.Random

object RadioOptionModel {
    fun build(
        option: String,
        index: Int,
        descColor: String,
        practiceQuestion: PracticeQuestionResponse.PracticeQuestion,
        selectedOptionText: String,
        onRadioClick: () -> Unit
    ): OptionsItemBindingModel_ = OptionsItemBindingModel_().apply {
        id(Random.nextInt())
        onBind { _, holder, _ ->
            val binding = holder.dataBinding as ViewholderOptionsItemBinding
            // Indexes 0 to 7 map to a) through h), and other indexes get no label.
            binding.textviewIndex.text = when (index) {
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
            binding.answerImageview.visibility = View.GONE

            binding.radioButton.setOnClickListener { onRadioClick() }

            // userAnswers is compared as a one-based string, so a saved "2" checks only the row
            // with index 1.
            if (!practiceQuestion.userAnswers.isNullOrBlank()) {
                binding.radioButton.isEnabled = false
                binding.radioButton.isChecked =
                    practiceQuestion.userAnswers == "${index + 1}"
            } else {
                // Unanswered rows, skipped or not, stay clickable and are checked when their text
                // equals selectedOptionText.
                if (practiceQuestion.isSkipped == true) {
                    binding.radioButton.isEnabled = true
                    binding.radioButton.isChecked =
                        selectedOptionText == option
                } else {
                    binding.radioButton.isEnabled = true
                    binding.radioButton.isChecked =
                        selectedOptionText == option
                }
            }

            binding.optionWebView.loadDescription(option)

            if (!practiceQuestion.userAnswers.isNullOrBlank()) {
                // Only the first entry of correct_answer counts as the right position. For
                // example, with userAnswers "2" and a first entry of "3", index 2 turns green,
                // index 1 turns red, and index 0 stays plain.
                if ("${index + 1}" == practiceQuestion.question?.correct_answer?.firstOrNull()) {
                    binding.topLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.topLayout.context,
                            R.color.light_green_bg
                        )
                    )
                    binding.answerImageview.visibility = View.VISIBLE
                    binding.answerImageview.setImageResource(R.drawable.ic_correct)
                } else {
                    // This branch relies on isChecked already being set from userAnswers above, so
                    // only the user's own wrong pick gets the red background.
                    if (binding.radioButton.isChecked && ("${index + 1}" != practiceQuestion.question?.correct_answer?.firstOrNull())) {
                        binding.radioButton.isChecked = true
                        binding.topLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.topLayout.context,
                                R.color.wrong_ans_bg
                            )
                        )
                        binding.answerImageview.visibility = View.VISIBLE
                        binding.answerImageview.setImageResource(R.drawable.ic_wrong)
                    } else {
                        binding.answerImageview.visibility = View.INVISIBLE
                        // Resetting here lets a reused view drop any colour or icon left from an
                        // earlier row.
                        binding.topLayout.background = null
                    }
                }
            } else {
                binding.answerImageview.visibility = View.INVISIBLE
                binding.topLayout.background = null
            }
        }
    }
}
