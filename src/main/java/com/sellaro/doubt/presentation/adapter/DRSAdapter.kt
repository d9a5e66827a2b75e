/*
 * Binds a possibly null list of suggested-question items to recycled card rows and lets at most
 * one row at a time show its solution section. onBindViewHolder picks the correct-answer text,
 * fills the question, explanation, match score, number and difficulty views, and wires the answer
 * tap. A tap first reports the item to the registered AnswerListener, then rebinds the old and new
 * rows, and selectedposition decides which row is expanded. initansweraction must be called before
 * any tap.
 */
package com.sellaro.doubt.presentation.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.drs.DRSResponseBodyNew
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.loadDescription
import com.sellaro.doubt.utils.visible

/**
 * A null mDataList is treated as empty: getItemCount returns zero, so onBindViewHolder is never
 * reached.
 */
class DRSAdapter(
    private val mDataList:  List<DRSResponseBodyNew.DRSResponseBodyNewItem>?,
    var mSubjectName: String?,

    ) : RecyclerView.Adapter<DRSAdapter.QBViewHolder>() {
    var isClicked = false

    /**
     * Looks up every child view once per inflated row; the non-null assertions throw at creation
     * if the layout lacks one of these ids.
     */
    class QBViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvMatched: TextView = itemView.findViewById(R.id.tvMatched)!!
        var tvDoubtsQuestion: WebView = itemView.findViewById(R.id.tvDoubtsQuestion)!!
        var tvAnswerAction: TextView = itemView.findViewById(R.id.tvAnswerAction)!!
        var tvQuestionNumber: TextView = itemView.findViewById(R.id.tvQuestionNumber)!!
        var mCardView: MaterialCardView = itemView.findViewById(R.id.mCardView)!!
        var mSolutionContainer: LinearLayoutCompat = itemView.findViewById(R.id.mSolutionContainer)!!
        var mExplanation: WebView = itemView.findViewById(R.id.mExplanation)!!
        var tvQbAnswerDifficulty: TextView = itemView.findViewById(R.id.tvQbAnswerDifficulty)!!
        var mSolutionCardView: CardView = itemView.findViewById(R.id.llSolution)!!
        var mCorrectAnswer: WebView = itemView.findViewById(R.id.mCorrectAnswer)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QBViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_doubts_suggested_questions, parent, false)
        return QBViewHolder(view)
    }

    /**
     * Adapter position of the one expanded row, where -1 means none; it is shared by all rows and
     * changed only by the answer tap.
     */
    private var selectedposition = -1
    override fun onBindViewHolder(holder: QBViewHolder, position: Int) {
        var ans: String? = ""
        val item= mDataList?.get(position)
// With no answer options, the first correctAnswer entry is shown as raw text, and the solution
// card is hidden when there is no such entry.
if(item?.answerOptions.isNullOrEmpty()){

    if( item?.correctAnswer.isNullOrEmpty()){
        holder.mSolutionCardView.visibility = View.GONE
    }else{

       try {
           holder.mSolutionCardView.visibility = View.VISIBLE
           ans = item?.correctAnswer?.get(0)
           holder.mCorrectAnswer.loadDescription(ans, false)
       }catch (e:Exception){
           holder.mSolutionCardView.visibility = View.GONE
       }

    }

}
else{
    holder.mSolutionCardView.visibility = View.VISIBLE
    try {
        // A numeric first answer is read as an option number: "2" with three options gives index
        // 1, the second option. "0" or "4" falls outside the range and hides the card.
        val numb: Int? = item?.correctAnswer?.get(0)?.toIntOrNull()
        if (numb != null){
            try {
                // correct answer is a 1-based option number
                val ansIndex: Int? = item?.correctAnswer?.get(0)?.toInt()?.minus(1)
                if (ansIndex != null && ansIndex >= 0 && ansIndex < item!!.answerOptions!!.size) {
                    ans = item.answerOptions!![ansIndex]
                   holder.mCorrectAnswer.loadDescription(ans, false)
                } else {
                    holder.mSolutionCardView.visibility = View.GONE
                }
            } catch (e: Exception) {
                holder.mSolutionCardView.visibility = View.GONE
                Log.d("SSSSSSSSS", "onBindViewHolder: " + e.message)
            }
        } else {
            // A non-numeric answer such as "B" cannot index the options, so it is shown as is.
            try {
                holder.mSolutionCardView.visibility = View.VISIBLE
                ans = item?.correctAnswer?.get(0)?.toString()
                holder.mCorrectAnswer.loadDescription(ans, false)
            } catch (e: Exception) {
                holder.mSolutionCardView.visibility = View.GONE
            }

        }
    } catch (e: Exception) {
        holder.mSolutionCardView.visibility = View.GONE
    }
}

        try {
            // Any exception in building the label is only logged, and the view keeps whatever text
            // it had before.
            holder.tvMatched.text = item?.score?.toInt().toString() + "% Match"

        } catch (e: Exception) {
            AppLogger.debug(" " + e.message)
        }
        // Numbers are shown one-based and padded to two digits, so position 4 reads "05", while
        // position 99 reads "100" unpadded.
        holder.tvQuestionNumber.text = (position + 1).toString().padStart(2, '0')
        holder.tvDoubtsQuestion.visible()

        holder.tvDoubtsQuestion.loadDescription("${item?.question}")
        holder.mExplanation.loadDescription("${item?.solution}", false)
        if (item?.difficultyLevel.isNullOrEmpty()) {
            holder.tvQbAnswerDifficulty.visibility = View.GONE
        } else {
            holder.tvQbAnswerDifficulty.visibility = View.VISIBLE
            holder.tvQbAnswerDifficulty.text = StringBuilder().append("(").append(item?.difficultyLevel).append(")").toString()
        }
        try {
            // Matching is case-insensitive and checks DIFFICULT before EASY; any other level,
            // including a missing one, gets the third colour.
            val textlevel = item?.difficultyLevel?.uppercase()
            if (textlevel?.contains("DIFFICULT") == true) {
                holder.tvQbAnswerDifficulty.setTextColor(android.graphics.Color.parseColor("#A40038"))
            } else if (textlevel?.contains("EASY") == true) {
                holder.tvQbAnswerDifficulty.setTextColor(android.graphics.Color.parseColor("#00966D"))
            } else {
                holder.tvQbAnswerDifficulty.setTextColor(android.graphics.Color.parseColor("#C4A200"))
            }
        } catch (e: Exception) {
            Log.d("TAG", "onBindViewHolder: " + e.message)
        }



        // The listener is told first, then the previous and tapped rows are rebound so the check
        // below collapses the old one and expands the new one.
        holder.tvAnswerAction.setOnClickListener {
            answerListener.answerclicked(item)
            val previousPosition = selectedposition
            selectedposition = holder.bindingAdapterPosition
            if (previousPosition != -1) notifyItemChanged(previousPosition)
            notifyItemChanged(selectedposition)
        }

        // This runs on every bind, so a recycled view taken from an expanded row is collapsed
        // again unless it now holds the selected position.
        if (selectedposition == holder.bindingAdapterPosition) {
            holder.mSolutionContainer.visibility = View.VISIBLE
        } else {
            holder.mSolutionContainer.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    /**
     * Callback that receives the tapped row's item, which may be null, before the rows are
     * redrawn.
     */
    interface AnswerListener {
        fun answerclicked(doubtsmodel: DRSResponseBodyNew.DRSResponseBodyNewItem?)
    }

    /**
     * Reading this before initansweraction has set it throws UninitializedPropertyAccessException,
     * which is what a tap would do then.
     */
    lateinit var answerListener: AnswerListener

    /**
     * Replaces any earlier listener; only the last one set is called.
     */
    fun initansweraction(mListener: AnswerListener) {
        this.answerListener = mListener
    }
}
