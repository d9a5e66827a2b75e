/*
 * Kotlin extensions that colour views from colour strings and look up the path of removable
 * storage. Every colour helper parses its string with Color.parseColor, so a malformed string
 * throws. getExternalCardDirectory reads the storage service's volume list by reflection and
 * returns the path of the first removable volume, or an empty string.
 */
@file:JvmName("UtilitiesKt")

package com.pelrorex.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.storage.StorageVolume
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.graphics.drawable.DrawableCompat
import java.io.File

fun View?.updateDrawableColor(color: String) {
    // A null receiver does nothing. If the view has a background, that background is wrapped and
    // tinted; if not, a plain colour background is set.
    val background = this?.background
    if (background != null) {
        val drawable = DrawableCompat.wrap(background)
        drawable?.let {
            DrawableCompat.setTint(it, Color.parseColor(color))
        }
        this?.background = drawable
    } else {
        this?.setBackgroundColor(Color.parseColor(color))
    }
}

fun ImageView.setTintColor(themeColor: String) {
    this.setColorFilter(Color.parseColor(themeColor))
}

fun ProgressBar.updatePrimaryColor(themeColor: String) {
    // Layered drawables are tinted through progressTintList, while any other drawable gets a
    // SRC_IN colour filter.
    if (progressDrawable is LayerDrawable)
        progressTintList = ColorStateList.valueOf(Color.parseColor(themeColor))
    else
        progressDrawable.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN)
}

fun Context.getExternalCardDirectory(): String {
    var path: String? = null
    (getSystemService(Context.STORAGE_SERVICE)).run {
        try {
            val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume")
            val getVolumeList = javaClass.getMethod("getVolumeList")
            val getPath = storageVolumeClazz.getMethod("getPath")
            val isRemovable = storageVolumeClazz.getMethod("isRemovable")
            @Suppress("UNCHECKED_CAST")
            val result = getVolumeList.invoke(this) as Array<StorageVolume>
            // Volumes are checked in list order and the first removable one decides the result,
            // even when its path is neither String nor File.
            for (storageVolumeElement in result) {
                val removable = isRemovable.invoke(storageVolumeElement) as Boolean
                if (removable) {
                    // getPath may yield either a String or a File, so both are handled. Without the
                    // explicit cast the compiler types path as Object and the class fails to verify.
                    when (val volumePath = getPath.invoke(storageVolumeElement)) {
                        is String -> path = volumePath as String
                        is File -> path = volumePath.absolutePath
                    }
                    return path ?: ""
                }
            }
        } catch (t: Throwable) {
            // Any reflection failure is caught here, which leaves path null so the method returns
            // "".
            t.printStackTrace()
        }
    }
    return path ?: ""
}
