package apps.sellaro.lms.search.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws its text in textColor on a rounded rectangle of backgroundColor, padded by radius on both
 * sides; used to highlight a phrase inside a title.
 */
class CustomBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val radius: Int
) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = (paint.measureText(text, start, end) + 2 * radius).roundToInt()

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val width = paint.measureText(text, start, end)
        val rect = RectF(x, top.toFloat(), x + width + 2 * radius, bottom.toFloat())
        val color = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        paint.color = textColor
        if (text != null) canvas.drawText(text, start, end, x + radius, y.toFloat(), paint)
        paint.color = color
    }
}
