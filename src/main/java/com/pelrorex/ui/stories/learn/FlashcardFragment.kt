/*
 * Shows one flashcard: its title, its HTML summary in a web view, and its title media. The media
 * is a video played through the shared view model's player helper, or an image loaded from the
 * network or, when offline, from a cached file. The card comes from the fragment arguments on
 * first creation and from the saved state after recreation, and onSaveInstanceState also stores
 * the player's window, position, fullscreen and playing flags. The feedback icon opens a rating
 * overlay through enableDisableView, and a chosen rating is written to the view model's list and
 * shown as a new icon. Reports and ratings are logged as analytics events, and onPause stops a
 * playing video so the next onResume sets the player up again.
 */
package com.pelrorex.ui.stories.learn

import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import com.pelrorex.R
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.common.utils.setImage
import com.pelrorex.databinding.FragmentFlashcardBinding
import com.pelrorex.ui.stories.FullScreenImageActivity
import com.pelrorex.ui.stories.model.ReportFlashcard
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.model.Flashcard
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.PelroRexUIHelper
import com.pelrorex.ui.video.model.UserFeedBack
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.getExternalCardDirectory
import com.pelrorex.utils.getSelectedTopic
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.loadDescription
import com.pelrorex.utils.showToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

class FlashcardFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the activity, so the player helper, isPlaying, the
     * ratings list and the selected chapter are shared with other fragments of the same activity.
     */
    private val viewModel: FlashcardViewModel by sharedViewModel()

    lateinit var binding: FragmentFlashcardBinding
    private lateinit var flashCard: Flashcard
    /**
     * Set once saveIndividualRatings updates a matching entry and never cleared here; while true,
     * a rating with no matching entry is not appended.
     */
    private var isFlashCardRated = false

    // Collects the JavaScript console output of the description web view
    var consoleLog: String = ""

    companion object {

        /**
         * Set by the know-more click just before FCStory2Activity starts; the card itself is not
         * put in that intent.
         */
        var selectedFlashcard: Flashcard? = null

        /**
         * Stores the card under "INTENT_DATA", the same key onViewCreated and onSaveInstanceState
         * use.
         */
        fun newInstance(flashcard: Flashcard): FlashcardFragment {
            return FlashcardFragment().apply {
                arguments = bundleOf(
                    "INTENT_DATA" to flashcard
                )
            }
        }
    }

    /**
     * When there is no player helper, the player values fall back to window 0, position 0 and
     * false. The card is saved only if onViewCreated has already assigned it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val playerWindow = viewModel.playerHelper?.exoPlayer?.currentWindowIndex ?: 0
        val playerPosition = viewModel.playerHelper?.exoPlayer?.currentPosition ?: 0L
        outState.putInt("resumeWindow", playerWindow)
        outState.putLong("resumePosition", playerPosition)
        outState.putBoolean("playerFullscreen", viewModel.playerHelper?.isFullScreen ?: false)
        outState.putBoolean("playerOnPlay", viewModel.playerHelper?.isPlayerPlaying ?: false)
        if (::flashCard.isInitialized) {
            outState.putParcelable("INTENT_DATA", flashCard)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFlashcardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field survives a view recreation in the same fragment instance, so it is reused.
        // Otherwise the saved state is read first, then the arguments; if both lack the card, the
        // !! throws.
        if (!::flashCard.isInitialized) {
            flashCard = savedInstanceState?.getParcelable("INTENT_DATA")
                ?: requireArguments().getParcelable("INTENT_DATA")!!
        }
        val from = requireActivity().intent.getStringExtra("FROM")
        // A recreated view takes the card from the field or the saved state, because the arguments
        // are cleared on the next line and a later read would find no entry.
        arguments?.clear()

        binding.textviewTitle.text = flashCard.title ?: ""
        binding.descriptionTv.loadDescription(flashCard.summary ?: "", false)
        // Each console message is appended with a trailing newline; a null message appends the
        // text "null".
        binding.descriptionTv.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleLog += "${consoleMessage?.message()}${"\n"}"
                return super.onConsoleMessage(consoleMessage)
            }
        }
        binding.descriptionTv.settings

        // The rating overlay starts hidden, and enableDisableView shows or hides it.
        binding.menuLayout.parent.visibility = View.GONE

        // The full-screen screen receives the title media, topic, subtopic and grade id, which is
        // 0 when the user has no grade.
        binding.image.setOnClickListener {
            startActivity(
                Intent(requireContext(), FullScreenImageActivity::class.java)
                    .putExtra("INTENT_DATA", flashCard.titleMedia)
                    .putExtra("INTENT_TOPIC", getSelectedTopic())
                    .putExtra("INTENT_SUBTOPIC", viewModel.subtopic)
                    .putExtra("INTENT_GRADE", viewModel.userDto.grade?.gradeId ?: 0)
            )
        }

        binding.knowMoreLayout.setOnClickListener {
            selectedFlashcard = flashCard
            startActivity(
                Intent(requireContext(), FCStory2Activity::class.java)
                    .putExtra("INTENT_TITLE", viewModel.subtopic?.subtopicName)
            )
            // The flip animation is applied after startActivity, so it covers the switch to
            // FCStory2Activity.
            requireActivity().overridePendingTransition(R.anim.flip_from_middle, R.anim.flip_to_middle)
        }

        binding.reportIv.setOnClickListener {
            // reportFlashcard is passed as the callback, and it receives the filled report and the
            // dialog it must dismiss.
            PelroRexUIHelper.showFlashcardReportErrorDialog(
                requireContext(),
                flashCard,
                viewModel.userDto,
                ::reportFlashcard
            )
        }

        binding.feedbackIv.setOnClickListener {
            enableDisableView(true)
        }

        // menuLayout.feedbackIv is a different view from binding.feedbackIv; here it acts as the
        // cancel button that closes the overlay.
        val cancelIv: AppCompatImageView = binding.menuLayout.feedbackIv
        val greatLayout: AppCompatImageView = binding.menuLayout.greatFeedback
        val okFeedback: AppCompatImageView = binding.menuLayout.okFeedback
        val sadFeedback: AppCompatImageView = binding.menuLayout.sadFeedback

        cancelIv.setOnClickListener {
            enableDisableView(false)
        }

        greatLayout.setOnClickListener {
            val userFeedback = UserFeedBack.GREAT.value
            handleUserFeedback(userFeedback, flashCard)
        }

        okFeedback.setOnClickListener {
            val userFeedback = UserFeedBack.OK.value
            handleUserFeedback(userFeedback, flashCard)
        }

        sadFeedback.setOnClickListener {
            val userFeedback = UserFeedBack.BAD.value
            handleUserFeedback(userFeedback, flashCard)
        }

        // One card-swiped event is logged each time the view is created, with "flashcard" as the
        // source when the activity intent has no FROM extra.
        logEvent(getSelectedTopic(), viewModel.subtopic, from ?: "flashcard")
    }

    /**
     * The rating is saved before the overlay closes. happy_light is set first and stays only if
     * feedback matches none of the three string resources compared below.
     */
    private fun handleUserFeedback(feedback: String, flashcard: Flashcard) {
        saveIndividualRatings(flashcard, feedback)
        enableDisableView(false)
        binding.feedbackIv.setImageResource(R.drawable.happy_light)
        when (feedback) {
            getString(R.string.bad) -> {
                binding.feedbackIv.setImage(R.drawable.sad)
            }
            getString(R.string.ok_feedback) -> {
                binding.feedbackIv.setImage(R.drawable.apathy)
            }
            getString(R.string.great) -> {
                binding.feedbackIv.setImage(R.drawable.happy)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            binding.textviewTitle.text = flashCard.title ?: ""
            // Any title media containing ".mp4" counts as video, for example "clip.mp4?v=2".
            if (flashCard.titleMedia?.contains(".mp4") == true) {
                viewModel.playerHelper?.setUpVideoPlayer(null, binding.playerView, true)
                binding.playerView.visibility = View.VISIBLE
                binding.image.visibility = View.GONE

                // A true isPlaying means the player is already set up and only resumes. Otherwise
                // it starts from position 0 with the chapter's grade id; a null selectedChapter
                // throws and is caught below.
                if (viewModel.isPlaying) {
                    viewModel.playerHelper?.exoPlayer?.play()
                } else {
                    val titleMedia = flashCard.titleMedia
                    if (titleMedia != null) {
                        viewModel.playerHelper?.initializePlayer(
                            titleMedia,
                            0,
                            false, false,
                            gradeId = viewModel.selectedChapter!!.gradeId
                        )
                    }
                    viewModel.isPlaying = true
                }
            } else {
                binding.playerView.visibility = View.GONE
                binding.image.visibility = View.VISIBLE

                if (isNetworkConnected()) {
                    (binding.image as ImageView).setImage(flashCard.titleMedia)
                } else {
                    // Offline: load the image cached in the external card directory
                    val split = flashCard.titleMedia!!.split("/")
                    // For example, "a/b/img.png?v=2" splits to the last segment "img.png?v=2", and
                    // the query is dropped to give "img.png".
                    val imageName = split[split.size - 1].split("?")[0]
                    val extCardLoc = requireContext().getExternalCardDirectory()

                    // The offline path is the external card directory + "/Content/content//" +
                    // grade id + "/images/" + the image name.
                    val filePath = File(
                        extCardLoc + "/Content/content//"
                                + viewModel.selectedChapter!!.gradeId + "/images/"
                                + imageName
                    )
                    // decodeFile returns null when the file is missing or cannot be decoded, and
                    // setImageBitmap(null) then leaves the image view empty.
                    BitmapFactory.decodeFile(filePath.absolutePath).also { bitmap ->
                        (binding.image as ImageView).setImageBitmap(bitmap)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a null titleMedia offline or a missing chapter, is only
            // printed, and the views keep whatever state was reached before it.
            e.printStackTrace()
        }
    }

    /**
     * While the overlay is shown, the tap text, feedback and report views are disabled so they
     * cannot be pressed underneath it; hiding the overlay enables them again.
     */
    private fun enableDisableView(isEnabled: Boolean) {
        if (isEnabled) {
            binding.menuLayout.parent.visibility = View.VISIBLE
            binding.tapTextview.isEnabled = false
            binding.feedbackIv.isEnabled = false
            binding.reportIv.isEnabled = false
        } else {
            binding.menuLayout.parent.visibility = View.GONE
            binding.tapTextview.isEnabled = true
            binding.feedbackIv.isEnabled = true
            binding.reportIv.isEnabled = true
        }
    }

    /**
     * The analytics event is logged before the request. The observer is tied to the view lifecycle
     * and, on each emission, dismisses the dialog, switches to the dark flag icon and shows a
     * toast, whatever the emitted value is.
     */
    fun reportFlashcard(report: ReportFlashcard, customDialog: AlertDialog) {
        logErrorEvent(getSelectedTopic(), viewModel.subtopic, report)
        viewModel.reportFlashcard(report).observe(viewLifecycleOwner) {
            customDialog.dismiss()
            binding.reportIv.setImage(R.drawable.ic_flag_flashcard_dark)
            requireContext().showToast(getString(R.string.error_reported))
        }
    }

    /**
     * An empty list gets a new entry. Otherwise each entry whose id equals the card id as a string
     * gets the new rating, and an entry is appended only if none matched. For example, with an
     * entry "7", rating card 7 updates it while card 9 adds one. A null list throws at the !!.
     */
    private fun saveIndividualRatings(flashcard: Flashcard, ratingLevel: String) {
        if (viewModel.flashcardRatingsArray!!.size == 0) {
            viewModel.flashcardRatingsArray!!.add(viewModel.FeedbackIndividualFlashcard(flashcard, ratingLevel))
        } else {
            viewModel.flashcardRatingsArray!!.forEach {
                if (it.flashCardId == flashcard.flashCardId.toString()) {
                    it.rating = ratingLevel
                    isFlashCardRated = true
                }
            }
            if (!isFlashCardRated) {
                viewModel.flashcardRatingsArray?.add(viewModel.FeedbackIndividualFlashcard(flashcard, ratingLevel))
            }
        }
        // The rating event is logged whether the entry was added or updated.
        logRatingEvent(getSelectedTopic(), viewModel.subtopic, ratingLevel)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Stopping the player and clearing isPlaying makes the next onResume initialize the
            // player again instead of just calling play.
            if (viewModel.isPlaying) {
                viewModel.playerHelper?.stopPlayer()
                viewModel.isPlaying = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logEvent(selectedTopic: Topic, subtopic: Subtopic?, from: String) {
        firebaseHelper.logEvent(AnalyticsEvents.cardSwiped(pref, selectedTopic, subtopic, from))
    }

    /**
     * The error type is always "flashcard", and the source falls back to "flashcard" when FROM is
     * absent.
     */
    private fun logErrorEvent(selectedTopic: Topic, subtopic: Subtopic?, report: ReportFlashcard) {
        firebaseHelper.logEvent(
            AnalyticsEvents.errorReported(
                pref, selectedTopic, subtopic, "flashcard", report,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard"
            )
        )
    }

    /**
     * The rating level is turned into a number: bad gives 1, ok gives 2, great gives 3, and any
     * other string gives -1. The two zeros and false are passed as fixed values.
     */
    private fun logRatingEvent(selectedTopic: Topic, subtopic: Subtopic?, ratingLevel: String) {
        firebaseHelper.logEvent(
            AnalyticsEvents.ratingProvided(
                pref,
                selectedTopic,
                subtopic,
                requireActivity().intent.getStringExtra("FROM") ?: "flashcard",
                0,
                0,
                false,
                "flashcard",
                when (ratingLevel) {
                    getString(R.string.bad) -> 1
                    getString(R.string.ok_feedback) -> 2
                    getString(R.string.great) -> 3
                    else -> -1
                }
            )
        )
    }
}
