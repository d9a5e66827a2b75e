/*
 * A text view that replaces its typeface with a font loaded from the app's assets. Each of the
 * four constructors calls customTypeFace right after the superclass builds the view.
 */
package com.meldaro.infinity_games_quiz.CustomViews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconTextView extends TextView
{
    public IconTextView(Context context)
    {
        super(context);
        customTypeFace(context);
    }

    public IconTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        customTypeFace(context);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        customTypeFace(context);
    }

    @TargetApi(21)
    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        customTypeFace(context);
    }

    public void customTypeFace(Context context)
    {
        // Loads the asset file on every construction. If the file is missing from assets,
        // createFromAsset throws and the view cannot be built.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf");
        setTypeface(font);
    }

}
