/*
 * Shows the choices of one Question as radio-button rows and, once verifyAnswer is called, marks
 * them right or wrong. At construction it finds the positions of the user's saved answer and of
 * the first correct answer by comparing each choice's choiceid, as text, with those strings.
 * Before verification, a tap reports its position to the callback and moves the checked row; after
 * verification, taps no longer change the selection. onBindViewHolder reads verifyAnswer to choose
 * between plain rows and result colours.
 */
package com.pelrorex.ui.stories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.R
import com.pelrorex.common.model.entity.Question
import com.pelrorex.common.model.entity.QuestionChoice
import com.pelrorex.databinding.ViewholderOptionsItemBinding

class OptionsAdapter(
    private val question: Question,
    private val onItemSelectListener: (Int) -> Unit,
    private val descColor: String
) :
    RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {

    var verifyAnswer = false
    var selectedItemPos: Int = -1
    var lastItemSelectedPos: Int = -1
    var correctAnswer: Int = -1

    init {
        selectedItemPos = getSelectedAnswer(question.getQuestionChoices())
        correctAnswer = getCorrectAnswerIndex(question.question?.correct_answer?.firstOrNull())
        lastItemSelectedPos = selectedItemPos
    }

    /**
     * Returns the index of the first choice whose choiceid text equals question.userAnswer, or -1
     * when nothing matches or the choices are null.
     */
    private fun getSelectedAnswer(questionChoices: ArrayList<QuestionChoice>?): Int {
        questionChoices?.forEachIndexed { index, questionChoice ->
            if (questionChoice.choiceid.toString() == question.userAnswer) {
                return index
            }
        }
        return -1
    }

    private fun getCorrectAnswerIndex(correctAnswer: String?): Int {
        question.getQuestionChoices()?.forEachIndexed { index, questionChoice ->
            if (questionChoice.choiceid.toString() == correctAnswer) {
                return index
            }
        }
        return -1
    }

    inner class ViewHolder(val binding: ViewholderOptionsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: QuestionChoice, position: Int) = with(binding) {
            textviewIndex.text = item.choiceid.toString()
            radioButton.setOnClickListener {
                // In verify mode, the else branch only resets the radio button to match
                // selectedItemPos, which undoes the toggle the click itself caused.
                if (!verifyAnswer) {
                    // The correct index is looked up again on each tap, and question.userAnswer is
                    // read only after the callback runs, so the checked state follows whatever the
                    // callback left in the question.
                    correctAnswer = getCorrectAnswerIndex(question.question?.correct_answer?.firstOrNull())
                    onItemSelectListener.invoke(position)
                    radioButton.isChecked = item.choiceid.toString() == question.userAnswer
                    question.getQuestionChoices()?.set(position, item)
                    selectedItemPos = position
                    lastItemSelectedPos = if (lastItemSelectedPos == -1) selectedItemPos
                    else {
                        notifyItemChanged(lastItemSelectedPos)
                        selectedItemPos
                    }
                    notifyItemChanged(selectedItemPos)

                } else radioButton.isChecked = selectedItemPos == position
            }
        }

        fun correctAnswerBg() = with(binding) {
            topLayout.setBackgroundColor(ContextCompat.getColor(topLayout.context, R.color.light_green_bg))
            answerImageview.isVisible = true
            answerImageview.setImageResource(R.drawable.ic_correct)
        }

        fun wrongAnswerBg() = with(binding) {
            radioButton.isChecked = true
            topLayout.setBackgroundColor(ContextCompat.getColor(topLayout.context, R.color.wrong_ans_bg))
            answerImageview.isVisible = true
            answerImageview.setImageResource(R.drawable.ic_wrong)
        }

        fun defaultBg(isChecked: Boolean = false) = with(binding) {
            topLayout.background = ContextCompat.getDrawable(topLayout.context, R.drawable.background_fill_white)
            radioButton.isChecked = isChecked
            answerImageview.isInvisible = true
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val ui = ViewholderOptionsItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(ui)
    }

    override fun getItemCount(): Int {
        return question.getQuestionChoices()?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Example: correct_answer starts with "3", the choices have ids 1 to 4, and the user
        // picked index 0. Row 0 gets the red cross and stays checked, row 2 gets the green tick
        // from the correctAnswer check, and rows 1 and 3 stay plain.
        if (verifyAnswer) {
            val item = question.getQuestionChoices()?.get(position)
            if (position == selectedItemPos) {
                if (question.question?.correct_answer?.firstOrNull() == "${item?.choiceid}") {
                    holder.correctAnswerBg()
                    // correctAnswerBg does not touch the radio button, so the check for a correct
                    // pick is set here.
                    holder.binding.radioButton.isChecked = true
                } else {
                    holder.wrongAnswerBg()
                }
            } else holder.defaultBg()
            // This runs after the selection branch, so the correct row shows the tick even when
            // the user chose a different row.
            if (correctAnswer != -1 && position == correctAnswer) {
                holder.correctAnswerBg()
            }
        } else {
            if (position == selectedItemPos) holder.defaultBg(true) else holder.defaultBg(false)
        }
        // getOrNull skips binding when the position is past the end of the choices or the choices
        // are null.
        question.getQuestionChoices()?.getOrNull(position)?.let { holder.bind(it, position) }
    }

    fun verifyAnswer() {
        verifyAnswer = true
        notifyDataSetChanged()
    }


}
