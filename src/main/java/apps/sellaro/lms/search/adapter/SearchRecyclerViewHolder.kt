/*
 * Binds search results into RecyclerView rows. A sealed holder base has one subclass per row kind:
 * practice, memory card, flashcard, video, live class, section header, and two loaders. Each bind
 * copies one model item into its view binding, hides optional text views whose source field is
 * null, colours subject labels through the shared helper extensions, and attaches a click listener
 * to the card. The base class holds the selection callbacks, which start as no-ops and are
 * replaced by whoever creates the holder. Rows are recycled, so bind sets visibility in both
 * branches of each null check and never relies on what the layout started with.
 */
package apps.sellaro.lms.search.adapter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import apps.sellaro.lms.R
import apps.sellaro.lms.databinding.ItemPaginationLoadingBinding
import apps.sellaro.lms.databinding.ItemSearchAssetHeaderBinding
import apps.sellaro.lms.databinding.ItemSearchFlashcardBinding
import apps.sellaro.lms.databinding.ItemSearchLiveClassBinding
import apps.sellaro.lms.databinding.ItemSearchLoadingBinding
import apps.sellaro.lms.databinding.ItemSearchMemorycardBinding
import apps.sellaro.lms.databinding.ItemSearchPracticeBinding
import apps.sellaro.lms.databinding.ItemSearchVideoBinding
import apps.sellaro.lms.search.convertSecToTimeFormat
import apps.sellaro.lms.search.isFromHomeScreen
import apps.sellaro.lms.search.searchFlashcardThumbnailBackground
import apps.sellaro.lms.search.searchLiveClassThumbnailBackground
import apps.sellaro.lms.search.searchPracticeButtonText
import apps.sellaro.lms.search.searchPracticeLevelText
import apps.sellaro.lms.search.searchPracticeThumbnailEmoji
import apps.sellaro.lms.search.searchSubjectColor
import apps.sellaro.lms.search.model.SearchFlashCardItem
import apps.sellaro.lms.search.model.SearchLiveClassModelItem
import apps.sellaro.lms.search.model.SearchMemoryCardItem
import apps.sellaro.lms.search.model.SearchPracticeItem
import apps.sellaro.lms.search.model.SearchRecyclerViewItem
import apps.sellaro.lms.search.model.SearchVideoItem

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

