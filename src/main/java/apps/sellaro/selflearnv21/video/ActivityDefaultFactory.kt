/*
 * Function object that yields the activity's default ViewModel factory, reading it again each time
 * it is invoked.
 */
package apps.sellaro.selflearnv21.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
