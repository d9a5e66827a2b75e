/*
 * A single shared no-op callback: calling it does nothing and returns Unit.
 */
package apps.sellaro.lms.overAllProfile.presentation

internal object ProfileScreenEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
