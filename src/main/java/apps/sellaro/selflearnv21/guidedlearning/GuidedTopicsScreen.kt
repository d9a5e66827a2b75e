/*
 * Displays one chapter's guided-learning topics in a RecyclerView under a collapsing app bar, and
 * sends taps on each asset to the video, document, exercise, practice or flashcard screens.
 * onCreate reads the chapter details, watches the view model's loading and topics LiveData, builds
 * the adapter and scrolls to the topic marked as last watched. onResume requests the topics again
 * and pushes them into the existing adapter. Video and practice taps first show a tooltip popup,
 * and a video tooltip can play the asset by itself after a three-second countdown. Before leaving
 * the screen, a handler stores flagForOnCreate and scrollYOffset in the view model, and the topics
 * observer reads them to choose between a smooth scroll and an offset restore.
 */
package apps.sellaro.selflearnv21.guidedlearning

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import apps.sellaro.selflearnv21.MainActivity
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.ActivityGuidedTopicsScreenBinding
import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse
import apps.sellaro.selflearnv21.guidedlearning.model.ToolTip
import apps.sellaro.selflearnv21.guidedlearning.presentation.GuidedLearningEvents
import apps.sellaro.selflearnv21.guidedlearning.presentation.adapter.TopicsAdapter
import apps.sellaro.selflearnv21.guidedlearning.utils.StickyHeaderDecoration
import apps.sellaro.selflearnv21.guidedlearning.viewmodel.GuidedLearningViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.screen.PDFViewActivity
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import apps.sellaro.selflearnv21.video.model.VideoData
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Hilt-injected activity that acts as the adapter's click and visibility listener and as the app
 * bar offset listener, which adds or removes the sticky topic header.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class GuidedTopicsScreen : Hilt_GuidedTopicsScreen(),
    TopicsAdapter.OnPersonalisedItemClickListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Shared with the callbacks below. Its flagForOnCreate, scrollYOffset, isToolTipPopUp and
     * networkListnereTriggered fields carry state between lifecycle steps and popups.
     */
    val guidedLearningViewModel : GuidedLearningViewModel  by viewModels()
    lateinit var mBinding: ActivityGuidedTopicsScreenBinding
    private var mChapterName: String = ""
    private var mSubjectName: String = ""
    private var mChapterId: Int = 0
    /**
     * Chapter progress as a percentage. It feeds both the progress bar and its label, for example
     * 62.0 shows as "62%".
     */
    private var mChapterProgress: Double = 0.0
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private  var stickyHeaderDecoration: StickyHeaderDecoration? = null
    private var topicsAdapter: TopicsAdapter? = null
    internal  var topicsData: ArrayList<GuidedLearningTopicsResponse.Data> = ArrayList()
    private var flag: Boolean = true
    private var lifecycleCoroutineScope: LifecycleCoroutineScope? = null
    /**
     * The click handlers save its getYScrollOffset value into the view model just before
     * navigating away.
     */
    private val scrollListener = OffsetScrollListener()

    /**
     * Holds the tooltip auto-play timer. stopCountdown and onDestroy cancel it.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Assigned only inside the topics observer, so calculateVerticalOffsetForPosition may run only
     * after the first topics emission.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var connectivityManager:ConnectivityManager
    /**
     * The tooltip currently on screen. Each showTooltip call replaces it, and every item click
     * dismisses the previous one first.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Returns the top edge in pixels of the item's view inside the list, or 0 when that position
     * has no laid-out view.
     */
    private fun calculateVerticalOffsetForPosition(position: Int): Int {
        val view = layoutManager.findViewByPosition(position)
        return view?.top ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityGuidedTopicsScreenBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The first callback event, available or lost, only arms networkListnereTriggered. A loss
        // seen after that sends the user to the other activity. For example, the onAvailable fired
        // for the current network arms it, and a later disconnect triggers
        // launchMainActivityWithNotification.
        networkCallback = object :ConnectivityManager.NetworkCallback(){
            override fun onAvailable(network: Network) {
                if(!guidedLearningViewModel.networkListnereTriggered) guidedLearningViewModel.networkListnereTriggered = true
            }

            override fun onLost(network: Network) {
                if(guidedLearningViewModel.networkListnereTriggered){
                    launchMainActivityWithNotification()
                }else{
                    guidedLearningViewModel.networkListnereTriggered = true
                }
            }
        }
       // If registration throws, the error is logged and the screen keeps working without
       // connectivity monitoring.
       try{
           connectivityManager.registerDefaultNetworkCallback(networkCallback)
       }catch (e:Exception){
           Log.d("ConnectionManager", "onCreate: ${e.message}")
       }
        // FLAG_SECURE stops screenshots and screen recording of this window unless the remote
        // setting allows screen sharing.
        if (!SLSharedPreference.enableScreenShareFromFirebase()) window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);
       if(intent!=null){
           // Intent extras come first. The DataHolder fields are the fallback, and an empty string
           // or 0 is used when both are missing.
           mChapterName = (intent.getStringExtra("chapterName") ?: DataHolder.passingDataForGuidedTopic.chapterName) ?: ""
            mSubjectName = (intent.getStringExtra("mSubjectName") ?: DataHolder.passingDataForGuidedTopic.subjectNameP) ?: ""
            mChapterId = intent.getIntExtra("chapterId", DataHolder.passingDataForGuidedTopic.chapterId ?: 0)
            mChapterProgress = intent.getDoubleExtra("chapterProgress", DataHolder.passingDataForGuidedTopic.chapterProgress ?: 0.0)
            // The view model needs the chapter id before any click handler reads
            // guidedLearningViewModel.chapterId.
            guidedLearningViewModel.chapterId = mChapterId
           chapterHeader(mSubjectName,mBinding,this);
            mBinding.tvChapterName.text = mChapterName
            mBinding.tvChapterNamedummy.text = mChapterName
           mBinding.chapterProgressBar.progress = mChapterProgress.toInt()
           mBinding.chapterProgressBarCount.text = "${mChapterProgress.toInt()}%"
           mBinding.chapterProgressBar.progress = mChapterProgress.roundToInt()
            // Visibility depends on topicsData as the topics observer last set it. For example,
            // loading=false with an empty list shows the empty screen and hides the container and
            // the collapse button.
            guidedLearningViewModel.isLoading.observe(this) {
                mBinding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
                mBinding.emptyScreen.visibility =
                    if (!it && topicsData.isEmpty()) View.VISIBLE else View.GONE
                mBinding.container.visibility =
                    if (!it && topicsData.isNotEmpty()) View.VISIBLE else View.GONE
                mBinding.collapseButton.visibility =
                    if (it || topicsData.isEmpty()) View.GONE else View.VISIBLE
            }

       }
