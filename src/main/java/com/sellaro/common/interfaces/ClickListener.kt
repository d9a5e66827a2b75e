package com.sellaro.common.interfaces

/**
 * Common Callback interface
 */

interface ClickListener {
    /**
     * The event is the DialogInterface of the dialog whose OK button was pressed, passed as Any.
     */
    fun onDialogOkClick(event: Any)
}
