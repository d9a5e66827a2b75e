// Stand-in for the Zoom Meeting SDK's internals (not served here): a Compose page shown in a host activity.
package us.zoom.component.clientbase.uicore.compose

import android.content.Intent
import androidx.compose.runtime.Composable

abstract class ZmAbsComposePage {
    @Composable
    abstract fun MainPage()

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) = Unit

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    open fun release() = Unit
}
