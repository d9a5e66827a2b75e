// Stand-in for the CardStackView library (not served here): lays the adapter's items out as a stack,
// the card at getTopPosition() on top and up to visibleCount - 1 smaller cards under it, and moves
// the stack on when CardStackView swipes the top card away.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    float swipeThreshold = 0.3f;
    float maxDegree = 20f;
    List<Direction> directions = Direction.HORIZONTAL;
    boolean canScrollHorizontal = true;
    boolean canScrollVertical = true;
    SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator;
    private int topPosition = 0;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    /** The position of the card on top; it equals the item count once every card is swiped. */
    public int getTopPosition() {
        return topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
    }

    public void setTranslationInterval(float interval) {
        translationInterval = interval;
    }

    public void setScaleInterval(float interval) {
        scaleInterval = interval;
        requestLayout();
    }

    public void setSwipeThreshold(float threshold) {
        swipeThreshold = threshold;
    }

    public void setMaxDegree(float degree) {
        maxDegree = degree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean can) {
        canScrollHorizontal = can;
    }

    public void setCanScrollVertical(boolean can) {
        canScrollVertical = can;
    }

    public void setSwipeableMethod(SwipeableMethod method) {
        swipeableMethod = method;
    }

    public void setOverlayInterpolator(Interpolator interpolator) {
        overlayInterpolator = interpolator;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        topPosition = Math.min(topPosition, state.getItemCount());
        int end = Math.min(topPosition + visibleCount, state.getItemCount());
        // The lowest card is added first, so the top card is drawn last, over the others.
        for (int position = end - 1; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            float scale = 1f - (position - topPosition) * (1f - scaleInterval);
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setRotation(0f);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    View topView() {
        return findViewByPosition(topPosition);
    }

    /** Moves the stack on after the top card left in direction, and tells the listener. */
    void onSwiped(View view, Direction direction) {
        int swiped = topPosition;
        listener.onCardDisappeared(view, swiped);
        topPosition = swiped + 1;
        requestLayout();
        listener.onCardSwiped(direction);
    }
}
