/*
 * Shared Android helpers: data-binding adapters for errors, text visibility and image loading,
 * plus keyboard, snackbar, toast and dialog calls, a connectivity check, date parsing and
 * formatting, Retrofit error-body parsing, and coin reward handling. The functions are independent
 * top-level calls with no shared state of their own. The only state they touch is
 * SecureSharedPreference, which the session-expiry dialog clears through logout and the coin
 * helper updates. Dialog helpers pass the DialogInterface to ClickListener or
 * TwoButtonClickListener as the event, so callers can dismiss it themselves. Reward work is handed
 * to CoinsWorkManager through WorkManager, with the reward id as input data.
 */
package com.sellaro.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.sellaro.common.R
import com.sellaro.common.data.model.ErrorResponse
import com.sellaro.common.interfaces.ClickListener
import com.sellaro.common.interfaces.TwoButtonClickListener
import com.sellaro.common.workmanager.CoinsWorkManager

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import retrofit2.HttpException

/**
 * Custom BindingAdapter for EditText error (string or string resource id)
 */
@BindingAdapter("error")
fun setError(editText: EditText, strOrResId: Any?) {
    // An Int is treated as a string resource id and resolved through the view's context. Anything
    // else is cast to String?, so a null clears the error.
    if (strOrResId is Int) {
        editText.error = editText.context.getString(strOrResId)
    } else {
        editText.error = strOrResId as String?
    }
}

/**
 * TextUtils.isEmpty is true for both null and "", so either hides the view with GONE and it takes
 * no layout space; any other value shows the view and sets the text.
 */
@BindingAdapter("textvalue")
fun AppCompatTextView.setTextValue(value: String?) {
    if (TextUtils.isEmpty(value)) this.visibility = View.GONE
    else {
        this.visibility = View.VISIBLE
        this.text = value
    }

}



@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    // A URL containing "svg" in any letter case goes through GlideToVectorYou to load it as a
    // vector. All other values, including null, go to Glide.
    if(url!=null && url.contains("svg", true)){
        GlideToVectorYou
            .init()
            .with(view.context)
            .load(Uri.parse(url), view)
    }else{
        Glide.with(view.context)
            .load(url)
            .into(view)
    }

}

@BindingAdapter("loadimageUrl")
fun loadImageUrl(view: ImageView, url: String?) {
    // Only the exact empty string hides the view. A null URL keeps the view visible and is still
    // passed to Glide.
    if(url == ""){
        view.visibility =View.GONE

    }else{
        view.visibility =View.VISIBLE
        if(url!=null && url.contains("svg", true)){
            GlideToVectorYou
                .init()
                .with(view.context)
                .load(Uri.parse(url), view)
        }else{
            Glide.with(view.context)
                .load(url)
                .into(view)
        }
    }



}

/**
 * Hide Keyboard
 */

fun hideKeyboard(activity: FragmentActivity?, view: View?) {
    // A null activity does nothing. A null view is allowed and gives a null token.
    val inputMethodManager = activity?.getSystemService(
        Activity.INPUT_METHOD_SERVICE
    ) as InputMethodManager?

    inputMethodManager?.hideSoftInputFromWindow(
        view?.windowToken, 0
    )
}

/**
 * SnackBar With custom action
 */
fun showSnackBar(rootView: View, message: String, actionString: String) {
    // LENGTH_INDEFINITE keeps the snackbar on screen until its action button dismisses it.
    val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE)
    snackbar.setAction(actionString) { snackbar.dismiss() }
    snackbar.show()
}

/**
 * Toast message
 */
fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Checks whether the active network has a Wi-Fi or cellular transport
 */
fun isOnline(context: Context): Boolean {
    // A missing service, no active network or missing capabilities all fall through to false.
    // Transports other than Wi-Fi and cellular, such as Ethernet, also give false.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    connectivityManager?.let {
        val activeNetwork = it.getNetworkCapabilities(it.activeNetwork)
        activeNetwork?.let { networkCapabilities ->
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        }
    }
    return false
}

