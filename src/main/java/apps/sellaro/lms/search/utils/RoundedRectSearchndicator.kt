/*
 * Draws a rounded-rectangle outline inset by half the stroke, then draws over it a progress
 * segment that starts at the path's origin and grows as an animation advances. Sizes and the
 * segment fraction come from styled attributes. An ObjectAnimator ramps progressFraction1 from 0
 * to 1 in 1200 ms, and each value triggers a redraw. Listeners on the AnimatorSet hide the base
 * outline when a run starts and recolour the segment when it ends. Call startAnimating from a
 * coroutine, since it suspends before starting.
 */
package apps.sellaro.lms.search.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import apps.sellaro.lms.R

import kotlinx.coroutines.delay

class RoundedRectSearchndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * Stroke for the full outline, made transparent once an animation starts.
     */
    private val shapePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG);


    /**
     * Stroke for the growing segment drawn over the outline.
     */
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG);

    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds progressAnimator, and its running state decides whether start and stop act.
     */
    private val animatorSet = AnimatorSet();

    /**
     * Assigned in setupAnimation, which init calls, so it is set once construction finishes.
     */
    lateinit var progressAnimator: ObjectAnimator

    private val cornerRadius: Float
    /**
     * Stroke width in pixels, also used as the inset so the stroke stays inside the view.
     */
    private val lineWidth: Float
    /**
     * Fraction of the outline's length that is already shown at progress 0, so 0.4 means 40
     * percent.
     */
    var segmentLength: Float = DEFAULT_SEGMENT_LENGTH
    var duration: Long = DEFAULT_DURATION
    var timeOffset: Long = 0

    // Setters are invoked by name through ObjectAnimator
    var progressFraction1: Float = 0f
        @Keep set(value) {
            field = value
            invalidate()
        }
    var progressFraction2: Float = 0f
        @Keep set(value) {
            field = value
            invalidate()
        }

    companion object {
        private const val DEFAULT_LINE_WIDTH: Float = 4.0f
        private const val DEFAULT_SEGMENT_LENGTH: Float = 0.4f
        private const val DEFAULT_DURATION: Long = 10000
        private const val DEFAULT_TIME_OFFSET: Long = 0
        private const val DEFAULT_CORNER_RADIUS: Float = 0.0f
    }

    init {

        // If attrs is null, every read below falls back to its default.
        val  typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedRectActivityIndicator)

        cornerRadius = typedArray.getDimension(
            R.styleable.RoundedRectActivityIndicator_cornerRadiusSearchIndicator,
            DEFAULT_CORNER_RADIUS
        )

        lineWidth = typedArray.getDimension(
            R.styleable.RoundedRectActivityIndicator_lineWidthSearchIndicator,
            DEFAULT_LINE_WIDTH
        )

        segmentLength = typedArray.getFloat(
            R.styleable.RoundedRectActivityIndicator_lengthSearchIndicator,
            DEFAULT_SEGMENT_LENGTH
        )

        duration = typedArray.getInt(
            R.styleable.RoundedRectActivityIndicator_durationAnim,
            DEFAULT_DURATION.toInt()
        ).toLong()

        timeOffset = typedArray.getInt(
            R.styleable.RoundedRectActivityIndicator_offsetAnim,
            DEFAULT_TIME_OFFSET.toInt()
        ).toLong()

        // Must come after the last attribute read, because the array is returned to a shared pool.
        typedArray.recycle()

        shapePaint.style = Paint.Style.STROKE
        shapePaint.color = ContextCompat.getColor(context, R.color.anim_stroke_default_color)
        shapePaint.strokeWidth = lineWidth

        progressPaint.style = Paint.Style.STROKE
        progressPaint.color = ContextCompat.getColor(context, R.color.anim_stroke_color)

        progressPaint.strokeWidth = lineWidth

        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.color = ContextCompat.getColor(context, android.R.color.transparent)
        backgroundPaint.strokeWidth = lineWidth

        setupAnimation()
    }


    private fun setupAnimation() {

        // Two keyframes, value 0 at the start and 1 at the end, give a plain ramp of
        // progressFraction1.
        progressAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofKeyframe(
                "progressFraction1",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(1f, 1f)
            )
        ).apply {
            // Inside apply this sets the animator's own duration, not the view's duration field.
            duration = 1200
            repeatMode = ObjectAnimator.RESTART
            // A single pass, so the end listener runs once per start.
            repeatCount = 0
        }
        animatorSet.play(progressAnimator)
        animatorSet.interpolator = LinearInterpolator()

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Hides the base outline so only the segment is seen, and resets the segment
                // colour after an earlier end.
                updateTransparentPaintColor()
                progressPaint.color =
                    ContextCompat.getColor(context, R.color.anim_stroke_color)
            }

            override fun onAnimationEnd(animation: Animator) {
                stopAnimating()
                // Switches the segment to the outline's default colour. Cancelling also reaches
                // this, since a cancel is followed by an end callback.
                updateProgressPaintColor()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })


    }
    override fun onDraw(canvas: Canvas) {
        Log.d("RoundedRect","onDraw")

        // The left edge works out to lineWidth / 2. With width 200 and lineWidth 4 this gives
        // edges 2 and 198, before they are swapped below.
        val rect =
            RectF(
                width - (width - lineWidth / 2),
                lineWidth / 2,
                width - lineWidth / 2, height - lineWidth / 2
            )
        val right = rect.right
        rect.right = rect.left
        rect.left = right


        val path = Path()
        // The direction sets which way the segment grows from the path's start point.
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW)
        canvas.drawPath(path, shapePaint)

        val pathMeasure = PathMeasure(path, false)

        val length = pathMeasure.length

        Log.d("TAG", "onDraw23123: $length-------A$progressFraction1")
        // Given length 800, segmentLength 0.4 and progress 0.5, this is 320 + 400 = 720. At
        // progress 1 it passes the length, and getSegment clamps it, so the whole outline is
        // drawn.
        val stop: Float = length * segmentLength + length * progressFraction1
        val dst = Path()
        // startWithMoveTo true begins the segment as a new contour at its own start point.
        pathMeasure.getSegment(0f, stop, dst, true)
        canvas.drawPath(dst, progressPaint)

    }


    private fun updateProgressPaintColor() {
        progressPaint.color =
            ContextCompat.getColor(context, R.color.anim_stroke_default_color)
        invalidate()
    }

    private fun updateTransparentPaintColor() {

        shapePaint.color = ContextCompat.getColor(context, android.R.color.transparent)
        invalidate()
    }


    /**
     * Waits one second first. The running check stops a set that is already running from being
     * restarted. The reset after start is overwritten by the animator's next frame.
     */
    suspend fun startAnimating() {
        delay(1000)
        if (!animatorSet.isRunning) {
            progressAnimator.repeatCount = 0
            animatorSet.start()
        }
        progressFraction1 = 0.0f
    }
    /**
     * Cancelling fires the cancel callback and then the end callback, so the segment colour
     * changes here too.
     */
    fun stopAnimating() {
        if (animatorSet.isRunning) {
            progressAnimator.repeatCount = 0
            animatorSet.cancel()
        }
    }


}
