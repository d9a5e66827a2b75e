/*
 * Shows a vertical, page-snapping feed of videos handed over in the intent, starting at a chosen
 * index, and lets the user like, dislike and report them. onCreate reads the list and index and
 * asks the view model for the starting video's likes; init then wires the player manager, scroll
 * listener, snap helper and adapter. The scroll listener and the like and dislike callbacks share
 * the videoId field: each resets it from the visible position and requests likes again. A
 * repeating 10-second timer logs playback position until it is cancelled on back, pause or stop,
 * and a dislike opens a bottom-sheet report form.
 */
package apps.sellaro.selflearnv21.shorts

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.ActivityMainSlBinding
import apps.sellaro.selflearnv21.databinding.VideoReportDialogSlBinding
import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.presentation.HomeEvents
import apps.sellaro.selflearnv21.home.presentation.HomeState
import apps.sellaro.selflearnv21.shorts.adapter.FeedAdapter
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.pelrorex.utils.isNetworkConnected
import apps.sellaro.selflearnv21.video.NewVideoViewModel
import apps.sellaro.selflearnv21.video.ReportListListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The annotation names AppCompatActivity as the base class that the generated Hilt_ShortsActivity
 * extends.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ShortsActivity : Hilt_ShortsActivity(), ReportListListener, FeedAdapter.shortslikeclicklistener {
    lateinit var viewModel: NewVideoViewModel
    lateinit var autoPlayerManager: AutoPlayerManager

    private var apiCallDone: Boolean = false
    public lateinit var bsBinding: VideoReportDialogSlBinding
    /**
     * Id of the video whose likes were last requested. While it is null, the like and dislike
     * handlers fall back to the video at recommendedVideoIndex.
     */
    var videoId: Int?=null
    private var isMute = false
    private var isSubmitEnabled: Boolean = false
    private var reportText: String? = null
    private lateinit var binding: ActivityMainSlBinding
    private var isBufferingLiveData = MutableLiveData(false)

    /**
     * Option ids checked in the open report sheet. showReport replaces it with a new list each
     * time, so earlier selections do not carry over.
     */
    private var reportList: java.util.ArrayList<Int>? = null

    private var feedBeanList: ArrayList<Video>? = java.util.ArrayList()

    private var reportLi: java.util.ArrayList<Int>? = null
    private var feedAdapter: FeedAdapter? = null
    /**
     * Index taken from the VIDEO_POSITION extra, or 0 when the extra is missing.
     */
    private var recommendedVideoIndex: Int? = null
    /**
     * Holds the latest timer so the lifecycle callbacks can cancel it. Each onFinish replaces it
     * with a new one.
     */
    private var currentTimer: CountDownTimer? = null
    private var reportOptionsList: java.util.ArrayList<FeedbackDetailReportOptions>? = ArrayList()
    /**
     * The scroll listener sets this to true only when the feed is idle.
     */
    var isLikeButtonEnabled = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainSlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[NewVideoViewModel::class.java]
        viewModel.setScreenNameAndLoadFeedbackOptions("Shorts")
        // FLAG_SECURE blocks screenshots and screen recording of this window unless the preference
        // allows screen sharing.
        if (!SLSharedPreference.enableScreenShareFromFirebase()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }


        if (!apiCallDone) {
            recommendedVideoIndex = intent.getIntExtra("VIDEO_POSITION", 0)
            feedBeanList = intent.extras?.getParcelableArrayList("VIDEO_LIST")

            // Requests likes for the starting video. For example, VIDEO_POSITION 3 asks for the
            // fourth video. This throws if the list extra is missing or the index is outside the
            // list.
            viewModel.onEvent(HomeEvents.GetVideoLikes(feedBeanList?.get(recommendedVideoIndex ?: 0)?.videoId!!))
        }





        init()

    }

    private fun init() {
        recommendedVideoIndex = intent.getIntExtra(
            "VIDEO_POSITION", 0
        )
        back = findViewById(R.id.back)
        autoPlayerManager = AutoPlayerManager(this)
        autoPlayerManager.autoPlayerId = R.id.autoPlayer
        autoPlayerManager.useController = false
        // SnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener is
        // already set, so any existing one is cleared first.
        binding.rvFeeds?.onFlingListener = null
        // Caches the report options once they are loaded, so showReport has them ready when the
        // sheet opens.
        viewModel.getFeedbackDetailReportOptions()?.observe(this, Observer { isOptionsLoaded ->
            if (isOptionsLoaded) {
                reportOptionsList = (viewModel.homeState.value as HomeState).getFeedbackOptions
            }
        })
        val rvFeeds = findViewById<RecyclerView>(R.id.rvFeeds)
        binding.rvFeeds.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            // Runs on every change between idle, dragging and settling. It adjusts button
            // visibility, like enabling and the likes request.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                recyclerView.addItemDecoration(FeedAdapter.ButtonVisibilityItemDecoration(View.VISIBLE))
                // Hide the buttons while the user drags the feed
                val buttonVisibility = if (newState == RecyclerView.SCROLL_STATE_DRAGGING) View.GONE else View.VISIBLE


                // This adds a VISIBLE decoration, removes the decoration at index 0 and then
                // appends one with the new visibility, so the newest decoration is last in the
                // list.
                recyclerView.removeItemDecorationAt(0)
                recyclerView.addItemDecoration(
                    FeedAdapter.ButtonVisibilityItemDecoration(
                        buttonVisibility
                    )
                )
                isLikeButtonEnabled = newState == RecyclerView.SCROLL_STATE_IDLE

                // Once the feed settles on the last item, it jumps back to the first item.
                // Example: with 5 items, a first visible position of 4 equals itemCount - 1, so
                // the feed scrolls to 0 and requests likes for item 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastItemPosition = layoutManager.itemCount - 1
                    if (lastVisibleItemPosition == lastItemPosition) {
                        // User has reached the last item, auto-scroll to the first item
                        layoutManager.scrollToPosition(0)
                        videoId = feedBeanList?.get(0)?.videoId
                        viewModel.onEvent(HomeEvents.GetVideoLikes(videoId!!))
                    }
                }


                val currentPosition = binding.rvFeeds.getCurrentPosition()

                // Requests likes for every position except the last, which the wrap above handles.
                // Example: with 5 videos, positions 0 to 3 pass and 4 does not. With a null list
                // the bound is 0, so no position passes.
                if (currentPosition < (feedBeanList?.let { it.size - 1 } ?: 0)) {
                    videoId = feedBeanList?.get(currentPosition)?.videoId
                    viewModel.onEvent(HomeEvents.GetVideoLikes(videoId!!))

                }


            }


        })
        // PagerSnapHelper makes each fling settle on exactly one video.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvFeeds)

        autoPlayerManager.attachRecyclerView(binding.rvFeeds)
        autoPlayerManager.setup()

        back?.setOnClickListener { onBackPressed() }

        setupRecyclerView()


        // Starts the repeating 10-second progress timer.
        timer(10)
    }

    /**
     * Counts down sec seconds with 1-second ticks; timer(10) gives 10000 ms. onFinish logs the
     * player's position and content duration and then starts a new timer, so the chain repeats
     * until currentTimer is cancelled.
     */
    fun timer(sec: Int): Unit {
        currentTimer = object : CountDownTimer((sec * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val min = ((millisUntilFinished / (1000 * 60)) % 60)
                val sec = (millisUntilFinished / 1000) % 60
            }

            override fun onFinish() {
                val positionSeconds = (autoPlayerManager.playerView.player?.currentPosition ?: 0) / 1000
                // Seconds within the current minute. Example: 75000 ms gives positionSeconds = 75 and tt = 15.
                val tt = positionSeconds.toInt() % 60
                println("Short progress " + autoPlayerManager.playerView.player?.contentDuration)
                println("Short progress $tt")
                timer(10)
            }
        }.start()

    }

    /**
     * The submit button is dimmed and unclickable only when both the checked list and the text are
     * null or empty. Example: no boxes checked and the text "spam" enables it.
     */
    private fun isReportSubmitButtonED(
        reportList: ArrayList<Int>?,
        reportText: String?,
        bsBinding: VideoReportDialogSlBinding
    ) {
        if (reportList.isNullOrEmpty() && reportText.isNullOrEmpty()) {
            bsBinding.submit.alpha = 0.5f
            bsBinding.submit.isClickable = false

        } else {
            bsBinding.submit.alpha = 1f
            bsBinding.submit.isClickable = true
            // Submit button is enabled when an option is checked or text is entered
        }
    }


    /**
     * Builds a new sheet on each call. Checked ids are collected in reportList and the typed text
     * is read when submit is pressed.
     */
    private fun showReport(newVideo: Video) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val bsBinding = VideoReportDialogSlBinding.inflate(LayoutInflater.from(this))
        // Initially disable the submit button
        bsBinding.submit.isClickable = false
        reportList = ArrayList()