fun View.showKeyboard() {
    // Focus is requested first so the input method has a focused view to attach to before the
    // keyboard is asked for.
    this.requestFocus()
    val inputMethod =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethod.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Uses this view's window token, so the view must be attached to a window for the hide to take
 * effect.
 */
fun View.hideKeyboard() {
    val inputMethod =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethod.hideSoftInputFromWindow(this.windowToken, 0)
}


fun showDialog(context: Context, message: String, listener: ClickListener) {
    // Not cancelable, so back presses and outside taps do not close it. OK passes the
    // DialogInterface to the listener as the event.
    MaterialAlertDialogBuilder(context,R.style.RoundShapeTheme)
        .setCancelable(false)
        .setTitle(context.getString(R.string.info))
        .setMessage(message)
        .setPositiveButton(context.getString(R.string.ok)) { dialogInterface, _ ->
            listener.onDialogOkClick(dialogInterface)
        }.show()
}

fun showAlertDialog(context: Context, message: String) {
    // Same rounded style and layout as showDialog, but OK only dismisses the dialog and notifies
    // no one.
    MaterialAlertDialogBuilder(context,R.style.RoundShapeTheme)
        .setCancelable(false)
        .setTitle(context.getString(R.string.info))
        .setMessage(message)
        .setPositiveButton(context.getString(R.string.ok)) { dialogInterface, _ ->
           dialogInterface.dismiss()
        }.show()
}


fun showTwoButtonDialog(context: Context,title:String,positiveButton:String,negativeButton:String,message: String, listener: TwoButtonClickListener) {
    // The caller supplies the title and both labels. Each button hands the DialogInterface to its
    // matching listener method.
    MaterialAlertDialogBuilder(context,R.style.RoundShapeTheme)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButton) { dialogInterface, _ ->
            listener.onPositiveClick(dialogInterface)

        }.setNegativeButton(negativeButton) { dialogInterface, _ ->
            listener.onNegativeClick(dialogInterface)
        }.show()
}

/**
 * For Date Format
 */

fun String.toDate(dateFormat: String = "yyyy-MM-dd HH:mm:ss", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date {
    // Parses in UTC by default, while formatTo formats in the device zone by default, so chaining
    // them shifts a UTC timestamp string to local time. For example, 10:00:00 UTC prints as
    // 15:30:00 on a device at UTC+5:30. A string that does not match the pattern throws
    // ParseException.
    val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
    parser.timeZone = timeZone
    return parser.parse(this)
}
fun Date.formatTo(dateFormat: String = "yyyy-MM-dd HH:mm:ss", timeZone: TimeZone = TimeZone.getDefault()) : String {
    // A new formatter is built on each call because SimpleDateFormat is not thread-safe, so no
    // instance is shared between callers.
    val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    formatter.timeZone = timeZone
    return formatter.format(this)
}

/**
 * GSON Error conversion
 */
fun convertErrorBody(throwable: HttpException): ErrorResponse? {
    // Returns null when there is no response or no error body. Any exception while reading or
    // parsing yields an empty ErrorResponse instead of propagating.
    return try {
        throwable.response()?.errorBody()?.let {
            val adapter = Gson().getAdapter(ErrorResponse::class.java)
            // string() reads the whole body stream and closes it, so the error body cannot be read
            // again after this.
            adapter.fromJson(it.string())
        }
    } catch (exception: Exception) {
        ErrorResponse()
    }
}


/**
 * Each link text is searched for only after the previous match, so pairs must appear in the text
 * in the order given. A link that is not found is skipped and does not move the search start.
 * Example: for "Terms and Privacy", "Terms" matches at 0 and the search for "Privacy" starts at 1
 * and finds it at 10.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            // Links are drawn in the theme's link colour, with no underline and the default
            // typeface.
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = textPaint.linkColor
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = false
                textPaint.typeface = Typeface.DEFAULT
            }

            override fun onClick(view: View) {
                // Resetting the selection to 0 clears the highlight that LinkMovementMethod leaves
                // on the tapped span, before the caller's listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        val indexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (indexOfLink == -1) continue
        startIndexOfLink = indexOfLink
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    // The BufferType.SPANNABLE type keeps the clickable spans on the text that the view stores.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Recurses depth-first, so every descendant of a ViewGroup gets the same enabled state, not just
 * the container.
 */
fun View.setAllEnabled(enabled: Boolean) {
    this.isEnabled = enabled
    if (this is ViewGroup) {
        this.children.forEach { child ->
            child.setAllEnabled(enabled)
        }
    }
}


/**
 * A separate attribute from "imageUrl". It takes a drawable resource id and sets it directly,
 * without Glide.
 */
@BindingAdapter("loadImage")
fun loadImage(view: ImageView, resource: Int) {
    view.setImageResource(resource)
}


fun noInternetDialog(context: Context) {
    // Same as showAlertDialog, but uses the fixed no-internet message.
    MaterialAlertDialogBuilder(context,R.style.RoundShapeTheme)
        .setCancelable(false)
        .setTitle(context.getString(R.string.info))
        .setMessage(context.getString(R.string.no_internet))
        .setPositiveButton(context.getString(R.string.ok)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }.show()
}



@SuppressLint("HardwareIds")
fun getDeviceID(context: Context):String{
    // Reads ANDROID_ID from Settings.Secure. The lint suppression covers the hardware-identifier
    // warning.
    val  androidDeviceId: String  = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )!!
    return androidDeviceId
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun getUnixDate(date:String):Long{
    // Parses in the device time zone, so the result is that day's local midnight in epoch millis.
    // Input of any other shape throws ParseException.
    val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    val dateF = formatter.parse(date)
    return dateF.time
}

@SuppressLint("SimpleDateFormat")
fun getDateFromMillis(millis:Long):String{
    // Locale.US keeps month names and AM/PM markers in English whatever the device language; the
    // device time zone still applies. HH gives a 24-hour clock here.
    val dateFormat = SimpleDateFormat("dd MMM, yyyy HH:mm", Locale.US)
    return  dateFormat.format(millis)
}

@SuppressLint("SimpleDateFormat")
fun getOnlyDateFromMillis(millis:Long):String{
    val dateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)
    return  dateFormat.format(millis)
}

