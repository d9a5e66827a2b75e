// Stand-in for the CardStackView library (not served here): lays the adapter's items out as a stack,
// the card at topPosition on top and up to visibleCount - 1 smaller cards under it, and moves the
// stack on when CardStackView swipes the top card away.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView

class CardStackLayoutManager(context: Context, internal val listener: CardStackListener) : RecyclerView.LayoutManager() {
    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var translationInterval = 8f
    private var scaleInterval = 0.95f
    internal var swipeThreshold = 0.3f
        private set
    internal var maxDegree = 20f
        private set
    internal var directions: List<Direction> = Direction.HORIZONTAL
        private set
    internal var canScrollHorizontal = true
        private set
    internal var canScrollVertical = true
        private set
    internal var swipeableMethod = SwipeableMethod.AutomaticAndManual
        private set
    private var overlayInterpolator: Interpolator? = null

    /** The position of the card on top; it equals itemCount once every card is swiped. */
    var topPosition = 0
        private set

    fun setStackFrom(stackFrom: StackFrom) { this.stackFrom = stackFrom }

    fun setVisibleCount(count: Int) { visibleCount = count.coerceAtLeast(1); requestLayout() }

    fun setTranslationInterval(interval: Float) { translationInterval = interval }

    fun setScaleInterval(interval: Float) { scaleInterval = interval; requestLayout() }

    fun setSwipeThreshold(threshold: Float) { swipeThreshold = threshold }

    fun setMaxDegree(degree: Float) { maxDegree = degree }

    fun setDirections(directions: List<Direction>) { this.directions = directions }

    fun setCanScrollHorizontal(can: Boolean) { canScrollHorizontal = can }

    fun setCanScrollVertical(can: Boolean) { canScrollVertical = can }

    fun setSwipeableMethod(method: SwipeableMethod) { swipeableMethod = method }

    fun setOverlayInterpolator(interpolator: Interpolator) { overlayInterpolator = interpolator }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        topPosition = topPosition.coerceAtMost(state.itemCount)
        val end = minOf(topPosition + visibleCount, state.itemCount)
        // The lowest card is added first, so the top card is drawn last, over the others.
        for (position in end - 1 downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val scale = 1f - (position - topPosition) * (1f - scaleInterval)
            view.translationX = 0f
            view.translationY = 0f
            view.rotation = 0f
            view.scaleX = scale
            view.scaleY = scale
        }
    }

    internal fun topView(): View? = findViewByPosition(topPosition)

    /** Moves the stack on after the top card left in direction, and tells the listener. */
    internal fun onSwiped(view: View, direction: Direction) {
        val swiped = topPosition
        listener.onCardDisappeared(view, swiped)
        topPosition = swiped + 1
        requestLayout()
        listener.onCardSwiped(direction)
    }
}
