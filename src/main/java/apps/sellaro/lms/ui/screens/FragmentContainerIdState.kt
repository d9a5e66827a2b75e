/*
 * Each invocation returns a new Compose mutable state holding a freshly generated, app-unique view
 * id.
 */
package apps.sellaro.lms.ui.screens

import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FragmentContainerIdState : () -> MutableState<Int> {

    override fun invoke(): MutableState<Int> = mutableStateOf(View.generateViewId())
}
