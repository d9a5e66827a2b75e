/*
 * Shows a row of progress dots, one per Boolean in the list: false sets the default dot drawable,
 * and true tints the dot with the progress colour. updateItems swaps in a whole new list and
 * redraws every dot.
 */
package com.pelrorex.ui.stories.adapter

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.R
import com.pelrorex.databinding.PracticeProgressDotsBinding
import com.pelrorex.ui.stories.PracticeQuestionsActivity

class PracticeProgressAdapter(
    private val viewpagerData: MutableList<Boolean>,
    val context: PracticeQuestionsActivity
) : RecyclerView.Adapter<PracticeProgressAdapter.ViewHolder>() {

    /**
     * Holds only the binding from the latest onCreateViewHolder call; each ViewHolder keeps its
     * own binding for drawing.
     */
    lateinit var binding: PracticeProgressDotsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val inflater = LayoutInflater.from(parent.context)
        binding = PracticeProgressDotsBinding.inflate(inflater)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return viewpagerData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = viewpagerData[position]

        // default() never clears the colour filter that active() sets, so turning off recycling
        // stops a tinted view from being rebound as a default dot.
        holder.setIsRecyclable(false)

        if (!model) {
            //Default Dots
            holder.apply {
                default()
            }
        } else if (model) {
            //Active Dots
            holder.apply {
                active()
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<Boolean>) {
        // viewpagerData is the list object the caller passed in, so clearing and refilling it also
        // changes that caller's list.
        viewpagerData.clear()
        viewpagerData.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: PracticeProgressDotsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun default() {
            binding.dot.setImageResource(R.drawable.ic_dots_level)
        }

        fun active() {
            // SRC_IN keeps the dot's shape and replaces its colour with the given one.
            binding.dot.setColorFilter(
                ContextCompat.getColor(context, R.color.progress_color),
                PorterDuff.Mode.SRC_IN
            )
        }

        fun inActive() {
            binding.dot.setColorFilter(
                ContextCompat.getColor(context, R.color.red),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