@SuppressLint("SimpleDateFormat")
fun getDateWithDayFromMillis(millis:Long):String{
    // EEEE appends the full weekday name in parentheses after the date.
    val dateFormat = SimpleDateFormat("dd MMM, yyyy (EEEE)", Locale.US)
    return  dateFormat.format(millis)
}


@SuppressLint("SimpleDateFormat")
fun getTimeFromMillis(millis:Long):String{
    // hh together with a gives a 12-hour clock with an AM/PM marker, unlike the 24-hour HH in
    // getDateFromMillis.
    val dateFormat = SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.US)
    return  dateFormat.format(millis)
}

//08:32 AM
@SuppressLint("SimpleDateFormat")
fun getAaTimeFromMillis(millis:Long):String{
    val dateFormat = SimpleDateFormat("hh:mm aa", Locale.US)
    return  dateFormat.format(millis)
}

fun addMinutesToDate(minutes: Int, beforeTime: Date): Date {
    val curTimeInMs = beforeTime.time
    // 60L makes the product a Long before multiplying, so large minute counts do not overflow Int.
    // For example, 90 minutes adds 5,400,000 ms, and negative minutes move the time back.
    return Date(curTimeInMs + minutes * 60L * 1000)
}

fun addMinutesToServerTime(minutes: Int, beforeTime: Long): Date {
    // Same arithmetic as addMinutesToDate, but starts from raw epoch millis instead of a Date.
    return Date(beforeTime + minutes * 60L * 1000)
}


fun getDateFromMilliSeconds(milliSeconds: Long, dateFormat: String): String {
    // Uses the device's default locale and time zone, unlike the Locale.US formatters above; the
    // caller supplies the pattern.
    val formatter = SimpleDateFormat(dateFormat)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = milliSeconds
    return formatter.format(calendar.time)
}



fun EditText.ignoreFirstWhiteSpace() {
    // Replaces any filters already set on the field. When inserted text contains whitespace and
    // dend is 0 (insertion at the very start), the whole chunk is dropped; pasting " ab" or "a b"
    // at the start inserts nothing. Everywhere else, returning null accepts the input unchanged.
    filters = arrayOf(InputFilter { source, start, end, _, _, dend ->
        for (i in start until end) {
            if (Character.isWhitespace(source[i])) {
                if (dend == 0) {
                    return@InputFilter ""
                } else {
                    return@InputFilter null
                }
            }
        }
        null
    })
}




@SuppressLint("CommitPrefEdits")
@SuppressWarnings("checked")
private  fun logout(activity: Activity) {
    // Removes the login flag and the stored login data, then finishes only this activity. The
    // remove calls resolve inside SecureSharedPreference's scope through with. A null instance
    // skips the removals but the activity still finishes.
    val preferences = SecureSharedPreference.getInstance(activity)
    preferences?.let { with(SecureSharedPreference) { it.remove("isLogin") } }
    preferences?.let { with(SecureSharedPreference) { it.remove("loginData") } }
    activity.finish()
}

/**
 * showSessionExpireAlertDialog function used to  session expire popup into activity
 */
fun showSessionExpireAlertDialog(activity: Activity, message: String) {
    // Uses the default dialog theme rather than RoundShapeTheme.
    MaterialAlertDialogBuilder(activity)
        .setCancelable(false)
        .setTitle(activity.getString(R.string.info))
        .setMessage(message)
        .setPositiveButton(activity.getString(R.string.ok)) { dialogInterface, _ ->
            logout(activity)
            // logout runs before dismiss, so the activity is already finishing when the dialog
            // closes.
            dialogInterface.dismiss()
        }.show()
}


fun callWorkManager(context:Context, rewardId:Int){
    // The worker receives the reward id only under the "rewardId" key.
    val data: Data = Data.Builder()
        .putInt("rewardId", rewardId)
        .build()
    val workRequest = OneTimeWorkRequestBuilder<CoinsWorkManager>()
        .setInputData(data)
        .build()

    // Each call enqueues a new, independent one-time request, so repeated calls for the same
    // reward run separately.
    WorkManager
        .getInstance(context)
        .enqueue(workRequest)
}

fun saveCoinsToSharedPreferences(addCoins:Int){
    // Reads the stored total and writes back the total plus addCoins, so a negative addCoins
    // lowers it.
    val coins =SecureSharedPreference.getTotalCoins()

    SecureSharedPreference.setTotalCoins(coins+addCoins)
}
