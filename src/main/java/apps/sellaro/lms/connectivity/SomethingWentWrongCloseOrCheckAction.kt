package apps.sellaro.lms.connectivity

/**
 * Implements a function type so an instance can be passed directly as an onClick lambda.
 */
internal class SomethingWentWrongCloseOrCheckAction(
    private val issueId: Int,
    private val closeIconClick: () -> Unit,
    private val checkNow: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Ids not listed here, including -2 and 1, make the close icon do nothing.
        when (issueId) {
            0 -> {
                closeIconClick()
            }
            500 -> {
                checkNow()
            }
            2 -> {
                checkNow()
            }
        }
    }
}
