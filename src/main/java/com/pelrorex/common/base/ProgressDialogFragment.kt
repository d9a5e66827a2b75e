/*
 * A dialog fragment whose whole view is the dialog_progress layout; newInstance takes no
 * arguments, so every instance looks the same.
 */
package com.pelrorex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.pelrorex.common.R

/**
 * The loader that the base activities show and remove by the tag "progressDialog".
 */
class ProgressDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_progress, container, false)
    }
}
