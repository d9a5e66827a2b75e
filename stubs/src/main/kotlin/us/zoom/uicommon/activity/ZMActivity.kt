// Stand-in for the Zoom Meeting SDK's internals (not served here): the base activity of its screens.
// With finishing by gesture disabled, the back gesture/key only reaches the subclass.
package us.zoom.uicommon.activity

import androidx.appcompat.app.AppCompatActivity

open class ZMActivity : AppCompatActivity() {
    private var finishByGestureDisabled = false

    fun disableFinishActivityByGesture(disable: Boolean) {
        finishByGestureDisabled = disable
    }
}
