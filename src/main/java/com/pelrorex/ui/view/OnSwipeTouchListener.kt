/*
 * Turns touch events into left and right swipe callbacks. Both onTouch overloads feed one
 * GestureDetector, whose inner listener checks each fling's horizontal distance and speed and then
 * calls the open onSwipeRight or onSwipeLeft hook for a subclass to override.
 */
package com.pelrorex.ui.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Listener class to swipe view to left or right .
 * **/
open class OnSwipeTouchListener : View.OnTouchListener{
    /**
     * One detector per listener instance; it keeps gesture state across the events from either
     * onTouch overload.
     */
    private val gestureDetector= GestureDetector(GestureListener())
    fun onTouch(event:MotionEvent):Boolean{
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Because onDown returns true, the down event counts as consumed, so the view keeps delivering
     * the move and up events that make up a fling.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener:GestureDetector.SimpleOnGestureListener()
    {

        /**
         * Minimum horizontal travel in pixels.
         */
        private val SWIPE_THRESHOLD=100
        /**
         * Minimum horizontal speed, in pixels per second as GestureDetector reports it.
         */
        private val SWIPE_VELOCITY_THRESHOLD=100
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                // When e1 is null, the start coordinate falls back to 0, so the distance is
                // measured from the view's origin.
                var diffY: Float= e2.getY() - (e1?.y ?:0F)
                var diffX: Float=  e2.getX() - (e1?.x ?:0F)

                // For example, dx 150, dy 40 and vx 800 give a right swipe, while dx -90 fails the
                // 100 threshold and nothing is called.
                if (Math.abs(diffX) > Math.abs(diffY)) {

                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                }

            } catch (e:Exception) {
                e.printStackTrace()
            }
            return false
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return true
        }

    }
    open  fun onSwipeRight() {

    }

    open fun onSwipeLeft() {

    }

    open fun onSwipeTop() {

    }

    open fun onSwipeBottom() {

    }
}
