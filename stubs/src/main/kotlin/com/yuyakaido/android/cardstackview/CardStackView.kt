// Stand-in for the CardStackView library (not served here): a RecyclerView whose top card the user
// drags; let go past the swipe threshold in an allowed direction it flies out and the stack moves
// on, otherwise it springs back.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Unlike the library's CardStackView, which also offers swipe() and rewind() to move cards from
 * code, this stub moves a card only when the user drags it.
 */
class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    private val manager get() = layoutManager as? CardStackLayoutManager

    private fun canDrag(m: CardStackLayoutManager) =
        m.swipeableMethod.canSwipeManually && (m.canScrollHorizontal || m.canScrollVertical) && m.topView() != null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val m = manager ?: return super.onInterceptTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE ->
                if (!dragging && canDrag(m) && hypot(e.x - downX, e.y - downY) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val m = manager ?: return super.onTouchEvent(e)
        val top = m.topView() ?: return false
        val dx = if (m.canScrollHorizontal) e.x - downX else 0f
        val dy = if (m.canScrollVertical) e.y - downY else 0f
        val direction = if (abs(dx) >= abs(dy)) (if (dx < 0) Direction.Left else Direction.Right)
        else (if (dy < 0) Direction.Top else Direction.Bottom)
        val ratio = if (abs(dx) >= abs(dy)) abs(dx) / width.coerceAtLeast(1) else abs(dy) / height.coerceAtLeast(1)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && canDrag(m) && hypot(e.x - downX, e.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    top.translationX = dx
                    top.translationY = dy
                    top.rotation = m.maxDegree * (dx / width.coerceAtLeast(1)).coerceIn(-1f, 1f)
                    m.listener.onCardDragging(direction, ratio.coerceAtMost(1f))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (e.actionMasked == MotionEvent.ACTION_UP && ratio >= m.swipeThreshold && direction in m.directions) {
                    swipeOut(m, direction)
                } else {
                    top.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(DURATION)
                        .withEndAction { m.listener.onCardCanceled() }
                }
            }
        }
        return true
    }

    private fun swipeOut(m: CardStackLayoutManager, direction: Direction) {
        val top = m.topView() ?: return
        val animator = top.animate().setDuration(DURATION)
        when (direction) {
            Direction.Left -> animator.translationX(-2f * width)
            Direction.Right -> animator.translationX(2f * width)
            Direction.Top -> animator.translationY(-2f * height)
            Direction.Bottom -> animator.translationY(2f * height)
        }
        animator.withEndAction {
            m.onSwiped(top, direction)
            post { m.topView()?.let { m.listener.onCardAppeared(it, m.topPosition) } }
        }
    }

    private companion object {
        const val DURATION = 200L
    }
}
