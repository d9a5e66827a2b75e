/*
 * A () -> Unit callback that does nothing when invoked.
 */
package apps.sellaro.lms.ui.screens

private object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
