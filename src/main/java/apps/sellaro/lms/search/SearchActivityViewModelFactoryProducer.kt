/*
 * Wraps an activity's default ViewModel factory in a no-argument function, so callers can fetch it
 * when needed.
 */
package apps.sellaro.lms.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SearchActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on each invoke rather than stored.
        return activity.defaultViewModelProviderFactory
    }
}
