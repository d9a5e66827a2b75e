/*
 * Adapter for a RecyclerView list of suggested questions. Each row shows a number, the question in
 * a MathView, a difficulty label, and an explanation and correct answer in WebViews.
 * onBindViewHolder chooses how to show the correct answer: as an option number looked up in
 * answerOptions when options exist, otherwise as raw text. A tap on the answer action calls the
 * listener, records that row in selectedposition and re-binds the old and new rows, so only one
 * row at a time shows its solution container. initansweraction must run before any tap, because
 * answerListener is lateinit.
 */
package com.sellaro.doubt.presentation.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.drs.DRSResponseBodyRag
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.loadDescription
import com.sellaro.doubt.utils.visible
import katex.hourglass.`in`.mathlib.MathView

class DRSRagAdapter(
    private val mDataList: List<DRSResponseBodyRag.DRSResponseBodyRagItem>?,
    var mSubjectName: String?
) : RecyclerView.Adapter<DRSRagAdapter.QBViewHolder>() {
    var isClicked = false
    lateinit var answerListener: AnswerListener
    /**
     * Holds the one expanded row; -1 means no row is expanded.
     */
    private var selectedposition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QBViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_doubts_suggested_questions, parent, false)
        return QBViewHolder(view)

    }

    override fun getItemCount(): Int {
        // A null list is shown as an empty list rather than failing.
        return if (mDataList == null) 0
        else mDataList.size
    }

    override fun onBindViewHolder(holder: QBViewHolder, position: Int) {
        val doubtsmodel: DRSResponseBodyRag.DRSResponseBodyRagItem? = mDataList?.get(position)
        // The match label is hidden on every bind, even though its text is still filled in below.
        holder.tvMatched.visibility = View.GONE



        val answerList = doubtsmodel?.answerOptions
        // When options exist, the correct answer may be an option number that needs a lookup;
        // otherwise the answer text is shown directly.
        if (answerList != null && doubtsmodel != null && answerList.isNotEmpty()) {
            if (doubtsmodel.answerOptions?.isNotEmpty() == true) {
                holder.mSolutionCardView.visibility = View.VISIBLE
                try {
                    val correctAnswerList = doubtsmodel?.correctAnswer

                    // Here a numeric first entry is read as an option number: with ["2"] and four
                    // options, the second option is shown. With ["B"], the else branch shows "B"
                    // as text.
                    if (correctAnswerList?.get(0)?.toIntOrNull() != null) {


                        try {
                            // the correct answer is a 1-based option number
                            val correctAnswerIndex = doubtsmodel?.correctAnswer?.get(0)?.toInt()?.minus(1)

                            // Only option numbers from 1 up to the option count load an answer.
                            // Out-of-range numbers hide the card.
                            if (correctAnswerIndex != null && correctAnswerIndex >= 0 && correctAnswerIndex < (doubtsmodel.answerOptions?.size
                                    ?: 0)
                            ) {


                                val answerOption: String? = doubtsmodel.answerOptions?.get(correctAnswerIndex)
                                holder.mCorrectAnswer.loadDescription(answerOption, false)

                            } else {
                                holder.mSolutionCardView.visibility = View.GONE
                            }
                        } catch (exception: Exception) {
                            holder.mSolutionCardView.visibility = View.GONE
                            Log.d("SSSSSSSSS", "onBindViewHolder: ${exception.message}")

                        }


                    } else {
                        try {

                            holder.mSolutionCardView.visibility = View.VISIBLE
                            // A non-numeric entry is loaded as-is into the answer WebView.
                            val mDesc: String? = doubtsmodel?.correctAnswer?.get(0)?.toString()
                            holder.mCorrectAnswer.loadDescription(mDesc, false)
                        } catch (exception: Exception) {
                            holder.mSolutionCardView.visibility = View.GONE
                        }


                    }
                } catch (exception: Exception) {
                    // An empty correctAnswer list makes get(0) throw, which ends here and hides
                    // the card.
                    holder.mSolutionCardView.visibility = View.GONE
                }


            }
        } else {
            // Without options, the first correct answer is shown as text, and a null first entry
            // becomes an empty string.
            val answerList = doubtsmodel?.correctAnswer
            if (doubtsmodel != null && answerList?.isNotEmpty() == true) {
                try {
                    holder.mSolutionCardView.visibility = View.VISIBLE
                    val mDesc: String = answerList[0] ?: ""
                    holder.mCorrectAnswer.loadDescription(mDesc, false)
                } catch (exception: Exception) {
                    holder.mSolutionCardView.visibility = View.GONE
                }
            } else {
                holder.mSolutionCardView.visibility = View.GONE
            }
        }


        try {
            // A null score or item gives the text "null% Match", because the template prints null.
            holder.tvMatched.text = "${doubtsmodel?.score?.toInt()}% Match"

        } catch (exception: Exception) {
            AppLogger.debug(" " + exception.message)
        }
        // Padded to two digits, so position 0 shows "01" and position 9 shows "10".
        holder.tvQuestionNumber.text = (position + 1).toString().padStart(2, '0')
        holder.tvDoubtsQuestion.visible()
        // Concatenating with "" turns a missing question into the literal text "null" instead of
        // failing.
        holder.tvDoubtsQuestion.loadDescription("" + doubtsmodel?.question)
        holder.tvDoubtsQuestion.isClickable = true
        holder.tvDoubtsQuestion.setTextSize(14)

        holder.tvDoubtsQuestion.setTextColor(Color.BLACK)
        holder.tvDoubtsQuestion.setDisplayText("" + doubtsmodel?.question)

        // A missing solution is likewise rendered as the text "null".
        holder.mExplanation.loadDescription("" + doubtsmodel?.solution, false)



        if (doubtsmodel?.difficultyLevel.isNullOrEmpty()) {
            holder.tvQbAnswerDifficulty.visibility = View.GONE
        } else {
            holder.tvQbAnswerDifficulty.visibility = View.VISIBLE
            // The label is wrapped in parentheses, so "Easy" shows as "(Easy)".
            holder.tvQbAnswerDifficulty.text = "(${doubtsmodel?.difficultyLevel})"

        }

        try {
            // Matching is case-insensitive and by substring, so "very difficult" also counts as
            // difficult. Any level that matches neither word falls to the third color.
            if (doubtsmodel?.difficultyLevel?.uppercase()?.contains("DIFFICULT") == true) {
                holder.tvQbAnswerDifficulty.setTextColor(Color.parseColor("#A40038"))

            } else if (doubtsmodel?.difficultyLevel?.uppercase()?.contains("EASY") == true) {
                holder.tvQbAnswerDifficulty.setTextColor(Color.parseColor("#00966D"))
            } else {
                holder.tvQbAnswerDifficulty.setTextColor(Color.parseColor("#C4A200"))
            }
        } catch (exception: Exception) {
            Log.d("TAG", "onBindViewHolder: ${exception.message}")
        }

        // The listener runs before the selection changes, and it throws if initansweraction was
        // never called.
        holder.tvAnswerAction.setOnClickListener {
            answerListener.answerclickedRag(doubtsmodel)
            val previousPosition = selectedposition
            selectedposition = holder.bindingAdapterPosition
            // Re-binding the previous row collapses it. Without this, two rows could stay
            // expanded.
            if (previousPosition != -1) notifyItemChanged(previousPosition)
            notifyItemChanged(selectedposition)
        }
        // Tapping the same row again keeps it open: previousPosition equals the new position, so
        // the row is re-bound still selected.
        if (selectedposition == holder.bindingAdapterPosition) {
            holder.mSolutionContainer.visibility = View.VISIBLE
        } else {
            holder.mSolutionContainer.visibility = View.GONE
        }

    }

    /**
     * Must be called before the first tap, since answerListener has no default.
     */
    fun initansweraction(mListener: AnswerListener) {
        this.answerListener = mListener
    }

    /**
     * Receives the tapped item, which can be null when the list is null.
     */
    interface AnswerListener {
        fun answerclickedRag(doubtsmodel: DRSResponseBodyRag.DRSResponseBodyRagItem?)

    }

    /**
     * Looks up every row view once when a row is inflated, so each rebind of a recycled row reuses
     * them.
     */
    class QBViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvMatched: TextView = itemView.findViewById(R.id.tvMatched)
        var tvDoubtsQuestion: MathView = itemView.findViewById(R.id.tvDoubtsQuestion)
        var tvAnswerAction: TextView = itemView.findViewById(R.id.tvAnswerAction)
        var tvQuestionNumber: TextView = itemView.findViewById(R.id.tvQuestionNumber)
        var mCardView: MaterialCardView = itemView.findViewById(R.id.mCardView)
        var mSolutionContainer: LinearLayoutCompat = itemView.findViewById(R.id.mSolutionContainer)
        var mExplanation: android.webkit.WebView = itemView.findViewById(R.id.mExplanation)

        var tvQbAnswerDifficulty: TextView = itemView.findViewById(R.id.tvQbAnswerDifficulty)
        var mSolutionCardView: CardView = itemView.findViewById(R.id.llSolution)
        var mCorrectAnswer: android.webkit.WebView = itemView.findViewById(R.id.mCorrectAnswer)

    }
}
