/*
 * Holds the write-to-us screen's loading flag, which is off by default.
 */
package apps.sellaro.lms.ui.screens

data class WriteToUsState(
    val isLoading:Boolean = false
)
