/*
 * Binds each Chapter to a row with a zero-padded 1-based index, the chapter name, a " | "-joined
 * summary of published content counts and, when practice progress is nonzero, a progress bar with
 * a percentage. gradeName decides the third count: above 10 the row lists flashcards, otherwise
 * stories. Tapping the top layout or the next arrow both pass the chapter to onItemSelectListener.
 * Binding also writes the row's 1-based position into chapter.seqNum, so the list's items change
 * as they are shown.
 */
package com.pelrorex.ui.subjects.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.databinding.LayoutItemChapterBinding
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.utils.Helper
import com.pelrorex.utils.setTextContrastColorOf
import com.pelrorex.utils.updateDrawableColor

/**
 * A null subjectColor falls back to Helper.themeColor for the index text colour, and a null
 * gradeName counts as 0, which selects stories.
 */
class ChaptersAdapter(
    private val list: List<Chapter>,
    private val onItemSelectListener: ((data: Chapter) -> Unit),
    private val subjectColor: String?,
    private val hasSubscription: Boolean = false,
    private val gradeName: Int? = 0,
) :
    RecyclerView.Adapter<ChaptersAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).let { LayoutItemChapterBinding.inflate(it) }
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position + 1)
    }

    inner class ViewHolder(val binding: LayoutItemChapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(chapter: Chapter, position: Int) {
            // seqNum is written on every bind, so it always holds the position of the latest bind.
            chapter.seqNum = position
            binding.multiProgress.visibility = View.GONE
            binding.key.text = chapter.chapter

            // Positions start at 1, so 1 to 9 get a leading zero ("07"), and 10 and above print as
            // they are ("12").
            if (position / 10 == 0) {
                binding.textViewIndex.text = "0$position"
            } else {
                binding.textViewIndex.text = "$position"
            }
            binding.textViewIndex.setTextContrastColorOf(subjectColor ?: Helper.themeColor)

            val elements = ArrayList<String>()
            // The total count is preferred over the published count; if both are null the count is
            // 0 and no video entry is added.
            val videoCount = chapter.totalPublishedVideoCount ?: chapter.publishedVideoCount ?: 0
            if (videoCount > 0) {
                if (videoCount == 1) {
                    elements.add("$videoCount Video")
                } else {
                    elements.add("$videoCount Videos")
                }
            }

            val docs = chapter.totalPublishedDocumentCount ?: 0
            if (docs > 0) {
                // Each count uses the singular only when it is exactly 1, and a count of 0 or less
                // adds nothing.
                if (docs == 1) {
                    elements.add("$docs Document")
                } else {
                    elements.add("$docs Documents")
                }
            }


            // Higher grades list flashcards, lower grades list stories
            if ((gradeName ?: 0) > 10) {
                // Same fallback as videos: total first, then published, then 0.
                val flashCardsCount =
                    chapter.totalPublishedFlashcardCount ?: chapter.publishedFlashcardCount ?: 0
                if (flashCardsCount > 0) {
                    if (flashCardsCount == 1) {
                        elements.add("$flashCardsCount Flashcard")
                    } else {
                        elements.add("$flashCardsCount Flashcards")
                    }
                }
            } else {
                val storyCount = chapter.totalPublishedStoryCount ?: 0
                if (storyCount > 0) {
                    if (storyCount == 1) {
                        elements.add("$storyCount Story")
                    } else {
                        elements.add("$storyCount Stories")
                    }
                }
            }

            // For example, 3 videos, 1 document and no stories give "3 Videos | 1 Document"; with
            // no counts the text is empty.
            val detailsStr = elements.joinToString(" | ")
            binding.textviewDetails.text = detailsStr

            // The completed-level badge and the multi-progress view are hidden on every bind.
            binding.levelCompleted.visibility = View.GONE
            // Both null and exactly 0.0 hide the progress layout.
            if (chapter.practiceProgress != null && chapter.practiceProgress != 0.0) {
                binding.progressLayout.visibility = View.VISIBLE
                // toInt truncates, so 42.9 shows as "42%" and sets the bar to 42.
                val progress = chapter.practiceProgress!!.toInt()
                binding.textViewPercentValue.text = progress.toString() + "%"
                binding.customProgress.progress = progress
            } else {
                binding.progressLayout.visibility = View.GONE
            }

            // The index drawable is always tinted with the theme colour, even when subjectColor is
            // set.
            binding.textViewIndex.updateDrawableColor(Helper.themeColor)
            binding.topLayout.setOnClickListener {
                onItemSelectListener(chapter)
            }

            // The arrow and the top layout trigger the same callback with the same chapter.
            binding.imageNext.setOnClickListener {
                onItemSelectListener(chapter)
            }
        }
    }
}
