/*
 * Shows one tab of a subject's bookmarks in an Epoxy list and opens the matching screen when a row
 * is tapped. The tab is either videos, practice questions, flashcard decks or flashcard questions.
 * Each onResume fetches bookmarks through the view model and stores the response in
 * viewModel.bookmarkResponse. It then switches between the empty layout and the list and requests
 * a model build, and the withModels callback set in setupEpoxy reads that stored response. A tap
 * writes the selection through the setSelected helpers or intent extras before starting the next
 * activity. Flashcard decks go through two chained result launchers, from the head activity to
 * feedback and, when asked, back to the story activity.
 */
package com.pelrorex.ui.bookmark

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import com.pelrorex.LayoutItemFlashcardBindingModel_
import com.pelrorex.PracticeQuestionItemLayoutBindingModel_
import com.pelrorex.R
import com.pelrorex.VideoListItemTopicBindingModel_
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.databinding.FragmentBookmarksViewAllBinding
import com.pelrorex.databinding.ViewholderLayoutItemFlashcardBinding
import com.pelrorex.databinding.ViewholderPracticeQuestionItemLayoutBinding
import com.pelrorex.databinding.ViewholderVideoListItemTopicBinding
import com.pelrorex.ui.VerticalLinearModel_
import com.pelrorex.ui.dashboard.model.PracticeTopic
import com.pelrorex.ui.stories.PracticeQuestionsActivity
import com.pelrorex.ui.stories.learn.BookmarkFlashCardFeedbackActivity
import com.pelrorex.ui.stories.learn.FCBookmarkQuestionsActivity
import com.pelrorex.ui.stories.learn.FCStoryActivity
import com.pelrorex.ui.stories.learn.FlashcardHeadActivity
import com.pelrorex.ui.subjects.model.BookmarkResponse
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.VideoPlayerActivity
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.Helper
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.getCmsExamIdForUamExamId
import com.pelrorex.utils.loadDescription
import com.pelrorex.utils.setSelectedChapter
import com.pelrorex.utils.setSelectedPracticeTopic
import com.pelrorex.utils.setBookmarkedPracticeQuestions
import com.pelrorex.utils.setSelectedSubtopic
import com.pelrorex.utils.setSelectedTopic
import com.pelrorex.utils.setSelectedVideo
import com.pelrorex.utils.setSelectedSubject
import com.pelrorex.utils.setTextContrastColorOf
import com.pelrorex.utils.updateDrawableColor
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Expects arguments built by getExtras; onViewCreated must run loadArguments before any refresh,
 * because whichTab and subject are lateinit and are read by both the fetch observer and the model
 * builder.
 */
class BookmarksViewAllFragment : BaseFragment(R.layout.fragment_bookmarks_view_all) {
    /**
     * Backing field for the view binding; the binding getter throws a NullPointerException if used
     * before onViewCreated assigns it.
     */
    private var _binding: FragmentBookmarksViewAllBinding? = null
    private val binding get() = _binding!!

    /**
     * Injected through Koin; its bookmarkResponse field is the shared state between the fetch in
     * refreshList and the Epoxy build in setupEpoxy.
     */
    private val viewModel: BookmarkViewModel by viewModel()
    /**
     * Must equal one of the four literal labels matched in refreshList and setupEpoxy; any other
     * value builds no models and leaves the visibility of the empty layout and list unchanged.
     */
    private lateinit var whichTab: String

    /**
     * Rebuilt from the bookmarked flashcard decks on every non-null bookmark response.
     */
    private val flashCardsDeckList: ArrayList<Subtopic> = ArrayList()

    private lateinit var subject: Subject

    companion object {
        private const val WHICH_TAB = "WHICH_TAB"

        /**
         * The keys here must match the ones loadArguments reads; subject is stored as a Parcelable
         * so it can be read back with getParcelable.
         */
        fun getExtras(
            subject: Subject,
            whichTab: String
        ) = bundleOf(WHICH_TAB to whichTab, "INTENT_SUBJECT" to subject)
    }

