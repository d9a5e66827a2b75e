/*
 * An (Int) -> Unit callback that discards every value it receives.
 */
package apps.sellaro.lms.ui.screens

private object IgnoreIntSelection : (Int) -> Unit {
  override fun invoke(value: Int) = Unit
}
