package com.sellaro.doubt.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.sellaro.doubt.R

/**
 * Shows a loading dialog built from an inflated layout. Construction inflates the view, makes its
 * card transparent and its title white, puts it in a CustomDialog and starts Glide loading a raw
 * resource into the image. After that, start sets the title and shows the dialog, and stop
 * dismisses it.
 */
class CustomProgressDialog(context: Context) {
    lateinit var mContext: Context
    private lateinit var cpTitle: TextView
    private lateinit var cpCardView: CardView
    private lateinit var progressBar: ImageView
    private var dialog: CustomDialog

    init {
        // The Context must be an Activity because its layoutInflater is used; any other Context
        // makes this cast throw ClassCastException.
        val layoutInflater = (context as Activity).layoutInflater
        val view: View = layoutInflater.inflate(R.layout.doubt_progress_dialog_view, null)

        cpTitle = view.findViewById(R.id.cp_title)
        cpCardView=view.findViewById(R.id.cp_cardview)
        progressBar=view.findViewById(R.id.mDoubtsProgress)

        cpCardView.setCardBackgroundColor(Color.TRANSPARENT)

        cpTitle.setTextColor(Color.WHITE)

        dialog = CustomDialog(context)
        dialog.setContentView(view)
        mContext = context
        Glide.with(mContext).load(R.raw.progress_loading).into(progressBar)
    }

    class CustomDialog : Dialog {
        constructor(context: Context) : super(context, R.style.CustomDialogTheme) {
            val decorView = window?.decorView
            decorView?.rootView?.setBackgroundResource(R.color.transparent_black)
            // Consuming the system window insets stops them reaching child views, so the content
            // does not pad itself for the system bars.
            decorView?.setOnApplyWindowInsetsListener { _, insets ->
                insets.consumeSystemWindowInsets()
            }
        }
    }

    /**
     * The title is replaced on every call, so starting without one clears a title set by an
     * earlier start.
     */
    fun start(title: String="")   {
        cpTitle.text = title
        dialog.show()

    }

    fun stop() {
        dialog.dismiss()
    }
}
