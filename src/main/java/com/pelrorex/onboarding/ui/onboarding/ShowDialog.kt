/*
 * Shows a custom dialog on any Context that cannot be cancelled, filling a bound layout with a
 * title, a subtitle and two button labels. The cancel label only dismisses the dialog. The main
 * button first runs the optional callback and then dismisses it.
 */
package com.pelrorex.onboarding.ui.onboarding

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelrorex.onboarding.R
import com.pelrorex.onboarding.databinding.LayoutCustomDialogObBinding
import kotlin.reflect.KFunction0

fun Context.showDialog(
    title: String = "",
    subTitle: String? = "",
    buttonText: String = "Ok",
    button2Text: String = "Cancel",
    kFunction0: KFunction0<Unit>? = null
) {
    // Create layout
    val layoutInflater = LayoutInflater.from(this)
    val inflate =
        LayoutCustomDialogObBinding.inflate(layoutInflater, null, false)
    // Build Alert dialog
    val dialog = AlertDialog.Builder(this, R.style.CustomDialog)
        .create()

    dialog.setView(inflate?.root)
    // Back presses and outside taps cannot close it, so only the two labels below end the dialog.
    dialog.setCancelable(false)
    dialog.show()
    dialog.window?.setBackgroundDrawable(
        ColorDrawable(
            ContextCompat.getColor(this, R.color.transparent_white)
        )
    )
    inflate?.textViewTitle?.text = title
    inflate?.textviewSubTitle?.text = subTitle
    inflate?.button?.text = buttonText
    inflate?.textviewCancel?.text = button2Text


    inflate?.textviewCancel?.setOnClickListener {
        dialog.dismiss()
    }
    // The callback runs before dismiss, so it executes while the dialog is still on screen. With a
    // null callback the button only closes the dialog.
    inflate?.button?.setOnClickListener {
        if (kFunction0 != null) {
            kFunction0()
        }
        dialog.dismiss()
    }

}
