package com.pelrorex.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.example.myapplication.onlyNumbers as digitsOnly
import com.pelrorex.utils.showToast as helperShowToast

fun Context.toast(message: String?) {
    Toast.makeText(this, message ?: "", Toast.LENGTH_SHORT).show()
}

@JvmName("toastIn")
fun toast(context: Context, message: String?) {
    context.toast(message)
}

fun Context.showToast(message: String?) {
    helperShowToast(message)
}

@JvmName("showToastIn")
fun showToast(context: Context, message: String?) {
    context.helperShowToast(message)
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
 * Lets the field take digits only (com.example.myapplication's onlyNumbers).
 */
fun EditText?.onlyNumbers() {
    this?.digitsOnly()
}

/**
 * Shows a drawable resource id, a URL or a file path; null clears the image.
 */
fun ImageView.setImage(image: Any?) {
    Glide.with(this).load(image).into(this)
}
