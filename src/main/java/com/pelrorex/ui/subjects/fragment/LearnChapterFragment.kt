/*
 * Shows one chapter's learning content in a single Epoxy list whose rows depend on which of four
 * toggle buttons is selected: flashcard subtopics, videos, documents or articulation pages. Tab
 * clicks only store the tab on the shared ChaptersViewModel and request a rebuild. The build
 * callback reads that tab, restyles the toggle, sets the empty-state text and emits rows, either
 * from the view model's chapter data or from two local lists that the story and document observers
 * refill. onResume asks the view model to load topics, articulations and documents, and each
 * arrival triggers another rebuild. Flashcard rows start a chain of activities through two result
 * launchers that can lead to feedback, the next flashcard story or practice questions.
 */
package com.pelrorex.ui.subjects.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sellaro.common.utils.ConnectionLiveData
import com.sellaro.common.utils.NavigateToPelroRex
import com.pelrorex.ChapterVideoListItemBindingModel_
import com.pelrorex.ItemDocumentBindingModel_
import com.pelrorex.ItemPageRowChildBindingModel_
import com.pelrorex.ItemRowChildBindingModel_
import com.pelrorex.R
import com.pelrorex.SectionTitleWithViewAllBindingModel_
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.databinding.FragmentLearnChapterBinding
import com.pelrorex.databinding.ViewholderChapterVideoListItemBinding
import com.pelrorex.databinding.ViewholderItemDocumentBinding
import com.pelrorex.databinding.ViewholderItemPageRowChildBinding
import com.pelrorex.databinding.ViewholderItemRowChildBinding
import com.pelrorex.databinding.ViewholderSectionTitleWithViewAllBinding
import com.pelrorex.ui.HorizontalGridSpan1Model_
import com.pelrorex.ui.VerticalLinearModel_
import com.pelrorex.ui.dashboard.model.PracticeTopic
import com.pelrorex.ui.stories.PracticeQuestionsActivity
import com.pelrorex.ui.stories.learn.FCStoryActivity
import com.pelrorex.ui.stories.learn.FeedbackSubtopicActivity
import com.pelrorex.ui.stories.learn.FlashcardHeadActivity
import com.pelrorex.ui.subjects.PDFViewActivity
import com.pelrorex.ui.subjects.TopicDetailsActivity
import com.pelrorex.ui.subjects.WebViewActivity
import com.pelrorex.ui.subjects.model.ArticulationResponse
import com.pelrorex.ui.subjects.model.DocumentResponse
import com.pelrorex.ui.subjects.viewmodel.ChaptersViewModel
import com.pelrorex.ui.subjects.viewmodel.InteractiveArticulateActivity
import com.pelrorex.ui.video.VideoPlayerActivity
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.Helper
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.getExternalCardDirectory
import com.pelrorex.utils.getSelectedChapter
import com.pelrorex.utils.getSelectedTopic
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.setSelectedChapter
import com.pelrorex.utils.setSelectedPracticeTopic
import com.pelrorex.utils.setSelectedSubtopic
import com.pelrorex.utils.setSelectedTopic
import com.pelrorex.utils.setSelectedVideo
import com.pelrorex.utils.updateDrawableColor
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Keeps no chapter data of its own apart from the two lists below; the build callback reads
 * everything else from the shared view model each time it runs.
 */
class LearnChapterFragment : BaseFragment() {

    private var _binding: FragmentLearnChapterBinding? = null
    /**
     * Non-null access to the view binding, valid only between onCreateView and onDestroyView;
     * outside that span _binding is null and the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Koin's sharedViewModel takes the instance from the host activity's scope, so the selected
     * chapter, the selected tab and the loaded data are shared with other fragments of that
     * activity and outlive this fragment's view.
     */
    private val viewModel by sharedViewModel<ChaptersViewModel>()

