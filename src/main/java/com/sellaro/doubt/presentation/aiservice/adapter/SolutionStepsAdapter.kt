/*
 * A RecyclerView adapter shows a fixed list of solution steps and labels each one "Step N" from
 * its 1-based position. For each row the holder picks a done marker on the last step or a
 * connecting line on the others. The doubtsBuddy flag picks between a custom text view fed cleaned
 * text and a plain TextView fed the raw description.
 */
package com.sellaro.doubt.presentation.aiservice.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellaro.doubt.databinding.AiItemSolutionStepsBinding
import com.sellaro.doubt.presentation.aiservice.model.SolutionStep
import kotlin.text.Regex

class SolutionStepsAdapter (private val steps: List<SolutionStep>,val doubtsBuddy : Boolean?) :
    RecyclerView.Adapter<SolutionStepsAdapter.StepViewHolder>() {
    class StepViewHolder(private val binding: AiItemSolutionStepsBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(step: SolutionStep, position: Int, totalSteps: Int,doubtsBuddy : Boolean?) {
            // The last-step check only chooses which of llDone and llLineview is visible. Both
            // branches set the same label, so position 0 shows "Step1".
            if(step.isLastStep(position,totalSteps)){
                binding.llDone.visibility = View.VISIBLE
                binding.llLineview.visibility = View.GONE
                binding.mStepNumber.text = "Step${position+1}"
            }else{
                binding.llLineview.visibility = View.VISIBLE
                binding.llDone.visibility = View.GONE
                binding.mStepNumber.text = "Step${position+1}"
            }

            // A null doubtsBuddy falls to the plain-text branch, the same as false.
            if(doubtsBuddy == true){
                // The ?. calls skip the custom view when the binding holds none for it.
                binding.tvStepMessageWv?.visibility = View.VISIBLE
                binding.tvStepMessage.visibility = View.GONE
                binding.tvStepMessageWv?.apply {
                    isClickable = true
                    setTextSize(14)
                    setTextColor(Color.BLACK)
                    // Every '*' and '#' is removed before display, so "**x** # y" becomes "x  y".
                    setDisplayText(removeAsterisksAndHashes(step.stepDescription))
                }
            }else {
                binding.tvStepMessageWv?.apply {
                    visibility = View.GONE
                }
                binding.tvStepMessage.visibility = View.VISIBLE
                binding.tvStepMessage.text = step.stepDescription
            }
            // Applies the pending binding changes now, so the row shows its new content before it
            // is laid out.
            binding.executePendingBindings()
        }
        fun removeAsterisksAndHashes(content: String): String {
            return content.replace(Regex("[*#]"), "")
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val binding = AiItemSolutionStepsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return StepViewHolder(binding)
    }
    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.bind(steps[position], position, itemCount,doubtsBuddy)
    }
    override fun getItemCount(): Int = steps.size
    override fun getItemId(position: Int): Long {
        // The item id is the adapter position itself.
        return position.toLong()
    }
}
