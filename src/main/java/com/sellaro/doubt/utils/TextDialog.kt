/*
 * Shows a full-screen dialog with the given question text as soon as it is constructed; its close
 * button runs onCloseClickListener with the dialog and then dismisses it.
 */
package com.sellaro.doubt.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.sellaro.doubt.databinding.TextDialogBinding

class TextDialog(
    context: Context,
    mQuestion: String
) {
    private lateinit var dialog: Dialog
    private lateinit var binding: TextDialogBinding
    /**
     * Read when the close button is clicked, so a listener assigned right after construction is
     * still used; dismissing with back press skips it.
     */
    var onCloseClickListener : (dialog: Dialog) -> Unit = {}
    init {
        showDialog(context,mQuestion)
    }
    private fun showDialog(context: Context,mQuestion: String){
        binding = TextDialogBinding.inflate(LayoutInflater.from(context))
        binding.apply {
            closeDialog.setOnClickListener{
                onCloseClickListener.invoke(dialog)
                dialog.dismiss()
            }
            mQuestiontext.text = mQuestion
        }




        dialog = Dialog(context,  android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.show()
    }
}
