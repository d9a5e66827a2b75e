/*
 * Returns the activity's ViewModelStore at call time, so view models created through it are held
 * in that activity's store.
 */
package apps.sellaro.selflearnv21.GoalSetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore  {
        return activity.viewModelStore
    }
}
