/*
 * Supplies ViewModel creation extras: the given producer's result when both it and its value are
 * non-null, otherwise the activity's default extras.
 */
package apps.sellaro.selflearnv21.guidedlearning

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class GuidedTopicsScreenCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
