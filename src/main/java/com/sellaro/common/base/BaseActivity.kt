/*
 * Shows and hides one progress dialog fragment, found by the "progressDialog" tag. Showing
 * replaces any dialog already under that tag, and hiding removes it if present. Exceptions in
 * either path are printed, not thrown.
 */
package com.sellaro.common.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.pelrorex.common.R
import com.pelrorex.common.base.ProgressDialogFragment

open class BaseActivity : AppCompatActivity() {
    open fun showHideLoader(b: Boolean) {
        if (b) showProgressDialog() else dismissProgressDialog()
    }

    open fun showProgressDialog() {
        try {
            var pdialog: Fragment? = supportFragmentManager
                .findFragmentByTag("progressDialog")
            val ft = supportFragmentManager.beginTransaction()
            // Removes an existing dialog so that two never stack under one tag.
            if (null != pdialog) {
                ft.remove(pdialog)
            }
            pdialog = ProgressDialogFragment.newInstance().also {
                // Cancelable, so the back button can close it without dismissProgressDialog.
                it.isCancelable = true
                it.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ProgressDialog)
            }
            // show() commits the removal with its own add, under the same tag that dismiss looks up.
            pdialog.show(ft, "progressDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun dismissProgressDialog() {
        try {
            val pdialog = supportFragmentManager.findFragmentByTag("progressDialog")
            // Does nothing when no dialog is showing, so repeated hide calls cause no error.
            if (null != pdialog) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.remove(pdialog)
                // commit() is asynchronous, so findFragmentByTag may still return the dialog until
                // the transaction runs.
                fragmentTransaction.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
