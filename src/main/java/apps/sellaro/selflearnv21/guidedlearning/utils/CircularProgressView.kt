/*
 * Draws a full grey ring with a green, round-capped arc over it, starting at the top. setProgress
 * clamps the value and invalidates, and onDraw sizes both strokes from the view's smaller side.
 */
package apps.sellaro.selflearnv21.guidedlearning.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with the topic's progress (0 to 100).
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var progress = 0
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#E5E5E5")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#4CAF50")
    }
    private val oval = RectF()

    fun setProgress(progress: Int, animate: Boolean) {
        // Values outside the range are clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        val stroke = size / 8
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        // The stroke is one eighth of the size, and the oval is inset by half a stroke so it stays
        // inside. An 80 px view gives a 10 px stroke and an oval from 5 to 75.
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Starting at -90° puts the arc at twelve o'clock; progress 25 sweeps 90° clockwise.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, progressPaint)
    }
}