sealed class SearchRecyclerViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Selection callbacks shared by every subclass, each defaulting to an empty lambda so that a
     * click before wiring does nothing. The click listeners set in bind read these properties when
     * the click happens, not when bind runs, so assigning a callback after bind still takes
     * effect.
     */
    var searchSelectedPracticeItem: (SearchPracticeItem) -> Unit = {}
    var searchSelectedMemoryCardItem: (SearchMemoryCardItem) -> Unit = {}
    var searchSelectedFlashCardItem: (SearchFlashCardItem) -> Unit = {}
    var searchSelectedVideoListener: (SearchVideoItem) -> Unit = {}
    var searchSelectedLiveClassListener: (SearchLiveClassModelItem) -> Unit = {}
    /**
     * Receives the header's asset name when its "view all" text is tapped; only TitleViewHolder
     * invokes it.
     */
    var selectedViewAll: (String) -> Unit = {}

    class PracticeViewHolder(private val binding: ItemSearchPracticeBinding) :
        SearchRecyclerViewHolder(binding) {
        val context = binding.root.context
        /**
         * Fills a practice card. The thumbnail, title, chapter, subject, level indicators, level
         * label, crown and button text all come from the one item.
         */
        fun bind(practiceCardItem: SearchPracticeItem) {
            val levelsInProgress = practiceCardItem.levelsInProgress
            // The thumbnail emoji drawable depends on the in-progress level count, and a null
            // count falls back to the drawable the helper gives for 0.
            if (levelsInProgress != null) {
                val practiceDrawable = levelsInProgress.searchPracticeThumbnailEmoji()
                binding.ivPracticeThumbnail.setImageDrawable(
                    binding.ivPracticeThumbnail.context.getDrawable(practiceDrawable)
                )
            } else {
                binding.ivPracticeThumbnail.setImageDrawable(
                    binding.ivPracticeThumbnail.context.getDrawable(0.searchPracticeThumbnailEmoji())
                )
            }
            val title = practiceCardItem.title
            if (title != null) {
                binding.tvPracticeName.text = title
                binding.tvPracticeName.visibility = View.VISIBLE
            } else {
                binding.tvPracticeName.visibility = View.GONE
            }

            val chapterName = practiceCardItem.chapterName
            if (chapterName != null) {
                binding.tvChapterName.text = chapterName
                binding.tvChapterName.visibility = View.VISIBLE
            } else {
                binding.tvChapterName.visibility = View.GONE
            }

            val subjectName = practiceCardItem.subject
            if (subjectName != null) {
                // The " | Quiz" suffix is added only when the item's fromScreen is the home
                // screen. The text colour is still computed from the bare subject name, so both
                // variants get the same colour.
                val subjectNameWithSuffix =
                    if (practiceCardItem.fromScreen.isFromHomeScreen()) "$subjectName | Quiz" else subjectName

                binding.tvSubject.text = subjectNameWithSuffix
                binding.tvSubject.visibility = View.VISIBLE
                binding.tvSubject.setTextColor(subjectName.searchSubjectColor())
            } else {
                binding.tvSubject.visibility = View.GONE
            }

            // A null progress counts as 0. Indicator i is filled when i < count, so a count of 2
            // fills levelOne and levelTwo. There are four indicators, so iteration 4 matches no
            // branch and any count above 4 fills all four. A reused row first has all four
            // emptied, as the layout gives them, so an earlier item's levels don't stay filled.
            val levelsInProgressCount = practiceCardItem.levelsInProgress ?: 0
            listOf(binding.levelOne, binding.levelTwo, binding.levelThree, binding.levelFour)
                .forEach { it.setImageDrawable(null) }
            // The range 0..4 is inclusive, so the loop runs five times for four indicators. For
            // example, a count of 3 fills levelOne, levelTwo and levelThree and leaves levelFour
            // empty.
            for (level in 0..4) {
                when (level) {
                    0 -> {
                        if (level < levelsInProgressCount) {
                            binding.levelOne.setImageDrawable(
                                binding.levelOne.context.getDrawable(
                                    R.drawable.ic_search_filed_level
                                )
                            )
                        }
                    }
                    1 -> {
                        if (level < levelsInProgressCount) {
                            binding.levelTwo.setImageDrawable(
                                binding.levelTwo.context.getDrawable(
                                    R.drawable.ic_search_filed_level
                                )
                            )
                        }
                    }
                    2 -> {
                        if (level < levelsInProgressCount) {
                            binding.levelThree.setImageDrawable(
                                binding.levelThree.context.getDrawable(
                                    R.drawable.ic_search_filed_level
                                )
                            )
                        }
                    }
                    3 -> {
                        if (level < levelsInProgressCount) {
                            binding.levelFour.setImageDrawable(
                                binding.levelFour.context.getDrawable(
                                    R.drawable.ic_search_filed_level
                                )
                            )
                        }
                    }
                }
            }
            // The level label is shown only for a positive count. With a count of 0, it is
            // hidden.
            if (levelsInProgressCount > 0) {
                binding.tvLevelText.apply {
                    visibility = View.VISIBLE
                    text = levelsInProgressCount.searchPracticeLevelText()
                }
            } else {
                binding.tvLevelText.visibility = View.GONE
            }
            binding.ivCrown.visibility = if (practiceCardItem.isCrownVisible) View.VISIBLE else View.GONE
            binding.searchPracticeCardView.setOnClickListener {
                searchSelectedPracticeItem.invoke(practiceCardItem)
            }
            // Gets the raw nullable levelsInProgress, not the 0-defaulted count used above,
            // together with levelsCompleted.
            binding.tvPracticeButtonText.text =
                searchPracticeButtonText(practiceCardItem.levelsCompleted, practiceCardItem.levelsInProgress)
        }
    }

    class MemoryCardsViewHolder(private val binding: ItemSearchMemorycardBinding) :
        SearchRecyclerViewHolder(binding) {
        val context = binding.root.context

        /**
         * Fills a memory card. Its chapter and subject come from the item's toc, and a null toc
         * hides both labels.
         */
        fun bind(memoryCardItem: SearchMemoryCardItem) {
            // Titles containing MathML are rendered in the math web view instead of the text view
            if (memoryCardItem.flashCardTitle?.contains("<math") == true) {
                binding.tvMemoryCardNameWebView.apply {
                    with(memoryCardItem.flashCardTitle) {
                        visibility = View.VISIBLE
                        setDisplayText(this.orEmpty())
                    }
                }
                binding.tvMemoryCardName.visibility = View.GONE
            } else {
                // Plain titles are parsed as HTML in compact mode, so simple markup is rendered,
                // and a null title becomes empty text.
                binding.apply {
                    tvMemoryCardName.visibility = View.VISIBLE
                    tvMemoryCardNameWebView.visibility = View.GONE
                    tvMemoryCardName.text =
                        HtmlCompat.fromHtml(
                            memoryCardItem.flashCardTitle.orEmpty(),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                }
            }
            val chapterName = memoryCardItem.toc?.chapterName
            if (chapterName != null) {
                binding.tvChapterName.text = chapterName
                binding.tvChapterName.visibility = View.VISIBLE
            } else {
                binding.tvChapterName.visibility = View.GONE
            }

            val subjectName = memoryCardItem.toc?.subjectName
            if (subjectName != null) {
                // The " | Memory Card" suffix is shown only for items opened from study material,
                // while the colour lookup uses the unsuffixed subject.
                val subjectNameWithSuffix =
                    if (memoryCardItem.isFromStudyMaterial) "$subjectName | Memory Card" else subjectName
                binding.tvSubject.text = subjectNameWithSuffix
                binding.tvSubject.visibility = View.VISIBLE
                binding.tvSubject.setTextColor(subjectName.searchSubjectColor())
            } else {
                binding.tvSubject.visibility = View.GONE
            }
            binding.ivCrown.visibility = if (memoryCardItem.isCrownVisible) View.VISIBLE else View.GONE
            binding.searchMemoryCardView.setOnClickListener {
                searchSelectedMemoryCardItem.invoke(memoryCardItem)
            }
        }
    }

    class FlashcardsViewHolder(private val binding: ItemSearchFlashcardBinding) :
        SearchRecyclerViewHolder(binding) {
        val context = binding.root.context
        /**
         * Fills a flashcard. The thumbnail background colour is picked by subject name, and items
         * with no subject use the colour for "Default".
         */
        fun bind(flashcardItem: SearchFlashCardItem) {
            if (flashcardItem.toc?.subjectName != null) {
                val subjectName = flashcardItem.toc?.subjectName
                // The null check just above guarantees the subject name here, so the non-null
                // assertion cannot throw unless toc changes between the two reads.
                val flashcardThumbnailBackground = subjectName!!.searchFlashcardThumbnailBackground()
                binding.ivFlashcardThumbnail.setBackgroundColor(flashcardThumbnailBackground)
            } else {
                binding.ivFlashcardThumbnail.setBackgroundColor(
                    "Default".searchFlashcardThumbnailBackground()
                )
            }
            // A null flashcard title shows as empty text instead of hiding the view.
            binding.tvFlashcardName.text = flashcardItem.flashCardTitle.orEmpty()
            val chapterName = flashcardItem.toc?.chapterName
            if (chapterName != null) {
                binding.tvChapterName.text = chapterName
                binding.tvChapterName.visibility = View.VISIBLE
            } else {
                binding.tvChapterName.visibility = View.GONE
            }
            val subjectName = flashcardItem.toc?.subjectName
            if (subjectName != null) {
                val subjectNameWithSuffix =
                    if (flashcardItem.isFromStudyMaterial) "$subjectName | Topic Summaries" else subjectName
                binding.tvSubject.text = subjectNameWithSuffix
                binding.tvSubject.visibility = View.VISIBLE
                binding.tvSubject.setTextColor(subjectName.searchSubjectColor())
            } else {
                binding.tvSubject.visibility = View.GONE
            }
            binding.ivCrown.visibility = if (flashcardItem.isCrownVisible) View.VISIBLE else View.GONE
            binding.searchFlashcardCardView.setOnClickListener {
                searchSelectedFlashCardItem.invoke(flashcardItem)
            }
        }
    }

    class VideosViewHolder(private val binding: ItemSearchVideoBinding) :
        SearchRecyclerViewHolder(binding) {
        /**
         * Views are cached once per holder so that every bind of a recycled row reuses the same
         * references.
         */
        private val ivVideoThumbnail = binding.ivVideoThumbnail
        private val tvVideoDuration = binding.tvVideoDuration
        private val tvVideoTitle = binding.tvVideoTitle
        private val tvChapterName = binding.tvChapterName
        private val ivCrown = binding.ivCrown
        val tvSubject = binding.tvSubject

        /**
         * Fills a video row. Unlike the other cards, the subject is shown without any suffix.
         */
        fun bind(searchVideoItem: SearchVideoItem) {
            ivCrown.visibility = if (searchVideoItem.isCrownVisible) View.VISIBLE else View.GONE
            // Loading into a view through Glide replaces any earlier request for that view, so a
            // recycled row does not end up showing the previous video's thumbnail. The placeholder
            // is shown until the URL loads.
            Glide.with(binding.root.context)
                .load(searchVideoItem.thumbnailUrl)
                .placeholder(R.drawable.ic_search_videos_default_thumbnail)
                .into(ivVideoThumbnail)
            // The duration arrives as a string of seconds. If it is non-numeric or null,
            // toLongOrNull yields null, and that null is passed to the formatter with the
            // "hh:mm:ss" pattern.
            val videoDuration = searchVideoItem.duration
                    ?.toLongOrNull().convertSecToTimeFormat(
                "hh:mm:ss"
            )
            tvVideoDuration.text = videoDuration
            tvVideoTitle.text = searchVideoItem.title
            val chapterName = searchVideoItem.toc?.chapterName
            if (chapterName != null) {
                tvChapterName.text = chapterName
                tvChapterName.visibility = View.VISIBLE
            } else {
                tvChapterName.visibility = View.GONE
            }
            val subjectName = searchVideoItem.toc?.subjectName
            if (subjectName != null) {
                tvSubject.text = subjectName
                tvSubject.visibility = View.VISIBLE
                tvSubject.setTextColor(subjectName.searchSubjectColor())
            } else {
                tvSubject.visibility = View.GONE
            }
            binding.searchVideoCardView.setOnClickListener {
                searchSelectedVideoListener.invoke(searchVideoItem)
            }
        }
    }

    class LiveClassViewHolder(private val binding: ItemSearchLiveClassBinding) :
        SearchRecyclerViewHolder(binding) {
        val context = binding.root.context

        /**
         * Handler passed to setLiveClassLabel; this class never assigns it, so it stays null here.
         */
        private var lcHandler: Handler? = null

        /**
         * Fills a live-class row: teacher image, name, chapter, subject and, when both dates are
         * set, the live label.
         */
        fun bind(liveClassItem: SearchLiveClassModelItem) {
            // A null subject is treated as an empty string, both for this background colour and
            // for the subject text and colour below.
            binding.ivTeacherIcon.setBackgroundColor(
                (liveClassItem.subject ?: "").searchLiveClassThumbnailBackground()
            )
            binding.ivCrown.visibility = if (liveClassItem.isCrownVisible) View.VISIBLE else View.GONE
            // The match is case-insensitive: a photo URL containing "default.svg" skips the
            // network load and shows the bundled live-class thumbnail instead.
            if (liveClassItem.teachers?.photo?.contains("default.svg", ignoreCase = true) == true) {
                Glide.with(binding.root.context)
                    .load(R.drawable.ic_search_liveclass_thumbnail)
                    .placeholder(R.drawable.ic_search_liveclass_thumbnail)
                    .into(binding.ivTeacherIcon)
            } else {
                Glide.with(binding.root.context)
                    .load(liveClassItem.teachers?.photo)
                    .listener(object : RequestListener<Drawable> {
                        // Returning true tells Glide the failure is handled, so the target's own
                        // failure handling is skipped and the placeholder stays in place; only its
                        // scale type changes to CENTER_INSIDE.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.ivTeacherIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            return true
                        }

                        // Returning false lets Glide put the loaded drawable into the view as
                        // usual. A real teacher photo is cropped to fill the view.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (liveClassItem.teachers?.photo?.contains(
                                    "default.svg",
                                    ignoreCase = true
                                ) == true
                            ) {
                                binding.ivTeacherIcon.setImageDrawable(
                                    binding.ivTeacherIcon.context.getDrawable(R.drawable.ic_search_liveclass_thumbnail)
                                )
                                binding.ivTeacherIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            } else {
                                binding.ivTeacherIcon.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                            return false
                        }
                    })
                    .placeholder(R.drawable.ic_search_liveclass_thumbnail)
                    .into(binding.ivTeacherIcon)
            }
            binding.tvClassName.text = liveClassItem.name

            // Only the first exam chapter's name is shown. An empty or null list, or a null name,
            // gives empty text instead of hiding the view.
            binding.tvChapterName.text = if (liveClassItem.examChapter?.isNotEmpty() == true) {
                liveClassItem.examChapter?.firstOrNull()?.name ?: ""
            } else ""

            binding.tvSubject.text = liveClassItem.subject ?: ""

            binding.tvSubject.setTextColor((liveClassItem.subject ?: "").searchSubjectColor())


            // The label is drawn only when both timestamps are non-null and non-zero. If either is
            // missing, this bind leaves the label untouched.
            if (liveClassItem.startDate != null &&
                liveClassItem.startDate != 0L &&
                liveClassItem.endDate != null &&
                liveClassItem.endDate != 0L
            ) {
                binding.setLiveClassLabel(
                    liveClassItem,
                    context,
                    lcHandler
                )
            }
            binding.searchLiveClassCardView.setOnClickListener {
                searchSelectedLiveClassListener.invoke(liveClassItem)
            }

        }
    }

    class TitleViewHolder(private val binding: ItemSearchAssetHeaderBinding) :
        SearchRecyclerViewHolder(binding) {
        /**
         * Fills a section header. The singular form is used for any count of 1 or less, so 0 shows
         * "0 Result" and 2 shows "2 Results".
         */
        fun bind(title: SearchRecyclerViewItem.Title) {
            if (title.resultCount <= 1) {
                binding.tvResultCount.text = "${title.resultCount} Result"
            } else {
                binding.tvResultCount.text = "${title.resultCount} Results"
            }
            // The result count and the divider are shown alternately, so exactly one of them is
            // visible.
            if (title.resultCountVisible) {
                binding.tvResultCount.visibility = View.VISIBLE
                binding.vDivider.visibility = View.GONE
            } else {
                binding.vDivider.visibility = View.VISIBLE
                binding.tvResultCount.visibility = View.GONE
            }
            binding.tvResultCount.visibility =
                if (title.resultCountVisible) View.VISIBLE else View.GONE
            binding.tvSearchAssetText.text = title.assetName
            // "View all" needs both the flag and more than four assets. With 5 assets and the flag
            // set it shows; with 4 it is hidden whatever the flag says.
            binding.tvSearchAssetViewAll.visibility =
                if (title.viewAllVisible && title.assetSizeCount > 4)
                    View.VISIBLE else View.GONE

            // The callback gets the asset name, the same text shown in the header.
            binding.tvSearchAssetViewAll.setOnClickListener {
                selectedViewAll.invoke(title.assetName)
            }
        }
    }

    class SearchLoader(private val binding: ItemSearchLoadingBinding) :
        SearchRecyclerViewHolder(binding) {
        /**
         * Nothing is bound for the full-screen loader; the call only hands back its binding.
         */
        fun bind() = binding
    }

    class SearchPageLoader(binding: ItemPaginationLoadingBinding) :
        SearchRecyclerViewHolder(binding) {
        /**
         * Gives access to the pagination loader's binding, because this holder has no bind method
         * of its own.
         */
        var itemRowBinding: ItemPaginationLoadingBinding = binding
    }

}
