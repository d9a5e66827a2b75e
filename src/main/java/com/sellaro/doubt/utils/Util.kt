/*
 * Shared Android UI and data helpers used by data binding and by screens that call them directly.
 * Image helpers choose the vector loader when a URL mentions svg and Glide otherwise. Date helpers
 * turn strings into dates and back, while the HTTP helper turns error bodies into ErrorResponse.
 * The session dialogs lead to private navigation helpers, one of which also clears stored login
 * keys first. View helpers manage the keyboard, clickable text spans, enabled state across a view
 * tree and in-layout snackbars that remove themselves.
 */
package com.sellaro.doubt.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.bumptech.glide.Glide
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.sellaro.common.interfaces.ClickListener
import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.ErrorResponse
import retrofit2.HttpException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@BindingAdapter("error")
fun setError(editText: EditText, strOrResId: Any?) {
    // An Int is read as a string resource id and anything else is cast to String?, so callers must
    // pass an Int, a String or null; null clears the error.
    if (strOrResId is Int) {
        editText.error = editText.context.getString(strOrResId)
    } else {
        editText.error = strOrResId as String?
    }
}

fun showDialog(context: Context, message: String, listener: ClickListener) {
    // The dialog can't be cancelled, so tapping OK is the only way out, and that tap hands the
    // dialog to the listener.
    MaterialAlertDialogBuilder(context, R.style.RoundShapeTheme).apply {
        setCancelable(false)
        setTitle(context.getString(R.string.info))
        setMessage(message)
        setPositiveButton(context.getString(R.string.ok)) { dialog, which ->
            listener.onDialogOkClick(dialog)
        }
    }.show()
}

fun setHtmlText(
    appCompatTextView: AppCompatTextView,
    value: String?,
    imageGetter: Html.ImageGetter,
) {
    // The null tag handler means tags Html doesn't know are skipped, while images are resolved
    // through the given getter.
    appCompatTextView.setText(Html.fromHtml(value, imageGetter, null))
}

@BindingAdapter("textvalue")
fun AppCompatTextView.setTextValue(value: String?) {
    // Null and "" both hide the view; when it is hidden the old text is kept, not cleared.
    if (TextUtils.isEmpty(value)) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.text = value
    }
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    // The check is case-insensitive and looks anywhere in the URL, so ".../a.SVG?v=2" takes the
    // vector path. A null URL goes to Glide.
    if (url != null && url.contains("svg", true)) {
        GlideToVectorYou
            .init()
            .with(view.context)
            .load(Uri.parse(url), view)
    } else {
        Glide.with(view.context).load(url).into(view)
    }
}

fun loadImageCard(view: AppCompatImageView, url: String?) {
    if (url != null && url.contains("svg", true)) {
        GlideToVectorYou.init().with(view.context).load(Uri.parse(url), view)
    } else {
        Glide.with(view.context).load(url).into(view)
    }
}

@BindingAdapter("loadimageUrl")
fun loadImageUrl(view: ImageView, url: String?) {
    // Only an empty string hides the view; a null URL keeps it visible and is still passed to
    // Glide.
    if (url == "") {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        if (url != null && url.contains("svg", true)) {
            GlideToVectorYou
                .init()
                .with(view.context)
                .load(Uri.parse(url), view)
        } else {
            Glide.with(view.context).load(url).into(view)
        }
    }
}

fun hideKeyboard(activity: FragmentActivity?, view: View?) {
    // A null activity makes the whole call a no-op, and a null view sends a null window token.
    val imm =
        activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun showSnackBar(rootView: View, message: String, actionString: String) {
    // With an indefinite length the bar stays up until its action is tapped, which dismisses it.
    val snackbar = Snackbar
        .make(rootView, message, Snackbar.LENGTH_INDEFINITE)
    snackbar.setAction(actionString) {
        snackbar.dismiss()
    }
    snackbar.show()
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun isOnline(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (connectivityManager != null) {
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // The result is true only when the active network reports cellular or Wi‑Fi transport. A
        // missing manager, no active network, or another transport such as ethernet gives false.
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            }
        }
    }
    return false
}

