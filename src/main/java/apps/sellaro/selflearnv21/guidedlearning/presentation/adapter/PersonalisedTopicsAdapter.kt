/*
 * Renders one topic's assets as a vertical path of nodes in a RecyclerView, where each row shows a
 * node in a center, right or left column plus a set of connecting pipe images. onBindViewHolder
 * first calls MyViewHolder.bind, which does several things: it picks the column from the position,
 * stores it in asset.viewType, shows the pipes chosen by the row's slot in modifiedPattern, and
 * tints nodes and pipes by the asset's completed or attempted state using the topic's colors. Only
 * after that does the adapter read viewType to place and animate a START or RESUME tooltip on the
 * row holding lastWatchAsset. Taps on a node are reported through OnPersonalisedItemClickListener,
 * and so is a one-time automatic open of the first asset driven by the "isToolTipPop" preference.
 */
package apps.sellaro.selflearnv21.guidedlearning.presentation.adapter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse
import apps.sellaro.selflearnv21.guidedlearning.utils.TopicUtils

import com.google.android.material.card.MaterialCardView

/**
 * Takes the assets to show (asset), one pattern slot per position (modifiedPattern), the topic
 * they belong to (topicData), every topic (listOfTopicsData), the asset to mark with a tooltip
 * (lastWatchAsset) and the preferences holding the auto-open flag. The row count comes from asset
 * alone, while every bind indexes modifiedPattern by position, so modifiedPattern needs at least
 * asset.size entries. topicData.topicDetails.colors is read at indices 0, 1 and 2 through
 * Color.parseColor, so it needs three entries in a format that call accepts, or binding throws.
 */
