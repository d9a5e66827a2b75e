/*
 * Returns the activity's default ViewModelProvider.Factory, reading it when invoked rather than
 * when this object is built.
 */
package apps.sellaro.selflearnv21.GoalSetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
