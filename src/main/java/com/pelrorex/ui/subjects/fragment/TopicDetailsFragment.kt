/*
 * Shows one topic's content in a single RecyclerView, with a toggle bar that switches between
 * flashcard subtopics, videos and documents. The shared ChaptersViewModel keeps the active tab as
 * three boolean flags and keeps the selected topic. onResume asks it to reload the topics and the
 * documents. The chapterData observer then finds the selected topic again by id and refreshes
 * whichever adapter is showing. Tapping a subtopic starts a chain of activity results: the
 * flashcard head screen, then feedback, which can loop back to the next flashcard story or open
 * practice for the topic.
 */
package com.pelrorex.ui.subjects.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.pelrorex.R
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.databinding.FragmentLearnChapterBinding
import com.pelrorex.ui.dashboard.model.PracticeTopic
import com.pelrorex.ui.stories.PracticeQuestionsActivity
import com.pelrorex.ui.stories.learn.FCStoryActivity
import com.pelrorex.ui.stories.learn.FeedbackSubtopicActivity
import com.pelrorex.ui.stories.learn.FlashcardHeadActivity
import com.pelrorex.ui.subjects.PDFViewActivity
import com.pelrorex.ui.subjects.adapter.DocumentsAdapter
import com.pelrorex.ui.subjects.adapter.FlashCardAdapter
import com.pelrorex.ui.subjects.adapter.OnItemClickListener
import com.pelrorex.ui.subjects.adapter.VideoListTopicAdapter
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.DocumentResponse
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.subjects.viewmodel.ChaptersViewModel
import com.pelrorex.ui.video.VideoPlayerActivity
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.Helper
import com.pelrorex.common.utils.MarginItemDecorationGrid
import com.pelrorex.utils.getExternalCardDirectory
import com.pelrorex.utils.getSelectedTopic
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.setSelectedChapter
import com.pelrorex.utils.setSelectedPracticeTopic
import com.pelrorex.utils.setSelectedSubtopic
import com.pelrorex.utils.setSelectedTopic
import com.pelrorex.utils.setSelectedVideo

class TopicDetailsFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read while the view
     * exists.
     */
    private var _binding: FragmentLearnChapterBinding? = null

    private val binding get() = _binding!!

    /**
     * True when the hosting activity was started with the extra "FROM" equal to "bookmark".
     */
    private var fromBookmarks = false

    private val viewModel: ChaptersViewModel by sharedViewModel()
    /**
     * displayDocuments passes this same list object to DocumentsAdapter, and the observers refill
     * it in place rather than replacing it.
     */
    var documentsList: ArrayList<DocumentResponse.Data> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLearnChapterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps only the digit characters of the grade name, so "Grade 9" gives "9" and "Class
        // 10A" gives "10". A name without digits gives an empty string, which becomes null.
        val grade = viewModel.userDto.grade?.name?.filter { it.isDigit() }?.ifEmpty { null }

        // With "9" the page toggle shows and the flashcard toggle hides; with "12" it is the other
        // way round.
        if (grade != null) {
            // Set visibility based on the value
            binding.toggleView.pageLayout.visibility = if (grade.toInt() <= 10) View.VISIBLE else View.GONE
            binding.toggleView.flashcardLayout.visibility = if (grade.toInt() <= 10) View.GONE else View.VISIBLE
        } else {
            // No digits found in the grade name
            binding.toggleView.pageLayout.visibility = View.GONE
        }

        viewModel.mDocumentList.observe(viewLifecycleOwner, Observer { documents ->
            documentsList.clear()
            documentsList.addAll(documents)
            // The document toggle is hidden whenever the latest document list is empty.
            binding.toggleView.documentLayout.visibility =
                if (documentsList.isNotEmpty() && documentsList.size != 0) View.VISIBLE else View.GONE
        })
        initRecyclerView()
        // Seeds the shared selected topic from the stored selection, so the click handlers and the
        // chapterData observer have a topic before any reload arrives.
        viewModel.selectedTopic.value = getSelectedTopic(this)
        // The flags live in the activity-scoped view model, so the last tab comes back when the
        // view is recreated. If the video flag is false, even with documents selected, the
        // flashcards are drawn here.
        if (viewModel.isVideoSelected) {
            displayVideos(getSelectedTopic(this))
        } else {
            displayFlashcards(getSelectedTopic(this))
        }
        fromBookmarks = requireActivity().intent.getStringExtra("FROM") == "bookmark"

        // This screen has no pages of its own (the page toggle opens the documents), so the page
        // toggle stays hidden whatever the grade check above set.
        binding.toggleView.pageLayout.visibility = View.GONE

        // Each toggle handler sets exactly one of the three flags to true, and the chapterData
        // observer reads those flags to decide which adapter to refresh.
        binding.toggleView.flashcardLayout.setOnClickListener {
            viewModel.isVideoSelected = false
            viewModel.isFlashCardSelected = true
            viewModel.isDocumentSelected = false
            // Uses the view model's topic, which reloads keep current, rather than the stored
            // selection.
            displayFlashcards(viewModel.selectedTopic.value)
        }

        binding.toggleView.videoLayout.setOnClickListener {
            viewModel.isVideoSelected = true
            viewModel.isFlashCardSelected = false
            viewModel.isDocumentSelected = false
            displayVideos(viewModel.selectedTopic.value)
        }


        binding.toggleView.documentLayout.setOnClickListener {
            viewModel.isDocumentSelected = true
            viewModel.isVideoSelected = false
            viewModel.isFlashCardSelected = false
            // Refills documentsList on each emission; displayDocuments runs straight after with
            // whatever the list holds at that moment.
            viewModel.mDocumentList.observe(viewLifecycleOwner, Observer { documents ->
                documentsList.clear()
                documentsList.addAll(documents)
            })
            displayDocuments()
        }

        // The page toggle leads to the same documents view as the document toggle.
        binding.toggleView.pageLayout.setOnClickListener {
            viewModel.isDocumentSelected = true
            viewModel.isVideoSelected = false
            viewModel.isFlashCardSelected = false
            viewModel.mDocumentList.observe(viewLifecycleOwner, Observer { documents ->
                documentsList.clear()
                documentsList.addAll(documents)
            })
            displayDocuments()
        }

        // Runs after each reload started in onResume. The topic is matched by topicId; if no topic
        // matches, selectedTopic becomes null and the list is left as it is.
        viewModel.chapterData.observe(viewLifecycleOwner) { chapterData ->
            val selectedTopic = viewModel.selectedTopic.value

            val updatedTopic = chapterData?.topics?.find { it.topicId == selectedTopic?.topicId }
            // postValue applies the new value later on the main thread, so reading
            // selectedTopic.value in this callback still gives the previous topic.
            viewModel.selectedTopic.postValue(updatedTopic)

            updatedTopic?.let { topic ->
                if (viewModel.isVideoSelected) {
                    // When offline, entries whose URL contains ".m3u8" (HLS playlists) are removed
                    // from the topic's own list before it is shown.
                    if (!isNetworkConnected(this)) {
                        topic.videos?.removeAll { it.videoURL!!.contains(".m3u8") }
                    }
                    // A null adapter means displayVideos found no video list for the earlier
                    // topic, so the list is built from scratch instead of being updated.
                    if (binding.recyclerViewRec.adapter == null) {
                        displayVideos(topic)
                    } else {
                        (binding.recyclerViewRec.adapter as VideoListTopicAdapter).submitList(
                            topic.videos ?: arrayListOf()
                        )
                    }
                } else {
                    if (binding.recyclerViewRec.adapter == null) {
                        displayFlashcards(topic)
                    } else {
                        // While documents are showing, the adapter is a DocumentsAdapter, so this
                        // check leaves the document list in place.
                        if (binding.recyclerViewRec.adapter is FlashCardAdapter) {
                            (binding.recyclerViewRec.adapter as FlashCardAdapter).submitList(
                                topic.subtopics?.filter { subtopic ->
                                    subtopic.totalFlashcardCount == null || subtopic.totalFlashcardCount != 0
                                } ?: arrayListOf()
                            )
                        }
                    }
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initRecyclerView() {
        // Adds one margin decoration for each view creation, using a span count of 1 to match the
        // single-column grids below.
        binding.recyclerViewRec.addItemDecoration(
            MarginItemDecorationGrid(resources.getDimensionPixelSize(R.dimen.margin), 1)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the player, flashcard and practice
        // screens, so counts and progress reach the list through the chapterData observer.
        viewModel.loadTopicsWithSubtopicsAndVideos(
            isNetworkConnected(this),
            requireContext().getExternalCardDirectory()
        )
        viewModel.loadDocumentData()
    }

    /**
     * The launchers are created as property initializers because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val resultLauncherFeedbackFlashCardActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleResultLauncherFeedbackFlashCardActivity(result)
    }

    private val resultLauncherFlashCardHeadActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // Feedback opens only when the flashcard screen returns RESULT_OK with
            // INTENT_IS_COMPLETED set to true; otherwise nothing follows.
            if (intent?.getBooleanExtra("INTENT_IS_COMPLETED", false) == true) {
                resultLauncherFeedbackFlashCardActivity.launch(
                    Intent(
                        requireContext(),
                        FeedbackSubtopicActivity::class.java,
                    )
                )
            }
        }
    }

    /**
     * On RESULT_OK, INTENT_SHOULD_OPEN_NEXT_FLASHCARD takes priority over
     * INTENT_SHOULD_OPEN_PRACTICE.
     */
    private fun handleResultLauncherFeedbackFlashCardActivity(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent?.getBooleanExtra(
                    "INTENT_SHOULD_OPEN_NEXT_FLASHCARD",
                    false
                ) == true
            ) {
                // Launching the story through the head launcher means that finishing it with
                // INTENT_IS_COMPLETED opens feedback again. In this way the flashcard and feedback
                // screens can repeat.
                resultLauncherFlashCardHeadActivity.launch(
                    Intent(
                        requireActivity(),
                        FCStoryActivity::class.java
                    ).putExtra(
                        "FROM",
                        "feedback_flashcard"
                    )
                )
            } else if (result.data?.getBooleanExtra(
                    "INTENT_SHOULD_OPEN_PRACTICE",
                    false
                ) == true
            ) {
                // Copies the stored topic into a PracticeTopic. A null orderId becomes 0 while
                // seqNum stays null; the dates are parsed with toLongOrNull, so "123" gives 123
                // and "abc" gives null; subTopicCount is the number of subtopics, or 0.
                val topic = getSelectedTopic(this)
                setSelectedChapter(this, viewModel.selectedChapter!!)
                // OPEN Practice
                setSelectedPracticeTopic(
                    this,
                    PracticeTopic(
                        false,
                        "",
                        "",
                        color = topic.color,
                        topicId = topic.topicId,
                        topicName = topic.topicName,
                        orderId = topic.orderId ?: 0,
                        seqNum = topic.orderId,
                        levelInfo = PracticeTopic.LevelInfo(
                            topic.levelInfo?.`1`,
                            topic.levelInfo?.`2`,
                            topic.levelInfo?.`3`,
                            topic.levelInfo?.`4`
                        ),
                        practiceProgress = topic.practiceProgress,
                        totalFlashcardCount = topic.totalFlashcardCount ?: 0,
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
                // Started without a result callback; any changes appear through the reload in
                // onResume.
                startActivity(
                    Intent(
                        requireContext(),
                        PracticeQuestionsActivity::class.java
                    )
                )
            }
        }

    }

    /**
     * Highlights the document toggle, dims the others, and builds a new DocumentsAdapter over
     * documentsList on each call.
     */
    private fun displayDocuments() {
        binding.let {
            binding.toggleView.flashcardLayout.setBackgroundResource(R.drawable.ic_center_light)
            binding.toggleView.videoLayout.setBackgroundResource(R.drawable.ic_center_light)
            binding.toggleView.documentLayout.setBackgroundResource(R.drawable.ic_center_solid)

            binding.toggleView.flashcardLayout.setImageResource(R.drawable.ic_flashcard_iv_dark)
            binding.toggleView.videoLayout.setImageResource(R.drawable.ic_video_dark)
            binding.toggleView.documentLayout.setImageResource(R.drawable.ic_document_white)
            binding.toggleView.pageLayout.setImageResource(R.drawable.ic_article_dark)
            binding.toggleView.pageLayout.setBackgroundResource(R.drawable.ic_center_light)

            // The empty check sees the list as it stands at call time, before any pending emission
            // refills it.
            if (documentsList.isEmpty()) {
                binding.noContentTextView.text = "No Documents data found"
                binding.noContentTextView.visibility = View.VISIBLE
                binding.recyclerViewRec.visibility = View.GONE
            } else {
                binding.noContentTextView.visibility = View.GONE
                binding.recyclerViewRec.visibility = View.VISIBLE
            }

            binding.recyclerViewRec.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false)
            val adapter = DocumentsAdapter(
                documentsList,
                object : OnItemClickListener {
                    override fun onItemClick(data: Any) {
                        // Other item types are ignored. The document is passed as a Parcelable
                        // extra, so the cast requires DocumentResponse.Data to implement
                        // Parcelable.
                        if (data is DocumentResponse.Data) {
                            Log.d("onClicked", "called123")
                            val intent = Intent(activity, PDFViewActivity::class.java)
                            intent.putExtra("INTENT_DOCUMENT_LINK", data as Parcelable)
                            startActivity(intent)
                        }
                    }
                },
                Helper.themeColor,
                requireContext()
            )

            binding.recyclerViewRec.adapter = adapter
        }
    }

    /**
     * Shows the subtopics that have flashcards. A subtopic is kept when its count is null or
     * nonzero, so counts [null, 0, 5] keep the first and last.
     */
    private fun displayFlashcards(topic: Topic?) {
        binding.noContentTextView.visibility = View.GONE
        binding.toggleView.flashcardLayout.setBackgroundResource(R.drawable.ic_left_solid)
        binding.toggleView.videoLayout.setBackgroundResource(R.drawable.ic_right_light)

        binding.toggleView.flashcardLayout.setImageResource(R.drawable.ic_flashcard_iv_light)
        binding.toggleView.videoLayout.setImageResource(R.drawable.ic_video_dark)
        binding.toggleView.documentLayout.setImageResource(R.drawable.ic_document_dark)
        binding.toggleView.documentLayout.setBackgroundResource(R.drawable.ic_center_light)

        binding.textViewTitleRec.text = (topic?.topicName ?: "")


        binding.recyclerViewRec.layoutManager =
            GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false)
        // With no subtopic list, the adapter is set to null; the chapterData observer treats that
        // as "build again" on the next reload.
        val adapter = topic?.subtopics?.let {
            FlashCardAdapter(
                it.filter { subtopic ->
                    subtopic.totalFlashcardCount == null || subtopic.totalFlashcardCount != 0
                },
                object : OnItemClickListener {
                    override fun onItemClick(data: Any) {
                        if (data is Subtopic) {
                            // A chapter is built only when none is selected yet, from the topic's
                            // subjectId and the subtopic's chapterId. The practice path later
                            // reads selectedChapter.
                            if (viewModel.selectedChapter == null) {
                                viewModel.selectedChapter = Chapter(
                                    subjectId = getSelectedTopic(this@TopicDetailsFragment).subjectId,
                                    chapterId = data.chapterId
                                )
                            }
                            // The subtopic is stored before launch, so the flashcard head screen
                            // can read it.
                            setSelectedSubtopic(this@TopicDetailsFragment, data)
                            resultLauncherFlashCardHeadActivity.launch(
                                Intent(
                                    requireContext(),
                                    FlashcardHeadActivity::class.java,
                                ).putExtra("FROM", "topic")
                            )
                        }
                    }
                },
                Helper.themeColor
            )
        }

        binding.recyclerViewRec.adapter = adapter

        // Uses the same filter as the adapter, so a topic whose subtopics all have zero flashcards
        // shows "No Flashcards found".
        if (topic?.subtopics?.filter { subtopic ->
                subtopic.totalFlashcardCount == null || subtopic.totalFlashcardCount != 0
            }.isNullOrEmpty()
        ) {
            binding.noContentTextView.text = "No Flashcards found"
            binding.noContentTextView.visibility = View.VISIBLE
            binding.recyclerViewRec.visibility = View.GONE
        } else {
            binding.noContentTextView.visibility = View.GONE
            binding.recyclerViewRec.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike displayFlashcards, the title is replaced only when the topic has an orderId and a
     * non-blank name; otherwise the previous title stays.
     */
    private fun displayVideos(topic: Topic?) {
        binding.noContentTextView.visibility = View.GONE
        binding.toggleView.flashcardLayout.setBackgroundResource(R.drawable.ic_left_light)
        binding.toggleView.videoLayout.setBackgroundResource(R.drawable.ic_right_solid)

        binding.toggleView.flashcardLayout.setImageResource(R.drawable.ic_flashcard_iv_dark)
        binding.toggleView.videoLayout.setImageResource(R.drawable.ic_video_light)
        binding.toggleView.documentLayout.setImageResource(R.drawable.ic_document_dark)
        binding.toggleView.documentLayout.setBackgroundResource(R.drawable.ic_center_light)


        if (topic?.orderId != null && topic.topicName.isNotBlank()) {
            binding.textViewTitleRec.text = (topic?.topicName ?: "")
        }
        binding.recyclerViewRec.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false)
        // A topic without a video list leaves the RecyclerView with no adapter.
        binding.recyclerViewRec.adapter =
            topic?.videos?.let {
                VideoListTopicAdapter(
                    it, initGlide(),
                    object : OnItemClickListener {
                        override fun onItemClick(data: Any) {
                            // The video and the current shared topic are both stored before the
                            // player starts, so the player can read both.
                            setSelectedVideo(this@TopicDetailsFragment, data as Video)
                            setSelectedTopic(this@TopicDetailsFragment, viewModel.selectedTopic.value!!)
                            startActivity(
                                Intent(
                                    requireContext(),
                                    VideoPlayerActivity::class.java
                                )
                            )
                        }
                    }
                )
            }

        // A null or empty video list shows "No Videos found" and hides the list.
        if (topic?.videos.isNullOrEmpty()) {
            binding.noContentTextView.text = "No Videos found"
            binding.noContentTextView.visibility = View.VISIBLE
            binding.recyclerViewRec.visibility = View.GONE
        } else {
            binding.noContentTextView.visibility = View.GONE
            binding.recyclerViewRec.visibility = View.VISIBLE
        }
    }

}
