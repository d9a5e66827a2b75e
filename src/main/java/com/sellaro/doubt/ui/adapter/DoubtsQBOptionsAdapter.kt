/*
 * Shows answer options as cards, each rendering its option string in a WebView through
 * loadDescription, and marks the correct option with a green fill and stroke. The correct answer
 * arrives as a string such as "[2]". AnswertoInt turns it into a zero-based position, which
 * onBindViewHolder compares with each row's position, resetting every other row to white with no
 * stroke. A null option list gives zero rows.
 */
package com.sellaro.doubt.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.sellaro.doubt.R
import com.sellaro.doubt.utils.visible
import com.sellaro.doubt.utils.loadDescription

class DoubtsQBOptionsAdapter(private val mDataList: List<String>?, private val mCorrectAnswer: String, val mSubjectName: String) :
         RecyclerView.Adapter<DoubtsQBOptionsAdapter.QBOptionsVH>() {

         /**
          * Holds the last result of AnswertoInt and is overwritten on each call, so it only
          * mirrors the mapping of the string most recently passed in.
          */
         var mCorrectAnswerText: Int? = 0

    class QBOptionsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDoubtsOptions : WebView = itemView.findViewById(R.id.tvDoubtsOptions)!!
        var mDoubtsOptionsCards : MaterialCardView = itemView.findViewById(R.id.mDoubtsOptionsCards)!!
    }

    // invokes the inflater to inflate item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QBOptionsVH {
        return QBOptionsVH(LayoutInflater.from(parent.context).inflate(R.layout.item_doubts_qb_options, null, false))
    }

    override fun onBindViewHolder(holder: QBOptionsVH, position: Int) {

        val mOptionDataItem = mDataList?.get(position)

        holder.tvDoubtsOptions.visible()
        holder.tvDoubtsOptions.loadDescription(mOptionDataItem)


        // AnswertoInt runs on every bind. Both branches set the colours explicitly because holders
        // are recycled and would otherwise keep the green highlight from an earlier row. Example:
        // with "[3]", only position 2 is highlighted.
        if (AnswertoInt(mCorrectAnswer) != null){
            if (AnswertoInt(mCorrectAnswer) == position) {
                holder.mDoubtsOptionsCards.setCardBackgroundColor(Color.parseColor("#DFFFF6"))
                holder.mDoubtsOptionsCards.strokeColor = Color.parseColor("#00BA88")
            }else{
                holder.mDoubtsOptionsCards.setCardBackgroundColor(Color.WHITE)
                holder.mDoubtsOptionsCards.strokeColor = Color.TRANSPARENT
            }
        }else{
            // An unrecognised answer string highlights no row.
            holder.mDoubtsOptionsCards.setCardBackgroundColor(Color.WHITE)
            holder.mDoubtsOptionsCards.strokeColor = Color.TRANSPARENT
        }

    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    /**
     * Maps "[1]", "[2]", "[3]" and "[4]" to 0, 1, 2 and 3. Any other string, including an empty
     * one, maps to null.
     */
    fun AnswertoInt(mCorrectAnswer: String): Int? {
        if (mCorrectAnswer == "[1]"){
            mCorrectAnswerText = 0
        }else if (mCorrectAnswer == "[2]"){
            mCorrectAnswerText = 1
        }else if (mCorrectAnswer == "[3]"){
            mCorrectAnswerText = 2
        }else if (mCorrectAnswer == "[4]"){
            mCorrectAnswerText = 3
        }else{
            mCorrectAnswerText = null
        }

        return mCorrectAnswerText
    }
}
