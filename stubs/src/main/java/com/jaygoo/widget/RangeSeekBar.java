// Stand-in for the RangeSeekBar library (not served here): a slider over [min, max] with one thumb
// (mode 1) or two (mode 2). It draws the track, the chosen part, tick mark texts under the steps and
// each thumb's value above it (through a DecimalFormat pattern); the user drags the nearer thumb.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private static final int SEEKBAR_MODE_SINGLE = 1;
    private static final int SEEKBAR_MODE_RANGE = 2;

    private final SeekBar leftSeekBar = new SeekBar(0f);
    private final SeekBar rightSeekBar = new SeekBar(100f);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0f;
    private float max = 100f;
    private int steps = 0;
    private int seekBarMode = SEEKBAR_MODE_SINGLE;
    private CharSequence[] tickMarkTexts;
    private DecimalFormat indicatorFormat = new DecimalFormat("0");
    private OnRangeChangedListener listener;
    private boolean notifying;
    private SeekBar dragged;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setRange(float min, float max) {
        this.min = min;
        // The library throws IllegalArgumentException when max is not greater than min; this stub
        // instead raises max to min, and xOf then puts every value at the track start.
        this.max = Math.max(min, max);
        setProgress(leftSeekBar.progress, rightSeekBar.progress);
    }

    public void setSteps(int steps) {
        this.steps = steps;
        invalidate();
    }

    public void setSeekBarMode(int mode) {
        seekBarMode = mode;
        setProgress(leftSeekBar.progress, rightSeekBar.progress);
    }

    public void setTickMarkTextArray(CharSequence[] texts) {
        tickMarkTexts = texts;
        requestLayout();
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float value) {
        setProgress(value, rightSeekBar.progress);
    }

    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(leftValue);
        float right = seekBarMode == SEEKBAR_MODE_RANGE ? clamp(Math.max(left, rightValue)) : max;
        leftSeekBar.progress = left;
        rightSeekBar.progress = right;
        invalidate();
        changed(false);
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    /** Tells the listener; a setProgress from inside the listener does not call it again. */
    private void changed(boolean fromUser) {
        // The library calls onRangeChanged on every setProgress, including one made from inside
        // the listener.
        if (listener != null && !notifying) {
            notifying = true;
            try {
                listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, fromUser);
            } finally {
                notifying = false;
            }
        }
    }

    private float trackStart() {
        return getPaddingLeft() + 12 * density;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - 12 * density;
    }

    private float xOf(float value) {
        return max == min ? trackStart() : trackStart() + (trackEnd() - trackStart()) * (value - min) / (max - min);
    }

    private float valueAt(float x) {
        float fraction = (x - trackStart()) / Math.max(1f, trackEnd() - trackStart());
        return clamp(min + fraction * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (72 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), y, trackEnd(), y, paint);
        paint.setColor(isEnabled() ? Color.rgb(0x26, 0x36, 0x43) : Color.GRAY);
        float from = seekBarMode == SEEKBAR_MODE_RANGE ? xOf(leftSeekBar.progress) : trackStart();
        float to = seekBarMode == SEEKBAR_MODE_RANGE ? xOf(rightSeekBar.progress) : xOf(leftSeekBar.progress);
        canvas.drawLine(from, y, to, y, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        if (tickMarkTexts != null && tickMarkTexts.length > 0) {
            paint.setColor(Color.DKGRAY);
            for (int i = 0; i < tickMarkTexts.length; i++) {
                float x = tickMarkTexts.length == 1 ? trackStart()
                        : trackStart() + (trackEnd() - trackStart()) * i / (tickMarkTexts.length - 1);
                canvas.drawText(tickMarkTexts[i].toString(), x, y + 24 * density, paint);
            }
        }
        drawThumb(canvas, leftSeekBar, y);
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            drawThumb(canvas, rightSeekBar, y);
        }
    }

    private void drawThumb(Canvas canvas, SeekBar thumb, float y) {
        float x = xOf(thumb.progress);
        paint.setColor(isEnabled() ? Color.rgb(0x26, 0x36, 0x43) : Color.GRAY);
        canvas.drawCircle(x, y, 10 * density, paint);
        canvas.drawText(indicatorFormat.format(thumb.progress), x, y - 18 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = seekBarMode == SEEKBAR_MODE_RANGE
                        && Math.abs(event.getX() - xOf(rightSeekBar.progress)) < Math.abs(event.getX() - xOf(leftSeekBar.progress))
                        ? rightSeekBar : leftSeekBar;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, dragged == leftSeekBar);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    moveTo(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null) {
                    boolean isLeft = dragged == leftSeekBar;
                    dragged = null;
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, isLeft);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float value = valueAt(x);
        if (dragged == leftSeekBar) {
            leftSeekBar.progress = seekBarMode == SEEKBAR_MODE_RANGE ? Math.min(value, rightSeekBar.progress) : value;
        } else {
            rightSeekBar.progress = Math.max(value, leftSeekBar.progress);
        }
        invalidate();
        changed(true);
    }
}
