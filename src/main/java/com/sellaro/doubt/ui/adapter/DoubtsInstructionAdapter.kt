/*
 * Shows a list of instruction rows, each with a text label and two icons, one for the correct case
 * and one for the wrong case. RecyclerView asks onCreateViewHolder for a holder that looks up the
 * three views once, then onBindViewHolder copies the InstructionModel at that position into them.
 * getItemCount limits positions to the list size.
 */
package com.sellaro.doubt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.InstructionModel

class DoubtsInstructionAdapter(private val mInstructionList: List<InstructionModel>, private val mContext: Context) : RecyclerView.Adapter<DoubtsInstructionAdapter.InsrtructionVH>() {

    /**
     * Keeps the three views found once per inflated row, so binding does not search the layout
     * again each time the row is reused.
     */
    class InsrtructionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mInstructionLabel: TextView = itemView.findViewById(R.id.tvInstructionLabel)!!
        var mInstructionCorrect: ImageView = itemView.findViewById(R.id.ivInstructionCorrect)!!
        var mInstructionWrong: ImageView = itemView.findViewById(R.id.ivInstructionWrong)!!
    }

    // invokes the inflater to inflate item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsrtructionVH {
        return InsrtructionVH(LayoutInflater.from(parent.context).inflate(R.layout.item_doubts_instructions_new, null, false))
    }

    override fun onBindViewHolder(holder: InsrtructionVH, position: Int) {

        val instructionDynamicData = mInstructionList.get(position)

        holder.mInstructionLabel.text = instructionDynamicData.mLabel
        // The model's two image fields are drawable resource ids, passed straight to
        // setImageResource.
        holder.mInstructionCorrect.setImageResource(instructionDynamicData.mInstructionCorrectImage)
        holder.mInstructionWrong.setImageResource(instructionDynamicData.mInstructionWrongImage)

    }

    override fun getItemCount(): Int {
        return mInstructionList.size
    }
}
