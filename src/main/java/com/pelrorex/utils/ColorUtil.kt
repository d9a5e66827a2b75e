package com.pelrorex.utils

import android.graphics.Color
import android.widget.TextView

object ColorUtil {

    /**
     * One entry is added per distinct colour and none are removed.
     */
    private val savedColorList: MutableList<ColorSave> =
        mutableListOf()

    val savedColors get() = savedColorList

    fun getContrastColor(color: Int): Int {
        val saveColor =
            savedColors.firstOrNull {
                it.subjectColor == color
            }?.contrastColor

        if (saveColor != null)
            return saveColor

        // Perceived brightness of the colour
        val brightness =
            Color.red(color) * 0.299 + (Color.green(color) * 0.587 +
                    Color.blue(color) * 0.114)

        // The weights sum to 1, so brightness runs from 0 to 255. Yellow (255,255,0) gives about 226 and
        // gets black; red gives about 76 and gets white.
        val contrastColor = if (brightness > 186) Color.BLACK else Color.WHITE

        savedColorList.add(ColorSave(color, contrastColor))

        return contrastColor
    }

    data class ColorSave(
        val subjectColor: Int,
        val contrastColor: Int
    )

}

fun TextView.setTextContrastColorOf(color: Int) {
    setTextColor(ColorUtil.getContrastColor(color))
}

fun TextView.setTextContrastColorOf(color: String) {
    // Color.parseColor throws IllegalArgumentException for an unrecognised string.
    val textColor = Color.parseColor(color)
    setTextColor(ColorUtil.getContrastColor(textColor))
}