    /**
     * These lists are only refilled by the observers below, which then request a model build.
     */
    var articulateList = ArrayList<ArticulationResponse.Data>()
    var documentsList = ArrayList<DocumentResponse.Data>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLearnChapterBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Without a selected chapter the view only shows a toast; no layout manager, tab
        // listeners, observers or loads are set up in that case.
        if (viewModel.selectedChapter != null) {
            binding.recyclerViewRec.layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, a rebuild after a tab switch swaps the rows in directly
            // rather than animating each change between the old tab's models and the new tab's
            // models.
            binding.recyclerViewRec.itemAnimator = null
            // From here on, every requestModelBuild runs epoxyRecyclerViewModelBuilderCallback,
            // which reads viewModel.selectedTab at the moment it runs.
            binding.recyclerViewRec.buildModelsWith(epoxyRecyclerViewModelBuilderCallback)

            // Each toggle button writes its tab constant and rebuilds; the build callback, not
            // these listeners, restyles the buttons. The flashcard, video and document buttons log
            // a toggle analytics event, and the page button does not.
            binding.toggleView.flashcardLayout.setOnClickListener {
                viewModel.selectedTab = ChaptersViewModel.FLASHCARD_TAB
                binding.recyclerViewRec.requestModelBuild()
                toggledEvent("flashcard")
            }
            binding.toggleView.videoLayout.setOnClickListener {
                viewModel.selectedTab = ChaptersViewModel.VIDEO_TAB
                binding.recyclerViewRec.requestModelBuild()
                toggledEvent("videos")
            }
            binding.toggleView.pageLayout.setOnClickListener {
                viewModel.selectedTab = ChaptersViewModel.PAGE_TAB
                binding.recyclerViewRec.requestModelBuild()
            }
            binding.toggleView.documentLayout.setOnClickListener {
                viewModel.selectedTab = ChaptersViewModel.DOCUMENT_TAB
                binding.recyclerViewRec.requestModelBuild()
                toggledEvent("document")
            }


            viewModel.loader.observe(viewLifecycleOwner, this::showHideLoader)
            // Every error emission passes getContentIfNotHandled() to toast, including when the
            // emitted wrapper is null.
            viewModel.error.observe(viewLifecycleOwner) {
                toast(it?.getContentIfNotHandled())
            }

            // The null check pairs with onStop, which posts null. A null value is skipped, so
            // initRecyclerView runs only for a real chapter value delivered while this view is
            // observing.
            viewModel.chapterData.observe(viewLifecycleOwner, {
                if (it == null) return@observe
                initRecyclerView()
            })

            // Both local lists are cleared and refilled from each emitted value rather than
            // appended to, so a repeated load replaces rows instead of duplicating them.
            viewModel.mStoryList.observe(viewLifecycleOwner) {
                articulateList.clear()
                articulateList.addAll(it)
                binding.recyclerViewRec.requestModelBuild()
            }

            viewModel.mDocumentList.observe(viewLifecycleOwner) {
                documentsList.clear()
                documentsList.addAll(it)
                binding.recyclerViewRec.requestModelBuild()
            }

            // When online at first display, this call and the one in onResume both run, because
            // onResume follows onViewCreated.
            if (isNetworkConnected()) {
                viewModel.loadDocumentData()
            }

            // Every non-null value from ConnectionLiveData, whatever connection state it carries,
            // calls onNavigate("SELF LEARN") on the static listener; when thisListener is null
            // nothing happens.
            ConnectionLiveData(requireContext()).observe(viewLifecycleOwner){
                if (it != null) {
                    NavigateToPelroRex.thisListener?.onNavigate("SELF LEARN")
                }
            }

        } else {
            toast("Something went wrong")
        }

    }

    /**
     * Runs on every return to the fragment, including after any activity launched from a row
     * finishes, so the data the observers render is reloaded each time.
     */
    override fun onResume() {
        super.onResume()

        if (isNetworkConnected()) {
            viewModel.loadDocumentData()
        }


        // Whichever branch runs, topics are loaded with the current connectivity flag and the
        // external card directory, and articulation data is loaded after them.
        if (!isNetworkConnected()) {
            viewModel.loadTopicsWithSubtopicsAndVideos(
                isNetworkConnected(),
                requireContext().getExternalCardDirectory()
            )
            viewModel.loadArticulationData()

        } else {
            viewModel.loadTopicsWithSubtopicsAndVideos(
                isNetworkConnected(),
                requireContext().getExternalCardDirectory()
            )
            viewModel.loadArticulationData()
        }


    }

    override fun onStop() {
        super.onStop()
        // postValue delivers null on the main thread later. Because LiveData hands its latest
        // value to an observer that becomes active again, the observer sees this null after a
        // restart and skips it; only a fresh non-null chapter value reaches initRecyclerView.
        viewModel.chapterData.postValue(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on each requestModelBuild. Each branch first sets the toggle buttons' backgrounds and
     * icons so the current tab alone has the solid background. It then sets the empty-state text
     * from that tab's data and adds its rows to the controller as one or more VerticalLinearModel_
     * wrappers.
     */
    private val epoxyRecyclerViewModelBuilderCallback =
        object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                // Any value other than the flashcard, video and document constants, PAGE_TAB
                // included, falls to the else branch, which renders articulation pages.
                when (viewModel.selectedTab) {
                    ChaptersViewModel.FLASHCARD_TAB -> {
                        Log.d("flashcardTest", "true")
                        binding.toggleView.flashcardLayout.setBackgroundResource(R.drawable.ic_center_solid)
                        binding.toggleView.videoLayout.setBackgroundResource(R.drawable.ic_center_light)
                        binding.toggleView.pageLayout.setBackgroundResource(R.drawable.ic_center_light)

                        binding.toggleView.flashcardLayout.setImageResource(R.drawable.ic_flashcard_iv_light)
                        binding.toggleView.videoLayout.setImageResource(R.drawable.ic_video_dark)
                        binding.toggleView.pageLayout.setImageResource(R.drawable.ic_article_dark)
                        binding.toggleView.documentLayout.setImageResource(R.drawable.ic_document_dark)

                        binding.toggleView.documentLayout.setBackgroundResource(R.drawable.ic_center_light)

                        val models = mutableListOf<EpoxyModel<*>>()
                        // topics starts as the chapter's own list. The loop below assigns the
                        // filtered subtopic lists back onto those same topic objects, so later
                        // readers of selectedChapter also see the reduced lists; only the topic
                        // filter on the next step builds a new list.
                        var topics = viewModel.selectedChapter?.topics
                        // Keep only subtopics that have flashcards, then only topics left with subtopics
                        topics?.forEach { topic ->
                            topic.subtopics = topic.subtopics?.filter { it.totalFlashcardCount != 0 }
                        }
                        // Example: a topic whose subtopics have flashcard counts 0 and 5 keeps one
                        // subtopic, while a topic whose subtopics all have 0 now has an empty list
                        // and is dropped here.
                        topics = topics?.filter { it.subtopics?.isNotEmpty() == true }?.toMutableList()
                        if (topics.isNullOrEmpty()) {
                            binding.noContentTextView.text = "No Topics found"
                            binding.noContentTextView.visibility = View.VISIBLE
                        }else {
                            binding.noContentTextView.visibility = View.GONE
                        }
                        // For each remaining topic, two models are added: a numbered section title
                        // and a horizontal row of at most three subtopic cards.
                        topics?.forEachIndexed { ind, topic ->
                            models += SectionTitleWithViewAllBindingModel_()
                                .id("subtopics"+topic.topicId)
                                .onBind { _, view, _ ->
                                    val binding = view.dataBinding as ViewholderSectionTitleWithViewAllBinding
                                    // ind counts positions in the filtered list, so the numbering
                                    // has no gaps; the second topic that survived the filter is
                                    // titled "2. name".
                                    val index = (ind + 1)
                                    binding.contentTitle.text = "$index. ${topic.topicName}"
                                    binding.contentTitle.visibility = View.VISIBLE
                                    binding.viewAllArrow.visibility = View.GONE
                                    // The "view all" link is shown only when there are more
                                    // subtopics than the three placed in the row, for example five
                                    // subtopics give three cards plus the link. The !! holds
                                    // because the filter above kept only topics with a non-empty
                                    // subtopic list.
                                    binding.viewAllTv.isVisible = topic.subtopics!!.size > 3
                                    binding.viewAllTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.blur_bg_color))
                                    // Stores the topic globally before starting
                                    // TopicDetailsActivity with getExtras(false, "chapter"); the
                                    // video tab passes true as the first argument instead.
                                    binding.viewAllTv.setOnClickListener {
                                        setSelectedTopic(topic)
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                TopicDetailsActivity::class.java
                                            )
                                                .putExtras(
                                                    TopicDetailsActivity.getExtras(
                                                        false,
                                                        "chapter"
                                                    )
                                                )
                                        )
                                    }
                                }
                            val subtopics = mutableListOf<EpoxyModel<*>>()
                            // Card ids are built from each subtopic's string form, and the printed
                            // index is the card's position within these first three.
                            topic.subtopics?.take(3)?.forEachIndexed { index, subtopic ->
                                subtopics += ItemRowChildBindingModel_()
                                    .id("flashcard" + subtopic)
                                    .onBind { _, view, _ ->
                                        val binding =
                                            view.dataBinding as ViewholderItemRowChildBinding
                                        binding.name.text = subtopic.subtopicName
                                        binding.indexTv.visibility = View.VISIBLE
                                        // Comparing with true treats a null isCompleted like
                                        // false, and that branch clears the right-side drawable,
                                        // which also removes an icon left over on a recycled view.
                                        if (subtopic.isCompleted == true) {
                                            binding.indexTv.setCompoundDrawablesWithIntrinsicBounds(
                                                0,
                                                0,
                                                R.drawable.ic_done_with_bgcolor,
                                                0
                                            )
                                        } else {
                                            binding.indexTv.setCompoundDrawablesWithIntrinsicBounds(
                                                0,
                                                0,
                                                0,
                                                0
                                            )
                                        }
                                        // Zero-padding depends on the subtopic's orderId, while
                                        // the printed number is its position. Example: orderId 7
                                        // gives 7 / 10 = 0, so the first card reads "01"; orderId
                                        // 12 gives 1, so it reads "1"; a null orderId counts as 0
                                        // and pads.
                                        if ((subtopic.orderId ?: 0) / 10 != 0) {
                                            binding.indexTv.text = (index + 1).toString()
                                        } else {
                                            binding.indexTv.text = "0".plus(index + 1)
                                        }
                                        // The count is never 0 here, because of the flashcard
                                        // filter above.
                                        binding.cardTv.text =
                                            subtopic.totalFlashcardCount.toString() + " Cards"
                                        binding.parentLayout.updateDrawableColor(
                                            Helper.themeColor
                                        )
                                        // Launching through resultLauncherFlashCardHeadActivity
                                        // instead of startActivity lets a completed flashcard
                                        // session go on to the feedback screen.
                                        binding.topLayout.setOnClickListener {
                                            setSelectedTopic(topic)
                                            setSelectedSubtopic(subtopic)
                                            resultLauncherFlashCardHeadActivity.launch(
                                                Intent(
                                                    requireContext(),
                                                    FlashcardHeadActivity::class.java
                                                ).putExtra("FROM", "chapter")
                                            )
                                        }
                                    }
                            }
                            // The row id is the string form of its child model list.
                            // numViewsToShowOnScreen is 2.2 for subtopic rows and 1.7 for video
                            // and page rows.
                            val model = HorizontalGridSpan1Model_()
                                .id(subtopics.toString())
                                .models(subtopics)
                                .numViewsToShowOnScreen(2.2f)

                            models += model
                        }
                        // All topic titles and rows go into one vertical wrapper with a fixed id,
                        // so the whole flashcard tab is a single top-level model.
                        VerticalLinearModel_()
                            .id("finalSubTopicsList")
                            .models(models)
                            .paddingDp(0)
                            .addTo(controller)
                    }
                    ChaptersViewModel.VIDEO_TAB -> {
                        Log.d("videoTest", "true")
                        // One request manager with placeholder and error drawables is built per
                        // model build and is captured by every video card's onBind below.
                        val requestOptions = RequestOptions()
                            .placeholder(R.drawable.ic_launcher_foreground)
                            .error(R.drawable.ic_launcher_foreground)
                        val glideRequestManager =
                            Glide.with(requireContext()).setDefaultRequestOptions(requestOptions)

                        binding.toggleView.flashcardLayout.setBackgroundResource(R.drawable.ic_center_light)
                        binding.toggleView.videoLayout.setBackgroundResource(R.drawable.ic_center_solid)
                        binding.toggleView.pageLayout.setBackgroundResource(R.drawable.ic_center_light)
                        binding.toggleView.documentLayout.setBackgroundResource(R.drawable.ic_center_light)

                        binding.toggleView.flashcardLayout.setImageResource(R.drawable.ic_flashcard_iv_dark)
                        binding.toggleView.videoLayout.setImageResource(R.drawable.ic_video_light)
                        binding.toggleView.documentLayout.setImageResource(R.drawable.ic_document_dark)
                        binding.toggleView.pageLayout.setImageResource(R.drawable.ic_article_dark)

                        val models = mutableListOf<EpoxyModel<*>>()

                        // ind comes from the full topic list, including topics skipped below, so
                        // the numbering can jump; if the first topic has no videos, the next title
                        // reads "2. name".
                        viewModel.getVideosToDisplay()?.forEachIndexed { ind, topic ->
                            // Offline: drop .m3u8 stream videos
                            if (isNetworkConnected().not()) {
                                // removeAll edits the topic's own videos list. When offline,
                                // entries whose URL contains ".m3u8" are therefore dropped from
                                // that object, not only from this render.
                                topic.videos?.removeAll { it.videoURL!!.contains(".m3u8") }
                            }
                            // A topic left without videos adds neither a title nor a row. This is
                            // why the empty-state check for this tab comes after the loop instead
                            // of before it.
                            if (topic.videos.isNullOrEmpty()) return@forEachIndexed
                            models += SectionTitleWithViewAllBindingModel_()
                                .id("video"+topic.topicId)
                                .onBind { _, view, _ ->
                                    val binding = view.dataBinding as ViewholderSectionTitleWithViewAllBinding
                                    val index = ind + 1
                                    binding.contentTitle.text = "$index. ${topic.topicName}"
                                    binding.contentTitle.visibility = View.VISIBLE
                                    binding.viewAllArrow.visibility = View.GONE
                                    // The same rule as the flashcard tab, but with two: a topic
                                    // with three videos shows two cards and the link.
                                    binding.viewAllTv.isVisible = topic.videos!!.size > 2
                                    binding.viewAllTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.blur_bg_color))
                                    binding.viewAllTv.setOnClickListener {
                                        setSelectedTopic(topic)
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                TopicDetailsActivity::class.java
                                            )
                                                .putExtras(
                                                    TopicDetailsActivity.getExtras(
                                                        true,
                                                        "chapter"
                                                    )
                                                )
                                        )
                                    }
                                }
                            val videos = mutableListOf<EpoxyModel<*>>()
                            topic.videos?.take(2)?.forEachIndexed { _, video ->
                                videos += ChapterVideoListItemBindingModel_()
                                    .id("video"+video)
                                    .onBind { _, view, _ ->
                                        val binding =
                                            view.dataBinding as ViewholderChapterVideoListItemBinding
                                        binding.root.tag = binding
                                        binding.title.text = video.title
                                        binding.customProgress.progress = video.progressInPercentage
                                        binding.completedIv.isVisible = video.isCompleted
                                        // Example: duration "125 sec" splits to "125", keeps the
                                        // digits 125 and passes 125 to Utilities.convertSecToMin;
                                        // a first token such as "2m05" becomes 205. A token with
                                        // no digits turns into an empty string, toLongOrNull gives
                                        // null and 0 is passed. Null, "0" and "" skip this and
                                        // show the placeholder text.
                                        if (video.duration != null && video.duration != "0" && video.duration != "") {
                                            val splitString: List<String>? = video.duration?.split(" ")
                                            val firstElement = splitString?.firstOrNull()
                                            val duration = firstElement?.filter { it.isDigit() }
                                            binding.textviewProgress.text =
                                                Utilities.convertSecToMin(duration?.toLongOrNull() ?: 0)
                                        } else {
                                            binding.textviewProgress.text = "-- min -- sec"
                                        }
                                        // Connectivity is checked again at bind time. Online, a
                                        // null thumbnail falls back to the local drawable;
                                        // offline, the local drawable is always used and no remote
                                        // thumbnail is requested.
                                        if (isNetworkConnected()) {
                                            Log.d("TAG", "buildModels: ${video.thumbnail}")
                                            glideRequestManager.load(video.thumbnail ?: R.drawable.thumbnail)
                                                .into(binding.thumbnail)
                                        } else {
                                            glideRequestManager.load(R.drawable.thumbnail)
                                                .into(binding.thumbnail)
                                        }
                                        // The video and its topic are stored as the global
                                        // selection before VideoPlayerActivity starts; the intent
                                        // itself carries no extras.
                                        binding.parent.setOnClickListener {
                                            setSelectedVideo(video)
                                            setSelectedTopic(topic)
                                            startActivity(
                                                Intent(
                                                    requireContext(),
                                                    VideoPlayerActivity::class.java
                                                )
                                            )
                                        }
                                    }
                            }
                            val model = HorizontalGridSpan1Model_()
                                .id(videos.toString())
                                .models(videos)
                                .numViewsToShowOnScreen(1.7f)
                            models += model
                        }
                        // models is empty only when every topic was skipped, or when
                        // getVideosToDisplay returned null or an empty list.
                        if (models.isEmpty()) {
                            binding.noContentTextView.text = "No Videos found"
                            binding.noContentTextView.visibility = View.VISIBLE
                        }else {
                            binding.noContentTextView.visibility = View.GONE
                        }
                        VerticalLinearModel_()
                            .id("finalVideosList")
                            .models(models)
                            .paddingDp(0)
                            .addTo(controller)
                    }
                    ChaptersViewModel.DOCUMENT_TAB -> {
                        binding.toggleView.flashcardLayout.setBackgroundResource(R.drawable.ic_center_light)
                        binding.toggleView.videoLayout.setBackgroundResource(R.drawable.ic_center_light)
                        binding.toggleView.documentLayout.setBackgroundResource(R.drawable.ic_center_solid)
                        binding.toggleView.pageLayout.setBackgroundResource(R.drawable.ic_center_light)

                        binding.toggleView.flashcardLayout.setImageResource(R.drawable.ic_flashcard_iv_dark)
                        binding.toggleView.videoLayout.setImageResource(R.drawable.ic_video_dark)
                        binding.toggleView.documentLayout.setImageResource(R.drawable.ic_document_white)
                        binding.toggleView.pageLayout.setImageResource(R.drawable.ic_article_dark)

                        val pages = mutableListOf<EpoxyModel<*>>()
                        // The empty-state text depends only on documentsList. Documents get one
                        // full-width card each in a vertical list, with no section titles and no
                        // count limit.
                        if (documentsList.isEmpty()) {
                            binding.noContentTextView.text = "No Documents data found"
                            binding.noContentTextView.visibility = View.VISIBLE
                        } else {
                            binding.noContentTextView.visibility = View.GONE
                        }
                        documentsList.forEach { page ->
                            pages += ItemDocumentBindingModel_()
                                .id(page.toString())
                                .onBind { _, view, _ ->
                                    val binding =
                                        view.dataBinding as ViewholderItemDocumentBinding
                                    Log.d("documentThumbnail", "" + page.thumbnailURL)

                                    binding.documentTitle.text = page.title

                                    // Options are rebuilt on each bind: the thumbnail is
                                    // center-cropped, and the default icon is shown while loading
                                    // and when the URL is null or fails.
                                    val requestOptions = RequestOptions()
                                        .centerCrop()
                                        .placeholder(R.drawable.ic_default_meta_icon) // Optional placeholder image
                                        .error(R.drawable.ic_default_meta_icon) // Optional error image

                                    Glide.with(requireContext())
                                        .load(page.thumbnailURL)
                                        .apply(requestOptions)
                                        .into(binding.pageImage)

                                    // The document object itself goes into the intent under
                                    // INTENT_DOCUMENT_LINK. The same articulate-selected analytics
                                    // event used for pages is then logged, here with the
                                    // document's title.
                                    binding.root.setOnClickListener {
                                        val intent =
                                            Intent(
                                                activity,
                                                PDFViewActivity::class.java
                                            )
                                        intent.putExtra("INTENT_DOCUMENT_LINK", page)
                                        startActivity(intent)

                                        sendArticulateEvent(page.title)

                                    }

                                }

                        }

                        // All document cards go into a single vertical wrapper added to the
                        // controller.
                        VerticalLinearModel_()
                            .id("finalArticulatesList")
                            .models(pages)
                            .paddingDp(0)
                            .addTo(controller)
                    }

                    else -> {
                        // Page tab: it renders articulateList grouped by story type, one titled
                        // section per group.
                        binding.toggleView.flashcardLayout.setBackgroundResource(R.drawable.ic_center_light)
                        binding.toggleView.videoLayout.setBackgroundResource(R.drawable.ic_center_light)
                        binding.toggleView.pageLayout.setBackgroundResource(R.drawable.ic_center_solid)

                        binding.toggleView.flashcardLayout.setImageResource(R.drawable.ic_flashcard_iv_dark)
                        binding.toggleView.videoLayout.setImageResource(R.drawable.ic_video_dark)
                        binding.toggleView.pageLayout.setImageResource(R.drawable.ic_article_light)
                        binding.toggleView.documentLayout.setBackgroundResource(R.drawable.ic_center_light)
                        binding.toggleView.documentLayout.setImageResource(R.drawable.ic_document_dark)


                        // The empty-state text depends only on articulateList; when the list is
                        // empty no groups are built below.
                        if (articulateList.isEmpty()) {
                            binding.noContentTextView.text = "No Articulation data found"
                            binding.noContentTextView.visibility = View.VISIBLE
                        } else {
                            binding.noContentTextView.visibility = View.GONE
                        }
                        // groupBy keeps keys in the order they first appear, so sections follow
                        // the order in which each storyType first shows up in articulateList; a
                        // null storyType forms its own group.
                        val group = articulateList.groupBy { it.storyType }
                        // Each group becomes its own vertical wrapper, holding a section title and
                        // a horizontal row of up to two pages, added straight to the controller.
                        group.forEach { model ->
                            val title = SectionTitleWithViewAllBindingModel_()
                                .id("ArticulatesTitle")
                                .onBind { _, view, _ ->
                                    val binding =
                                        view.dataBinding as ViewholderSectionTitleWithViewAllBinding
                                    // The title view is made visible only when the key contains
                                    // "Interactive". This binding sets no title text, and nothing
                                    // here hides the title for other keys.
                                    if (model.key?.contains("Interactive") == true) {
                                        binding.contentTitle.visibility = View.VISIBLE
                                    }
                                    binding.viewAllArrow.visibility = View.GONE
                                    binding.viewAllTv.visibility = View.VISIBLE
                                    // For a null key, toString gives "null", which is then sent as
                                    // the "pos" extra.
                                    val pos = model.key.toString()
                                    // This overrides the VISIBLE set just above: the link shows
                                    // only for groups with more pages than the two placed in the
                                    // row, for example three or more.
                                    binding.viewAllTv.isVisible = model.value.size > 2
                                    binding.viewAllTv.setOnClickListener {
                                        startActivity(
                                            Intent(requireContext(), InteractiveArticulateActivity::class.java)
                                                .putExtra("pos", pos)
                                                .putExtra("id", getSelectedChapter()!!.chapterId)
                                        )
                                    }
                                }
                            val pages = mutableListOf<EpoxyModel<*>>()
                            model.value.take(2).forEach { page ->
                                pages += ItemPageRowChildBindingModel_()
                                    .id(page.toString())
                                    .onBind { _, view, _ ->
                                        val binding =
                                            view.dataBinding as ViewholderItemPageRowChildBinding
                                        binding.pageTitle.text = page.title
                                        // Unlike the contains check on the title, this match is
                                        // exact and case-sensitive. A key of "Interactive" gets
                                        // the fixed card color and the default icon, while a key
                                        // such as "Interactive Story" shows its title but takes
                                        // the theme color and the articulation icon.
                                        if (model.key.equals("Interactive", ignoreCase = false)) {
                                            // Set grey color if model.key is "Interactive"
                                            val greyColor = Color.parseColor("#E5E5E5")
                                            Glide.with(requireContext()).load(R.drawable.ic_default_meta_icon)
                                                .into(binding.pageImage)
                                            binding.mCardChapter.setCardBackgroundColor(greyColor)
                                            binding.mCardChapter.strokeColor = greyColor
                                        } else {
                                            // Set colors from Helper if model.key is not "Interactive"
                                            Glide.with(requireContext()).load(R.drawable.ic_articulation)
                                                .into(binding.pageImage)
                                            // Color.parseColor throws IllegalArgumentException
                                            // when Helper.themeColor is not a color string it can
                                            // parse.
                                            val color = Color.parseColor(Helper.themeColor)
                                            binding.mCardChapter.setCardBackgroundColor(color)
                                            binding.mCardChapter.strokeColor = color
                                        }

                                        // Opens WebViewActivity with the page object under
                                        // INTENT_PAGE_LINK, logs the page's fileName (documents
                                        // log their title instead), then asks the view model to
                                        // update the story's status.
                                        binding.root.setOnClickListener {

                                            val intent = Intent(activity, WebViewActivity::class.java)
                                            intent.putExtra("INTENT_PAGE_LINK", page)
                                            startActivity(intent)
                                            sendArticulateEvent(page.fileName)

                                            updateStoryStatus(page)
                                        }
                                    }
                            }
                            // Every group's row uses the same id "pagesList"; the enclosing
                            // wrapper's id adds the group key, so there is one wrapper per
                            // distinct key.
                            val modelFinal = HorizontalGridSpan1Model_()
                                .id("pagesList")
                                .models(pages)
                                .numViewsToShowOnScreen(1.7f)
                            VerticalLinearModel_()
                                .id("finalArticulatesList" + model.key)
                                .models(mutableListOf<EpoxyModel<*>>(title, modelFinal))
                                .paddingDp(0)
                                .addTo(controller)
                        }
                    }
                }

            }
        }

    /**
     * Runs for each non-null chapterData value. It shows or hides toggle buttons from the user's
     * grade and then rebuilds; selectedTab is not changed, so the tab rendered can be one whose
     * button is now hidden.
     */
    private fun initRecyclerView() {
        // Grades up to 10 see articulations, higher grades see flashcards
        val currentGrade = viewModel.userDto.grade?.name?.filter { it.isDigit() }?.toIntOrNull()
        if (currentGrade != null) {
            binding.toggleView.pageLayout.isVisible = currentGrade <= 10
            binding.toggleView.flashcardLayout.isVisible = currentGrade > 10
        } else {
            // With no usable grade, only the page button is hidden; the flashcard button keeps
            // whatever visibility it already had.
            binding.toggleView.pageLayout.isVisible = false
        }

        binding.recyclerViewRec.requestModelBuild()
    }

    /**
     * Called from a page card's click, after WebViewActivity has been started.
     */
    private fun updateStoryStatus(story: ArticulationResponse.Data) {
        viewModel.updateStoryStatus(story)
    }

    /**
     * Logs the toggled analytics event with the preferences, the current chapter and the tab name
     * passed in by the toggle listeners.
     */
    private fun toggledEvent(from:String) {
        firebaseHelper.logEvent(
            AnalyticsEvents.uiToggled(
                pref,viewModel.selectedChapter, from
            )
        )
    }

    /**
     * Used for both page opens, which pass the fileName, and document opens, which pass the title;
     * the category argument is always "articulate".
     */
    private fun sendArticulateEvent(fileName: String?) {
        firebaseHelper.logEvent(
            AnalyticsEvents.articulateSelected(
                pref,viewModel.selectedChapter,"articulate",fileName
            )
        )
    }

    /**
     * Both launchers are created as property initializers, so they are registered while the
     * fragment is constructed. The Activity Result API requires registration before the fragment
     * is created, and the launchers are then launched later from click handlers and results.
     */
    private val resultLauncherFeedbackFlashCardActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleResultLauncherFeedbackFlashCardActivity(it)
        }

    /**
     * Only RESULT_OK with the matching extras does anything; other results are ignored.
     * INTENT_SHOULD_OPEN_NEXT_FLASHCARD is checked first and wins when both flags are true.
     */
    private fun handleResultLauncherFeedbackFlashCardActivity(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data?.getBooleanExtra(
                    "INTENT_SHOULD_OPEN_NEXT_FLASHCARD",
                    false
                ) == true
            ) {
                // FCStoryActivity is launched through the flashcard-head launcher. When it returns
                // OK with INTENT_IS_COMPLETED, the feedback screen opens again, so the loop
                // repeats for as long as the feedback screen asks for the next flashcard.
                resultLauncherFlashCardHeadActivity.launch(
                    Intent(
                        requireActivity(),
                        FCStoryActivity::class.java
                    ).putExtra("FROM", "feedback_flashcard")
                )
            }
            else {
                if (data?.getBooleanExtra("INTENT_SHOULD_OPEN_PRACTICE", false) == true) {
                    // The practice entry is built from the globally selected topic, which the
                    // flashcard row click stored. The chapter is also stored globally before
                    // PracticeQuestionsActivity starts, and that activity receives no extras.
                    val topic = getSelectedTopic()
                    setSelectedChapter(viewModel.selectedChapter!!)
                    // Nullable counts and a null orderId default to 0, orderId is also copied into
                    // seqNum, and each date string becomes a Long only when it is fully numeric; a
                    // value such as "abc" becomes null.
                    setSelectedPracticeTopic(
                        PracticeTopic(
                            active = false,
                            description = "",
                            icon = "", color = topic.color,
                            topicId = topic.topicId,
                            topicName = topic.topicName,
                            orderId = topic.orderId ?: 0,
                            seqNum = topic.orderId,
                            levelInfo = PracticeTopic.LevelInfo(
                                topic.levelInfo?.`1`, topic.levelInfo?.`2`, topic.levelInfo?.`3`,
                                topic.levelInfo?.`4`
                            ),
                            practiceProgress = topic.practiceProgress,
                            totalFlashcardCount = topic.totalFlashcardCount ?:0,
                            totalVideoCount = topic.totalVideoCount ?: 0,
                            totalExercises = topic.totalExercises ?: 0,
                            isCompleted = topic.isCompleted,
                            completedDate = topic.completedDate?.toLongOrNull(),
                            isBookmarked = topic.isBookmarked,
                            bookmarkedDate = topic.bookmarkedDate?.toLongOrNull(),
                            totalCompletedVideoCount = topic.totalCompletedVideoCount,
                            totalCompletedFlashcardCount = topic.totalCompletedFlashcardCount,
                            subTopicCount = topic.subtopics?.size ?: 0
                        )
                    )
                    startActivity(
                        Intent(
                            requireContext(),
                            PracticeQuestionsActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles the result of FlashcardHeadActivity or FCStoryActivity. Only RESULT_OK with
     * INTENT_IS_COMPLETED set to true opens FeedbackSubtopicActivity through the feedback
     * launcher, whose result then chooses between the next flashcard and practice.
     */
    private val resultLauncherFlashCardHeadActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data: Intent? = it.data
                if (data?.getBooleanExtra(
                        "INTENT_IS_COMPLETED",
                        false
                    ) == true
                ) {
                    resultLauncherFeedbackFlashCardActivity.launch(
                        Intent(requireContext(),FeedbackSubtopicActivity::class.java)
                    )
                }
            }
        }

}