fun View.showKeyboard() {
    // The view takes focus before the request, since the input method shows for the view that has
    // focus.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * By default the string is read as UTC. An input that doesn't match the pattern makes parse throw
 * ParseException.
 */
fun String.toDate(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date {
    val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
    parser.timeZone = timeZone
    return parser.parse(this)
}

/**
 * By default the date is written in the device time zone, so toDate().formatTo() turns UTC server
 * time into local time. For example, 10:00:00 UTC shows as 15:30:00 on a UTC+5:30 device.
 */
fun Date.formatTo(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    formatter.timeZone = timeZone
    return formatter.format(this)
}

/**
 * The result is null when there is no response or no error body, and a blank ErrorResponse when
 * reading or parsing throws.
 */
fun HttpException.convertErrorBody(): ErrorResponse? {
    val throwable = this
    return try {
        throwable.response()?.errorBody()?.let {
            val gson = Gson()
            val adapter = gson.getAdapter(ErrorResponse::class.java)
            // string() reads the body stream, so the error body can be read only once.
            val error = adapter.fromJson(it.string())
            error
        }
    } catch (exception: Exception) {
        return ErrorResponse()
    }
}

/**
 * Each link text is searched starting one place after the previous match, so links must be given
 * in the order they appear. For "Terms and Terms" with two "Terms" links, the spans land at 0 and
 * 10. A link that isn't found is skipped and doesn't move the search start.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            // Links are drawn in the paint's link color, in the default typeface and without an
            // underline.
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = textPaint.linkColor
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = false
                textPaint.typeface = Typeface.DEFAULT
            }
            override fun onClick(view: View) {
                // Moving the selection to 0 clears the highlight LinkMovementMethod leaves on the
                // tapped span, and invalidate redraws it before the caller's listener runs.
                Selection.setSelection(
                    (view as TextView).text as Spannable,
                    0
                )
                view.invalidate()
                link.second.onClick(view)
            }
        }
        val indexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (indexOfLink == -1) continue
        startIndexOfLink = indexOfLink
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod =
        LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    // The text is set as SPANNABLE so the spans stay clickable.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun View.setAllEnabled(enabled: Boolean) {
    // The flag is set on this view and then on every descendant, depth first.
    isEnabled = enabled
    if (this is ViewGroup) {
        for (child in children)
            child.setAllEnabled(enabled)
    }
}

fun loadNewSubjectImage(view: ImageView, subjectId: Int) {
    // Ids 1 to 8 each choose a normal subject icon; any other id leaves the current image in
    // place.
    when (subjectId) {
        1 -> {
            view.setImageResource(R.drawable.ic_doubts_subject_normal_maths)
        }
        2 -> {
            view.setImageResource(R.drawable.ic_doubts_subject_normal_phy)
        }
        3 -> {
            view.setImageResource(R.drawable.ic_doubts_subject_normal_chem)
        }
        4 -> {
            view.setImageResource(R.drawable.ic_doubts_subject_normal_bota)
        }
        5 -> {
            view.setImageResource(R.drawable.ic_doubts_subject_normal_zoology)
        }
        6 -> {
            view.setImageResource(R.drawable.ic_doubts_subject_normal_science)
        }
        7 -> {
            view.setImageResource(R.drawable.ic_doubts_subject_normal_english)
        }
        8 -> {
            view.setImageResource(R.drawable.ic_doubts_subject_normal_logical)
        }
    }
}

fun loadNewSubjectImageMyQuestions(view: ImageView, subjectId: Int) {
    // Uses the same ids as loadNewSubjectImage but chooses highlight icons; an unknown id changes
    // nothing.
    when (subjectId) {
        1 -> {
            view.setImageResource(R.drawable.ic_doubts_highlight_maths)
        }
        2 -> {
            view.setImageResource(R.drawable.ic_doubts_highlight_physics)
        }
        3 -> {
            view.setImageResource(R.drawable.ic_doubts_highlight_chemistry)
        }
        4 -> {
            view.setImageResource(R.drawable.ic_doubts_highlight_botany)
        }
        5 -> {
            view.setImageResource(R.drawable.ic_doubts_highlight_zoology)
        }
        6 -> {
            view.setImageResource(R.drawable.ic_doubts_highlight_science)
        }
        7 -> {
            view.setImageResource(R.drawable.ic_doubts_highlight_english)
        }
        8 -> {
            view.setImageResource(R.drawable.lc_doubts_highlight_logicalreasoning)
        }
    }
}

@BindingAdapter("loadImage")
fun loadImage(view: ImageView, resource: Int) {
    view.setImageResource(resource)
}

fun getDeviceID(context: Context): String {
    // The !! throws a NullPointerException if the system returns no id.
    return Settings.Secure.getString(context.contentResolver,
        Settings.Secure.ANDROID_ID)!!
}

@Throws(ParseException::class)
fun getUnixDate(date: String): Long {
    // The date is parsed in the device's default time zone, so the result is the millis at local
    // midnight of that day.
    val pattern = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    return pattern.parse(date).time
}

fun getDateFromMillis(millis: Long): String {
    val pattern = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    // format takes the Long as a Number and writes it with the same dd-MM-yyyy pattern getUnixDate
    // reads.
    return pattern.format(millis)
}

fun getAppVersion(context: Context): Int {
    return try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // This is the legacy int versionCode; a NameNotFoundException gives 0.
        info.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }
}

// Drops whitespace typed at the very start of the field
fun EditText.ignoreFirstWhiteSpace() {
    // Assigning filters replaces every filter already on the field, such as a length limit. dend
    // == 0 means the edit ends at position 0, and if any character in the inserted chunk is
    // whitespace the whole chunk is refused, so pasting "a b" at the start inserts nothing.
    this.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        for (index in start until end) {
            if (Character.isWhitespace(source[index]) && dend == 0) {
                return@InputFilter ""
            }
        }
        null
    })
}

private fun logout(activity: Activity) {
    // Seven login and package keys are removed before the dashboard opens, so it starts with no
    // saved session.
    val preference = DoubtsSharedPreference.getInstance(context = activity)
    with(DoubtsSharedPreference) {
        preference?.remove("isLogin")
        preference?.remove("loginData")
        preference?.remove("my_subscription_data")
        preference?.remove("isPackageShow")
        preference?.remove("post_doubts_data_count")
        preference?.remove("free_post_doubts_data_count")
        preference?.remove("isFreePackageShow")
    }
    try {
        // The dashboard is looked up by class name at run time, and if it isn't found the error is
        // only printed and the user stays on the current screen.
        val intent = Intent(activity, Class.forName("com.sellaro.learn.mainAppModule.ui.activity.DashboardActivity"))
        activity.startActivity(intent)
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Opens the same dashboard as logout but leaves stored preferences as they are.
 */
private fun tryagain(activity: Activity) {
    try {
        val intent = Intent(activity, Class.forName("com.sellaro.learn.mainAppModule.ui.activity.DashboardActivity"))
        activity.startActivity(intent)
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    }
}

fun showSessionExpireAlertDialog(
    activity: Activity,
    message: String,
) {
    // Uses the default dialog theme, not RoundShapeTheme; OK logs out and then dismisses.
    MaterialAlertDialogBuilder(activity).apply {
        setCancelable(false)
        setTitle(activity.getString(R.string.info))
        setMessage(message)
        setPositiveButton(activity.getString(R.string.ok)) { dialog, which ->
            logout(activity)
            dialog.dismiss()
        }
    }.show()
}

fun showSessionExpireAlertDialogToDashboard(
    activity: Activity,
    message: String,
) {
    // Same dialog as showSessionExpireAlertDialog, but OK opens the dashboard without clearing the
    // session.
    MaterialAlertDialogBuilder(activity).apply {
        setCancelable(false)
        setTitle(activity.getString(R.string.info))
        setMessage(message)
        setPositiveButton(activity.getString(R.string.ok)) { dialog, which ->
            tryagain(activity)
            dialog.dismiss()
        }
    }.show()
}

fun getDateTime(s: String): String {
    return try {
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        // s holds epoch seconds, so it is multiplied by 1000 to get millis. The date is formatted
        // in the device's time zone and locale.
        val netDate = Date(s.toLong() * 1000)
        sdf.format(netDate)
    } catch (e: Exception) {
        // If s isn't a number, the exception text is returned as the result and not thrown.
        e.toString()
    }
}

fun removeSpaces(choicetext:String) : String {
    // Paragraphs are joined with no separator, and only one leading and one trailing space are
    // trimmed. For example, "<p>a</p><p>b&nbsp;</p>" becomes "ab".
    return choicetext.removePrefix("<p>").removeSuffix("</p>")
        .replace("</p><p>&nbsp;", "")
        .replace("</p><p>", "")
        .replace("&nbsp;", "")
        .removeSuffix(" ")
        .removePrefix(" ")
}

fun noInternetDialog(context: Context) {
    // The same rounded, non-cancellable info dialog as showDialog, but here OK only closes it.
    MaterialAlertDialogBuilder(context, R.style.RoundShapeTheme).apply {
        setCancelable(false)
        setTitle(context.getString(R.string.info))
        setMessage(context.getString(R.string.no_internet))
        setPositiveButton(context.getString(R.string.ok)) { dialog, which ->
            dialog.dismiss()
        }
    }.show()
}

fun setDelayToView(view: View) {
    // The view stays disabled for 2000 ms to block repeat taps, and the re-enable is posted
    // through the view itself.
    view.isEnabled = false
    view.postDelayed(Runnable {
        view.isEnabled = true
    }, 2000)
}

fun lottieLoad(lottieAnimationView: LottieAnimationView, anim: Int) {
    lottieAnimationView.setAnimation(anim)
    // The animation is set and hardware rendering chosen before play starts.
    lottieAnimationView.setRenderMode(RenderMode.HARDWARE)
    lottieAnimationView.playAnimation()
}

fun showCustomSnackbar(
    rootView: ViewGroup,
    message: String,
    actionText: String? = null,
    duration: Long = 3000,
    action: (() -> Unit)? = null
) {
    val inflater = LayoutInflater.from(rootView.context)
    // The layout is inflated without attaching so that bottom-gravity params can be set first.
    // rootView should be a FrameLayout or a subclass of one, for the gravity to take effect.
    val snackbarView = inflater.inflate(R.layout.custom_snackbar_layout, rootView, false) as LinearLayout

    val snackbarText = snackbarView.findViewById<TextView>(R.id.snackbar_text)!!
    val snackbarAction = snackbarView.findViewById<ImageView>(R.id.snackbar_action)!!

    snackbarText.text = message

    // The close icon removes the bar at once; the later timed removal then finds nothing left to
    // remove.
    snackbarAction.setOnClickListener {
        rootView.removeView(snackbarView)
    }

    val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    )
    snackbarView.layoutParams = layoutParams

    rootView.addView(snackbarView)

    // The bar is removed after duration ms, 3000 by default, on the main thread whether or not it
    // was closed by hand.
    Handler(Looper.getMainLooper()).postDelayed({
        rootView.removeView(snackbarView)
    }, duration)
}
