/*
 * Base fragment with the same Koin-injected FirebaseHelper and SharedPreferences. It turns on
 * accessibility switching for its child fragment manager and provides loader, toast, alert and
 * Glide helpers. The loader helpers cast the host to BaseActivity, so these fragments must run
 * inside a BaseActivity.
 */
package com.pelrorex.common.base

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.pelrorex.common.R
import com.pelrorex.common.utils.FirebaseHelper
import com.pelrorex.common.utils.toast
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment {
    val firebaseHelper: FirebaseHelper by inject()
    val pref: SharedPreferences by inject()

    constructor() : super()
    /**
     * Lets subclasses pass a layout resource id through to Fragment.
     */
    constructor(resId: Int) : super(resId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("ActivityName :F:", this::class.java.simpleName)
        // Registered once here, so each change to the child back stack updates which child view
        // accessibility services see.
        childFragmentManager.setupForAccessibility()
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast throws ClassCastException
     * when the host is not a BaseActivity.
     */
    fun showHideLoader(b: Boolean) {
        if (b)
            (requireActivity() as BaseActivity).showProgressDialog()
        else
            (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    fun toast(message: String?) {
        // Passes the message, null included, on to the Context toast extension.
        requireContext().toast(message)
    }

    fun initGlide(): RequestManager {
        val options = RequestOptions()
            .placeholder(R.drawable.ic_logo_)
            .error(R.drawable.ic_logo_)
        // Glide.with(this) ties these requests to the fragment's lifecycle instead of the
        // activity's.
        return Glide.with(this).setDefaultRequestOptions(options)
    }

    fun showAlertDialog(
        title: String,
        message: String,
        finishActivity: Boolean = false
    ) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        AlertDialog.Builder(requireContext())
            .setTitle(title).setMessage(message)
            .setPositiveButton("Close")
            { dialog, which ->
                dialog.dismiss()
                if (finishActivity)
                    // Finishes the host activity, not just this fragment.
                    requireActivity().finish()
            }
            .create()
            .show()
    }
}
