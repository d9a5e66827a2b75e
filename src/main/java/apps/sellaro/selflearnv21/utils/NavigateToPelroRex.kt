/*
 * Holds one shared navigation listener, which each setListener call overwrites.
 */
package apps.sellaro.selflearnv21.utils

object NavigateToPelroRex {

    var thisListener: NavigateToSelfScreenListener? = null

    fun setListener(listener: NavigateToSelfScreenListener) {
        thisListener = listener
    }

}
