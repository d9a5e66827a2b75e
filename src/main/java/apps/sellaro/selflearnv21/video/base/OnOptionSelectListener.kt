/*
 * Callback that receives a selected option as an Int.
 */
package apps.sellaro.selflearnv21.video.base

interface OnOptionSelectListener {

    fun onItemSelect(any:Int)
}
