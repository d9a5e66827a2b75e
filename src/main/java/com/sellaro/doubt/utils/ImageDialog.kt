/*
 * Builds and shows a full-screen, light-themed dialog with an image the moment it is constructed.
 * The close button calls onCloseClickListener with the dialog and then dismisses it; tapping
 * outside also cancels.
 */
package com.sellaro.doubt.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.sellaro.doubt.databinding.ImageDialogBinding

class ImageDialog(context: Context, url: String) {
    private lateinit var binding: ImageDialogBinding
    private lateinit var dialog: Dialog
    /**
     * Read only when the close button is clicked, so a value assigned after construction still
     * takes effect; the default does nothing.
     */
    var onCloseClickListener: (Dialog) -> Unit = {}
    init {
        showDialog(context, url)
    }

    private fun showDialog(context: Context, url: String) {
        binding = ImageDialogBinding.inflate(LayoutInflater.from(context))
        // The handler uses dialog only on click, which happens after dialog is assigned further
        // down.
        binding.closeDialog.setOnClickListener {
            onCloseClickListener.invoke(dialog)
            dialog.dismiss()
        }
        loadImageUrl(binding.imageView, url)
        dialog = Dialog(context, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.show()
    }
}
