/*
 * Returns the activity's own ViewModelStore on each invoke, so ViewModels obtained through it
 * share that activity's store.
 */
package apps.sellaro.selflearnv21.guidedlearning

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GuidedTopicsScreenViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
