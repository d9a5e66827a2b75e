/*
 * Limits an EditText to plain digit input.
 */
package com.example.myapplication

import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.EditText

fun EditText.onlyNumbers() {
    inputType =
        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
    // Set after inputType, so these characters exclude the minus sign and decimal point.
    keyListener = DigitsKeyListener.getInstance("0123456789")
}
