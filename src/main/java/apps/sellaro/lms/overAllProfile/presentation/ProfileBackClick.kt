/*
 * Wraps the pop-back callback as a function object that forwards each call.
 */
package apps.sellaro.lms.overAllProfile.presentation

internal class ProfileBackClick(
    private val onPopBackStack: () -> Unit
) : () -> Unit {
    override fun invoke() = onPopBackStack()
}
