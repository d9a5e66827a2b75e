/*
 * Wraps a Context to show a progress dialog the user cannot cancel, dismiss it later, and cancel
 * all notifications the app has posted.
 */
package com.sellaro.doubt.utils

import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context

class ViewHelper(private val mContext: Context) {
    private var progressDialog: ProgressDialog? = null

    fun showProgressDialog() {
        // Each call creates a new dialog and replaces the old reference, so dismiss only closes
        // the latest one.
        progressDialog = ProgressDialog(mContext)
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    fun clearNotification() {
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

}
