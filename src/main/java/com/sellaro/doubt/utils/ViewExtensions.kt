/*
 * Visibility switches for views as Kotlin extensions, with wrappers for Java callers; each
 * @JvmName gives a function its own JVM name, since an extension and a plain function on the same
 * type would otherwise compile to clashing static methods.
 */
package com.sellaro.doubt.utils

import android.view.View

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

@JvmName("showView")
fun visible(view: View) = view.visible()

@JvmName("hideView")
fun gone(view: View) = view.gone()

@JvmName("loadNewSubjectImageInto")
fun android.widget.ImageView.loadNewSubjectImage(subjectId: Int) = loadNewSubjectImage(this, subjectId)

@JvmName("loadImageUrlInto")
fun android.widget.ImageView.loadImageUrl(url: String?) = loadImageUrl(this, url)

@JvmName("showNoInternetDialog")
fun android.content.Context.noInternetDialog() = noInternetDialog(this)

@JvmName("showCustomSnackbarIn")
fun android.view.ViewGroup.showCustomSnackbar(message: String) = showCustomSnackbar(this, message)
