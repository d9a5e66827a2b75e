/*
 * Holds whether loading has finished; a new instance starts as unfinished.
 */
package apps.sellaro.lms.ui.screens

data class LoadingState(
  val isFinishLoading: Boolean = false
)
