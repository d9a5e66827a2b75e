/*
 * Supplies a shared parent activity whose helpers subclasses call: a progress loader kept in the
 * fragment manager under the tag "progressDialog", an alert dialog that can finish the activity on
 * close, status and navigation bar colouring, and a Glide request manager with default images.
 * showHideLoader routes to showProgressDialog or dismissProgressDialog, and the two find the same
 * dialog only through that shared tag. The SharedPreferences come from Koin.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.screen

import android.app.AlertDialog
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.video.base.ProgressDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import org.koin.android.ext.android.inject

open class BaseActivity : AppCompatActivity() {
    /**
     * Koin resolves this lazily on first read, so it must only be read once Koin has been started.
     */
    val sharedPreferences: SharedPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the runtime subclass name, so each subclass appears under its own name.
        Log.d("ActivityName", this.javaClass.simpleName)
    }

    /**
     * Method used to show or hide the progress loader
     * */
    fun showHideLoader(showLoader: Boolean) {
        if (showLoader) showProgressDialog() else dismissProgressDialog()
    }

    /**
     * Takes a View only to match the click handler signature; the view is ignored.
     */
    fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * Method used to change theme color of status bar and navigation bar
     * */
    fun setThemeColor(themeColor: String) {
        // parseColor throws for a string it cannot read, such as "#12", and nothing here catches
        // it.
        window.let {
            it.navigationBarColor = Color.parseColor(themeColor)
            it.statusBarColor = Color.parseColor(themeColor)
        }
    }

    /** Show progress dialog **/
    open fun showProgressDialog() {
        try {
            // Removing any existing loader in the same transaction keeps at most one on screen, so
            // two calls in a row replace it rather than stacking it.
            val ft = supportFragmentManager.findFragmentByTag("progressDialog")
            val transaction = supportFragmentManager.beginTransaction()
            ft?.let {
                transaction.remove(it)
            }
            val progressDialogFragment = ProgressDialogFragment.newInstance()
            // Back press or an outside tap can then close the loader without dismissProgressDialog
            // being called.
            progressDialogFragment.isCancelable = true
            progressDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ProgressDialog)
            // show commits the transaction, so the removal and the add take effect together.
            progressDialogFragment.show(transaction, "progressDialog")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /** Dismiss progress dialog **/
    open fun dismissProgressDialog() {
        try {
            val fragment = supportFragmentManager.findFragmentByTag("progressDialog")
            // With no loader showing, nothing happens.
            fragment?.let {
                val ft = supportFragmentManager.beginTransaction()
                ft.remove(fragment)
                ft.commit()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * With finishActivity true, only the Close button finishes the activity; closing the dialog
     * with back leaves it open.
     */
    fun showAlertDialog(title: String, message: String, finishActivity: Boolean = false) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this)
        builder.setTitle(title).setMessage(message)
            .setPositiveButton("Close") { dialog, _ ->
                dialog.dismiss()
                if (finishActivity) {
                    finish()
                }
            }
        val alert = builder.create()
        alert.show()
    }

    fun initGlide(): RequestManager {
        // The same logo is used both while loading and when a load fails.
        val options = RequestOptions().placeholder(R.drawable.ic_logo_).error(R.drawable.ic_logo_)
        return Glide.with(this).setDefaultRequestOptions(options)
    }
}
