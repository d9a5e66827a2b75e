/*
 * Hands out the activity's default ViewModel factory on each invoke, wherever a function producing
 * a factory is expected.
 */
package apps.sellaro.selflearnv21.guidedlearning

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GuidedTopicsScreenViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
