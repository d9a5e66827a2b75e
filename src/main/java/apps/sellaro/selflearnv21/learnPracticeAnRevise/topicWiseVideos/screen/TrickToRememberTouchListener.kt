/*
 * Touch listener that returns true only for ACTION_UP, so that event never reaches the view's
 * onTouchEvent.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.view.MotionEvent
import android.view.View

class TrickToRememberTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, motionEvent: MotionEvent?): Boolean {
        // A null event or any other action returns false and is left to the view.
        return motionEvent?.action == MotionEvent.ACTION_UP
    }
}
