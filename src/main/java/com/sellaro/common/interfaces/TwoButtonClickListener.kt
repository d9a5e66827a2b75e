/*
 * Callback contract for dialogs that report positive and negative button presses.
 */
package com.sellaro.common.interfaces

interface TwoButtonClickListener {
     fun onPositiveClick(event : Any)
     fun onNegativeClick(event : Any)
}
