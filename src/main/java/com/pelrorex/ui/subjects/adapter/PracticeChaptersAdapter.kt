/*
 * Binds practice topics into rows that show the topic name, an order index tinted with the theme
 * color, and four progress bars with labels derived from the topic's level and its per-level
 * counts. The adapter holds the list, and the inner ViewHolder's bind picks one branch by level to
 * set the bars and texts. Each row's top layout passes taps on to the supplied listener.
 * submitList swaps the whole list and redraws every row.
 */
package com.pelrorex.ui.subjects.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.databinding.ViewholderPracticeTopicItemLayoutBinding
import com.pelrorex.ui.dashboard.model.PracticeTopic
import com.pelrorex.utils.Helper
import com.pelrorex.utils.setTextContrastColorOf
import com.pelrorex.utils.updateDrawableColor

class PracticeChaptersAdapter(
    private var list: List<PracticeTopic>,
    private val onItemSelectListener: OnTopicSelectListener,
) :
    RecyclerView.Adapter<PracticeChaptersAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ViewholderPracticeTopicItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows are recycled, so each branch sets the progress and visibility of the views it uses
         * rather than relying on layout defaults.
         */
        fun bind(item: PracticeTopic) {
            binding.key.text = item.topicName
            binding.textViewIndex.text = item.orderId.toString()
            // Color.parseColor throws IllegalArgumentException if Helper.themeColor is not a color
            // string it can parse.
            binding.indexCardView.setCardBackgroundColor(Color.parseColor(Helper.themeColor))
            binding.textViewIndex.updateDrawableColor(Helper.themeColor)
            binding.textViewIndex.setTextContrastColorOf(Helper.themeColor)
            // The level picks which bar is partly filled. Bars below it are full, the bar for the
            // next level shows the count stored under that level's key in levelInfo, and bars
            // above it are zero.
            when (item.level) {
                3 -> {
                    val subTopicCount = item.subTopicCount ?: 0
                    // levelInfo is read with !!, so a topic at level 1, 2 or 3 must carry level
                    // info.
                    val totalCount = item.levelInfo!!.`4` ?: 0
                    // The percentage is the count toward the next level over subTopicCount. For
                    // example, 3 of 5 sub topics gives 60.0, and the bar shows 60.
                    val levelcompletedPrec = (totalCount.toDouble() / subTopicCount.toDouble()) * 100
                    // With no progress toward the next level, the level label and dot are hidden
                    // and the row shows how many levels are done instead of a remaining count.
                    if (totalCount == 0) {
                        binding.levelTv.visibility = View.GONE
                        binding.dotTV.visibility = View.GONE
                        binding.levelCompletedTv.text = "3/4 levels completed"
                        binding.progress4.progress = 0
                    } else {
                        binding.levelTv.text = "Level 3"
                        binding.levelTv.visibility = View.VISIBLE
                        binding.dotTV.visibility = View.VISIBLE
                        // The remaining count is subTopicCount minus the level-4 count. For
                        // example, 5 - 3 shows "2 correct to level up".
                        binding.levelCompletedTv.text = "${item.subTopicCount?.minus(item.levelInfo!!.`4` ?: 0)} correct to level up"
                        binding.progress4.progress = levelcompletedPrec.toInt()
                    }
                    binding.progressLayout.visibility = View.VISIBLE
                    // Levels 1 to 3 are already passed, so their bars are full.
                    binding.progress1.progress = 100
                    binding.progress2.progress = 100
                    binding.progress3.progress = 100
                }
                2 -> {
                    val subTopicCount = item.subTopicCount ?: 0
                    val totalCount = item.levelInfo!!.`3` ?: 0
                    val levelcompletedPrec = (totalCount.toDouble() / subTopicCount.toDouble()) * 100
                    if (totalCount == 0) {
                        binding.levelTv.visibility = View.GONE
                        binding.dotTV.visibility = View.GONE
                        binding.levelCompletedTv.text = "2/4 levels completed"
                        binding.progress3.progress = 0
                    } else {
                        binding.levelTv.text = "Level 2"
                        binding.levelTv.visibility = View.VISIBLE
                        binding.dotTV.visibility = View.VISIBLE
                        binding.levelCompletedTv.text = "${item.subTopicCount?.minus(item.levelInfo!!.`3` ?: 0)} correct to level up"
                        binding.progress3.progress = levelcompletedPrec.toInt()
                    }
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.progress1.progress = 100
                    binding.progress2.progress = 100
                    // Bar 4 is reset because a recycled row may still hold a filled value.
                    binding.progress4.progress = 0
                }
                1 -> {
                    val subTopicCount = item.subTopicCount ?: 0
                    val totalCount = item.levelInfo!!.`2` ?: 0
                    val levelcompletedPrec = (totalCount.toDouble() / subTopicCount.toDouble()) * 100
                    if (totalCount == 0) {
                        binding.levelTv.visibility = View.GONE
                        binding.dotTV.visibility = View.GONE
                        binding.levelCompletedTv.text = "1/4 levels completed"
                        binding.progress2.progress = 0
                    } else {
                        binding.levelTv.text = "Level 2"
                        binding.levelTv.visibility = View.VISIBLE
                        binding.dotTV.visibility = View.VISIBLE
                        binding.levelCompletedTv.text = "${item.subTopicCount?.minus(item.levelInfo!!.`2` ?: 0)} correct to level up"
                        binding.progress2.progress = levelcompletedPrec.toInt()
                    }
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.progress1.progress = 100
                    binding.progress3.progress = 0
                    binding.progress4.progress = 0
                }
                // Level 4 is the top level, so every bar is full and no remaining count is shown.
                4 -> {
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.progress1.progress = 100
                    binding.progress2.progress = 100
                    binding.progress3.progress = 100
                    binding.progress4.progress = 100
                    binding.levelTv.text = "Level 4"
                    binding.levelTv.visibility = View.VISIBLE
                    binding.dotTV.visibility = View.VISIBLE
                    binding.levelCompletedTv.text = "All levels are completed"
                }
                else -> {
                    val levelInfo = item.levelInfo
                    // A null count under key 1 also passes this check and is then read as 0.
                    if (levelInfo != null && levelInfo.`1` != 0) {
                        // Level 1 needs two correct answers per sub topic
                        val requiredCount = (item.subTopicCount ?: 0) * 2
                        val totalCount = levelInfo.`1` ?: 0
                        // For example, 4 sub topics need 8 correct answers, and 6 correct gives 75
                        // on the first bar and "2 correct to level up".
                        val levelcompletedPrec = totalCount.toDouble() / requiredCount.toDouble() * 100
                        binding.levelTv.text = "Level 1"
                        binding.levelTv.visibility = View.VISIBLE
                        binding.dotTV.visibility = View.VISIBLE
                        binding.progressLayout.visibility = View.VISIBLE
                        binding.progress1.progress = levelcompletedPrec.toInt()
                        binding.progress2.progress = 0
                        binding.progress3.progress = 0
                        binding.progress4.progress = 0
                        binding.levelCompletedTv.text = "${requiredCount - totalCount} correct to level up"
                    } else {
                        binding.levelCompletedTv.text = "0/4 levels completed"
                        binding.levelTv.visibility = View.GONE
                        binding.dotTV.visibility = View.GONE
                        // The whole progress block is hidden here, while the bars keep whatever
                        // values a recycled row left in them.
                        binding.progressLayout.visibility = View.GONE
                    }
                }
            }
            // The listener is set on every bind so that it captures the item now shown in this
            // row.
            binding.topLayout.setOnClickListener {
                onItemSelectListener.onItemSelect(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // The row is inflated against the parent without attaching it, so the parent's layout
        // params apply and RecyclerView does the attaching.
        return ViewHolder(
            binding =
            ViewholderPracticeTopicItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(list[position])
    }

    /**
     * Replaces the list reference and rebinds every row without diffing.
     */
    fun submitList(list: List<PracticeTopic>) {
        this.list = list
        notifyDataSetChanged()
    }
}
