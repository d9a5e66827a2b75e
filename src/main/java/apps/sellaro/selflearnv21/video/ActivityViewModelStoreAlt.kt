/*
 * Function object returning the activity's ViewModelStore, read afresh each time it is invoked.
 */
package apps.sellaro.selflearnv21.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreAlt(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