// Check if the editText has text
        isReportSubmitButtonED(reportList, bsBinding.reportEditText.editableText.toString(), bsBinding)
        bsBinding.optionsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter reports each toggle. A checked id is added, and an unchecked id is removed
        // by value. The button state is then checked again.
        bsBinding.optionsList.adapter =
            ReportAdapterForReels(reportOptionsList) { checked, option ->
                if (checked) {
                    // Checkbox is checked, add the option ID to the list
                    reportList?.add(option)
                } else {
                    // Checkbox is unchecked, remove the option ID from the list
                    reportList?.remove(option)
                }

                isReportSubmitButtonED(
                    reportList,
                    bsBinding.reportEditText.editableText.toString(),
                    bsBinding
                )
            }

        Log.d("isCheckedTrue", "reportText: $reportText")

        // Add a TextWatcher to the editText field
        bsBinding.reportEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Checks the button state again after each edit, using the current checked list.
            override fun afterTextChanged(s: Editable?) {
                isReportSubmitButtonED(reportList, s.toString(), bsBinding)
            }
        })
        bsBinding.cancel.setOnClickListener { dialog.dismiss() }
        // Sends the checked ids (an empty list if none), the typed text and the video id as a
        // string. The sheet is then closed.
        bsBinding.submit.setOnClickListener {
            val editText = bsBinding.reportEditText.editableText.toString()
            viewModel.onEvent(
                HomeEvents.SubmitFeedbackOfFlashcardAndQuestion(
                    reportList ?: arrayListOf(),
                    editText,
                    newVideo.videoId.toString(),
                    true,
                )
            )
            dialog.dismiss() // Dismiss the dialog
        }
        // setOnClickListener makes the view clickable again, so this runs once more to put an
        // empty form back to disabled.
        isReportSubmitButtonED(reportList, bsBinding.reportEditText.editableText.toString(), bsBinding)
        dialog.setContentView(bsBinding.root)
        // Opens the sheet fully expanded so the whole option list and the buttons are visible.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }


    /**
     * Reads the video list from the intent again, replacing the copy from onCreate. If the extra
     * is missing, the adapter stays null and the feed is empty.
     */
    private fun setupRecyclerView() {
        feedBeanList = intent.extras?.getParcelableArrayList("VIDEO_LIST")
        val layoutManager = LinearLayoutManager(this)
        binding.rvFeeds.layoutManager = layoutManager
        feedAdapter =
            feedBeanList?.let {
                FeedAdapter(
                    isLikeButtonEnabled,
                    this,
                    it, viewModel,
                    lifecycleScope,
                    this
                )
            }
        binding.rvFeeds.adapter = feedAdapter
        // Registers this activity to receive the adapter's like and dislike callbacks.
        feedAdapter?.initlikedislikelistener(this)
        // Shows the starting video first instead of item 0.
        binding.rvFeeds.scrollToPosition(recommendedVideoIndex ?: 0)

    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Cancelling stops the repeating chain; otherwise onFinish would keep starting new timers.
        currentTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        currentTimer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        currentTimer?.cancel()
    }

    var back: ImageView? = null

    /**
     * Lists the report options with a checkbox each. Every toggle is passed on as (checked,
     * reportId), with 0 when the option or its id is missing.
     */
    class ReportAdapterForReels(
        private val mList: java.util.ArrayList<FeedbackDetailReportOptions>?,
        val checkListSelectionFunction: (Boolean, Int) -> Unit
    ) : RecyclerView.Adapter<ReportAdapterForReels.ViewHolder>() {

        class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
            val option_name: TextView = itemView.findViewById(R.id.option_name)
            val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_video_report_list_item_sl, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int = mList?.size ?: 0

        /**
         * Each row gets its own view type, so RecyclerView never rebinds a holder, or its checkbox
         * state, to a different option.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item: FeedbackDetailReportOptions? = mList?.get(position)
            holder.option_name.text = item?.reportOption

            // Reads the id again from mList at click time. Because view types are unique per row,
            // this listener always belongs to the same position.
            holder.checkBox.setOnCheckedChangeListener { compoundButton, b ->
                checkListSelectionFunction(
                    b,
                    mList?.get(position)?.reportId ?: 0
                )
            }


        }
    }

    /**
     * Submits a like or unlike for videoId, or for the starting video if videoId is still null.
     * After one second it requests likes for the video now on screen, which also updates videoId.
     */
    override fun isshortliked(isLiked: Boolean, data: Video) {

        Log.d(
            "TAG",
            "isshortliked: $isLiked---${data.videoId}----${data.videoName}---${data.isLiked}"
        )
        Log.d("videoIdPOST", data.videoId.toString())

        var newVideo: Video = Video(
            videoId = videoId ?: feedBeanList?.get(recommendedVideoIndex ?: 0)?.videoId!!,
            playlistId = 888,
            videoName = data?.videoName ?: "",
            isLiked = isLiked,
            isDisLiked = false,
            )
        lifecycleScope.launch {

            viewModel.onEvent(
                HomeEvents.SubmitVideoOnServer(
                    video = newVideo,
                    isNetworkAvailable = isNetworkConnected(this@ShortsActivity),
                    isFromLikeAndDislike = true,
                    videoName = data.videoName ?: ""
                )
            )
            // The one-second wait lets the submit go out before the likes request for the current
            // position.
            delay(1000)
            val currentPosition = binding.rvFeeds.getCurrentPosition()
            videoId = feedBeanList?.get(currentPosition)?.videoId
            viewModel.onEvent(HomeEvents.GetVideoLikes(videoId!!))
        }

    }

    /**
     * Opens the report sheet first, then submits the dislike with isLiked set to false. After one
     * second it requests likes again for the current position.
     */
    override fun isshortdisliked(isdisliked: Boolean, data: Video) {
        showReport(data)
        lifecycleScope.launch {
            var newVideo: Video = Video(
                videoId = videoId ?: feedBeanList?.get(recommendedVideoIndex ?: 0)?.videoId!!,
                playlistId = 888,
                videoName = data?.videoName ?: "",
                isLiked = false,
                isDisLiked = isdisliked,
                )
            viewModel.onEvent(
                HomeEvents.SubmitVideoOnServer(
                    video = newVideo,
                    isNetworkAvailable = isNetworkConnected(this@ShortsActivity),
                    isFromLikeAndDislike = true,
                    videoName = data.videoName ?: ""
                )
            )
            delay(1000)

            val currentPosition = binding.rvFeeds.getCurrentPosition()
            videoId = feedBeanList?.get(currentPosition)?.videoId
            viewModel.onEvent(HomeEvents.GetVideoLikes(videoId!!))
        }

    }

    /**
     * Stores the ids handed over through ReportListListener in reportLi, which is separate from
     * the sheet's own reportList.
     */
    override fun reportList(reportList: ArrayList<Int>) {

        reportLi = reportList

    }



}
