/*
 * Draws a rounded white outline centred in the view, recomputed on every draw from the view's
 * current width and height, so it fits whatever size the layout gives it.
 */
package com.sellaro.doubt.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the camera preview: a white frame that shows where to place the question.
 */
class RectOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        // The stroke width is 4dp, converted to pixels by the screen density.
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val frame = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The frame leaves 8% of the width free on each side and takes 30% of the height, centred
        // vertically; for a 1000x2000 view it spans 80..920 across and 700..1300 down.
        val marginX = width * 0.08f
        val frameHeight = height * 0.3f
        frame.set(marginX, (height - frameHeight) / 2, width - marginX, (height + frameHeight) / 2)
        canvas.drawRoundRect(frame, 16f, 16f, paint)
    }
}
