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
