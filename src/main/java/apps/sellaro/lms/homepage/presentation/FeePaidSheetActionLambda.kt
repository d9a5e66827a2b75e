/*
 * A no-argument function object that passes BottomSheetScreen.FeePaidScreen to the supplied
 * openSheet callback on every invocation.
 */
package apps.sellaro.lms.homepage.presentation

import apps.sellaro.lms.ui.screens.BottomSheetScreen

internal class FeePaidSheetActionLambda(
  private val openSheet: Function1<BottomSheetScreen, Unit>,
) : Function0<Unit> {
  override fun invoke() {
    openSheet.invoke(BottomSheetScreen.FeePaidScreen)
  }
}
