/*
 * Base activity shared by the app's screens. It logs each subclass's name on creation, injects
 * SharedPreferences through Koin, and offers helpers for theme colours, alert dialogs and a
 * default Glide loader. It also manages a progress dialog found by the fragment tag
 * "progressDialog". Showing the dialog replaces any fragment under that tag, dismissing removes
 * it, and showHideLoader sends a boolean to one or the other.
 */
package apps.sellaro.selflearnv21.video.base

import android.app.AlertDialog
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction

import apps.sellaro.selflearnv21.R

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

import org.koin.android.ext.android.inject

open class BaseActivity : AppCompatActivity() {
    val sharedPreferences: SharedPreferences by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("ActivityName", javaClass.simpleName)
    }

    fun showHideLoader(b: Boolean) {
        if (b) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * The View parameter gives this method the signature that an XML android:onClick attribute
     * needs.
     */
    fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and this
     * method does not catch it.
     */
    fun setThemeColor(themeColor: String) {
        window.navigationBarColor = Color.parseColor(themeColor)
        window.statusBarColor = Color.parseColor(themeColor)
    }

    open fun showProgressDialog() {
        try {
            var transaction: FragmentTransaction?
            var dialog = getSupportFragmentManager().findFragmentByTag("progressDialog")
            transaction = getSupportFragmentManager().beginTransaction()
            // The old dialog is removed in the same transaction that shows the new one, so the
            // swap happens in a single commit.
            if (dialog != null) {
                // Remove/clear previously shown dialog
                transaction.remove(dialog)
            }
            dialog = ProgressDialogFragment.newInstance()
            dialog.isCancelable = true

            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ProgressDialog)
            dialog.show(transaction, "progressDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no fragment carries the tag, and exceptions are printed rather than
     * thrown.
     */
    open fun dismissProgressDialog() {
        try {

            var transaction: FragmentTransaction?
            val dialog = getSupportFragmentManager().findFragmentByTag("progressDialog")
            if (dialog != null) {
                transaction = getSupportFragmentManager().beginTransaction()
                transaction.remove(dialog)
                transaction.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When finishActivity is true, pressing Close dismisses the dialog and then finishes this
     * activity.
     */
    fun showAlertDialog(title: String, message: String, finishActivity: Boolean = false) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                "Close"
            ) { di, i ->
                di.dismiss()
                if (finishActivity)
                    finish()
            }
            .create()
            .show()
    }

    /**
     * Returns a Glide request manager tied to this activity, whose requests show the logo while
     * loading and on error.
     */
    fun initGlide(): RequestManager {
        val options = RequestOptions()
            .placeholder(R.drawable.ic_logo_)
            .error(R.drawable.ic_logo_)
        return Glide.with(this).setDefaultRequestOptions(options)
    }
}
