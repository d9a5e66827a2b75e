/*
 * Shows a subject's bookmarked flashcard decks, videos, practice questions and flashcard questions
 * as Epoxy sections, and opens the matching study screen when a row is tapped. Each onResume asks
 * BookmarkViewModel for the subject's bookmarks, stores the result in bookmarkResponse and
 * requests a model build; buildModels then reads that field to emit, for each non-empty group, a
 * header plus up to three rows. Before each launch, click handlers write the chosen subject,
 * chapter, topic, subtopic or video into shared selection helpers, so that selection must be set
 * before the activity starts. Flashcard study runs through two result launchers: a completed deck
 * opens the feedback screen, and its "open next" answer starts the story screen through the same
 * head launcher.
 */
package com.pelrorex.ui.bookmark

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.Glide
import com.pelrorex.ChapterVideoListItemBindingModel_
import com.pelrorex.ItemRowChildBindingModel_
import com.pelrorex.PracticeQuestionItemLayoutBindingModel_
import com.pelrorex.R
import com.pelrorex.SectionTitleWithViewAllBindingModel_
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.databinding.FragmentBookmarkBinding
import com.pelrorex.databinding.ViewholderChapterVideoListItemBinding
import com.pelrorex.databinding.ViewholderItemRowChildBinding
import com.pelrorex.databinding.ViewholderPracticeQuestionItemLayoutBinding
import com.pelrorex.databinding.ViewholderSectionTitleWithViewAllBinding
import com.pelrorex.ui.HorizontalGridSpan1Model_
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
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.Helper
import com.pelrorex.utils.getCmsExamIdForUamExamId
import com.pelrorex.utils.loadDescription
import com.pelrorex.utils.setBookmarkedSubtopics
import com.pelrorex.utils.getBookmarkedSubtopics
import com.pelrorex.utils.setSelectedChapter
import com.pelrorex.utils.setSelectedPracticeTopic
import com.pelrorex.utils.setSelectedSubject
import com.pelrorex.utils.setSelectedSubtopic
import com.pelrorex.utils.setSelectedTopic
import com.pelrorex.utils.setSelectedVideo
import com.pelrorex.utils.setBookmarkedPracticeQuestions
import com.pelrorex.utils.getSelectedChapter
import com.pelrorex.utils.getSelectedTopic
import com.pelrorex.utils.getSelectedSubject
import com.pelrorex.utils.setTextContrastColorOf
import com.pelrorex.utils.updateDrawableColor
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarkFragment : BaseFragment() {
    /**
     * Latest bookmark data; null until the first load arrives. It decides whether the spinner
     * shows on resume and is the only input the model builder reads.
     */
    private var bookmarkResponse: BookmarkResponse? = null
    /**
     * Set in onCreate from the fragment arguments; every section and click handler reads it for
     * ids and colour.
     */
    private lateinit var subject: Subject
    private var _binding: FragmentBookmarkBinding? = null
    private val viewModel by viewModel<BookmarkViewModel>()
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is nulled when the view goes away.
     */
    private val binding get() = _binding!!
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. This launcher receives the feedback screen's result.
     */
    private val resultLauncherFlashcardFeedbackActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handleResultLauncherFlashcardFeedbackActivity(result)
        }

    /**
     * Only an OK result whose data carries INTENT_SHOULD_OPEN_NEXT_FLASHCARD set to true
     * continues; a cancelled result or missing extra ends the chain.
     */
    private fun handleResultLauncherFlashcardFeedbackActivity(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = result.data
            if (intent?.getBooleanExtra(
                    "INTENT_SHOULD_OPEN_NEXT_FLASHCARD",
                    false
                ) == true
            ) {
                // Starts the story screen through the head launcher, so its result is handled like
                // a deck opened from this list and can lead to feedback again.
                resultLauncherFlashCardHeadActivity.launch(
                    Intent(
                        requireActivity(),
                        FCStoryActivity::class.java
                    ).putExtra("FROM", "feedback_flashcard")
                )
            }
        }
    }

    /**
     * Receives the result of a flashcard deck (or the story screen started above); only an OK
     * result with INTENT_IS_COMPLETED true moves on to feedback.
     */
    private val resultLauncherFlashCardHeadActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                if (intent?.getBooleanExtra(
                        "INTENT_IS_COMPLETED",
                        false
                    ) == true
                ) {
                    // Feedback is launched through the other launcher, whose callback may start
                    // the next deck, so the two launchers form a loop that ends once either flag
                    // is absent.
                    resultLauncherFlashcardFeedbackActivity.launch(
                        Intent(
                            requireContext(),
                            BookmarkFlashCardFeedbackActivity::class.java
                        )
                    )
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subject must be passed as the parcelable "INTENT_DATA" argument; without it the !!
        // throws and the fragment cannot be created.
        subject = requireArguments().getParcelable("INTENT_DATA")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container here; the fragment framework adds the
        // returned root itself.
        _binding = FragmentBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the bookmarks-viewed analytics event once per view creation, not on each resume.
        firebaseHelper.logEvent(AnalyticsEvents.bookmarksWindowViewed(pref))
        // Falls back to the theme color when the subject has none.
        binding.progress.setIndicatorColor(Color.parseColor(subject.color ?: Helper.themeColor))
        // The adapter callback is wired before any data arrives; onResume triggers the first real
        // build.
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // The spinner shows only before the first load, so returning to the screen refreshes the
        // data silently.
        if (bookmarkResponse == null) binding.progress.show()
        // The request is made on every resume so that bookmarks added or removed on other screens
        // show up. The exam id falls back to 2 when no exam is selected, then passes through
        // getCmsExamIdForUamExamId.
        viewModel.getBookmarks(
            subject.subjectId.toString(),
            getCmsExamIdForUamExamId(viewModel.selectedExamFromDbd?.examId?.toInt() ?: 2)
                .toString()
        ).observe(viewLifecycleOwner) {
            // Hidden on every emission, including a null one, so a failed load does not leave the
            // spinner running.
            binding.progress.hide()

            // Videos are listed by bookmark date, oldest first
            it?.apply {
                videos = videos?.sortedBy { v -> v.bookmarkedDate }
            }
            // A null emission also clears the stored response, which makes the next build emit no
            // sections.
            bookmarkResponse = it
            // The empty state is chosen only when flashcards, questions and videos are all null or
            // empty; the flashcard-question section built from the view model is not part of this
            // check.
            if (bookmarkResponse?.flashcards.isNullOrEmpty() && bookmarkResponse?.questions.isNullOrEmpty() && bookmarkResponse?.videos.isNullOrEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerViewRec.visibility = View.GONE
                // A build is still requested while the list is hidden, so stale sections from an
                // earlier load are replaced.
                binding.recyclerViewRec.requestModelBuild()
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.recyclerViewRec.visibility = View.VISIBLE
                // Rebuilding is the only way the new response reaches the screen, because
                // buildModels reads bookmarkResponse rather than taking it as a parameter.
                binding.recyclerViewRec.requestModelBuild()
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewRec.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, rebuilds swap rows without change animations.
        binding.recyclerViewRec.itemAnimator = null
        // From here on, each requestModelBuild on this view calls epoxyController.buildModels.
        binding.recyclerViewRec.buildModelsWith(epoxyController)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected; observers tied to
        // viewLifecycleOwner stop at the same time.
        _binding = null
    }

    /**
     * Emits four optional sections in this order: flashcard decks, videos, practice questions,
     * flashcard questions. Inside apply, flashcards, videos and questions refer to the current
     * response, and this@apply is that response.
     */
    private val epoxyController = object : EpoxyRecyclerView.ModelBuilderCallback {
        override fun buildModels(controller: EpoxyController) {
            bookmarkResponse?.apply {
                // The view model derives the deck list from the response; an empty or null result
                // leaves out the whole flashcard section.
                val bookmarkedFlashcards = viewModel.getBookmarkedFlashcards(this)
                if (!bookmarkedFlashcards.isNullOrEmpty()) {
                    SectionTitleWithViewAllBindingModel_()
                        .id(Random.nextInt())
                        .onBind { _, v, _ ->
                            val binding = v.dataBinding as ViewholderSectionTitleWithViewAllBinding
                            binding.contentTitle.text =
                                "Flashcards (${bookmarkedFlashcards.size})"
                            // View All appears only when there are more decks than the three rows
                            // shown: 4 decks show 3 rows plus View All, while 3 decks show all 3
                            // and hide it.
                            if (bookmarkedFlashcards.size > 3) {
                                binding.viewAllTv.visibility = View.VISIBLE
                                binding.viewAllArrow.visibility = View.VISIBLE
                            } else {
                                binding.viewAllTv.visibility = View.GONE
                                binding.viewAllArrow.visibility = View.GONE
                            }
                            // Each bind resets the shared bookmarked-subtopic list and refills it
                            // from every bookmarked deck, not just the first three, so screens
                            // reading it see the full set. A missing subject id becomes 0.
                            setBookmarkedSubtopics(ArrayList())
                            bookmarkedFlashcards.forEach { flashCard ->
                                getBookmarkedSubtopics().add(
                                    Subtopic(
                                        subtopicId = flashCard.flashcarddeckId,
                                        numofcards = flashCard.numofcards,
                                        title = flashCard.title,
                                        isCompleted = flashCard.isCompleted,
                                        isBookmarked = flashCard.isBookmarked,
                                        chapterId = flashCard.chapterId,
                                        topicId = flashCard.topicId,
                                        subjectId = subject.subjectId ?: 0,
                                        seqNum = flashCard.seqNum,
                                        bookmarkedDate = flashCard.bookmarkedDate.toString(),
                                        completeddate = flashCard.completeddate,
                                        chapterName = flashCard.chapterName.orEmpty()
                                    )
                                )
                            }

                            // Opens the view-all screen on its Flashcards tab, passing only the
                            // subject.
                            binding.viewAllTv.setOnClickListener {
                                val list: MutableList<Video> = mutableListOf()
                                videos?.forEach {
                                    it.subjectId = subject.subjectId?:0
                                    list.add(it)
                                }

                                startActivity(
                                    Intent(
                                        requireContext(),
                                        BookmarksViewAllActivity::class.java
                                    )
                                        .putExtras(
                                            BookmarksViewAllActivity.getExtras(
                                                subject,
                                                whichTabToOpen = "Flashcards"
                                            )
                                        )
                                )

                            }
                        }
                        .addTo(controller)
                    // Builds one row per deck for at most three decks; i is 0 to 2 and is shown as
                    // 1 to 3.
                    val bookmarkFCSectionModel = bookmarkedFlashcards.take(3).mapIndexed { i, fc ->
                        ItemRowChildBindingModel_()
                            .id(Random.nextInt())
                            .onBind { _, v, _ ->
                                val binding = v.dataBinding as ViewholderItemRowChildBinding
                                binding.name.text = fc.title
                                // A completed deck gets a done icon at the end of the index text;
                                // the else branch clears it, because recycled views may still
                                // carry the icon from another deck.
                                if (fc.isCompleted) {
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
                                binding.cardTv.text =
                                    "${fc.numofcards} Cards"
                                binding.indexTv.text = (i + 1).toString()
                                // The card background is tinted only when the subject has a
                                // colour; otherwise the layout's own colour stays.
                                subject.color?.let {
                                    binding.parentLayout.updateDrawableColor(it)
                                }

                                // Tapping a deck stores subtopic, topic, chapter and subject built
                                // from that deck before launching, since the head screen reads
                                // them through the selection helpers.
                                binding.topLayout.setOnClickListener {
                                    setSelectedSubtopic(
                                        Subtopic(
                                            examId = subject.examId,
                                            subtopicId = fc.flashcarddeckId,
                                            numofcards = fc.numofcards,
                                            title = fc.title,
                                            isCompleted = fc.isCompleted,
                                            isBookmarked = fc.isBookmarked,
                                            chapterId = fc.chapterId,
                                            topicId = fc.topicId,
                                            subjectId = subject.subjectId ?: 0,
                                            seqNum = fc.seqNum,
                                            bookmarkedDate = fc.bookmarkedDate.toString(),
                                            completeddate = fc.completeddate,
                                            chapterName = fc.chapterName.orEmpty()
                                        )
                                    )
                                    setSelectedTopic(
                                        Topic(
                                            subjectId = subject.subjectId ?: 0,
                                            topicId = fc.topicId,
                                            chapterId = fc.chapterId,
                                        )
                                    )
                                    setSelectedChapter(
                                        Chapter(
                                            subjectId = subject.subjectId ?: 0,
                                            chapterId = fc.chapterId,
                                        )
                                    )
                                    setSelectedSubject(Subject(subjectId = subject.subjectId ?: 0))
                                    // Launched through the head launcher with FROM set to
                                    // "bookmark", so finishing the deck can lead into the feedback
                                    // chain.
                                    resultLauncherFlashCardHeadActivity.launch(
                                        Intent(
                                            requireContext(),
                                            FlashcardHeadActivity::class.java
                                        ).putExtra("FROM","bookmark")
                                    )
                                }
                            }

                    }
                    // Wraps the up to three deck rows in one horizontal container; its id comes
                    // from the model list's hash. The value 2.3f is passed as
                    // numViewsToShowOnScreen.
                    HorizontalGridSpan1Model_()
                        .id(bookmarkFCSectionModel.hashCode())
                        .models(bookmarkFCSectionModel)
                        .numViewsToShowOnScreen(2.3f)
                        .addTo(controller)
                }

                // The video section is built only when the response has at least one video,
                // already sorted by bookmark date in onResume.
                if (!videos.isNullOrEmpty()) {
                    SectionTitleWithViewAllBindingModel_()
                        .id(Random.nextInt())
                        .onBind { _, v, _ ->
                            val binding = v.dataBinding as ViewholderSectionTitleWithViewAllBinding
                            binding.contentTitle.text =
                                "Videos (${videos?.size ?: "null"})"
                            // Videos use a lower threshold than the other sections: with 3 videos
                            // View All shows, even though all 3 fit in the rows below.
                            if (videos!!.size > 2) {
                                binding.viewAllTv.visibility = View.VISIBLE
                                binding.viewAllArrow.visibility = View.VISIBLE
                            } else {
                                binding.viewAllTv.visibility = View.GONE
                                binding.viewAllArrow.visibility = View.GONE
                            }

                            // Opens the view-all screen on its Videos tab with only the subject
                            // passed in the extras.
                            binding.viewAllTv.setOnClickListener {
                                val list: MutableList<Video> = mutableListOf()
                                videos?.forEach {
                                    it.subjectId = subject.subjectId ?: 0
                                    list.add(it)
                                }

                                val subList:MutableList<Subtopic> = mutableListOf()
                                flashcards?.forEach { flashCard ->
                                    subList.add(
                                        Subtopic(
                                            subtopicId = flashCard.flashcarddeckId,
                                            numofcards = flashCard.numofcards,
                                            title = flashCard.title,
                                            isCompleted = flashCard.isCompleted,
                                            isBookmarked = flashCard.isBookmarked,
                                            chapterId = flashCard.chapterId,
                                            topicId = flashCard.topicId,
                                            subjectId = subject.subjectId ?: 0,
                                            seqNum = flashCard.seqNum,
                                            bookmarkedDate = flashCard.bookmarkedDate.toString(),
                                            completeddate = flashCard.completeddate,
                                            chapterName = flashCard.chapterName.orEmpty()
                                        )
                                    )
                                }

                                startActivity(
                                    Intent(
                                        requireContext(),
                                        BookmarksViewAllActivity::class.java
                                    )
                                        .putExtras(
                                            BookmarksViewAllActivity.getExtras(
                                                subject,
                                                whichTabToOpen = "Videos"
                                            )
                                        )
                                )

                            }
                        }
                        .addTo(controller)
                    // At most the first three videos get a row; each model id is the video's hash.
                    val bookmarkedVideoModel =
                        videos?.take(3)?.map { video: Video ->
                            ChapterVideoListItemBindingModel_()
                                .id(video.hashCode())
                                .onBind { _, v, _ ->
                                    val binding = v.dataBinding as ViewholderChapterVideoListItemBinding
                                    binding.root.tag = binding

                                    binding.title.text = video.title
                                    // Progress, completion mark and duration text all come
                                    // straight from the bookmarked video record.
                                    binding.customProgress.progress = video.progressInPercentage
                                    binding.completedIv.isVisible = video.isCompleted
                                    binding.textviewProgress.text = video.duration
                                    // Glide loads the thumbnail into the row's image view, using
                                    // the fragment's context.
                                    Glide.with(requireContext()).load(video.thumbnail)
                                        .into(binding.thumbnail)

                                    // Before opening the player, every bookmarked video is stamped
                                    // with this subject's id and collected into the selected
                                    // topic, so the player gets the whole bookmarked list, not
                                    // only the tapped video.
                                    binding.parent.setOnClickListener {
                                        val list: MutableList<Video> = mutableListOf()
                                        videos?.forEach {
                                            it.subjectId = subject.subjectId ?: 0
                                            list.add(it)
                                        }

                                        setSelectedTopic(
                                            Topic(
                                                topicId = video.topicId,
                                                videos = list,
                                            )
                                        )
                                        // The chapter is set from the tapped video, and the video
                                        // itself gets the subject id before it becomes the
                                        // selected video.
                                        setSelectedChapter(
                                            Chapter(
                                                subjectId = subject.subjectId ?: 0,
                                                chapterId = video.chapterId,
                                            )
                                        )

                                        video.subjectId = subject.subjectId ?: 0
                                        setSelectedVideo(video)
                                        // The player reads the selection set just above; FROM
                                        // "bookmark" is passed as an extra.
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                VideoPlayerActivity::class.java
                                            ).putExtra("FROM","bookmark")
                                        )
                                    }

                                }
                        }
                    // A null model list becomes an empty one so the container can still be added.
                    HorizontalGridSpan1Model_()
                        .id(bookmarkedVideoModel.hashCode())
                        .models(bookmarkedVideoModel ?: listOf())
                        .numViewsToShowOnScreen(1.7f)
                        .addTo(controller)
                }

                // Practice questions come straight from the response; the section is skipped when
                // that list is null or empty.
                if (!questions.isNullOrEmpty()) {
                    SectionTitleWithViewAllBindingModel_()
                        .id(Random.nextInt())
                        .onBind { _, v, _ ->
                            val binding = v.dataBinding as ViewholderSectionTitleWithViewAllBinding
                            binding.contentTitle.text =
                                "Practice Questions (${questions!!.size})"

                            // View All appears when there are more than three questions, matching
                            // the three rows built below.
                            if (questions!!.size > 3) {
                                binding.viewAllTv.visibility = View.VISIBLE
                                binding.viewAllArrow.visibility = View.VISIBLE
                            } else {
                                binding.viewAllTv.visibility = View.GONE
                                binding.viewAllArrow.visibility = View.GONE
                            }

                            // Opens the view-all screen on its "Practice Questions" tab.
                            binding.viewAllTv.setOnClickListener {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        BookmarksViewAllActivity::class.java
                                    )
                                        .putExtras(
                                            BookmarksViewAllActivity.getExtras(
                                                subject,
                                                whichTabToOpen = "Practice Questions"
                                            )
                                        )
                                )

                            }
                        }
                        .addTo(controller)
                    // Up to three question rows; each bind hands the row, its index and the full
                    // response to openPracticeQuestion.
                    val bookmarkPQSectionModel =
                        questions?.take(3)?.mapIndexed { i: Int, bQuestion ->
                            PracticeQuestionItemLayoutBindingModel_()
                                .id(bQuestion.toString())
                                .onBind { _, v, _ ->
                                    openPracticeQuestion(this@BookmarkFragment, bQuestion, this@apply, i,v)
                                }
                        }

                    // Practice question rows are stacked vertically, unlike the horizontal deck
                    // and video rows.
                    VerticalLinearModel_()
                        .id(bookmarkPQSectionModel.hashCode())
                        .models(bookmarkPQSectionModel ?: listOf())
                        .addTo(controller)
                }

                // The view model derives flashcard questions from the response and subject; the
                // section shows only when that list is non-empty.
                val flashcardsQuestions = viewModel.getFlashcardQuestions(this,subject)
                if (!flashcardsQuestions.isNullOrEmpty()) {
                    SectionTitleWithViewAllBindingModel_()
                        .id(Random.nextInt())
                        .onBind { _, v, _ ->
                            val binding = v.dataBinding as ViewholderSectionTitleWithViewAllBinding
                            binding.contentTitle.text =
                                "Flashcards Questions (${flashcardsQuestions.size})"

                            // More than three flashcard questions shows View All, which opens the
                            // tab named "Flashcard Questions".
                            if (flashcardsQuestions.size > 3) {
                                binding.viewAllTv.visibility = View.VISIBLE
                                binding.viewAllArrow.visibility = View.VISIBLE
                            } else {
                                binding.viewAllTv.visibility = View.GONE
                                binding.viewAllArrow.visibility = View.GONE
                            }

                            binding.viewAllTv.setOnClickListener {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        BookmarksViewAllActivity::class.java
                                    )
                                        .putExtras(
                                            BookmarksViewAllActivity.getExtras(
                                                subject,
                                                whichTabToOpen = "Flashcard Questions"
                                            )
                                        )
                                )

                            }
                        }
                        .addTo(controller)
                    // Each of the first three flashcard questions gets a row whose binding is done
                    // in bindFlashcardQuestion, with the full question list passed along for the
                    // detail screen.
                    val bookmarkPQSectionModel =
                        flashcardsQuestions.take(3).mapIndexed { i: Int, bQuestion ->
                            PracticeQuestionItemLayoutBindingModel_()
                                .id(bQuestion.toString())
                                .onBind { _, v, _ ->
                                    bindFlashcardQuestion(bQuestion,this@apply, i, this@BookmarkFragment,flashcardsQuestions,v)
                                }
                        }

                    VerticalLinearModel_()
                        .id(bookmarkPQSectionModel.hashCode())
                        .models(bookmarkPQSectionModel)
                        .addTo(controller)
                }

            }
        }

        // Fills one practice question row: question text in the math view, the 1-based index
        // tinted in the subject colour (or the theme colour), and two ways to open the detail.
        private fun openPracticeQuestion(
            fragment: BookmarkFragment,
            bookmarkQuestion: PracticeQuestionResponse.PracticeQuestion,
            bookmarkResponse: BookmarkResponse,
            i: Int,
            v: DataBindingEpoxyModel.DataBindingHolder
        ) {
            val binding = v.dataBinding as ViewholderPracticeQuestionItemLayoutBinding
            binding.mathView.loadDescription(bookmarkQuestion.question?.question_text, false)
            // Index text contrast is computed from the subject colour, falling back to the theme
            // colour, so it stays readable on the tinted badge.
            binding.textViewIndex.setTextContrastColorOf(fragment.subject.color ?: Helper.themeColor)
            fragment.subject.color?.let {
                binding.textViewIndex.updateDrawableColor(it)
            }
            binding.textViewIndex.text = (i + 1).toString()
            // The math view may take touches itself, so an ACTION_UP there also opens the
            // question; returning false leaves the event unconsumed for the view.
            binding.mathView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    openPracticeQuestionDetail(fragment,bookmarkQuestion,bookmarkResponse,i)
                }
                false
            }

            // Taps outside the math view reach the row root and open the same detail.
            binding.root.setOnClickListener {
                openPracticeQuestionDetail(fragment,bookmarkQuestion,bookmarkResponse,i)
            }
        }

        // Stores the selected chapter and practice topic for the tapped question, hands over the
        // bookmarked question list, and opens the question screen at index i.
        private fun openPracticeQuestionDetail(
            fragment: BookmarkFragment,
            bookmarkQuestion: PracticeQuestionResponse.PracticeQuestion,
            bookmarkResponse: BookmarkResponse,
            i: Int
        ) {
            // The exam id is derived the same way as in onResume (fallback 2, then mapped) and
            // widened to Long; missing board, grade and subject ids become 0.
            setSelectedChapter(
                Chapter(
                    examId = getCmsExamIdForUamExamId(fragment.viewModel.selectedExamFromDbd?.examId?.toInt() ?: 2).toLong(),
                    boardId = fragment.subject.boardId ?: 0,
                    gradeId = fragment.subject.gradeId ?: 0,
                    subjectId = fragment.subject.subjectId ?: 0,
                    chapterId = bookmarkQuestion.chapter_id
                )
            )
            // A missing order id on the question becomes 0; the topic is always marked active.
            setSelectedPracticeTopic(
                PracticeTopic(
                    topicId = bookmarkQuestion.topic_id,
                    active = true,
                    orderId = bookmarkQuestion.orderId ?: 0,
                    topicName = bookmarkQuestion.topicName
                )
            )

            // The whole bookmarked list is stored, not just the three rows, so i (0 to 2) points
            // at the same question there: tapping the second row passes i = 1.
            setBookmarkedPracticeQuestions(bookmarkResponse.questions as ArrayList<PracticeQuestionResponse.PracticeQuestion>)
            // The question screen gets true and the row index through its own getExtras helper.
            startActivity(
                Intent(
                    requireContext(),
                    PracticeQuestionsActivity::class.java
                ).putExtras(
                    PracticeQuestionsActivity.getExtras(
                        true,
                        i
                    )
                )
            )
        }

        // Binds a flashcard question row the same way as a practice question, but the tap opens
        // the flashcard question screen.
        private fun bindFlashcardQuestion(
            bQuestion: BookmarkResponse.BookmarkQuestion,
            bookmarkResponse: BookmarkResponse,
            i: Int,
            fragment: BookmarkFragment,
            flashcardsQuestions: ArrayList<BookmarkResponse.BookmarkQuestion>,
            v: DataBindingEpoxyModel.DataBindingHolder
        ) {
            val binding = v.dataBinding as ViewholderPracticeQuestionItemLayoutBinding
            binding.mathView.loadDescription(bQuestion.question?.question_text, false)

            // The math view background is made fully transparent so the row's own background shows
            // through.
            binding.mathView.setBackgroundColor(ComposeColor.Transparent.toArgb())

            binding.textViewIndex.text = (i + 1).toString()
            // The contrast colour falls back to the theme colour when the subject has none; the
            // badge is tinted only when a subject colour exists.
            binding.textViewIndex.setTextContrastColorOf(fragment.subject.color ?: Helper.themeColor)
            fragment.subject.color?.let {
                binding.textViewIndex.updateDrawableColor(it)
            }

            // As with practice questions, ACTION_UP on the math view opens the question and the
            // touch is not consumed.
            binding.mathView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    openFlashcardQuestion(bookmarkResponse,fragment,flashcardsQuestions,i,bQuestion)

                }
                false
            }

            binding.root.setOnClickListener {
                openFlashcardQuestion(bookmarkResponse,fragment,flashcardsQuestions,i,bQuestion)
            }
        }

        // Resolves the deck that owns the tapped question, writes chapter, topic, subject and
        // subtopic into the shared selection, then opens the flashcard question screen at position
        // i.
        private fun openFlashcardQuestion(
            bookmarkResponse: BookmarkResponse,
            fragment: BookmarkFragment,
            flashcardsQuestions: ArrayList<BookmarkResponse.BookmarkQuestion>,
            i: Int,
            bQuestion: BookmarkResponse.BookmarkQuestion
        ) {
            // Deck the bookmarked question belongs to
            val currentFC: BookmarkResponse.Flashcard? =
                bookmarkResponse.flashcards?.firstOrNull { fc ->
                    fc.flashcarddeckId == bQuestion.flashcardDeckIdInternal
                }

            // Chapter and topic ids come from the matched deck; with no matching deck both become
            // 0.
            setSelectedChapter(
                Chapter(
                    examId = getCmsExamIdForUamExamId(fragment.viewModel.selectedExamFromDbd?.examId?.toInt() ?: 2).toLong(),
                    boardId = fragment.subject.boardId ?: 0,
                    gradeId = fragment.subject.gradeId ?: 0,
                    subjectId = fragment.subject.subjectId ?: 0,
                    chapterId = currentFC?.chapterId ?: 0
                )
            )
            setSelectedTopic(
                Topic(
                    topicId = currentFC?.topicId ?: 0,
                    subjectId = fragment.subject.subjectId ?: 0,
                    chapterId = currentFC?.chapterId ?: 0,
                )
            )
            // Only the subject id is carried in the selected subject.
            setSelectedSubject(Subject(subjectId = fragment.subject.subjectId ?: 0))
            // Taken from the deck whose flashcarddeckId equals the question's flashcardDeckIdInternal;
            // 0 when no deck matches, as for the chapter and topic.
            setSelectedSubtopic(Subtopic(subtopicId = currentFC?.subtopicId ?: 0, topicId = currentFC?.topicId ?: 0))

            (fragment.requireActivity()).let {
                // The intent is built from the hosting activity, and the activity is also launched
                // from the fragment.
                val intent = Intent(
                    it,
                    FCBookmarkQuestionsActivity::class.java
                )
                // All bookmarked decks and the full flashcard question list are passed, so the
                // screen can move past the three rows shown here.
                intent.putExtra("BOOKMARKED_FLASHCARDS", bookmarkResponse.flashcards)
                intent.putExtra("BOOKMARKED_QUESTIONS", flashcardsQuestions)
                intent.putExtra("BOOKMARK_POSITION", i)
                // Chapter, topic and subject are read back from the selection helpers, so they
                // must be set above before these lines run.
                intent.putExtra("INTENT_CHAPTER", getSelectedChapter())
                intent.putExtra("INTENT_TOPIC", getSelectedTopic())
                intent.putExtra("INTENT_SUBJECT", getSelectedSubject())
                fragment.startActivity(
                    intent
                )
            }
        }
    }
}
