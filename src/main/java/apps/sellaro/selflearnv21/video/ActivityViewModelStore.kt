/*
 * Function object returning the activity's ViewModelStore, read on every invocation rather than
 * kept from construction.
 */
package apps.sellaro.selflearnv21.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
