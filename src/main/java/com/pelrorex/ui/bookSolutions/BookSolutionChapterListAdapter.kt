/*
 * Shows each BookSolutionsChapters item as a row with its chapter name and a 1-based index padded
 * to two digits. The index badge is tinted with the shared DataHolder.selectedSubjectColor, and a
 * tap on a row's card hands that row's chapter to onItemSelectListener.
 */
package com.pelrorex.ui.bookSolutions

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.databinding.LayoutBooksSolutionChapterListBinding
import com.pelrorex.utils.DataHolder

class BookSolutionChapterListAdapter(


    private val list: List<BookSolutionsChapters>,
    private val onItemSelectListener: (BookSolutionsChapters) -> Unit,
    private val subjectColor: String?,
    private val hasSubscription: Boolean = false,
    private val gradeName: Int? = 0,

    ) : RecyclerView.Adapter<BookSolutionChapterListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutBooksSolutionChapterListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ResourceAsColor")
        fun bind(chapter: BookSolutionsChapters, position: Int) {
            binding.apply {
                key.text = chapter.chapterName

                // The position received here is already 1-based, so values below 10 get a leading
                // zero: 3 shows "03", and 12 shows "12".
                if ((position) / 10 == 0) {
                    textViewIndex.text = "0${(position)}"
                } else {
                    textViewIndex.text = ((position).toString())
                }

                // The tint comes from DataHolder, not from subjectColor; Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                textViewIndex.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(DataHolder.selectedSubjectColor))

                // The lambda captures the chapter bound at this time, so a recycled holder reports
                // whichever item it was last bound to.
                cardView.setOnClickListener {
                    onItemSelectListener(chapter)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutBooksSolutionChapterListBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Adds one so the first row is numbered 1, which gives "01".
        holder.bind(list[position], position + 1)

    }

}
