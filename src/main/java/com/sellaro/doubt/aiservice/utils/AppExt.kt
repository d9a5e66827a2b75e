/*
 * Kotlin extension helpers for views and fragments: Glide image loading, visibility toggles, a
 * click debounce and short toasts.
 */
package com.sellaro.doubt.aiservice.utils

import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

fun ImageView.loadImage(resourceId: Int) {
    Glide.with(context)
        .load(resourceId)
        .into(this)
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * The view is disabled at once and re-enabled 500 ms later from its message queue, so repeat taps
 * in that window are ignored.
 */
fun View.preventTwoClick() {
    isEnabled = false
    postDelayed({
        isEnabled = true
    }, 500)
}

fun Fragment.showToast(
    message: String
) {
    // requireContext throws when the fragment is detached.
    Toast.makeText(
        requireContext(),
        message,
        Toast.LENGTH_SHORT
    ).show()
}