/**Navigating to non-guided flow**/
       mBinding.switchButton.setOnClickListener {
                // Saves the switch marker and the "LearnPractice" navigation, then opens
                // MainActivity. This screen stays on the back stack.
                guidedLearningViewModel.putSwitchToNonGuided("isFromNullSwitch")
                guidedLearningViewModel.sessionManager.saveNavigation("LearnPractice")
                val intent = Intent(this,MainActivity::class.java)
                startActivity(intent)
        }

        // Each emission replaces topicsData and builds a new adapter and layout manager, then
        // decides how to scroll.
        guidedLearningViewModel.getGuidedTopics().observe(this){
            // If data is null or is a List that is not an ArrayList, the safe cast falls back to
            // an empty list.
            topicsData = it.data as? ArrayList<GuidedLearningTopicsResponse.Data> ?: ArrayList()
            var lastWatchedTopic = topicsData.find { it.topicDetails.lastWatch }
            // Position of the first topic flagged as last watched, or -1 if none is.
            val scrollPosition = topicsData.indexOfFirst { it.topicDetails.lastWatch }
            lastWatchedTopic?.assets?.firstOrNull { it.isLastWatch }
            lastWatchedTopic?.assets?.lastIndex
            lastWatchedTopic?.assets?.indexOfFirst { it.isLastWatch }
            Log.d("TAG", "onCreate------: $scrollPosition")

          // The adapter gets two callbacks: one collapses the app bar, the other smooth-scrolls to
          // an item's index in topicsData.
          topicsAdapter = TopicsAdapter(topicsData, this, { mBinding.appbarLayout.setExpanded(false, true) }, this, { data -> mSmoothScrollToPosition(topicsData.indexOf(data)) },guidedLearningViewModel.sharedPreferences
          )
            mBinding.rcPersonalisedTopics.addOnScrollListener(scrollListener)
            val layoutManager = mBinding.rcPersonalisedTopics.layoutManager
            layoutManager?.isItemPrefetchEnabled = true
            // The view cache is sized to the topic count, so scrolled-off topic views are kept
            // rather than rebound.
            mBinding.rcPersonalisedTopics.setItemViewCacheSize(topicsData.size)
            mBinding.rcPersonalisedTopics.adapter = topicsAdapter
            // The new manager is also stored in the field that calculateVerticalOffsetForPosition
            // uses.
            this@GuidedTopicsScreen.layoutManager = LinearLayoutManager(this)
            mBinding.rcPersonalisedTopics.layoutManager = this@GuidedTopicsScreen.layoutManager
            mBinding.appbarLayout.addOnOffsetChangedListener(this)
            // The app bar starts collapsed when any topic has a lastUpdatedDate.
            if(topicsData.any{it.topicDetails.lastUpdatedDate!=null}){
                mBinding.appbarLayout.setExpanded(false,true)
            }

            // flagForOnCreate stays true until a click handler clears it before navigating. While
            // true, the screen smooth-scrolls to the last-watched topic. Otherwise it restores the
            // saved offset.
            if(guidedLearningViewModel.flagForOnCreate){
              if(scrollPosition!=-1){
                    mSmoothScrollToPosition(scrollPosition)

                    if(topicsData.isEmpty()) {
                        mBinding.collapseButton.visibility = View.GONE
                    }
                }
            }else{
                // The restore is posted to run 100 ms later on this thread, after the adapter and
                // layout manager set above are attached.
                Handler().postDelayed({
                    if(scrollPosition!=-1 && guidedLearningViewModel.scrollYOffset!=null){
                        mBinding.rcPersonalisedTopics.scrollToPosition(scrollPosition)
                        mBinding.rcPersonalisedTopics.scrollTo(0,guidedLearningViewModel.scrollYOffset?:0)
                        mBinding.appbarLayout.addOnOffsetChangedListener(this)
                    }else{
                        mBinding.rcPersonalisedTopics.scrollToPosition(scrollPosition)
                        mBinding.rcPersonalisedTopics.smoothScrollBy(0,guidedLearningViewModel.scrollYOffset?:0)
                        // With topics the bar collapses. With none it expands and the collapse
                        // button is hidden.
                        if (topicsData.isNotEmpty()) {
                            mBinding.appbarLayout.setExpanded(false, true)
                        } else  {
                            mBinding.appbarLayout.setExpanded(true);
                            mBinding.collapseButton.visibility = View.GONE;
                        }
                        mBinding.appbarLayout.addOnOffsetChangedListener(this)
                    }

                },100)
            }
        }
        // Tells the adapter to close all topics. onOffsetChanged reads that state through
        // isCloseAll, and isTopicsVisible may show the button again.
        mBinding.collapseButton.setOnClickListener {
            updateIsCloseAllState(true)
            mBinding.collapseButton.visibility = View.GONE
        }
        // Clears the saved offset and the shared chapter data, so a later launch without extras
        // falls back to empty defaults instead of this chapter.
        mBinding.mGuidedBack.setOnClickListener{
            guidedLearningViewModel.scrollYOffset = null
            DataHolder.passingDataForGuidedTopic.clearData()
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Asks for fresh topics every time the screen returns to the foreground.
        guidedLearningViewModel.onEvent(GuidedLearningEvents.GetGuidedTopics(mChapterId))
        // Only refreshes the existing adapter. If the first topics observer has not built
        // topicsAdapter yet, the result is dropped.
        guidedLearningViewModel.getGuidedTopics().observe(this) { response ->
            response.data?.mapIndexed { i, data ->
                if (i == response.data.lastIndex) {
                    // Only the last topic is touched. Its last asset gets isEmptySpaceRequired
                    // when it is a video or practice. For example, [document, video] flags the
                    // video, while [video, document] flags nothing.
                    data.assets.mapIndexed { index, asset ->
                        if (index == data.assets.lastIndex && (data.assets.last().type == "video" || data.assets.last().type == "practice")) {
                            asset.isEmptySpaceRequired = true
                        }
                        asset
                    }.let { data.assets = it }
                }
                data
            }?.let { topicsAdapter?.setData(it.toMutableList()) }
        }
    }
    /**
     * The target activity is named by class name within this app's package. If it cannot be
     * started, this screen finishes instead.
     */
    private fun launchMainActivityWithNotification() {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setClassName(this@GuidedTopicsScreen,"apps.sellaro.lms.MainActivity")
                putExtra("notificationBody", "SELF-LEARN")
            }
            startActivity(intent)
        }catch(e:Exception){
            finish()
            Log.d("ConnectionManager", "launchMainActivityWithNotification: ${e.message}")
        }
    }
    /**
     * Smooth-scrolls the list so the target item's top aligns with the list's top.
     */
    private fun mSmoothScrollToPosition(position: Int) {
        val smoothScroller = object : LinearSmoothScroller(mBinding.rcPersonalisedTopics.context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
            override  fun onStop(){
                super.onStop()
                Log.d("TAG", "onStop1111: onstop-----${(mBinding.rcPersonalisedTopics.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()}" )
            }
            // Computing the speed also collapses the app bar. At 420 dpi this gives 60/420 ≈ 0.143
            // ms per pixel, so 1000 px takes about 143 ms. Without display metrics it divides by
            // 1.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                mBinding.appbarLayout.setExpanded(false,true)
                return 60f / (displayMetrics?.densityDpi ?: 1)
            }
        }
        smoothScroller.targetPosition = position
        mBinding.rcPersonalisedTopics.layoutManager?.startSmoothScroll(smoothScroller)
    }
    /**
     * Cancels the timer, dismisses any tooltip and unregisters the network callback.
     * unregisterNetworkCallback throws when the callback was never registered, and the try logs
     * that case.
     */
    override  fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
        popupWindow?.dismiss()
        try{
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }catch (e:Exception){
            Log.d("ConnectionManager", "onCreate: ${e.message}")
        }

    }
    /**
     * Passes the close-all state to the adapter.
     */
    private fun updateIsCloseAllState(isCloseAll: Boolean) {
        topicsAdapter?.updateCloseAll(isCloseAll)
    }
    /**
     * Same cleanup as the header back button: clears the saved offset and the shared chapter data.
     */
    @Deprecated("DEPRECATED", ReplaceWith("finish()"))
    override fun onBackPressed() {
        super.onBackPressed()
        guidedLearningViewModel.scrollYOffset = null
        DataHolder.passingDataForGuidedTopic.clearData()
        finish()
    }

    /**
     * Picks the tooltip label category from completion order. The first asset of the first topic
     * always starts. The first asset of a later topic starts only if the previous topic is
     * completed, and a later asset starts only if the previous asset in its topic is completed.
     * Otherwise, including when the asset is not found, the result is JUMP. START_COUNTDOWN
     * replaces START while isToolTipPopUp is true.
     */
    private fun jumpStartPlayButtonText(topicId:Int,assetId: Int):ToolTip {
        // Lazy lookups that search topicsData again on every call. Asset ids are compared as
        // strings against the Int's text.
        val topicObj = { topicsData.find { it.topicDetails.topicId == topicId } }
        val topicIndex = { topicsData.indexOf(topicObj()) }
        val assetObj = { topicObj()?.assets?.find { it.id == assetId.toString() } }
        val sectedAssetPosition = try {
            assetObj()?.let { asset -> topicObj()?.assets?.indexOf(asset) } ?: -1
        } catch (e: Exception) {
        -1
        }
        // Example: an asset at position 0 in topic index 2 returns JUMP when topic 1 is not
        // completed.
        if(sectedAssetPosition==0){
            return if (topicIndex() > 0) {
                if(topicsData[topicIndex()-1].topicDetails.isCompleted){
                    if(guidedLearningViewModel.isToolTipPopUp)  ToolTip.START_COUNTDOWN else ToolTip.START
                }else{
                    ToolTip.JUMP
                }
            }else{
                return if (guidedLearningViewModel.isToolTipPopUp)  ToolTip.START_COUNTDOWN else ToolTip.START
            }
        }else if(sectedAssetPosition >0){
            if(topicObj()?.assets?.get(sectedAssetPosition-1)?.isCompleted==true){
               return  if(guidedLearningViewModel.isToolTipPopUp)  ToolTip.START_COUNTDOWN else ToolTip.START
            }else{
             return    ToolTip.JUMP
            }
        }else{
           return ToolTip.JUMP
        }
    }

    /**
     * Builds, fills and positions the tooltip for one asset. onPlay runs when the user taps play
     * or when the countdown ends.
     */
    private fun showTooltip(islastPrecent:Boolean, item:GuidedLearningTopicsResponse.Data.Asset, context:Context, itemView: View, onPlay:()->Unit, viewType:Int, topicData:GuidedLearningTopicsResponse.Data) {
        val inflater = LayoutInflater.from(context)
        var popupView: View? = null

        // viewType 1 uses the right-aligned layout, 2 the left-aligned one, and any other value
        // the centered one.
        when (viewType) {
            1 -> popupView =  inflater.inflate(R.layout.item_guided_video_tooltip_right, null)
            2 -> popupView = inflater.inflate(R.layout.item_guided_video_tooltip_left, null)
            else -> popupView = inflater.inflate(R.layout.item_guided_video_tooltip_center, null)
        }
        val tvTitle = popupView.findViewById<TextView>(R.id.tvToolTipTitle)
        val tvIcon = popupView.findViewById<ImageView>(R.id.tvToolTipIcon)
        val tvDuration = popupView.findViewById<TextView>(R.id.tvToolTipDuration)
        val tvPlay = popupView.findViewById<TextView>(R.id.tvToolTipPlay)
        val tvDismiss = popupView.findViewById<TextView>(R.id.tvToolTipDismiss)
        val progressCircular =popupView.findViewById<ProgressBar>(R.id.toolTipProgress)
        // Full-width popup whose height wraps its content.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Practice tooltips show levels out of 4 and never start a countdown.
        if(item.type=="practice") {
            tvIcon.setImageResource(R.drawable.ic_tooltip_practice)
            tvTitle.text = item.name
            val attemptedTxt = "${item.levelsCompleted}/4 Levels"
            tvDuration.text = attemptedTxt
            var latestStatus = if (item.isCompleted) "Review"
            else if (item.isAttempted) "Resume Level ${item.levelsInProgress}" else "Start Level 1"
            tvPlay.text = latestStatus
        }else{
            tvIcon.setImageResource(R.drawable.ic_tooltip_video)
            tvTitle.text = item.name
            // The duration is a string of seconds. A missing or non-numeric value shows as 0.
            val duration =  java.lang.Long.valueOf(item.duration?.toLongOrNull() ?: 0L)
            tvDuration.text = Util.convertSecToTimeFormat(duration, "mm:ss ss")
           var latestStatus = if (item.isCompleted) "Review" else{
                // "Resuming" and "Starting" are used only while isToolTipPopUp is true, which
                // matches the cases where the countdown below auto-plays.
                if(item.isAttempted) (if(guidedLearningViewModel.isToolTipPopUp && item.isLastWatch) "Resuming" else "Resume") else{
                    if(jumpStartPlayButtonText(topicData.topicDetails.topicId,item.id.toInt()) ==ToolTip.START) "Start" else if( jumpStartPlayButtonText(topicData.topicDetails.topicId,item.id.toInt()) ==ToolTip.START_COUNTDOWN) "Starting" else  "Jump Here"
                }
            }
            // Auto-play runs only for unfinished videos while isToolTipPopUp is true, and only
            // when the asset is next in order or is the attempted last-watched one.
            if(guidedLearningViewModel.isToolTipPopUp  && !item.isCompleted && ((jumpStartPlayButtonText(topicData.topicDetails.topicId,item.id.toInt()) ==ToolTip.START_COUNTDOWN) || item.isLastWatch && item.isAttempted) && item.type!="practice") countdownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Elapsed share of the 3000 ms. For example, 2000 ms left gives
                    // (1000*100)/3000 = 33.
                    progressCircular.progress = ((3000 - millisUntilFinished) * 100 / 3000).toInt()
                    tvPlay.text = latestStatus
                }

                // Plays the asset automatically once the countdown ends
                override fun onFinish() {
                    progressCircular.progress = 100
                    // Dismissing first fires the dismiss listener, which clears isToolTipPopUp
                    // before the asset opens.
                    popupWindow?.dismiss()
                    onPlay()
                }
            }.start() else tvPlay.text = latestStatus
        }

        // The popup drops below the item when the screen height minus the item's bottom can fit
        // it. Otherwise it is placed above, shifted up by its own height. For example, with a 2000
        // px screen, an item bottom at 1900 and a 300 px popup, it goes above.
        var yOffset = itemView.scrollY
        // A zero measure spec is UNSPECIFIED, so measuredHeight is the popup's natural height.
        popupView.measure(0, 0)
        val popUpyHeight = popupView.measuredHeight
        val isEnoughSpaceOnBottom = (Resources.getSystem().displayMetrics.heightPixels - (itemView.y + itemView.height) >= popUpyHeight)
        Log.d("TAG", "showTooltip: " + !isEnoughSpaceOnBottom)
        var gravity = Gravity.BOTTOM
        if (!isEnoughSpaceOnBottom) {
            gravity = Gravity.TOP
            yOffset = -popUpyHeight
        }
        popupWindow?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            animationStyle = R.style.TooltipAnimation
            isOutsideTouchable = true
            showAsDropDown(itemView, 0, yOffset, gravity)
        }
        // Every way of closing the popup clears isToolTipPopUp and cancels the countdown. Later
        // tooltips therefore show plain labels without auto-play until the view model sets the
        // flag again.
        popupWindow?.setOnDismissListener{
            guidedLearningViewModel.isToolTipPopUp = false
            stopCountdown()
            popupWindow?.dismiss()
        }
        tvDismiss.setOnClickListener {
            guidedLearningViewModel.isToolTipPopUp = false
            stopCountdown()
            popupWindow?.dismiss()
        }
        // Cancelling before onPlay keeps the countdown from also calling onPlay.
        tvPlay.setOnClickListener {
            guidedLearningViewModel.isToolTipPopUp = false
            stopCountdown()
            popupWindow?.dismiss()
           onPlay()
        }
    }
    private fun stopCountdown() {
        countdownTimer?.cancel()
    }
    /**
     * Routes a tapped asset by its type string. Types other than the five handled are ignored.
     */
    override fun onPersonalisedItemClick(
        islastPrecent:Boolean,
        assetData: GuidedLearningTopicsResponse.Data.Asset,
        topicData: GuidedLearningTopicsResponse.Data,
        itemView:View,
        viewType: Int
    ) {
        popupWindow?.dismiss()
        Log.d("TAG", "onPersonalisedItemClick: ${assetData.type}---${assetData.name}")
        when (assetData.type) {
            "video" -> {
                // Collects the topic's video assets. The mapper returns a pair: the first element
                // becomes listOfVideoObj and the second is passed positionally into VideoData.
                val videoObj = topicData.assets.groupBy { it.type }
                var recomendedVideos = videoObj["video"] ?: ArrayList()
             // subjectId.value must hold a String in the video, document and practice paths,
             // because they cast it with as.
             val data =  guidedLearningViewModel.videoObjectMapper.mappingToActualVideoList(recomendedVideos,assetData)
                showTooltip(islastPrecent, assetData, this, itemView,
                    onPlay = {
                        guidedLearningViewModel.flagForOnCreate = false
                        guidedLearningViewModel.scrollYOffset = scrollListener.getYScrollOffset()
                        val videoData = VideoData(
                            from = "SL_RECOMMENDED_VIDEO", data.second,guidedLearningViewModel.subjectId.value as String,guidedLearningViewModel.chapterId.toString(),
                            topicId = topicData.topicDetails.topicId.toString(),topicData.topicDetails.topicName
                        , mChapterName,percentage = 80, listOfVideoObj = data.first)
                        navigate(videoData,this)

                        guidedLearningViewModel.triggerEvent(eventName = "sl_asset", topicId = topicData.topicDetails.topicId.toString(), topicName = topicData.topicDetails.topicName, assetId = assetData.id, assetName = assetData.name, assestType = "Video", actionType = "Click", assetConsumptionMode = "guided_learn")
                    },
                    viewType,topicData,
                )

            }
            "document" -> {
                // Runs in lifecycleScope because getDocumentsById is called from a coroutine. The
                // saved offset is set before the lookup, so it is stored even when no document is
                // found.
                lifecycleScope.launch{
                    guidedLearningViewModel.flagForOnCreate = false
                    guidedLearningViewModel.scrollYOffset = scrollListener.getYScrollOffset()
                    val documentData = guidedLearningViewModel.guidedLearningRepository.getDocumentsById(assetData.id.toInt())

                    if(documentData==null){
                        Log.d("TAG", "No Document Found")
                                return@launch
                    }

                // Records document progress before opening the viewer. subjectId must be numeric
                // text for toInt to succeed.
                guidedLearningViewModel.documentProgress.invoke(guidedLearningViewModel.cmsExamId,guidedLearningViewModel.cmsGradeId,(guidedLearningViewModel.subjectId.value as String).toInt(),mChapterId,mChapterName, topicData.topicDetails.topicId,
                    topicData.topicDetails.topicName,assetData.id.toInt()
                )

                val bundle = Intent(this@GuidedTopicsScreen, PDFViewActivity::class.java)
                // The viewer receives the document URL as the "URL" extra.
                startActivity(bundle.putExtra("URL", documentData.data?.documentUrl))

                }
            }
            "exercise" -> {
                guidedLearningViewModel.flagForOnCreate = false
                guidedLearningViewModel.scrollYOffset = scrollListener.getYScrollOffset()
                // Hands chapter and topic identifiers to the next screen through shared
                // preferences before it starts MainActivity with the "exercise" navigation.
                SLSharedPreference.setKeyValuePair("chapter_id" to mChapterId.toString(), "chapter_name" to mChapterName, "topic_id" to topicData.topicDetails.topicId.toString(),"topic_name" to topicData.topicDetails.topicName)
                guidedLearningViewModel.triggerEvent(eventName = "sl_asset", topicId = topicData.topicDetails.topicId.toString(), topicName = topicData.topicDetails.topicName, assetId = assetData.id, assetName = assetData.name, assestType = "Exercise", actionType = "Click", assetConsumptionMode = "guided_learn")
                guidedLearningViewModel.isALastTopic(false)
                SLSharedPreference.setSlNavigation("exercise")
                val bundle = Intent(this, MainActivity::class.java)
                startActivity(bundle)
            }
            "practice" -> {
                showTooltip(islastPrecent, assetData, this, itemView,
                    onPlay = {
                        guidedLearningViewModel.triggerEvent(eventName = "sl_asset", topicId = topicData.topicDetails.topicId.toString(), topicName = topicData.topicDetails.topicName, assetId = assetData.id, assetName = assetData.name, assestType = "PracticeQs", actionType = "Click", assetConsumptionMode = "guided_learn")
                        guidedLearningViewModel.flagForOnCreate = false
                        guidedLearningViewModel.scrollYOffset = scrollListener.getYScrollOffset()
                        when(assetData.levelsCompleted){
                            // Four completed levels, the total the tooltip shows, lead to the
                            // practice end screen. Any other count goes to the splash screen with
                            // the current level progress.
                            4->{
                                SLSharedPreference.setKeyValuePair(
                                    "subject_id" to guidedLearningViewModel.subjectId.value, "chapter_id" to mChapterId.toString(),
                                    "topic_id" to topicData.topicDetails.topicId.toString(),"topic_name" to topicData.topicDetails.topicName,"FROM" to "guidedLearning")
                                SLSharedPreference.setSlNavigation("practiceEndScreen")
                                SLSharedPreference.setFromSearch(false)
                                val bundle = Intent(this, MainActivity::class.java)
                                startActivity(bundle)
                            }else->{
                            guidedLearningViewModel.practiceBackNavigation( Screen.LearnPracticeAnReviseScreen.route)
                            SLSharedPreference.setKeyValuePair(
                                "chapter_id" to mChapterId.toString(), "chapter_name" to mChapterName,
                                "topic_id" to topicData.topicDetails.topicId.toString(), "topic_name" to topicData.topicDetails.topicName, "levelsInProgress" to assetData.levelsInProgress.toString(),
                                "subtopicCount" to assetData.subtopicCount.toString(),"currentLevelCorrectQue" to assetData.currentLevelCorrectQue.toString(),"FROM" to "guidedLearning"
                            )
                            SLSharedPreference.setFromSearch(false)
                             SLSharedPreference.setSlNavigation("practiceSplashScreen")
                            val intent = Intent(this, MainActivity::class.java)
                            startActivity(intent)
                        }}
                    },
                    viewType,topicData,
                   )

            }
            "flashcard_deck" -> {
                guidedLearningViewModel.flagForOnCreate = false
                guidedLearningViewModel.scrollYOffset = scrollListener.getYScrollOffset()
                // Clears the back-destination keys to empty strings so the flashcard flow starts
                // from default destinations.
                guidedLearningViewModel.putBackDestFlashcard("")
                SLSharedPreference.setKeyValuePair("subject_id" to guidedLearningViewModel.subjectId.value,"chapter_id" to guidedLearningViewModel.chapterId.toString(),"chapter_name" to mChapterName,"topic_id" to topicData.topicDetails.topicId.toString(),"topic_name" to topicData.topicDetails.topicName,
                    "resumeFlashcardOrder" to assetData.flashcardCompletionCount.toString(),
                    "publishedFlashcardCount" to assetData.totalFlashcardCount.toString(),"revise_back_dest" to "","flashcard_back" to "","history_dest" to "","revise_end_dest" to ""
                )
                SLSharedPreference.setSlNavigation("flashcard_deck")
                val bundle = Intent(this, MainActivity::class.java)
                startActivity(bundle)
            }
        }
    }

    /**
     * Copies the video details into the shared DataHolder player object, which VideoPlayerActivity
     * is started after. It then finishes this screen, so the view model values saved before
     * playing go with it.
     */
    fun navigate(videoData: VideoData,context: Context){
        val videoPlayerInfo =  DataHolder.passingDataForPlayer
        videoPlayerInfo.from= "SL_RECOMMENDED_VIDEO"
        videoPlayerInfo.videoPosition= videoData.videoPosition
        videoPlayerInfo.subjectId= videoData.subjectId
        videoPlayerInfo.subjectNameP= SLSharedPreference.slSubjectName
        videoPlayerInfo.chapterId=videoData.chapterId
        videoPlayerInfo.chapterName= videoData.chapterName
        videoPlayerInfo.topicId= videoData.topicId
        videoPlayerInfo.topicName= videoData.topicName
        videoPlayerInfo.percentage= videoData.percentage
        videoPlayerInfo.videoList= videoData.listOfVideoObj
        videoPlayerInfo.previousBackStackEntry = "GuidedRoute"
        val intent = Intent(context, VideoPlayerActivity::class.java)
        context.startActivity(intent)
        finish() // Close the activity
    }

    /**
     * Adapter callback that shows the collapse button while topics are visible and hides it
     * otherwise.
     */
    override fun isTopicsVisible(isTopicsVisible: Boolean) {
          Log.d("TAG", "isTopicsVisible: ${isTopicsVisible}")
          if(isTopicsVisible){
            mBinding.collapseButton.visibility = View.VISIBLE
        }else{
            mBinding.collapseButton.visibility = View.GONE
        }
    }

    /**
     * Keeps the sticky topic header only while the app bar is fully collapsed. After close-all, or
     * whenever |verticalOffset| differs from totalScrollRange, the first StickyHeaderDecoration
     * found is removed. For example, with range 300 an offset of -120 removes it and -300 adds a
     * fresh one. appBarLayout must be non-null in the second check because of the !! operator.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
         if(topicsAdapter?.isCloseAll() == true){
             stickyHeaderDecoration = topicsAdapter?.let { StickyHeaderDecoration(it, mBinding.rcPersonalisedTopics, topicsData) }
             Log.d("TAG", "onOffsetChanged: closed")
             for (i in 0 until mBinding.rcPersonalisedTopics.itemDecorationCount) {
                 val decoration = mBinding.rcPersonalisedTopics.getItemDecorationAt(i)
                 if (decoration is StickyHeaderDecoration) {

                     mBinding.rcPersonalisedTopics.removeItemDecorationAt(i)
                     break
                 }
             }

         } else if(abs(verticalOffset)-appBarLayout?.totalScrollRange!!!=0) {
            stickyHeaderDecoration = topicsAdapter?.let { StickyHeaderDecoration(it, mBinding.rcPersonalisedTopics, topicsData) }
             for (i in 0 until mBinding.rcPersonalisedTopics.itemDecorationCount) {
                 val decoration = mBinding.rcPersonalisedTopics.getItemDecorationAt(i)
                 if (decoration is StickyHeaderDecoration) {
                     mBinding.rcPersonalisedTopics.removeItemDecorationAt(i)
                     stickyHeaderDecoration?.let { mBinding.rcPersonalisedTopics.removeItemDecoration(it) }
                     break
                 }
             }
        }else{
             // The previous header is removed before a new one is added, so only one sticky header
             // decoration is attached.
             stickyHeaderDecoration?.let { mBinding.rcPersonalisedTopics.removeItemDecoration(it) }
             stickyHeaderDecoration = topicsAdapter?.let { StickyHeaderDecoration(it, mBinding.rcPersonalisedTopics, topicsData) }
             mBinding.rcPersonalisedTopics.addItemDecoration(stickyHeaderDecoration!!)
         }

    }

    /**
     * Only writes a log entry. The view argument is not read.
     */
    fun headerbackclicked(view: View) {
           Log.d("TAG", "headerbackclicked: clicked back")

    }
}
