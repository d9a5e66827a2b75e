/*
 * Shows a full-screen dialog that renders an HTML solution string. The HTML is rewritten first so
 * that images fit the width and tables get thin borders, then passed to loadDescription. The close
 * button calls onCloseClickListener with the dialog and then dismisses it.
 */
package com.sellaro.doubt.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.sellaro.doubt.databinding.SolutionDialogBinding

class SolutionDialog(context: Context,solution:String) {

    private lateinit var binding: SolutionDialogBinding
    private lateinit var dialog: Dialog
    var onCloseClickListener: (Dialog) -> Unit = {}
    init {
        showDialog(context,solution)
    }

    private fun showDialog(context: Context, solution: String) {
        binding = SolutionDialogBinding.inflate(LayoutInflater.from(context))
        binding.closeDialog.setOnClickListener {
            onCloseClickListener.invoke(dialog)
            dialog.dismiss()
        }

        // Zoom is enabled by pinch while the on-screen zoom buttons stay hidden.
        binding.tvSolutions.apply {


                settings.setSupportZoom(true)
                isHorizontalScrollBarEnabled = true
                isVerticalScrollBarEnabled = true
                settings.builtInZoomControls = true
                settings.displayZoomControls = false


                // For example, <img src=a> becomes <img style=max-width:100%;height:auto; src=a>,
                // so wide images shrink to the view and keep their aspect ratio.
                var newSolution = solution.replace("<img",
                        "<img"
                                + " style=max-width:100%;height:auto;")

                // Replacement is literal and case-sensitive, so only bare <table>, <tr> and <td>
                // tags get styled; <td class=x> or <TD> stays as it is.
                newSolution = newSolution.replace("<table>",
                        "<table style=\"border: 0.5px solid black; border-spacing: 0\">")
                newSolution = newSolution.replace("<tr>",
                        "<tr style=\"border: 0.5px solid black; border-spacing: 0\">")
                newSolution = newSolution.replace("<td>",
                        "<td style=\"border: 0.5px solid black; border-spacing: 0\">")

                loadDescription(binding.tvSolutions,newSolution)
            }
        // The dialog is built only after the view content is prepared, and the close handler reads
        // it at click time.
        dialog = Dialog(context, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.show()
    }
}
