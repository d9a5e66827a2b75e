/*
 * Maps an issue id to the action the screen's close icon runs: closeIconClick for no internet
 * connection, checkNow for server error or maintenance, and nothing for other ids.
 */
package apps.sellaro.lms.connectivity

import apps.sellaro.lms.core.util.Constants

internal class SomethingWentWrongCloseOrCheckAction(
    private val issueId: Int,
    private val closeIconClick: () -> Unit,
    private val checkNow: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when (issueId) {
            Constants.NO_INTERNET_CONNECTION -> {
                closeIconClick()
            }
            Constants.INTERNAL_SERVER_ERROR -> {
                checkNow()
            }
            Constants.UNDER_MAINTENANCE -> {
                checkNow()
            }
        }
    }
}