    /**
     * The binding is set up before loadArguments and setupEpoxy, since setupEpoxy registers the
     * model builder on binding.epoxyRecyclerView; the first real build only happens once
     * refreshList requests one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentBookmarksViewAllBinding.bind(view)
        loadArguments()
        setupEpoxy()
    }

    /**
     * Refetching on every resume lets the list reflect bookmarks that changed while a player or
     * practice screen was open.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    /**
     * Shows the progress indicator and observes the bookmark result for this subject and exam,
     * scoped to the view lifecycle; each call registers another observer on the value getBookmarks
     * returns.
     */
    private fun refreshList() {
        binding.progress.show()
        viewModel.getBookmarks(
            subject.subjectId.toString(),
            subject.examId.toString()
        ).observe(viewLifecycleOwner) { response ->
            binding.progress.hide()
            // A null response shows the empty layout whatever the tab, and keeps the previously
            // stored response and the models built from it.
            if (response != null) {
                // Stored before requestModelBuild below, because the withModels callback reads
                // viewModel.bookmarkResponse rather than this local value.
                viewModel.bookmarkResponse = response
                // Only visibility is decided here; a null or empty list for the active tab shows
                // the empty layout and hides the recycler.
                when (whichTab) {
                    "Videos" -> {
                        binding.emptyLayout.visibility =
                            if (response.videos.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.epoxyRecyclerView.visibility =
                            if (response.videos.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    "Practice Questions" -> {
                        binding.emptyLayout.visibility =
                            if (response.questions.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.epoxyRecyclerView.visibility =
                            if (response.questions.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    "Flashcards" -> {
                        // The Flashcards tab checks the view model's helper rather than
                        // response.flashcards, so the empty state matches what setupEpoxy will
                        // actually build.
                        binding.emptyLayout.visibility =
                            if (viewModel.getBookmarkedFlashcards().isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.epoxyRecyclerView.visibility =
                            if (viewModel.getBookmarkedFlashcards().isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    "Flashcard Questions" -> {
                        // Flashcard questions are filtered by subject through the view model; the
                        // helper is called once for each visibility check.
                        binding.emptyLayout.visibility =
                            if (viewModel.getFlashcardQuestions(subject = subject).isEmpty()) View.VISIBLE else View.GONE
                        binding.epoxyRecyclerView.visibility =
                            if (viewModel.getFlashcardQuestions(subject = subject)
                                    .isNotEmpty()
                            ) View.VISIBLE else View.GONE
                    }
                }
                // Cleared first so that repeated resumes do not append the same decks again.
                flashCardsDeckList.clear()
                response.flashcards?.let {
                    // Only decks flagged isBookmarked are kept; subjectId falls back to 0 and
                    // chapterName to an empty string when missing.
                    for (flashcard in it.filter { it.isBookmarked }) {
                        val date =
                            flashcard.bookmarkedDate.toString()
                        flashCardsDeckList.add(
                            Subtopic(
                                subtopicId = flashcard.flashcarddeckId,
                                numofcards = flashcard.numofcards,
                                title = flashcard.title,
                                isCompleted = flashcard.isCompleted,
                                isBookmarked = flashcard.isBookmarked,
                                bookmarkedDate = date,
                                chapterId = flashcard.chapterId,
                                topicId = flashcard.topicId,
                                subjectId = subject.subjectId ?: 0,
                                seqNum = flashcard.seqNum,
                                completeddate = flashcard.completeddate,
                                chapterName = flashcard.chapterName ?: ""
                            )
                        )
                    }
                }
                // Triggers the withModels callback from setupEpoxy, which rebuilds the rows from
                // the response stored above.
                binding.epoxyRecyclerView.requestModelBuild()
            } else {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.epoxyRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * The non-null assertions throw if either argument is missing; run returns the Bundle itself.
     */
    private fun loadArguments() = requireArguments().run {
        whichTab = getString(WHICH_TAB)!!
        subject = getParcelable("INTENT_SUBJECT")!!
        this
    }

    /**
     * The callback runs again on every requestModelBuild and reads the latest stored response each
     * time.
     */
    private fun setupEpoxy() = binding.epoxyRecyclerView.withModels {
        val response = viewModel.bookmarkResponse
        // Sorts the videos ascending by bookmarkedDate and writes the sorted list back into the
        // stored response, so the list and the playlist handed to the player share that order; a
        // null response skips it.
        response?.videos = response?.videos?.sortedBy { it.bookmarkedDate }

        // Returns with no models until a response has been stored, for example on a build before
        // the first fetch finishes.
        if (response == null) return@withModels
        when (whichTab) {
            "Videos" -> {
                val videos = response.videos
                // All video rows sit inside a single vertical container with a fixed id, and each
                // row receives the full list so a tap can pass it on.
                VerticalLinearModel_().id("videosList")
                    .models(ArrayList<EpoxyModel<*>>().apply {
                        videos?.forEach { video ->
                            add(getVideoEpoxyModel(video, videos))
                        }
                    }).paddingDp(10).addTo(this)
            }

            "Practice Questions" -> {
                val questions = response.questions
                VerticalLinearModel_().id("questionsList")
                    .models(ArrayList<EpoxyModel<*>>().apply {
                        // The index is passed so rows can be numbered from 1 and the practice
                        // screen can open at the tapped question.
                        questions?.forEachIndexed { index, question ->
                            add(getQuestionEpoxyModel(question, index, questions))
                        }
                    }).paddingDp(10).addTo(this)
            }

            "Flashcards" -> {
                val flashcards = viewModel.getBookmarkedFlashcards()
                // Deck rows are added straight to the controller, each with its own deck id,
                // rather than wrapped in a container.
                flashcards?.forEachIndexed { index, flashcard ->
                    getFlashcardEpoxyModel(flashcard, index)
                        .addTo(this@withModels)
                }
            }

            "Flashcard Questions" -> {
                val questions = viewModel.getFlashcardQuestions(subject = subject)
                VerticalLinearModel_().id("questionsList")
                    .models(ArrayList<EpoxyModel<*>>().apply {
                        questions.forEachIndexed { index, question ->
                            add(getFlashcardQuestionEpoxyModel(question, index, questions))
                        }
                    }).paddingDp(10).addTo(this)
            }
        }
    }

    /**
     * Row for one bookmarked practice question; the Epoxy id comes from the question's toString
     * value.
     */
    private fun getQuestionEpoxyModel(
        question: PracticeQuestionResponse.PracticeQuestion,
        index: Int,
        questions: List<PracticeQuestionResponse.PracticeQuestion>
    ) = PracticeQuestionItemLayoutBindingModel_()
        .id(question.toString())
        .onBind { _, view, _ ->
            with(view.dataBinding as ViewholderPracticeQuestionItemLayoutBinding) {
                mathView.loadDescription(
                    question.question?.question_text,
                    false
                )
                // Numbering starts at 1, so index 0 shows "1".
                textViewIndex.text = (index + 1).toString()
                // The text contrast uses the subject color, or Helper.themeColor when the subject
                // has none; the badge drawable is tinted only when a subject color exists.
                textViewIndex.setTextContrastColorOf(
                    subject.color ?: Helper.themeColor
                )
                subject.color?.let { textViewIndex.updateDrawableColor(it) }
                // The question text view gets its own touch handler that opens on ACTION_UP;
                // returning false leaves the event unconsumed, and taps elsewhere on the row reach
                // the root click listener.
                mathView.setOnTouchListener { _, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        openPracticeQuestion(question, questions, index)
                    }
                    false
                }
                root.setOnClickListener {
                    openPracticeQuestion(question, questions, index)
                }
            }
        }

    /**
     * Publishes chapter, practice topic and the bookmarked question list as the selection, then
     * starts the practice screen in bookmark mode at index.
     */
    private fun openPracticeQuestion(
        question: PracticeQuestionResponse.PracticeQuestion,
        questions: List<PracticeQuestionResponse.PracticeQuestion>,
        index: Int
    ) {
        // Falls back to exam id 2 when no exam is selected, then converts it to the CMS id as the
        // existing note says.
        val examId: Int = viewModel.selectedExamFromDbd?.examId?.toInt() ?: 2
        //as uam has different ids for exam, map it to CMS exam ids
        val cmsExamId: Long = getCmsExamIdForUamExamId(examId).toLong()
        // Builds the chapter from the subject's ids, each defaulting to 0, plus the tapped
        // question's chapter and the mapped exam id.
        val selectedChapter = Chapter(
            subjectId = subject.subjectId ?: 0,
            gradeId = subject.gradeId ?: 0,
            boardId = subject.boardId ?: 0,
            chapterId = question.chapter_id,
            examId = cmsExamId

        )
        setSelectedChapter(selectedChapter)

        setSelectedPracticeTopic(
            PracticeTopic(
                topicId = question.topic_id,
                orderId = question.orderId ?: 0,
                topicName = question.topicName,
                active = true
            )
        )

        // The unchecked cast requires the list to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        setBookmarkedPracticeQuestions(questions as ArrayList<PracticeQuestionResponse.PracticeQuestion>)

        // fromBookmarks is set to true, and index tells the practice screen which question in the
        // shared list to show first.
        startActivity(
            Intent(
                requireContext(), PracticeQuestionsActivity::class.java
            ).putExtras(PracticeQuestionsActivity.getExtras(fromBookmarks = true, index))
        )
    }

    /**
     * Same row layout and tap handling as the practice question rows, but a tap goes to the
     * flashcard question screen instead.
     */
    private fun getFlashcardQuestionEpoxyModel(
        question: BookmarkResponse.BookmarkQuestion,
        index: Int,
        questions: ArrayList<BookmarkResponse.BookmarkQuestion>
    ) = PracticeQuestionItemLayoutBindingModel_()
        .id(question.toString())
        .onBind { _, view, _ ->
            with(view.dataBinding as ViewholderPracticeQuestionItemLayoutBinding) {
                mathView.loadDescription(
                    question.question?.question_text,
                    false
                )
                textViewIndex.text = (index + 1).toString()
                textViewIndex.setTextContrastColorOf(subject.color ?: Helper.themeColor)
                subject.color?.let { textViewIndex.updateDrawableColor(it) }
                mathView.setOnTouchListener { _, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        openFlashcardQuestion(questions, index, question)
                    }
                    false
                }
                root.setOnClickListener {
                    openFlashcardQuestion(questions, index, question)
                }
            }
        }

    /**
     * Looks up the deck that owns the question and passes the chapter, topic and subject context
     * to FCBookmarkQuestionsActivity.
     */
    private fun openFlashcardQuestion(
        questions: ArrayList<BookmarkResponse.BookmarkQuestion>,
        index: Int,
        question: BookmarkResponse.BookmarkQuestion
    ) {
        // Matches on flashcardDeckIdInternal; when no deck matches, the chapter and topic ids
        // below fall back to 0.
        val flashcard =
            viewModel.bookmarkResponse?.flashcards?.firstOrNull { it.flashcarddeckId == question.flashcardDeckIdInternal }

        val examId: Int = viewModel.selectedExamFromDbd?.examId?.toInt() ?: 2
        //as uam has different ids for exam, map it to CMS exam ids
        val cmsExamId: Long = getCmsExamIdForUamExamId(examId).toLong()

        val selectedChapter = Chapter(
            subjectId = subject.subjectId ?: 0,
            gradeId = subject.gradeId ?: 0,
            boardId = subject.boardId ?: 0,
            chapterId = flashcard?.chapterId ?: 0,
            examId = cmsExamId

        )
        val selectedTopic = Topic(
            subjectId = subject.subjectId ?: 0,
            chapterId = flashcard?.chapterId ?: 0,
            topicId = flashcard?.topicId ?: 0,
        )
        val selectedSubject = Subject(
            subjectId = subject.subjectId ?: 0
        )
        // The receiving activity gets every bookmarked deck, the full question list and the tapped
        // position, so it can step through the questions starting from that one.
        Intent(requireActivity(), FCBookmarkQuestionsActivity::class.java).apply {
            putExtra("BOOKMARKED_FLASHCARDS", viewModel.bookmarkResponse?.flashcards)
            putExtra("BOOKMARKED_QUESTIONS", questions)
            putExtra("BOOKMARK_POSITION", index)
            putExtra("INTENT_CHAPTER", selectedChapter)
            putExtra("INTENT_TOPIC", selectedTopic)
            putExtra("INTENT_SUBJECT", selectedSubject)
        }.run {
            startActivity(this)
        }
    }

    /**
     * Row for one bookmarked video; the Epoxy id comes from the video's hashCode.
     */
    private fun getVideoEpoxyModel(
        video: Video,
        videos: List<Video>
    ) = VideoListItemTopicBindingModel_()
        .id(video.hashCode())
        .onBind { _, view, _ ->
            with(view.dataBinding as ViewholderVideoListItemTopicBinding) {
                // Keeps the binding in the root view's tag so code holding only the view can reach
                // it.
                root.tag = this
                title.text = video.title
                customProgress.progress = video.progressInPercentage
                completedIv.visibility = if (video.isCompleted) View.VISIBLE else View.GONE

                // The duration in seconds is shown in minutes through Utilities.convertSecToMin.
                textviewProgress.text = Utilities.convertSecToMin(video.durationinsecs)
                customProgress.visibility = View.VISIBLE
                Glide.with(thumbnail).load(video.thumbnail).into(thumbnail)
                // On tap, every video in the bookmarked list is stamped with this subject's id,
                // mutating the shared objects, and copied into a new list.
                parent.setOnClickListener {
                    val filteredList = ArrayList<Video>()
                    for (vid in videos) {
                        vid.subjectId = subject.subjectId ?: 0
                        filteredList.add(vid)
                    }

                    // The player receives the whole bookmarked list as the selected topic's
                    // videos, together with the tapped video's topic id.
                    val selectedTopic = Topic(topicId = video.topicId, videos = filteredList)
                    setSelectedTopic(selectedTopic)

                    val selectedChapter = Chapter(chapterId = video.chapterId, subjectId = subject.subjectId ?: 0)
                    setSelectedChapter(selectedChapter)

                    // The tapped video is stamped separately and set as the selection before the
                    // player starts with FROM set to bookmark.
                    video.subjectId = subject.subjectId ?: 0
                    setSelectedVideo(video)
                    startActivity(
                        Intent(
                            requireContext(),
                            VideoPlayerActivity::class.java
                        ).putExtra("FROM", "bookmark")
                    )
                }
            }
        }

    /**
     * Row for one bookmarked deck; the Epoxy id is the deck id.
     */
    private fun getFlashcardEpoxyModel(
        flashcard: BookmarkResponse.Flashcard,
        index: Int
    ) = LayoutItemFlashcardBindingModel_()
        .id(flashcard.flashcarddeckId)
        .onBind { _, view, _ ->
            with(view.dataBinding as ViewholderLayoutItemFlashcardBinding) {
                // seqNum is overwritten with the row position on every bind, so decks are numbered
                // by their place in the list, whatever value the response held.
                flashcard.seqNum = (index + 1)
                // The next arrow shows only for completed decks.
                if (flashcard.isCompleted) {
                    imageNext.visibility = View.VISIBLE
                } else {
                    imageNext.visibility = View.GONE
                }
                key.text = flashcard.title ?: ""
                if (flashcard.seqNum != null) {
                    textViewIndex.visibility = View.VISIBLE
                    // Integer division by 10 is zero only for single digits, so these get a
                    // leading zero: 7 shows "07" and 12 shows "12".
                    if (flashcard.seqNum!! / 10 != 0) {
                        textViewIndex.text = flashcard.seqNum.toString()
                    } else {
                        textViewIndex.text =
                            "0" + flashcard.seqNum?.toString()
                    }
                } else {
                    textViewIndex.visibility = View.GONE
                }

                // Card count label, for example 15 cards reads "15 Cards".
                textviewDetails.text = "${flashcard.numofcards} Cards"

                subject.color?.let { rootFrame.updateDrawableColor(it) }

                // Writes subtopic, topic, chapter and subject selections before the launch, then
                // starts the head activity through the result launcher so a completed deck can
                // lead on to feedback.
                topLayout.setOnClickListener {
                    setSelectedSubtopic(
                        Subtopic(
                            subtopicId = flashcard.flashcarddeckId,
                            chapterId = flashcard.chapterId,
                            topicId = flashcard.topicId,
                            title = flashcard.title,
                            bookmarkedDate = flashcard.bookmarkedDate.toString(),
                            isCompleted = flashcard.isCompleted,
                            isBookmarked = flashcard.isBookmarked,
                            numofcards = flashcard.numofcards,
                            subjectId = subject.subjectId ?: 0,
                            seqNum = flashcard.seqNum,
                            completeddate = flashcard.completeddate,
                            chapterName = flashcard.chapterName ?: ""
                        )
                    )
                    setSelectedTopic(
                        Topic(
                            topicId = flashcard.topicId,
                            chapterId = flashcard.chapterId,
                            subjectId = subject.subjectId ?: 0
                        )
                    )
                    setSelectedChapter(
                        Chapter(
                            chapterId = flashcard.chapterId,
                            subjectId = subject.subjectId ?: 0
                        )
                    )
                    setSelectedSubject(
                        Subject(
                            subjectId = subject.subjectId ?: 0
                        )
                    )
                    val intent = Intent(requireContext(), FlashcardHeadActivity::class.java)
                    intent.putExtra("FROM", "bookmark")
                    resultLauncherFlashCardHeadActivity.launch(intent)
                }
            }
        }
    /**
     * Registered as a property initializer, which satisfies the rule that
     * registerForActivityResult be called before the fragment is started.
     */
    private val resultLauncherFlashCardHeadActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Proceeds only when the result is RESULT_OK and INTENT_IS_COMPLETED is true; any
            // other result does nothing.
            if (it.resultCode == Activity.RESULT_OK
                && it.data?.getBooleanExtra(
                    "INTENT_IS_COMPLETED",
                    false
                ) == true
            ) {
                // Requires INTENT_SUBTOPIC in the result; INTENT_CHAPTER is then read with a
                // non-null assertion and throws if it is absent.
                if (it.data?.getParcelableExtra<Subtopic>("INTENT_SUBTOPIC") != null) {
                    val selectedChapter = it.data?.getParcelableExtra<Chapter>("INTENT_CHAPTER")!!
                    resultLauncherFlashcardFeedbackActivity.launch(
                        Intent(
                            requireContext(),
                            BookmarkFlashCardFeedbackActivity::class.java
                        )
                    )
                } else {
                    toast("Something went wrong")
                }
            }
        }
    /**
     * The feedback result is handled in handleResultLauncherFlashcardFeedbackActivity.
     */
    private val resultLauncherFlashcardFeedbackActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleResultLauncherFlashcardFeedbackActivity(it)
        }

    /**
     * Reacts only to RESULT_OK with INTENT_SHOULD_OPEN_NEXT_FLASHCARD set to true; any other
     * feedback result ends the chain.
     */
    private fun handleResultLauncherFlashcardFeedbackActivity(feedbackActivityResult: ActivityResult) {
        if (feedbackActivityResult.resultCode == Activity.RESULT_OK) {
            if (feedbackActivityResult.data?.getBooleanExtra(
                    "INTENT_SHOULD_OPEN_NEXT_FLASHCARD",
                    false
                ) == true
            ) {
                // The subtopic and chapter are read from the feedback result; missing extras give
                // null, and the topic ids below then fall back to 0.
                val selectedSubtopic = feedbackActivityResult.data?.getParcelableExtra<Subtopic>("INTENT_DATA")
                val selectedChapter = feedbackActivityResult.data?.getParcelableExtra<Chapter>("INTENT_CHAPTER")

                val selectedTopic = Topic(
                    topicId = selectedSubtopic?.topicId ?: 0,
                    subjectId = subject.subjectId ?: 0,
                    chapterId = selectedSubtopic?.chapterId ?: 0
                )
                val selectedSubject = Subject(subjectId = subject.subjectId ?: 0)
                // The story activity is started through the head activity's launcher, so its
                // completion result runs the head callback again and can open feedback once more.
                resultLauncherFlashCardHeadActivity.launch(
                    Intent(
                        requireActivity(),
                        FCStoryActivity::class.java
                    ).putExtra("FROM", "feedback_flashcard")
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the stored response so a recreated view builds no models until the next fetch in
        // onResume stores a new one.
        viewModel.bookmarkResponse = null
    }
}
