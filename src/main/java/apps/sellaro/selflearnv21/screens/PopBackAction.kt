package apps.sellaro.selflearnv21.screens

import android.app.Activity

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQueEndViewModel

/**
 * Wraps popBack as a no-argument callback with the model, activity and controller captured at
 * construction.
 */
internal class PopBackAction(private val model: PracticeQueEndViewModel, private val activity: Activity?, private val controller: NavController) : Function0<Unit> {

    override fun invoke() {
        popBack(model, activity, controller)
    }
}

/** Back from the practice end screen: guided learning closes the activity, else the practice's back route shows. */
internal fun popBack(model: PracticeQueEndViewModel, activity: Activity?, controller: NavController) {
    if (model.from == "guidedLearning") {
        activity?.finish()
    } else {
        controller.popBackStack(route = model.practiceBackStack, inclusive = false)
    }
}
