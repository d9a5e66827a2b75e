package com.pelrorex.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.InputFilter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide

fun Context.toast(message: String?) {
    Toast.makeText(this, message ?: "", Toast.LENGTH_SHORT).show()
}

@JvmName("toastIn")
fun toast(context: Context, message: String?) {
    context.toast(message)
}

fun Context.showToast(message: String?) {
    toast(message)
}

@JvmName("showToastIn")
fun showToast(context: Context, message: String?) {
    context.toast(message)
}

/**
 * Opens the app's start screen as a new task, so Back does not lead back to the login screens.
 */
fun Context.openMainActivity() {
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}

@JvmName("openMainActivityFrom")
fun openMainActivity(context: Context) {
    context.openMainActivity()
}

/**
 * Opens this app's page in the system settings, where the user can grant a denied permission.
 */
fun goToSettings(activity: Activity) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.fromParts("package", activity.packageName, null)
    activity.startActivity(intent)
}

/**
 * Lets the field take digits only.
 */
fun EditText?.onlyNumbers() {
    this ?: return
    filters = filters + InputFilter { source, start, end, _, _, _ ->
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        if (digits.length == end - start) null else digits
    }
}

/**
 * Shows a drawable resource id, a URL or a file path; null clears the image.
 */
fun ImageView.setImage(image: Any?) {
    Glide.with(this).load(image).into(this)
}
