/*
 * Supplies CreationExtras for view-model creation. It uses the caller's producer when one was
 * given, and otherwise the activity's default extras, which are read at call time.
 */
package apps.sellaro.selflearnv21.GoalSetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (()-> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
