/*
 * Listens to global layout passes of the activity's content root and, each time the visible window
 * height changes, sets the root's layout height to that height and lays it out at the visible
 * frame. onResume registers the listener and onPause removes it. onDestroy drops the view
 * references, after which the listener returns at once.
 */
package com.sellaro.doubt.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Keeps the screen's content above the soft keyboard: while resumed, the content view is sized
 * to the part of the window the keyboard leaves visible.
 */
class SoftInputAssist(activity: Activity) {

    private var rootView: ViewGroup? = null
    private var contentContainer: ViewGroup? = null
    private var viewTreeObserver: ViewTreeObserver? = null
    private val contentAreaOfWindowBounds = Rect()
    private var rootViewLayout: FrameLayout.LayoutParams? = null
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height always resizes.
     */
    private var usableHeightPrevious = 0

    private val listener = ViewTreeObserver.OnGlobalLayoutListener { possiblyResizeChildOfContent() }

    init {
        // The root is the first child of android.R.id.content; if it is not a ViewGroup, or its
        // params are not FrameLayout.LayoutParams, the fields stay null and no resizing ever
        // happens.
        contentContainer = activity.findViewById(android.R.id.content)
        rootView = contentContainer?.getChildAt(0) as? ViewGroup
        rootViewLayout = rootView?.layoutParams as? FrameLayout.LayoutParams
    }

    fun onPause() {
        if (viewTreeObserver?.isAlive == true) {
            viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
    }

    fun onResume() {
        // A ViewTreeObserver can die and be replaced, so a dead one is swapped for the root's
        // current observer before the listener is added.
        if (viewTreeObserver == null || viewTreeObserver?.isAlive == false) {
            viewTreeObserver = rootView?.viewTreeObserver
        }
        viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    fun onDestroy() {
        rootView = null
        contentContainer = null
        viewTreeObserver = null
    }

    private fun possiblyResizeChildOfContent() {
        val container: View = contentContainer ?: return
        val layout = rootViewLayout ?: return
        container.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds)
        val usableHeightNow = contentAreaOfWindowBounds.height()
        // Acting only on a change keeps the requestLayout below from repeating work on every
        // global-layout callback it causes.
        if (usableHeightNow != usableHeightPrevious) {
            layout.height = usableHeightNow
            rootView?.layout(
                contentAreaOfWindowBounds.left, contentAreaOfWindowBounds.top,
                contentAreaOfWindowBounds.right, contentAreaOfWindowBounds.bottom
            )
            rootView?.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }
}
