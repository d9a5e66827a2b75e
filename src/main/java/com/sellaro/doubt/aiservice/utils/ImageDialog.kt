/*
 * Builds and shows an image dialog as soon as the object is constructed, loading the image from
 * the given URL. The close button passes the dialog to onCloseClickListener and then dismisses it.
 */
package com.sellaro.doubt.aiservice.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import com.sellaro.doubt.databinding.ImageDialogBinding
import com.sellaro.doubt.utils.loadImageUrl

class ImageDialog(context: Context, url: String) {

    private lateinit var binding: ImageDialogBinding

    private lateinit var dialog: Dialog

    /**
     * The listener is read only when close is tapped, so assigning it after construction still
     * takes effect even though the dialog is already showing.
     */
    var onCloseClickListener: (Dialog) -> Unit = {}

    init {
        showDialog(context, url)
    }

    private fun showDialog(context: Context, url: String) {
        binding = ImageDialogBinding.inflate(LayoutInflater.from(context))

        binding.closeDialog.setOnClickListener {
            onCloseClickListener.invoke(dialog)
            dialog.dismiss()
        }

        binding.imageView.loadImageUrl(url)

        dialog = Dialog(context, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // A back press or outside tap dismisses the dialog without calling onCloseClickListener.
        dialog.setCancelable(true)
        dialog.show()
    }

}
