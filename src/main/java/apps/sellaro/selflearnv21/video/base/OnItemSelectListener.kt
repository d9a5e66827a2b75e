/*
 * Callback that receives a selected item of any type, which may be null.
 */
package apps.sellaro.selflearnv21.video.base

interface OnItemSelectListener {
    fun onItemSelect(any: Any?)
}
