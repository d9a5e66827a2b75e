package com.sellaro.doubt.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A TypefaceSpan that applies a given Typeface object instead of a family name. Drawing and
 * measuring both go through the same helper, so the measured width matches the drawn text.
 */
class CustomTypefaceSpan(family: String?, private val newType: Typeface) :
    TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }
    companion object {
        // Fakes bold/italic that the previous typeface had but the new one lacks
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle: Int
            val old = paint.typeface
            // With no previous typeface the old style counts as 0, so nothing is faked.
            oldStyle = old?.style ?: 0
            // Keeps the bits set in the old style but not the new one. For example, old
            // BOLD_ITALIC (3) with new BOLD (1) gives 3 and not 1 = 2, so only italic is faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
