/*
 * Draws the percentage as an arc over a grey full circle, with the text lines stacked in the
 * middle. setProgress, setText, setPrefix and setSuffix each trigger a redraw.
 * setCircularTimerListener only stores the listener and the two lengths in milliseconds, and
 * nothing runs until startTimer. startTimer wraps a CountDownTimer whose callbacks feed
 * setProgress and setText. Only one countdown is held at a time: startTimer cancels any earlier
 * one, and stopTimer or detaching from the window cancels it without calling the listener.
 */
package com.meldaro.infinity_games_quiz.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * A round countdown: a ring that fills as the time runs out, with prefix + text + suffix in its
 * middle. setCircularTimerListener sets the listener, the length and the tick interval (both in
 * the given unit); on each tick the listener's updateDataOnTick gives the text, and
 * onTimerFinished is called once at the end.
 */
public class CircularTimerView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw, so drawing allocates no rectangle; its bounds are recomputed on each
     * draw.
     */
    private final RectF oval = new RectF();

    private float progress = 0;
    /**
     * These three are never null because their setters turn null into an empty string, so onDraw
     * can join them directly.
     */
    private String text = "";
    private String prefix = "";
    private String suffix = "";

    private CircularTimerListener circularTimerListener;
    private CountDownTimer countDownTimer;
    /**
     * Both stay 0 until setCircularTimerListener is called, which makes startTimer refuse to run.
     */
    private long timeInMillis;
    private long intervalInMillis;

    public CircularTimerView(Context context) {
        this(context, null);
    }

    public CircularTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixels per dp: with density 2.0 the 6 dp strokes below are 12 px wide.
        float density = getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(6 * density);
        backgroundPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(6 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity also follows the user's font size setting, so the text is 16 sp.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Progress in percent, 0 to 100.
     */
    public void setProgress(float progress) {
        // Out-of-range values are clamped rather than rejected: 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
        invalidate();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix == null ? "" : suffix;
        invalidate();
    }

    /**
     * Only stores the values, so a running countdown keeps its old length and interval until the
     * next startTimer. Both numbers use the same unit: time 30 and interval 1 with SECONDS become
     * 30000 ms and 1000 ms.
     */
    public void setCircularTimerListener(CircularTimerListener listener, long time, TimeFormatEnum timeFormatEnum, long timeInterval) {
        this.circularTimerListener = listener;
        this.timeInMillis = toMillis(time, timeFormatEnum);
        this.intervalInMillis = toMillis(timeInterval, timeFormatEnum);
    }

    /**
     * MILLIS and any constant without its own case return the value unchanged; the TimeUnit
     * conversions cap at Long.MAX_VALUE instead of overflowing.
     */
    private static long toMillis(long value, TimeFormatEnum unit) {
        switch (unit) {
            case SECONDS:
                return TimeUnit.SECONDS.toMillis(value);
            case MINUTES:
                return TimeUnit.MINUTES.toMillis(value);
            case HOUR:
                return TimeUnit.HOURS.toMillis(value);
            case DAY:
                return TimeUnit.DAYS.toMillis(value);
            case MILLIS:
            default:
                return value;
        }
    }

    /**
     * Starts the countdown from its full length; false when no listener or length was set.
     */
    public boolean startTimer() {
        if (circularTimerListener == null || timeInMillis <= 0) {
            return false;
        }
        // Cancelling first keeps a restarted countdown from running alongside the old one and
        // updating the same view.
        stopTimer();
        // Ring and text are reset before the first tick so a restart does not show the previous
        // run; the listener gets the full length as the time left.
        setProgress(0);
        setText(circularTimerListener.updateDataOnTick(timeInMillis));
        // An interval of zero or less falls back to one second.
        countDownTimer = new CountDownTimer(timeInMillis, intervalInMillis > 0 ? intervalInMillis : 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed share of the total: with 30000 ms in all and 20000 ms left, 100 * 10000
                // / 30000 gives about 33.3 percent.
                setProgress(100f * (timeInMillis - millisUntilFinished) / timeInMillis);
                setText(circularTimerListener.updateDataOnTick(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // The finished timer is dropped so a later stopTimer has nothing to cancel.
                countDownTimer = null;
                // The last tick can come with time still left, so the ring is filled here; the
                // text keeps the value from that last tick.
                setProgress(100);
                circularTimerListener.onTimerFinished();
            }
        }.start();
        return true;
    }

    /**
     * Leaves progress and text as they were; with nothing running it does nothing.
     */
    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops callbacks to the listener once the view has left the window.
        stopTimer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = progressPaint.getStrokeWidth();
        // Side of the largest square inside the padding, so the ring stays round: a 200 by 120
        // view without padding gives 120.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square in the free space, then insets it by half the stroke because a stroke
        // is drawn centred on the oval's edge; in the 200 by 120 case left is 40 plus half the
        // stroke.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        // -90 degrees starts the arc at the top and the sweep runs clockwise: progress 25 sweeps
        // 90 degrees.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, progressPaint);

        // Each newline starts a new centred line; an empty combined string still yields one empty
        // line.
        String[] lines = (prefix + text + suffix).split("\n");
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        // Centres the block of lines vertically; subtracting the negative ascent moves from the
        // block's top to the first baseline. With 2 lines, line height 20 and ascent -15, the
        // first baseline is 5 px above the centre.
        float y = oval.centerY() - lineHeight * lines.length / 2f - fm.ascent;
        for (String line : lines) {
            canvas.drawText(line, oval.centerX(), y, textPaint);
            y += lineHeight;
        }
    }
}
