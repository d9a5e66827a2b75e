/*
 * Base activity for screens. It pulls a FirebaseHelper and SharedPreferences from Koin, logs the
 * class name on creation, and offers shared helpers: a tagged progress dialog fragment, alert
 * dialogs, system bar colours and a Glide request manager with default images. A subclass that
 * registers a network callback stores it in networkCallback, so that onDestroy unregisters it
 * before the superclass teardown.
 */
package com.pelrorex.common.base

import android.app.AlertDialog
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.pelrorex.common.R
import com.pelrorex.common.utils.FirebaseHelper
import org.koin.android.ext.android.inject

open class BaseActivity : AppCompatActivity() {

    /**
     * Koin resolves this lazily on first access, so a Koin module must provide it before it is
     * read.
     */
    val firebaseHelper: FirebaseHelper by inject()
    val sharedPreferences: SharedPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the concrete subclass name under a fixed tag, so the running screen can be found in
        // logcat.
        Log.d("ActivityName", this::class.java.simpleName)
    }

    /** The default network callback a screen registered; it is unregistered when the screen is destroyed. */
    protected var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onDestroy() {
        // Only a stored callback is unregistered; null means nothing was registered.
        networkCallback?.let {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        super.onDestroy()
    }


    /**
     * True shows the progress dialog and false dismisses it.
     */
    fun showHideLoader(b: Boolean) {
        if (b)
            showProgressDialog()
        else
            dismissProgressDialog()
    }

    /**
     * The View parameter lets an XML onClick attribute bind this method; the view itself is
     * unused.
     */
    fun onBackClick(v: View) {
        onBackPressed()
    }

    fun setThemeColor(themeColor: String) {
        // One string colours both bars, for example "#FF0000" makes both red; parseColor throws
        // IllegalArgumentException on an unparsable string.
        window.navigationBarColor = Color.parseColor(themeColor)
        window.statusBarColor = Color.parseColor(themeColor)
    }

    open fun showProgressDialog() {
        try {
            // Any earlier dialog under the same tag is removed in the same transaction, so
            // repeated calls keep one loader instead of stacking them.
            val fragment = supportFragmentManager.findFragmentByTag("progressDialog")
            val ft = supportFragmentManager.beginTransaction()
            if (fragment != null) {
                ft.remove(fragment)
            }
            // Create and show the dialog.
            val newFragment = ProgressDialogFragment.newInstance()
            newFragment.apply {
                isCancelable = true

                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ProgressDialog)
                // show commits the transaction that holds both the removal and the add.
                show(ft, "progressDialog")
            }
        } catch (e: Exception) {
            // Failures, such as a commit after the state is saved, are only printed, so the screen
            // keeps running.
            e.printStackTrace()
        }
    }

    open fun dismissProgressDialog() {
        try {
            // Uses the same tag that showProgressDialog sets; if no dialog is attached, the call
            // does nothing.
            val fragment = supportFragmentManager.findFragmentByTag("progressDialog")
            if (fragment != null) {
                val ft = supportFragmentManager.beginTransaction()
                ft.remove(fragment)
                ft.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAlertDialog(
        title: String,
        message: String,
        finishActivity: Boolean = false
    ) {
        AlertDialog.Builder(this)
            .setTitle(title).setMessage(message)
            .setPositiveButton("Close")
            { dialog, _ ->
                dialog.dismiss()
                // With finishActivity set, pressing Close also ends the activity after dismissing
                // the dialog.
                if (finishActivity)
                    finish()
            }
            .create()
            .show()
    }

    fun initGlide(): RequestManager {
        val options = RequestOptions()
            .placeholder(R.drawable.ic_logo_)
            .error(R.drawable.ic_logo_)
        // Every image loaded through the returned manager shows ic_logo_ while loading and on
        // error.
        return Glide.with(this).setDefaultRequestOptions(options)
    }


}
