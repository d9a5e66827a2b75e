/*
 * Displays a list of learning topics, and each topic row holds its own nested list of assets run
 * by a PersonalisedTopicsAdapter. onBindViewHolder sets the row's divider lines and then calls
 * ViewHolder.bind, which styles the row, works out the asset style indices, chooses the asset to
 * scroll to and attaches the nested adapter. One adapter-wide flag, isCloseAll, decides whether
 * each row is expanded or collapsed when it is bound. Tapping a row flips that flag through
 * updateCloseAll, which rebinds every row. Asset clicks come back through onPersonalisedItemClick
 * and go to the listener passed in, together with notices that topics were shown or hidden.
 */
package apps.sellaro.selflearnv21.guidedlearning.presentation.adapter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.ItemGuidedTopicBinding
import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse
import kotlin.math.roundToInt

/**
 * Each nested asset adapter gets this adapter as its click listener, so asset taps pass through
 * here before they reach itemClickListener.
 */
class TopicsAdapter(
    private var topicsData: MutableList<GuidedLearningTopicsResponse.Data>,
    private val itemClickListener: OnPersonalisedItemClickListener,
    var dismissPopUpWindow: () -> Unit,
    var context: Context,
    val scrollToSelectedTopic: (data : GuidedLearningTopicsResponse.Data) -> Unit,
    var sharedPreferences: SharedPreferences,
) : RecyclerView.Adapter<TopicsAdapter.ViewHolder>(),
    PersonalisedTopicsAdapter.OnPersonalisedItemClickListener {
    /**
     * The last watched asset, shared by all rows. Every row bound after a topic with lastWatch set
     * passes this same asset into its own nested adapter.
     */
    private var lastWatchAsset: GuidedLearningTopicsResponse.Data.Asset ?= null
    /**
     * This is adapter-wide, so only the first lastWatch row to be bound scrolls its assets, and
     * only once for the life of this adapter.
     */
    private var hasScrolledToLastWatch = false
    /**
     * When true, every bind collapses its row. When false, every bind expands it. No row keeps an
     * open state of its own across rebinds.
     */
    private var isCloseAll: Boolean = false
    lateinit var personalisedAdapter: PersonalisedTopicsAdapter

    // Asset style indices, the sequence 0..5 repeated
    val originalPattern = arrayOf(
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5,
        0, 1, 2, 3, 4, 5
    )
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = topicsData[position]
        // Only the first row draws the line above it, which keeps the connector from starting
        // above the list.
        if (position ==0){
            holder.binding.mTopLine.visibility = View.VISIBLE
        }else{
            holder.binding.mTopLine.visibility = View.GONE
        }
        // When all topics are collapsed, the last topic has no bottom line
        if (isCloseAll){
            // Collapsed rows end the chain at the last topic. Expanded rows keep a bottom line
            // that runs alongside their assets.
            if (position == topicsData.size-1){
                holder.binding.mBottomLine.visibility = View.GONE
            }else{
                holder.binding.mBottomLine.visibility = View.VISIBLE
            }
        }else{
            holder.binding.mBottomLine.visibility = View.VISIBLE
        }
        holder.bind(data, scrollToSelectedTopic,sharedPreferences)
    }


    /**
     * The diff is worked out from the old list before the field is replaced. It is sent only after
     * the swap, so rebinds triggered by the dispatch read the new list.
     */
    fun setData(newTopicList: MutableList<GuidedLearningTopicsResponse.Data>) {
        val diffResult = DiffUtil.calculateDiff(TopicDiffUtil(topicsData, newTopicList))
        topicsData = newTopicList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
       return topicsData.size
    }
    /**
     * A position outside the list, including -1 from an empty layout, returns a non-Data
     * placeholder, so callers must check the type before they use it.
     */
    fun getHeaderForCurrentPosition(position: Int): Any {
        return if (position >= 0 && position < topicsData.size) topicsData[position] else ""
    }

    inner class ViewHolder(val binding: ItemGuidedTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var isRcVisible: Boolean = false
        /**
         * This timer belongs to the holder. It is cancelled at the start of each bind so that a
         * recycled row now being opened is not hidden by a hide scheduled earlier.
         */
        private var hideTimer: CountDownTimer? = null
        fun bind(topicData: GuidedLearningTopicsResponse.Data,
                 scrollToSelectedTopic: (data: GuidedLearningTopicsResponse.Data) -> Unit,
                 sharedPreferences: SharedPreferences
                 ) {
            var isOpen: Boolean = topicData.isCardOpened
            hideTimer?.cancel()
            val patternIndices = ArrayList<Int>()
            Log.d("TAG", "bin22222: ${topicData.topicDetails.topicName}----${position}")
            // Whatever isCardOpened holds, both branches below overwrite isOpen from the shared
            // flag.
            if (isCloseAll){
                dismissPopUpWindow()
                val animation = AnimationUtils.loadAnimation(context,R.anim.fade_in)
                binding.rvAssets.startAnimation(animation)
                // The list stays on screen for 170 ms while the fade animation plays, and only
                // then is set to GONE. onTick has nothing to do.
                hideTimer = object : CountDownTimer(170,20){
                    override fun onTick(millisUntilFinished: Long) {
                    }
                    override fun onFinish() {
                        binding.rvAssets.visibility =View.GONE
                    }
                }.start()

                isOpen=false
                binding.mBottomLine.setColorFilter(Color.parseColor("#E5E5E5"))
                binding.rlTopicContainer.strokeColor = (Color.parseColor("#E5E5E5"))

            }else{

                // Expanded topic: show the assets and tint the line and container with the topic colour
                binding.mTopLine.visibility = if (absoluteAdapterPosition == 0) View.VISIBLE else View.GONE
                binding.rvAssets.visibility = View.VISIBLE
                isOpen = true
                // The tint needs colors to hold at least two entries, and the second must be a
                // colour string that Color.parseColor accepts, or it throws
                // IllegalArgumentException.
                if (topicData.topicDetails.lastUpdatedDate != null) {
                    binding.mBottomLine.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1].toString()))
                    binding.rlTopicContainer.strokeColor= (Color.parseColor(topicData.topicDetails.colors[1].toString()))
                }
            }

            binding.mTopicName.text = topicData.topicDetails.topicName

            //Outer circular progress
            if(topicData.topicDetails.topicProgress.toInt() == 0){
                binding.circularProgressbarWithText.visibility =View.INVISIBLE
            }else{
                binding.circularProgressbarWithText.visibility =View.VISIBLE
            }
            binding.circularProgressbar.progress = topicData.topicDetails.topicProgress.roundToInt()
            binding.percentageText.text = "${topicData.topicDetails.topicProgress.roundToInt()}%"
            binding.tvDifficultyLevel.text = topicData.topicDetails.difficultyLevel
            binding.tvPriority.text = topicData.topicDetails.priority

            // This gives each asset a style index. For example, asset 9 gives 9 % 84 = 9, and
            // originalPattern[9] is 3.
            for (i in 0..< topicData.assets.size) {
                val index = i % originalPattern.size
                patternIndices.add(originalPattern[index])
            }
            // Every asset view stays cached, and nested scrolling is turned off, so the inner list
            // does not take part in the parent's nested scrolling.
            binding.rvAssets.setItemViewCacheSize(topicData.assets.size)
            binding.rvAssets.setHasFixedSize(true)
            binding.rvAssets.setNestedScrollingEnabled(false)
            //Scroll layout manager
            val RecyclerScrollLayoutManager =  object : LinearLayoutManager(binding.root.context) {
                override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                    val smoothScroller = object : LinearSmoothScroller(binding.root.context) {
                        private val SPEED = 300f

                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            // The return value is milliseconds per pixel. At a densityDpi of 480
                            // it is 300 / 480 = 0.625 ms, so scrolling 1000 px takes about 625 ms.
                            return SPEED / displayMetrics.densityDpi
                        }
                    }
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }
            binding.rvAssets.layoutManager = RecyclerScrollLayoutManager
            val isLastWatch = topicData.topicDetails.lastWatch
             // This local adapter is replaced on every path below. The click handler calls
             // notifyDataSetChanged on whichever adapter was attached last.
             var personalisedAdapter = PersonalisedTopicsAdapter(
                 topicsData,
                topicData.assets,
                patternIndices,
                topicData,
                context,
                 lastWatchAsset,
                 sharedPreferences
            )
            binding.rvAssets.adapter = personalisedAdapter
            personalisedAdapter.setOnPersonalisedItemClickListener(this@TopicsAdapter)

            // The search picks the first asset marked isLastWatch. If that asset is completed, the
            // target moves to the next asset. For example, with five assets and a completed asset
            // 2, the scroll goes to 3. If asset 4 is completed, the target stays at 4.
            if (isLastWatch) {
                //GET PREVIOUS REEL
                lastWatchAsset = topicData.assets.firstOrNull {
                    it.isLastWatch
                }
                val positionTopic = topicData.assets.indexOf(lastWatchAsset)
                var scrollPosition = positionTopic
                //GET NEXT REEL OF LAST COMPLETED
                if (lastWatchAsset!= null && lastWatchAsset!!.isCompleted){
                    var iterator = positionTopic + 1
                    if (iterator < topicData.assets.size) {
                        val nextAsset = topicData.assets[iterator]
                        Log.d("TAG", "bind11112e324: ${lastWatchAsset!!.name}-----${nextAsset.name}")
                        lastWatchAsset = nextAsset
                        scrollPosition = iterator
                          }

                }
                // Any exception from scrolling or from building the adapter is only logged, so the
                // rest of bind still runs.
                try {
                    if (!hasScrolledToLastWatch) {
                        binding.rvAssets.smoothScrollToPosition(scrollPosition)
                        hasScrolledToLastWatch = true
                    }
                    // The adapter is built again so that it receives lastWatchAsset as it stands
                    // after the lookup above.
                    personalisedAdapter = PersonalisedTopicsAdapter(
                        topicsData,topicData.assets, patternIndices, topicData, context,
                        lastWatchAsset, sharedPreferences)
                    binding.rvAssets.adapter = personalisedAdapter
                    personalisedAdapter.setOnPersonalisedItemClickListener(this@TopicsAdapter)
                }catch (e: Exception){
                    Log.d("TAG", "binde3322: ${e.message}")
                }
               
            } else {
                personalisedAdapter = PersonalisedTopicsAdapter(
                    topicsData,topicData.assets, patternIndices, topicData, context,
                    lastWatchAsset, sharedPreferences)
                binding.rvAssets.adapter = personalisedAdapter
                personalisedAdapter.setOnPersonalisedItemClickListener(this@TopicsAdapter)
            }
            // Opening calls updateCloseAll(false), and closing calls updateCloseAll(true). Both
            // rebind every row, so one tap expands or collapses every topic, not just this one.
            binding.root.setOnClickListener {
                if (!isOpen) {
                    // The layout animation is set first and the nested adapter is refreshed next,
                    // so scheduleLayoutAnimation replays the top-to-bottom entry of the assets.
                    val controller = AnimationUtils.loadLayoutAnimation(
                        context, R.anim.layout_animation_top_to_bottom
                    )

                    binding.rvAssets.layoutAnimation = controller
                    personalisedAdapter.notifyDataSetChanged()
                    binding.rvAssets.scheduleLayoutAnimation()
                    itemClickListener.isTopicsVisible(true)
                    isOpen = true
                    if (topicData.topicDetails.lastUpdatedDate != null) {
                        binding.mBottomLine.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1].toString()))
                        binding.rlTopicContainer.strokeColor= (Color.parseColor(topicData.topicDetails.colors[1].toString()))
                    }
                    updateCloseAll(false)
                    scrollToSelectedTopic(topicData)

                } else {
                    dismissPopUpWindow()
                    binding.mBottomLine.setColorFilter(Color.parseColor("#E5E5E5"))
                    itemClickListener.isTopicsVisible(false)
                    val animation = AnimationUtils.loadAnimation(context,R.anim.fade_in)
                    binding.rvAssets.startAnimation(animation)
                    hideTimer = object : CountDownTimer(170,2){
                        override fun onTick(millisUntilFinished: Long) {
                        }
                        override fun onFinish() {
                            binding.rvAssets.visibility =View.GONE
                        }
                    }.start()
                    // The list is hidden at once here, and the timer's onFinish sets the same GONE
                    // state again 170 ms later.
                    binding.rvAssets.visibility = View.GONE
                    binding.rlTopicContainer.strokeColor = (Color.parseColor("#E5E5E5"))
                    isOpen = false
                    updateCloseAll(true)
                    scrollToSelectedTopic(topicData)

                }
                // After the first tap, this handler replaces the toggle. It can only open the row
                // and always reports topics as visible. The toggle comes back when bind runs
                // again.
                binding.root.setOnClickListener {
                    // The position is read at tap time, because the row may have moved since it
                    // was bound. NO_POSITION means the row is leaving the list, and the tap is
                    // ignored.
                    val positionTopic = adapterPosition
                    itemClickListener.isTopicsVisible(true)
                    if (positionTopic != RecyclerView.NO_POSITION) {
                        val itemData = topicsData[positionTopic]
                        if (!isOpen) {
                            binding.rvAssets.visibility = View.VISIBLE
                            isOpen = true
                            if (itemData.topicDetails.lastUpdatedDate != null) {
                                binding.mBottomLine.setColorFilter(Color.parseColor(itemData.topicDetails.colors[1].toString()))
                                binding.rlTopicContainer.strokeColor= (Color.parseColor(itemData.topicDetails.colors[1].toString()))
                            }
                            updateCloseAll(false)
                        }
                    }

                }


            }

    }
    }
        fun isCloseAll(): Boolean {
            return isCloseAll
        }

        /**
         * This changes the flag without refreshing any rows. Rows pick it up only on their next
         * bind.
         */
        fun setCloseAll(closeAll: Boolean) {
            isCloseAll = closeAll
        }

        /**
         * notifyDataSetChanged rebinds every row, so the new flag and the last-row bottom-line
         * rule take effect on all rows at once.
         */
        fun updateCloseAll(closeAll: Boolean){
            isCloseAll = closeAll
            notifyDataSetChanged()
        }
    /**
     * An asset click is passed on unchanged to the outer listener.
     */
    override fun onPersonalisedItemClick(
        islastPrecent: Boolean,
        assetdata: GuidedLearningTopicsResponse.Data.Asset,
        topicData: GuidedLearningTopicsResponse.Data,
        itemView: View,
        viewType: Int
    ) {
        itemClickListener.onPersonalisedItemClick(
            islastPrecent,
            assetdata,
            topicData,
            itemView,
            viewType
        )
    }

    /**
     * The ID equals the position, so an item's ID changes whenever items are inserted or removed
     * before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemGuidedTopicBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
    interface OnPersonalisedItemClickListener {
        /**
         * The value is true when a row opens, or on any tap once the toggle has been replaced, and
         * false when a row closes.
         */
        fun isTopicsVisible(isTopicsVisible: Boolean)

        fun onPersonalisedItemClick(
            islastPrecent: Boolean,
            assetData: GuidedLearningTopicsResponse.Data.Asset,
            topicData: GuidedLearningTopicsResponse.Data,
            itemView: View,
            viewType: Int
        )
    }

}
