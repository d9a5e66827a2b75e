/*
 * Top-level helpers exposed to Java as UtilitiesKt. They tint a ProgressBar from a colour string,
 * find the path of a removable storage volume through reflection, and turn an exam id and end code
 * into another id using fixed tables. The functions share no state; the colour helper throws on a
 * malformed colour string, while the storage lookup swallows every failure and returns an empty
 * string.
 */
@file:JvmName("UtilitiesKt")

package apps.sellaro.selflearnv21.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.storage.StorageVolume
import android.widget.ProgressBar
import java.io.File

/**
 * LayerDrawable progress drawables are tinted through progressTintList, and any other drawable
 * gets a SRC_IN colour filter.
 */
fun ProgressBar.updatePrimaryColor(themeColor: String) {
    val color = Color.parseColor(themeColor)
    if (progressDrawable is LayerDrawable) {
        progressTintList = ColorStateList.valueOf(color)
    } else {
        progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

// Returns the path of the first removable storage volume, or "" if none is found
fun Context.getExternalCardDirectory(): String {
    var externalLocation = ""
    val storage = getSystemService(Context.STORAGE_SERVICE)
    try {
        // Methods are looked up by name at runtime; if any of them is missing, or a call or cast
        // fails, the catch below keeps the result "".
        val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume")
        val getVolumeList = storage.javaClass.getMethod("getVolumeList")
        val getPath = storageVolumeClazz.getMethod("getPath")
        val isRemovable = storageVolumeClazz.getMethod("isRemovable")
        val result = getVolumeList.invoke(storage)
        for (i in 0 until (result as Array<StorageVolume>).size) {
            val removable = isRemovable.invoke(result[i]) as Boolean

            if (removable) {
                val path = getPath.invoke(result[i])

                // getPath may return a String or a File, and any other type keeps "". The loop
                // stops at the first removable volume even when its path cannot be used.
                externalLocation = when (path) {
                    is String -> path
                    is File -> path.absolutePath
                    else -> externalLocation
                }
                break
            }

        }
    } catch (ignored: Throwable) {
        ignored.printStackTrace()
    }
    return externalLocation
}
/**
 * Ids 1 and 2 swap, 3 stays, and 4 and 5 swap. For ids 6, 7 and 8 the result depends on examEnd
 * instead; for example, (6, 13) gives 6, (7, 1) gives 28 and (8, 15) gives 25. An examEnd missing
 * from its table is returned as is, and any other examId is returned unchanged.
 */
fun uamToCmsExamId(examId: Int, examEnd: Int): Int {
    return when (examId) {
        1 -> 2
        2 -> 1
        3 -> 3
        5 -> 4
        4 -> 5
        6 -> when (examEnd) {
            1 -> 10
            2 -> 11
            3 -> 12
            9 -> 9
            13 -> 6
            14 -> 7
            15 -> 8
            else -> examEnd
        }
        7 -> when (examEnd) {
            1 -> 28
            9 -> 29
            13 -> 32
            14 -> 31
            15 -> 30
            else -> examEnd
        }
        8 -> when (examEnd) {
            1 -> 23
            9 -> 24
            13 -> 27
            14 -> 26
            15 -> 25
            else -> examEnd
        }
        else -> examId
    }
}
