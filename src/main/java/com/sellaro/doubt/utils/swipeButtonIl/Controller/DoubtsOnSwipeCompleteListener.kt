package com.sellaro.doubt.utils.swipeButtonIl.Controller

import com.sellaro.doubt.utils.swipeButtonIl.View.DoubtsSwipeButtonView

/**
 * Told when the thumb of a swipe button has been swiped all the way forward or back.
 */
interface DoubtsOnSwipeCompleteListener {
    fun onSwipe_Forward(swipeView: DoubtsSwipeButtonView)
    fun onSwipe_Reverse(swipeView: DoubtsSwipeButtonView)
}