class PersonalisedTopicsAdapter(
    private val listOfTopicsData: List<GuidedLearningTopicsResponse.Data>,
    private val asset: List<GuidedLearningTopicsResponse.Data.Asset>,
    private val modifiedPattern: List<Int>,
    private val topicData: GuidedLearningTopicsResponse.Data,
    val context: Context,
    val lastWatchAsset: GuidedLearningTopicsResponse.Data.Asset?,
    val sharedPreferences: SharedPreferences
) : RecyclerView.Adapter<PersonalisedTopicsAdapter.MyViewHolder>() {

    /**
     * Passed by value into each bind call, so a listener set later only reaches rows bound after
     * it is set. It is null until setOnPersonalisedItemClickListener runs, and taps then do
     * nothing because every call site uses a safe call.
     */
    private var personalisedItemClickListener: OnPersonalisedItemClickListener? = null

    private val handler = Handler()
    private var isAnimating = false
    var popupWindowStart: PopupWindow? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PersonalisedTopicsAdapter.MyViewHolder {
        // The same layout is inflated for every view type; it contains all three columns, and bind
        // decides which one shows. attachToRoot is false because RecyclerView adds the view to the
        // parent itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_guided_topic_asset, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: PersonalisedTopicsAdapter.MyViewHolder,
        position: Int
    ) {

        // True when any asset of any topic, not only this one, is flagged isLastWatch; an empty
        // topic list gives false. It is recomputed on every bind by scanning all topics' assets,
        // and it is only handed through to the click listener.
        val islastPrecent = listOfTopicsData.any { data -> data.assets.any { it.isLastWatch } }

        // Must run before the tooltip code below: bind writes assetdata.viewType from the
        // position, and the when on assetdata.viewType further down reads that value, so swapping
        // the order would read the column from an earlier bind or the model's default.
        holder.bind(
            islastPrecent,
            asset,
            position,
            modifiedPattern,
            personalisedItemClickListener,
            topicData,
            context,
            lastWatchAsset,
            listOfTopicsData,
            sharedPreferences
        )
        val assetdata = asset.get(position)
        // Only the row whose asset equals lastWatchAsset gets tooltip styling; with a null
        // lastWatchAsset no row matches and the method ends after bind. All four tooltips (left,
        // right, left1, right1) are styled alike here, and the pattern slot below decides which
        // one is shown.
        if (lastWatchAsset == assetdata) {

            // Stroke tints and label colors use colors[1] whatever the state, so they are set
            // once, ahead of the state-specific drawables and text.
            holder.mToolTipRightStroke.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
            holder.mToolTipLeftStroke.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
            holder.mToolTipRight1Stroke.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
            holder.mToolTipLeft1Stroke.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
            holder.tvTooltipRighttext.setTextColor(Color.parseColor(topicData.topicDetails.colors[1]))
            holder.tvTooltipLefttext.setTextColor(Color.parseColor(topicData.topicDetails.colors[1]))
            holder.tvTooltiptextRight1.setTextColor(Color.parseColor(topicData.topicDetails.colors[1]))
            holder.tvTooltiptextLeft1.setTextColor(Color.parseColor(topicData.topicDetails.colors[1]))
            // Attempted is checked first, so an asset both attempted and completed gets RESUME. An
            // asset that is completed but not attempted matches neither branch and gets no
            // drawable or text from this code, and the block below shows no tooltip for it either.
            if (lastWatchAsset?.isAttempted == true) {
                holder.mTooltipLeft.setBackgroundResource(R.drawable.ic_tooltip_resume_left_bg)
                holder.mTooltipRight.setBackgroundResource(R.drawable.ic_tooltip_resume_right_bg)
                holder.mTooltipRight1.setBackgroundResource(R.drawable.ic_tooltip_resume_right_bg)
                holder.mTooltipLeft1.setBackgroundResource(R.drawable.ic_tooltip_resume_left_bg)
                holder.mToolTipRightStroke.setImageResource(R.drawable.ic_tooltip_resume_right_bg_stroke)
                holder.mToolTipLeftStroke.setImageResource(R.drawable.ic_tooltip_resume_left_bg_stroke)
                holder.mToolTipRight1Stroke.setImageResource(R.drawable.ic_tooltip_resume_right_bg_stroke)
                holder.mToolTipLeft1Stroke.setImageResource(R.drawable.ic_tooltip_resume_left_bg_stroke)
                // The same label goes on all four tooltips, because which one becomes visible is
                // decided later from the column and slot.
                holder.tvTooltipRighttext.setText("RESUME")
                holder.tvTooltipLefttext.setText("RESUME")
                holder.tvTooltiptextRight1.setText("RESUME")
                holder.tvTooltiptextLeft1.setText("RESUME")
            } else if (lastWatchAsset?.isCompleted != true) {
                // Reached only when the asset is neither attempted nor completed: the START
                // drawables and label are used.
                holder.mTooltipLeft.setBackgroundResource(R.drawable.ic_tooltip_left_start_bg)
                holder.mTooltipRight.setBackgroundResource(R.drawable.ic_tooltip_right_start_bg)
                holder.mTooltipRight1.setBackgroundResource(R.drawable.ic_tooltip_right_start_bg)
                holder.mTooltipLeft1.setBackgroundResource(R.drawable.ic_tooltip_left_start_bg)
                holder.mToolTipRightStroke.setImageResource(R.drawable.ic_tooltip_right_start_bg_stroke)
                holder.mToolTipLeftStroke.setImageResource(R.drawable.ic_tooltip_left_start_bg_stroke)
                holder.mToolTipRight1Stroke.setImageResource(R.drawable.ic_tooltip_right_start_bg_stroke)
                holder.mToolTipLeft1Stroke.setImageResource(R.drawable.ic_tooltip_left_start_bg_stroke)
                holder.tvTooltipRighttext.setText("START")
                holder.tvTooltipLefttext.setText("START")
                holder.tvTooltiptextRight1.setText("START")
                holder.tvTooltiptextLeft1.setText("START")
            }
            // Completed assets get no tooltip shown or animated. For the rest, the column set by
            // bind and the slot modifiedPattern[position] pick the tooltip; a slot outside 0..5
            // shows nothing in the center and right columns. The column comes from position % 6
            // while the slot comes from modifiedPattern, so the two can disagree.
            if (lastWatchAsset?.isCompleted != true) {
                // `else` covers VIEW_TYPE_LEFT.
                when (assetdata.viewType) {
                    VIEW_TYPE_CENTER -> {
                        when {
                            // In the center column slots 0 to 3 put the tooltip on the left of the
                            // node. Example: position 6 is a center row (6 % 6 = 0); if
                            // modifiedPattern[6] is 2, mTooltipLeft is shown and starts bobbing.
                            modifiedPattern[position] == 0 -> {
                                holder.mTooltipLeft.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipLeft)
                            }

                            modifiedPattern[position] == 1 -> {
                                holder.mTooltipLeft.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipLeft)
                            }

                            modifiedPattern[position] == 2 -> {
                                holder.mTooltipLeft.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipLeft)
                            }

                            modifiedPattern[position] == 3 -> {
                                holder.mTooltipLeft.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipLeft)
                            }

                            modifiedPattern[position] == 4 -> {
                                // Slots 4 and 5 move the center tooltip to the right side instead.
                                // Example: position 12 is a center row; with modifiedPattern[12] =
                                // 4, mTooltipRight is shown.
                                holder.mTooltipRight.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipRight)
                            }
                            modifiedPattern[position] == 5 -> {
                                holder.mTooltipRight.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipRight)
                            }
                        }
                    }

                    VIEW_TYPE_RIGHT -> {
                        when {
                            // A right-column node always gets mTooltipLeft1 whatever its slot; all
                            // six cases do the same thing.
                            modifiedPattern[position] == 0 -> {
                                holder.mTooltipLeft1.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipLeft1)
                            }

                            modifiedPattern[position] == 1 -> {
                                holder.mTooltipLeft1.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipLeft1)
                            }

                            modifiedPattern[position] == 2 -> {
                                holder.mTooltipLeft1.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipLeft1)
                            }

                            modifiedPattern[position] == 3 -> {
                                holder.mTooltipLeft1.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipLeft1)
                            }

                            modifiedPattern[position] == 4 -> {
                                holder.mTooltipLeft1.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipLeft1)
                            }

                            modifiedPattern[position] == 5 -> {
                                holder.mTooltipLeft1.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipLeft1)
                            }
                        }
                    }

                    else -> {
                        when {
                            // In the left column only slots 4 and 5 make mTooltipRight1 visible.
                            // Slots 0 to 3 and any other value set it GONE but still start its
                            // animation, which draws nothing while the view stays gone.
                            modifiedPattern[position] == 0 -> {
                                holder.mTooltipRight1.visibility = View.GONE
                                animateTooltipView(holder.mTooltipRight1)
                            }
                            modifiedPattern[position] == 1 -> {
                                holder.mTooltipRight1.visibility = View.GONE
                                animateTooltipView(holder.mTooltipRight1)
                            }

                            modifiedPattern[position] == 2 -> {
                                holder.mTooltipRight1.visibility = View.GONE
                                animateTooltipView(holder.mTooltipRight1)
                            }
                            modifiedPattern[position] == 3 -> {
                                holder.mTooltipRight1.visibility = View.GONE
                                animateTooltipView(holder.mTooltipRight1)
                            }
                            modifiedPattern[position] == 4 -> {
                                holder.mTooltipRight1.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipRight1)
                            }

                            modifiedPattern[position] == 5 -> {
                                holder.mTooltipRight1.visibility = View.VISIBLE
                                animateTooltipView(holder.mTooltipRight1)
                            }

                            else -> {
                                holder.mTooltipRight1.visibility = View.GONE
                                animateTooltipView(holder.mTooltipRight1)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Bobs a view up and down without end. The four-float TranslateAnimation constructor takes
     * pixel deltas relative to the view, so it moves from 10 px above to 10 px below its place.
     * With REVERSE each 800 ms pass goes one way, so a full down-and-up cycle takes 1600 ms. A
     * null view is ignored, and calling it again on the same view replaces the running animation.
     */
    private fun animateTooltipView(tooltipView: View?) {
        val translateAnim = TranslateAnimation(
            0f,
            0f,
            -10f,
            10f  // Move up slightly, then back down
        )
        translateAnim.duration = 800
        translateAnim.repeatCount = Animation.INFINITE
        translateAnim.repeatMode = Animation.REVERSE
        tooltipView?.startAnimation(translateAnim)
    }

    override fun getItemCount(): Int {
        // Rows follow the asset list only; listOfTopicsData and modifiedPattern do not change the
        // count.
        return asset.size
    }

    /**
     * Call this before rows are bound: bind copies the current listener into each row's click
     * lambdas, so rows that are already bound keep the old listener until they are bound again.
     */
    fun setOnPersonalisedItemClickListener(listener: OnPersonalisedItemClickListener) {
        personalisedItemClickListener = listener
    }

    /**
     * Callback for a tap on a node and for the one-time automatic open of the first asset. For
     * taps, itemView is the bottom stroke card of the tapped column; for the automatic open it is
     * always the center column's card. viewType is the column constant bind stored on the asset.
     */
    interface OnPersonalisedItemClickListener {
        fun onPersonalisedItemClick(
            islastPrecent: Boolean,
            assetdata: GuidedLearningTopicsResponse.Data.Asset,
            topicData: GuidedLearningTopicsResponse.Data,
            itemView: View,
            viewType: Int
        )
    }

    override fun getItemId(position: Int): Long {
        // Returns the position as the item id, so an id follows the slot in the list rather than
        // the asset in it.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the position itself, not the VIEW_TYPE constants, so every position is its own
        // view type and a holder is only reused for the same position. The column constant is kept
        // on the asset (asset.viewType) instead.
        return position
    }

    /**
     * Holds one row's views. Every row contains all three columns, all pipes and all four
     * tooltips, and bind shows only what the position needs. bind must run before anything reads
     * asset.viewType for that row.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three column containers; bind hides all three and then shows the one matching the
         * view type.
         */
        private val leftView: View = itemView.findViewById(R.id.mLeftConstraint)
        private val centerView: View = itemView.findViewById(R.id.mCenterConstraint)
        private val rightView: View = itemView.findViewById(R.id.mRightConstraint)
        /**
         * The array holds 25 repeats of 0..5, so entry p equals p % 6 for p from 0 to 149. It is
         * indexed by the adapter position modulo its size.
         */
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

        /**
         * Bottom stroke cards under each column's node: they are colored by state and passed to
         * the click listener as the tapped view.
         */
        private val mTopicCenterBottomStroke: MaterialCardView =
            itemView.findViewById(R.id.mTopicCenterBottomStroke)
        private val mTopicLeftBottomStroke: MaterialCardView =
            itemView.findViewById(R.id.mTopicLeftBottomStroke)
        private val mTopicRightBottomStroke: MaterialCardView =
            itemView.findViewById(R.id.mTopicRightBottomStroke)

        /**
         * Node circles. Each one gets a click listener on every bind, though only the circle in
         * the visible column can be tapped, since the other columns are GONE.
         */
        private val mCenterTopicCircle: MaterialCardView =
            itemView.findViewById(R.id.mCenterTopicCircle)
        private val mTopicCircleLeft: MaterialCardView =
            itemView.findViewById(R.id.mTopicCircleLeft)
        private val mTopicCircleRight: MaterialCardView =
            itemView.findViewById(R.id.mTopicCircleRight)


        /**
         * Icons inside the nodes: the completed drawable when the asset is done, otherwise the
         * icon TopicUtils.imageType returns for asset.type.
         */
        private val mCenterTopicDetailIcon: ImageView =
            itemView.findViewById(R.id.mCenterTopicDetailIcon)
        private val mTopicDetailIconLeft: ImageView =
            itemView.findViewById(R.id.mTopicDetailIconLeft)
        private val mTopicDetailIconRight: ImageView =
            itemView.findViewById(R.id.mTopicDetailIconRight)

        //centerview pipes
        private val leftTopPipeView: ImageView =
            itemView.findViewById(R.id.mTopLeftPipeView)
        /**
         * Shown for slots 2 and 3 on ordinary rows and for a last row in the center column. Its
         * height becomes 200 dp when the asset has isEmptySpaceRequired.
         */
        private val centerPipeView: ImageView =
            itemView.findViewById(R.id.mCenterPipeView)
        private val RightTopPipeView: ImageView =
            itemView.findViewById(R.id.mTopRightPipeView)
        private val leftBottomPipeView: ImageView =
            itemView.findViewById(R.id.mBottomLeftPipeView)
        private val rightBottomPipeView: ImageView =
            itemView.findViewById(R.id.mBottomRightPipeView)
        /**
         * End pipes for the left and right columns; only the last-row branch makes them visible.
         */
        private val mLeftLastPipeView: ImageView =
            itemView.findViewById(R.id.mLeftLastPipeView)
        private val mRightLastPipeView: ImageView =
            itemView.findViewById(R.id.mRightLastPipeView)

        /**
         * Four tooltips, each with a background layout, a stroke image and a label. They are
         * public because onBindViewHolder styles and shows them after bind returns.
         */
        val mTooltipRight: RelativeLayout = itemView.findViewById(R.id.mTooltipRight)
        val mToolTipRightStroke: ImageView = itemView.findViewById(R.id.mToolTipRightStroke)
        var tvTooltipRighttext: TextView = itemView.findViewById(R.id.tvTooltiptextRight)
        val mTooltipLeft: RelativeLayout = itemView.findViewById(R.id.mTooltipLeft)
        val mToolTipLeftStroke: ImageView = itemView.findViewById(R.id.mToolTipLeftStroke)
        var tvTooltipLefttext: TextView = itemView.findViewById(R.id.tvTooltiptextLeft)
        val mTooltipRight1: RelativeLayout = itemView.findViewById(R.id.mTooltipRight1)
        val mToolTipRight1Stroke: ImageView = itemView.findViewById(R.id.mToolTipRight1Stroke)
        var tvTooltiptextRight1: TextView = itemView.findViewById(R.id.tvTooltiptextRight1)
        val mTooltipLeft1: RelativeLayout = itemView.findViewById(R.id.mTooltipLeft1)
        val mToolTipLeft1Stroke: ImageView = itemView.findViewById(R.id.mToolTipLeft1Stroke)
        var tvTooltiptextLeft1: TextView = itemView.findViewById(R.id.tvTooltiptextLeft1)

        /**
         * Height in dp for the center pipe when asset.isEmptySpaceRequired. getDpToPx turns it
         * into pixels, and it is applied in the last-row branch and again in the styling step
         * after it.
         */
        private val heightOfTheCenterPipeForLastAsset: Float = 200f

        /**
         * Lays out one row in order: reset every column and pipe to GONE, pick the column, show
         * and tint the pipes for the row's pattern slot (with a separate path for the last row),
         * then style the node by state. After that it may fire the one-time automatic open, and it
         * finally attaches the click listeners. mPosition must be a valid index in both mDataList
         * and modifiedPattern.
         */
        fun bind(
            islastPrecent: Boolean,
            mDataList: List<GuidedLearningTopicsResponse.Data.Asset>,
            mPosition: Int,
            modifiedPattern: List<Int>,
            personalisedItemClickListener: PersonalisedTopicsAdapter.OnPersonalisedItemClickListener?,
            topicData: GuidedLearningTopicsResponse.Data,
            context: Context,
            lastWatchAsset: GuidedLearningTopicsResponse.Data.Asset?,
            listOfTopicsData: List<GuidedLearningTopicsResponse.Data>,
            sharedPreferences: SharedPreferences
        ) {
            // The asset object itself is changed below (viewType), so any other code holding this
            // same object sees the new column.
            val asset = mDataList[mPosition]
            // Everything starts hidden because a holder can be bound again for its position;
            // without this reset, pipes or a column shown on an earlier bind would stay visible.
            leftView.visibility = View.GONE
            centerView.visibility = View.GONE
            rightView.visibility = View.GONE
            RightTopPipeView.visibility = View.GONE
            rightBottomPipeView.visibility = View.GONE
            centerPipeView.visibility = View.GONE
            leftTopPipeView.visibility = View.GONE
            leftBottomPipeView.visibility = View.GONE
            mLeftLastPipeView.visibility = View.GONE
            mRightLastPipeView.visibility = View.GONE
            // Stores the column on the model so that onBindViewHolder and the click callbacks can
            // read it. The column depends only on the position: 0 center, 1 right, 2 to 4 center,
            // 5 left, repeating every 6.
            asset.viewType = getViewType(mPosition)

            // Set view visibility based on item view type
            when (asset.viewType) {
                VIEW_TYPE_LEFT -> leftView.visibility = View.VISIBLE
                VIEW_TYPE_CENTER -> centerView.visibility = View.VISIBLE
                VIEW_TYPE_RIGHT -> rightView.visibility = View.VISIBLE
            }

            // count earlier positions whose pattern slot is 0
            var modifiedPatternsCount = 0
            // Counts slot-0 entries before this row. Example: with modifiedPattern =
            // [0,1,2,3,4,5,0,...] and mPosition 6, only index 0 matches, so the count is 1; at
            // mPosition 0 the loop does not run and the count stays 0. Only the slot-0 pipe code
            // for ordinary rows reads it.
            for (i in 0 until mPosition) {
                if (modifiedPattern[i] == 0) {
                    modifiedPatternsCount++
                }
            }
            //check last asset and set pipes and colors for last asset
            if (mPosition == modifiedPattern.size - 1) {
                // "Last" is judged by modifiedPattern's size, not mDataList's, so if the pattern
                // is longer than the asset list this branch never runs. The column's closing pipe
                // is shown and the node is styled here; the styling step after the if/else then
                // applies the same node styling again.
                when (asset.viewType) {
                    VIEW_TYPE_CENTER -> {
                        centerPipeView.visibility = View.VISIBLE
                        // Example: at density 2.0 the 200 dp height becomes 400 px through
                        // getDpToPx.
                        if (asset.isEmptySpaceRequired) {
                            centerPipeView.layoutParams.height =
                                getDpToPx(context, heightOfTheCenterPipeForLastAsset)
                        }
                        // The pipe is tinted colors[1] once this asset is completed and light gray
                        // otherwise; the background and the image get the same color.
                        if (asset.isCompleted) {
                            centerPipeView.setBackgroundColor(Color.parseColor(topicData.topicDetails.colors[1]))
                            centerPipeView.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                        } else {
                            centerPipeView.setBackgroundColor(Color.parseColor("#E3E3E3"))
                            centerPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                        }
                        // Node states are checked in order: completed, then attempted, then the
                        // first asset of a topic with topicProgress at or below 0.0 (styled like
                        // an attempted node), and finally the gray look. Example: mPosition 0, not
                        // attempted, topicProgress 0.0 gives the colors[0] circle, colors[2]
                        // stroke card and white icon.
                        if (asset.isCompleted) {
                            mCenterTopicDetailIcon.setImageResource(R.drawable.ic_topic_completed)
                            mCenterTopicDetailIcon.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                            mTopicCenterBottomStroke.setCardBackgroundColor(
                                Color.parseColor(topicData.topicDetails.colors[1])
                            )
                            mCenterTopicCircle.setCardBackgroundColor(
                                Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                            // getDimension returns pixels as a float; toInt drops any fraction.
                            mCenterTopicCircle.strokeWidth =
                                context.resources.getDimension(R.dimen._1dp).toInt()
                            mCenterTopicCircle.strokeColor =
                                Color.parseColor(topicData.topicDetails.colors[1])
                        } else if (asset.isAttempted) {
                            mCenterTopicCircle.setCardBackgroundColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[0]
                                )
                            )
                            mTopicCenterBottomStroke.setCardBackgroundColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[2]
                                )
                            )
                            mCenterTopicDetailIcon.setImageResource(
                                TopicUtils.imageType(
                                    asset.type
                                )
                            )
                            mCenterTopicDetailIcon.setColorFilter(Color.parseColor("#FFFFFF"))
                        } else if (mPosition == 0 && topicData.topicDetails.topicProgress <= 0.0) {
                            mCenterTopicCircle.setCardBackgroundColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[0]
                                )
                            )
                            mTopicCenterBottomStroke.setCardBackgroundColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[2]
                                )
                            )
                            mCenterTopicDetailIcon.setImageResource(
                                TopicUtils.imageType(
                                    asset.type
                                )
                            )
                            mCenterTopicDetailIcon.setColorFilter(Color.parseColor("#FFFFFF"))
                        } else {
                            mTopicCenterBottomStroke.setCardBackgroundColor(
                                Color.parseColor(
                                    "#C9C9C9"
                                )
                            )
                            // Fallback look: gray stroke card and circle, with the type icon
                            // tinted a darker gray.
                            mTopicCenterBottomStroke.setStrokeColor(Color.parseColor("#C9C9C9"))
                            mCenterTopicCircle.setCardBackgroundColor(
                                Color.parseColor(
                                    "#E7E7E7"
                                )
                            )
                            mCenterTopicCircle.setStrokeColor(Color.parseColor("#E7E7E7"))
                            mCenterTopicDetailIcon.setImageResource(
                                TopicUtils.imageType(
                                    asset.type
                                )
                            )
                            mCenterTopicDetailIcon.setColorFilter(Color.parseColor("#B0B0B0"))
                        }
                    }

                    VIEW_TYPE_LEFT -> {
                        // The left column has no separate first-asset case, so a left node that is
                        // not attempted or completed is always gray.
                        mLeftLastPipeView.visibility = View.VISIBLE
                        if (asset.isCompleted) {
                            mLeftLastPipeView.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                        } else {
                            mLeftLastPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                        }
                        if (asset.isCompleted) {
                            mTopicDetailIconLeft.setImageResource(R.drawable.ic_topic_completed)
                            mTopicDetailIconLeft.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                            mTopicCircleLeft.setCardBackgroundColor(
                                Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                            mTopicCircleLeft.setStrokeColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[1]
                                )
                            )
                            mTopicCircleLeft.strokeWidth =
                                context.resources.getDimension(R.dimen._1dp).toInt()
                            mTopicLeftBottomStroke.setCardBackgroundColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[1]
                                )
                            )
                        } else if (asset.isAttempted) {
                            mTopicCircleLeft.setCardBackgroundColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[0]
                                )
                            )
                            mTopicLeftBottomStroke.setCardBackgroundColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[2]
                                )
                            )
                            mTopicDetailIconLeft.setImageResource(
                                TopicUtils.imageType(
                                    asset.type
                                )
                            )
                            mTopicDetailIconLeft.setColorFilter(Color.parseColor("#FFFFFF"))
                        } else {
                            mTopicLeftBottomStroke.setCardBackgroundColor(
                                Color.parseColor(
                                    "#C9C9C9"
                                )
                            )
                            mTopicLeftBottomStroke.setStrokeColor(Color.parseColor("#C9C9C9"))
                            mTopicCircleLeft.setStrokeColor(
                                Color.parseColor(
                                    "#E7E7E7"
                                )
                            )
                            mTopicCircleLeft.setCardBackgroundColor(
                                Color.parseColor(
                                    "#E7E7E7"
                                )
                            )
                            mTopicDetailIconLeft.setImageResource(
                                TopicUtils.imageType(
                                    asset.type
                                )
                            )
                            mTopicDetailIconLeft.setColorFilter(Color.parseColor("#B0B0B0"))
                        }
                    }

                    VIEW_TYPE_RIGHT -> {
                        // The right column's closing pipe is made visible in this branch but not
                        // tinted.
                        mRightLastPipeView.visibility = View.VISIBLE
                        if (asset.isCompleted) {
                            mTopicDetailIconRight.setImageResource(R.drawable.ic_topic_completed)
                            mTopicDetailIconRight.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                            mTopicCircleRight.setCardBackgroundColor(
                                Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                            mTopicCircleRight.setStrokeColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[1]
                                )
                            )
                            mTopicCircleRight.strokeWidth =
                                context.resources.getDimension(R.dimen._1dp).toInt()
                            mTopicRightBottomStroke.setCardBackgroundColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[1]
                                )
                            )
                        } else if (asset.isAttempted) {
                            mTopicCircleRight.setCardBackgroundColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[0]
                                )
                            )
                            mTopicRightBottomStroke.setCardBackgroundColor(
                                Color.parseColor(
                                    topicData.topicDetails.colors[2]
                                )
                            )
                            mTopicDetailIconRight.setImageResource(
                                TopicUtils.imageType(
                                    asset.type
                                )
                            )
                            mTopicDetailIconRight.setColorFilter(Color.parseColor("#FFFFFF"))
                        } else {
                            mTopicDetailIconRight.setImageResource(
                                TopicUtils.imageType(
                                    asset.type
                                )
                            )
                            mTopicDetailIconRight.setColorFilter(Color.parseColor("#B0B0B0"))
                            mTopicCircleRight.setCardBackgroundColor(
                                Color.parseColor(
                                    "#E7E7E7"
                                )
                            )
                            mTopicCircleRight.setStrokeColor(
                                Color.parseColor(
                                    "#E7E7E7"
                                )
                            )
                            mTopicRightBottomStroke.setCardBackgroundColor(
                                Color.parseColor(
                                    "#C9C9C9"
                                )
                            )
                            mTopicRightBottomStroke.setStrokeColor(Color.parseColor("#C9C9C9"))
                        }
                    }
                }

                // position here is the ViewHolder's own property, not the mPosition argument. The
                // previous item is read from mDataList at position - 1 and stays null for the
                // first row.
                var previousItem: GuidedLearningTopicsResponse.Data.Asset? = null
                if (position > 0) {
                    previousItem = mDataList[position - 1]
                }
                // With a single asset no joining pipe is drawn on the last row. Otherwise slot 2
                // shows the lower-right pipe and slot 0 the lower-left pipe, each tinted colors[1]
                // only when the previous item is completed.
                if (mDataList.size > 1) {
                    if (modifiedPattern[mPosition] == 2) {
                        rightBottomPipeView.visibility = View.VISIBLE
                        // The position > 0 test and the null check agree: previousItem is null
                        // exactly when position is 0.
                        if (position > 0 && previousItem != null && previousItem.isCompleted) {
                            rightBottomPipeView.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                        } else {
                            rightBottomPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                        }
                    }
                    if (modifiedPattern[mPosition] == 0) {
                        leftBottomPipeView.visibility = View.VISIBLE
                        if (position > 0 && previousItem != null && previousItem.isCompleted) {
                            leftBottomPipeView.setColorFilter(
                                Color.parseColor(
                                    topicData.topicDetails.colors[1]
                                )
                            )
                        } else {
                            leftBottomPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                        }
                    }
                }
            } else {
                // For ordinary rows the pattern slot alone picks the pipes. Slots 1 and 5 add
                // none, slot 0 adds the upper-right pipe, slots 2 and 3 the center pipe, and slot
                // 4 the upper-left pipe. Pipes on this row follow this asset's completion; lower
                // joining pipes follow the previous item's.
                var previousItem: GuidedLearningTopicsResponse.Data.Asset? = null
                if (position > 0) {
                    previousItem = mDataList[position - 1]
                }
                when (modifiedPattern[mPosition]) {
                    0 -> {
                        RightTopPipeView.visibility = View.VISIBLE
                        if (asset.isCompleted) {
                            RightTopPipeView.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                        } else {
                            RightTopPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                        }
                        // The lower-left pipe joins this row to an earlier slot-0 row, so the
                        // first slot-0 row (count 0) has none. Example: with slots
                        // [0,1,2,3,4,5,0], row 0 gets no lower-left pipe and row 6 gets one.
                        if (modifiedPatternsCount > 0) {
                            leftBottomPipeView.visibility = View.VISIBLE
                            if (position > 0 && previousItem != null && previousItem.isCompleted) {
                                leftBottomPipeView.setColorFilter(
                                    Color.parseColor(
                                        topicData.topicDetails.colors[1]
                                    )
                                )
                            } else {
                                leftBottomPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                            }
                        }
                    }

                    1 -> {

                    }

                    2 -> {
                        centerPipeView.visibility = View.VISIBLE
                        if (asset.isCompleted) {
                            centerPipeView.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                        } else {
                            centerPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                        }
                        // The lower-right pipe is always shown for slot 2, but it is tinted
                        // colors[1] only when the previous item is completed; otherwise this code
                        // sets no filter on it.
                        rightBottomPipeView.visibility = View.VISIBLE
                        if (position > 0 && previousItem != null && previousItem.isCompleted) {
                            if (previousItem != null && previousItem.isCompleted) {
                                rightBottomPipeView.setColorFilter(
                                    Color.parseColor(
                                        topicData.topicDetails.colors[1]
                                    )
                                )
                            } else {
                                rightBottomPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                            }
                        }
                    }

                    3 -> {
                        centerPipeView.visibility = View.VISIBLE
                        if (asset.isCompleted) {
                            centerPipeView.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                        } else {
                            centerPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                        }
                    }

                    4 -> {
                        leftTopPipeView.visibility = View.VISIBLE
                        if (asset.isCompleted) {
                            leftTopPipeView.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                        } else {
                            leftTopPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                        }
                    }

                    5 -> {

                    }
                }
            }
            //set colors and images based on the view type
            when (asset.viewType) {
                // Runs for every row, the last one included, and repeats the node styling the
                // last-row branch already applied. The pipe tints here are set even when the pipe
                // was left hidden.
                VIEW_TYPE_CENTER -> {

                    // Applied to any center row with isEmptySpaceRequired, not only the last, even
                    // though the center pipe may be hidden on that row.
                    if (asset.isEmptySpaceRequired) {
                        centerPipeView.layoutParams.height =
                            getDpToPx(context, heightOfTheCenterPipeForLastAsset)
                    }
                    if (asset.isCompleted) {
                        centerPipeView.setBackgroundColor(Color.parseColor(topicData.topicDetails.colors[1]))
                        centerPipeView.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                    } else {
                        centerPipeView.setBackgroundColor(Color.parseColor("#E3E3E3"))
                        centerPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                    }
                    // The same state order as the last-row styling: completed, attempted, first
                    // asset of an untouched topic, otherwise gray.
                    if (asset.isCompleted) {
                        mCenterTopicDetailIcon.setImageResource(R.drawable.ic_topic_completed)
                        mCenterTopicDetailIcon.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                        mTopicCenterBottomStroke.setCardBackgroundColor(
                            Color.parseColor(
                                topicData.topicDetails.colors[1]
                            )
                        )
                        mCenterTopicCircle.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                        mCenterTopicCircle.strokeWidth =
                            context.resources.getDimension(R.dimen._1dp).toInt()
                        mCenterTopicCircle.strokeColor =
                            Color.parseColor(topicData.topicDetails.colors[1])
                    } else if (asset.isAttempted) {
                        mCenterTopicCircle.setCardBackgroundColor(
                            Color.parseColor(
                                topicData.topicDetails.colors[0]
                            )
                        )
                        mTopicCenterBottomStroke.setCardBackgroundColor(
                            Color.parseColor(
                                topicData.topicDetails.colors[2]
                            )
                        )
                        mCenterTopicDetailIcon.setImageResource(TopicUtils.imageType(asset.type))
                        mCenterTopicDetailIcon.setColorFilter(Color.parseColor("#FFFFFF"))

                    } else if (mPosition == 0 && topicData.topicDetails.topicProgress <= 0.0) {
                        mCenterTopicCircle.setCardBackgroundColor(
                            Color.parseColor(
                                topicData.topicDetails.colors[0]
                            )
                        )
                        mTopicCenterBottomStroke.setCardBackgroundColor(
                            Color.parseColor(
                                topicData.topicDetails.colors[2]
                            )
                        )
                        mCenterTopicDetailIcon.setImageResource(TopicUtils.imageType(asset.type))
                        mCenterTopicDetailIcon.setColorFilter(Color.parseColor("#FFFFFF"))
                    } else {
                        mTopicCenterBottomStroke.setCardBackgroundColor(
                            Color.parseColor(
                                "#C9C9C9"
                            )
                        )
                        mTopicCenterBottomStroke.setStrokeColor(Color.parseColor("#C9C9C9"))
                        mCenterTopicCircle.setCardBackgroundColor(
                            Color.parseColor(
                                "#E7E7E7"
                            )
                        )
                        mCenterTopicCircle.setStrokeColor(Color.parseColor("#E7E7E7"))
                        mCenterTopicDetailIcon.setImageResource(TopicUtils.imageType(asset.type))
                        mCenterTopicDetailIcon.setColorFilter(Color.parseColor("#B0B0B0"))
                    }
                }

                VIEW_TYPE_LEFT -> {
                    // mLeftLastPipeView is tinted on every left row, though only the last-row
                    // branch makes it visible.
                    if (asset.isCompleted) {
                        mLeftLastPipeView.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                    } else {
                        mLeftLastPipeView.setColorFilter(Color.parseColor("#E3E3E3"))
                    }
                    if (asset.isCompleted) {
                        mTopicDetailIconLeft.setImageResource(R.drawable.ic_topic_completed)
                        mTopicDetailIconLeft.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                        mTopicCircleLeft.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                        mTopicCircleLeft.setStrokeColor(
                            Color.parseColor(topicData.topicDetails.colors[1])
                        )
                        mTopicCircleLeft.strokeWidth =
                            context.resources.getDimension(R.dimen._1dp).toInt()
                        mTopicLeftBottomStroke.setCardBackgroundColor(
                            Color.parseColor(topicData.topicDetails.colors[1])
                        )
                    } else if (asset.isAttempted) {
                        mTopicCircleLeft.setCardBackgroundColor(
                            Color.parseColor(
                                topicData.topicDetails.colors[0]
                            )
                        )
                        mTopicLeftBottomStroke.setCardBackgroundColor(
                            Color.parseColor(
                                topicData.topicDetails.colors[2]
                            )
                        )
                        mTopicDetailIconLeft.setImageResource(TopicUtils.imageType(asset.type))
                        mTopicDetailIconLeft.setColorFilter(Color.parseColor("#FFFFFF"))
                    } else {
                        mTopicLeftBottomStroke.setCardBackgroundColor(
                            Color.parseColor(
                                "#C9C9C9"
                            )
                        )
                        mTopicLeftBottomStroke.setStrokeColor(Color.parseColor("#C9C9C9"))
                        mTopicCircleLeft.setStrokeColor(Color.parseColor("#E7E7E7"))
                        mTopicCircleLeft.setCardBackgroundColor(
                            Color.parseColor(
                                "#E7E7E7"
                            )
                        )
                        mTopicDetailIconLeft.setImageResource(TopicUtils.imageType(asset.type))
                        mTopicDetailIconLeft.setColorFilter(Color.parseColor("#B0B0B0"))
                    }
                }

                VIEW_TYPE_RIGHT -> {
                    // Unlike the left column, no pipe is tinted for the right column here.
                    if (asset.isCompleted) {
                        mTopicDetailIconRight.setImageResource(R.drawable.ic_topic_completed)
                        mTopicDetailIconRight.setColorFilter(Color.parseColor(topicData.topicDetails.colors[1]))
                        mTopicCircleRight.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                        mTopicCircleRight.setStrokeColor(
                            Color.parseColor(
                                topicData.topicDetails.colors[1]
                            )
                        )
                        mTopicCircleRight.strokeWidth =
                            context.resources.getDimension(R.dimen._1dp).toInt()
                        mTopicRightBottomStroke.setCardBackgroundColor(
                            Color.parseColor(
                                topicData.topicDetails.colors[1]
                            )
                        )
                    } else if (asset.isAttempted) {
                        mTopicCircleRight.setCardBackgroundColor(
                            Color.parseColor(
                                topicData.topicDetails.colors[0]
                            )
                        )
                        mTopicRightBottomStroke.setCardBackgroundColor(
                            Color.parseColor(
                                topicData.topicDetails.colors[2]
                            )
                        )
                        mTopicDetailIconRight.setImageResource(TopicUtils.imageType(asset.type))
                        mTopicDetailIconRight.setColorFilter(Color.parseColor("#FFFFFF"))
                    } else {
                        mTopicDetailIconRight.setImageResource(TopicUtils.imageType(asset.type))
                        mTopicDetailIconRight.setColorFilter(Color.parseColor("#B0B0B0"))
                        mTopicCircleRight.setCardBackgroundColor(
                            Color.parseColor(
                                "#E7E7E7"
                            )
                        )
                        mTopicCircleRight.setStrokeColor(Color.parseColor("#E7E7E7"))
                        mTopicRightBottomStroke.setCardBackgroundColor(
                            Color.parseColor(
                                "#C9C9C9"
                            )
                        )
                        mTopicRightBottomStroke.setStrokeColor(Color.parseColor("#C9C9C9"))
                    }
                }
            }

            // Always reports the center column's bottom stroke card as the clicked view, whatever
            // column the asset is in; only the automatic open below calls it.
            fun onItemClick() {
                personalisedItemClickListener?.onPersonalisedItemClick(
                    islastPrecent,
                    asset,
                    topicData,
                    mTopicCenterBottomStroke,
                    asset.viewType
                )
            }

            // Open the first asset once while no topic has an update date yet
            val isToolTipPop = sharedPreferences.getString("isToolTipPop", "false") ?: "false"
            // The flag is stored as a string. toBoolean gives true only for "true" in any letter
            // case, and a missing key reads as "false". Example: "TRUE" triggers the check, while
            // "yes" or "1" do not.
            if (isToolTipPop.toBoolean()) {

                // All three conditions must hold: no topic in listOfTopicsData has a
                // lastUpdatedDate, this topic is the first in that list, and this row's asset has
                // the same id as the first asset in mDataList.
                if (listOfTopicsData.none { it.topicDetails.lastUpdatedDate != null }
                    && topicData.topicDetails.topicId == listOfTopicsData[0].topicDetails.topicId
                    && asset.id == mDataList[0].id
                ) {
                    onItemClick()
                    // Writing "false" back means later binds, including this row's next bind, skip
                    // the open. commit writes synchronously on the calling thread before bind
                    // continues.
                    val editor = sharedPreferences.edit()
                    editor.putString("isToolTipPop", "false")
                    editor.commit()
                }

            }

            // Set click listener on the item view
            mTopicCircleLeft.setOnClickListener {
                // Each circle reports its own column's bottom stroke card. The listener, asset and
                // flag captured here are those of this bind, and the next bind replaces these
                // lambdas.
                personalisedItemClickListener?.onPersonalisedItemClick(
                    islastPrecent,
                    asset,
                    topicData,
                    mTopicLeftBottomStroke,
                    asset.viewType
                )
            }
            mCenterTopicCircle.setOnClickListener {
                personalisedItemClickListener?.onPersonalisedItemClick(
                    islastPrecent,
                    asset,
                    topicData,
                    mTopicCenterBottomStroke,
                    asset.viewType
                )
            }
            mTopicCircleRight.setOnClickListener {
                personalisedItemClickListener?.onPersonalisedItemClick(
                    islastPrecent,
                    asset,
                    topicData,
                    mTopicRightBottomStroke,
                    asset.viewType
                )
            }
        }

        /**
         * Converts dp to pixels with the display density and truncates toward zero. Example: 200
         * dp at density 2.75 is 550.0, giving 550; at density 1.5 it is 300.
         */
        private fun getDpToPx(context: Context, heightInDp: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, heightInDp, context.resources.displayMetrics
            ).toInt()
        }

        /**
         * Picks the column from the position alone, ignoring modifiedPattern. Since 150 is a
         * multiple of 6, originalPattern[position % 150] equals position % 6 for any position.
         * Example: position 7 gives 1, so right; position 155 gives 5, so left; position 152 gives
         * 2, so center.
         */
        fun getViewType(position: Int): Int {
            // Map the pattern slot at this position to a view type
            if (originalPattern.isNotEmpty()) {
                // originalPattern has 150 entries and repeats every 6, so the position wraps around it.
                return when (originalPattern[position % originalPattern.size]) {
                    // Only slot 1 gives the right column and only slot 5 the left; slots 0, 2, 3
                    // and 4 are center rows, so four of every six rows sit in the center.
                    0 -> VIEW_TYPE_CENTER
                    1 -> VIEW_TYPE_RIGHT
                    2 -> VIEW_TYPE_CENTER
                    3 -> VIEW_TYPE_CENTER
                    4 -> VIEW_TYPE_CENTER
                    5 -> VIEW_TYPE_LEFT
                    else -> VIEW_TYPE_CENTER
                }
            } else {
                return VIEW_TYPE_CENTER
            }

        }
    }

    /**
     * The view types of the rows: center, right and left.
     */
    companion object {
        /**
         * These values are stored in asset.viewType and compared in bind and onBindViewHolder;
         * getItemViewType returns the position instead of them.
         */
        const val VIEW_TYPE_CENTER = 0
        const val VIEW_TYPE_RIGHT = 1
        const val VIEW_TYPE_LEFT = 2
    }


}
