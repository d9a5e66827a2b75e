/*
 * Each invocation returns a new Compose boolean state set to false, so callers never share one
 * flag.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SubjectWidgetFlagDefault : Function0<MutableState<Boolean>> {
  override fun invoke(): MutableState<Boolean> {
    return mutableStateOf(false)
  }
}
