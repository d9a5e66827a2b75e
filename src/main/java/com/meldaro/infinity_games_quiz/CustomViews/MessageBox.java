/*
 * Builds and shows a modal Dialog from the message_box layout, with a title, a message given as
 * HTML text or a styled Spanned, and up to three footer buttons. Static fields hold the settings
 * for the next box (captions, cancelable, auto-cancel and its delay, a cancel listener), so the
 * setters must be called before a show overload, which reads them while building. Each show
 * overload checks the host, inflates the layout, styles the buttons through resetFooter, styles
 * the title and message, shows the dialog, sizes it to 80% of a screen width and then wires the
 * button, cancel and auto-cancel handlers. Every closing path puts the captions and flags back to
 * their defaults, so settings apply to one box only.
 */
package com.meldaro.infinity_games_quiz.CustomViews;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.R.id;

/**
 * All state is static and shared by every box, so two boxes built back to back see the same
 * settings and the last closing handler's resets.
 */
public class MessageBox {

    private static final int SCAN_DELAY_THRESHOLD_MS = 500;
    private static long lastKeyRecordedAt;
    private static String keySeries = "";
    private static boolean is_cancelable = false;
    /**
     * Default captions; they are read by the CUSTOM preset in resetFooter and by the single-button
     * overloads, and every closing path writes these same values back.
     */
    private static String positiveText = "OK", negativeText = "Cancel", extraText = "Abort";
    /**
     * When true at show time, the box hides all its buttons and closes itself after
     * auto_cancel_delay, running the positive action as if that button were pressed.
     */
    private static boolean auto_cancel = false;
    /**
     * Written by setModifyOrientationLock and set back to true by every closing handler.
     */
    private static boolean modify_orientation_lock = true;
    /**
     * Read only when auto_cancel is true; show raises any value up to 1000 to 1000 ms.
     */
    private static int auto_cancel_delay = 1000;
    /**
     * Holds the inflated layout only while a show call builds it; the click handlers capture the
     * dialog, not this field.
     */
    private static View view;
    /**
     * Persists across boxes: the closing handlers do not clear it, only setCancellable and
     * setOnCancelListener change it.
     */
    private static DialogInterface.OnCancelListener onCancelListener;

    /**
     * Button presets for resetFooter; the four fixed presets set their own captions, while CUSTOM
     * takes the static captions and hides any button whose caption is null or blank.
     */
    public enum MessageBoxButtons {
        MESSAGE_BOX_BUTTON_OK, MESSAGE_BOX_BUTTON_OK_CANCEL, MESSAGE_BOX_BUTTON_YES_NO, MESSAGE_BOX_BUTTON_RETRY_CANCEL, MESSAGE_BOX_BUTTON_CUSTOM
    }

    /**
     * Two-button overload for an HTML string message; returns null when the activity is gone,
     * finishing or the dialog cannot be shown, so callers must handle a null result.
     */
    public static Dialog show(final Activity actividad, final String message, String title,
                              final MessageBoxButtons buttons, final Runnable positiveButtonAction, final Runnable negativeButtonAction) {
        // Showing a dialog on a destroyed or finishing activity can fail, so these checks return
        // before any view is inflated.
        if (actividad == null) return null;
        if (actividad.isDestroyed()) return null;
        if (actividad.isFinishing()) return null;

        view = View.inflate(actividad, R.layout.message_box, null);
        // The preset's captions and visibility are applied to the footer before the header and
        // message are filled in.
        resetFooter(actividad, view, buttons);
        final Dialog alert = new Dialog(actividad, R.style.MessageBox);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A null or empty title hides the whole title row.
        if (title == null || title.equals("")) {
            view.findViewById(id.titleRL).setVisibility(GONE);
        } else {
            // With a title, this overload hides id.title and writes the text into title1 below,
            // showing border1 in place of border; the other overloads write into id.title instead.
            view.findViewById(id.title).setVisibility(GONE);
        }
        view.findViewById(id.title1).setVisibility(VISIBLE);
        view.findViewById(id.border).setVisibility(GONE);
        view.findViewById(id.border1).setVisibility(VISIBLE);
        ((TextView) view.findViewById(id.title1)).setText(title);
        // Title and message text sizes are 80% of the shared default size, e.g. a default of 20
        // gives 16.
        float relativity = 0.8f;
        float defaultTextSize = DynamicUIHandler.getDefaultTextSize(actividad);
        float finalRelativity = relativity*defaultTextSize;
        Typeface typefaceBold = Typeface.createFromAsset(actividad.getAssets(),"ussa.ttf");
        ((TextView) view.findViewById(id.title1)).setTypeface(typefaceBold);
        ((TextView) view.findViewById(id.message)).setTypeface(typefaceBold);
        ((TextView) view.findViewById(id.message)).setText(Html.fromHtml(message));
        ((TextView) view.findViewById(id.title1)).setTextSize(finalRelativity);
        ((TextView) view.findViewById(id.message)).setTextSize(finalRelativity);
        // alert dialog
        alert.setContentView(view);
        // is_cancelable is read here at build time, so setCancellable must be called before show
        // to take effect.
        alert.setCancelable(is_cancelable);
        // The shared key listener consumes every key, so the back key cannot cancel this box even
        // when it is cancelable.
        alert.setOnKeyListener(onKeyListener);
        // Show the Alert Dialog box
        try {
            // Any failure while showing returns null, and in that case no button handlers are
            // attached.
            if (!actividad.isDestroyed()) alert.show();
        } catch (Throwable t) {
            return null;
        }

        // Dialog takes 80% of the display width
        Display display = actividad.getWindowManager().getDefaultDisplay(); // in Activity
        // Width in pixels of the activity's default display, used for the 80% sizing below.
        int width = (int) display.getWidth(); // deprecated
        LayoutParams layoutParams = view.findViewById(id.message_box_holder)
                .getLayoutParams();
        // E.g. a 1080 px display gives (int)(0.8 * 1080) = 864 px for the holder width.
        width = (int) (80 / 100.0 * width);
        layoutParams.width = width;

        // For Buttons
        view.findViewById(id.btnPositive).setOnClickListener(v -> {
            try {
                if (alert.isShowing()) {
                    // cancel() also fires the OnCancelListener set below, so a registered
                    // onCancelListener runs on a button press as well.
                    alert.cancel();
                }
            } catch (Throwable ignored) {
            }
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (positiveButtonAction != null) {
                positiveButtonAction.run();
            }
            // Set after the action has run, so a setModifyOrientationLock(false) made inside the
            // action is replaced by true.
            modify_orientation_lock = true;
        });
        view.findViewById(id.btnNegative).setOnClickListener(v -> {
            try {
                if (alert.isShowing()) {
                    alert.cancel();
                }
            } catch (Throwable ignored) {
            }
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (negativeButtonAction != null) {
                negativeButtonAction.run();
            }
            modify_orientation_lock = true;
        });
        // Runs for every cancel of this dialog, from the button handlers, the auto-cancel runnable
        // or the system, and forwards to the shared onCancelListener if one is set.
        alert.setOnCancelListener(dialog -> {
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (onCancelListener != null) {
                onCancelListener.onCancel(dialog);
            }
            modify_orientation_lock = true;
        });
        // This overload has no extra action, so the extra button is hidden whatever the preset is.
        view.findViewById(id.btnExtra).setVisibility(GONE);
        // In auto-cancel mode the box has no buttons, so it can close only through the delayed
        // runnable or a system cancel.
        if (auto_cancel) {
            view.findViewById(id.btnPositive).setVisibility(GONE);
            view.findViewById(id.btnNegative).setVisibility(GONE);
            view.findViewById(id.btnExtra).setVisibility(GONE);
            // new Handler() binds to the calling thread's Looper, so show must run on a thread
            // that has one, such as the main thread.
            final Handler handler = new Handler();
            // Instantiating the Runnable class
            final Runnable runnable = () -> {
                try {
                    // The dialog may already be closed when the delay ends; the check skips
                    // cancel() then, but the resets and the positive action still run.
                    if (alert.isShowing()) {
                        alert.cancel();
                    }
                } catch (Throwable ignored) {
                }
                positiveText = "OK";
                negativeText = "Cancel";
                extraText = "Abort";
                is_cancelable = false;
                auto_cancel = false;
                if (positiveButtonAction != null) {
                    positiveButtonAction.run();
                }
                modify_orientation_lock = true;
            };
            // Delays up to 1000 ms become 1000, e.g. 500 waits 1000 ms and 2500 waits 2500 ms.
            handler.postDelayed(runnable, auto_cancel_delay <= 1000 ? 1000 : auto_cancel_delay);
        }
        // The static reference is dropped once the handlers are attached.
        view = null;
        return alert;
    }

    /**
     * Three-button overload with an HTML string message; the extra button gets its own action, and
     * its visibility and caption come from resetFooter.
     */
    public static Dialog show(final Activity actividad, final String message, String title,
                              final MessageBoxButtons buttons, final Runnable positiveButtonAction, final Runnable negativeButtonAction,
                              final Runnable extraButtonAction) {
        if (actividad == null) return null;
        if (actividad.isDestroyed()) return null;
        if (actividad.isFinishing()) return null;
        view = View.inflate(actividad, R.layout.message_box, null);
        resetFooter(actividad, view, buttons);
        final Dialog alert = new Dialog(actividad, R.style.MessageBox);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Unlike the first overload, the title text goes into id.title, and the title row is
        // hidden only when the title is null or empty.
        if (title == null || title.equals("")) {
            view.findViewById(id.titleRL).setVisibility(GONE);
        } else {
            ((TextView) view.findViewById(id.title)).setText(title);
        }
        float relativity = 0.8f;
        float defaultTextSize = DynamicUIHandler.getDefaultTextSize(actividad);
        float finalRelativity = relativity*defaultTextSize;
        Typeface typefaceBold = Typeface.createFromAsset(actividad.getAssets(),"ussa.ttf");
        ((TextView) view.findViewById(id.title)).setTypeface(typefaceBold);
        ((TextView) view.findViewById(id.message)).setTypeface(typefaceBold);
        ((TextView) view.findViewById(id.message)).setText(Html.fromHtml(message));
        ((TextView) view.findViewById(id.title)).setTextSize(finalRelativity);
        ((TextView) view.findViewById(id.message)).setTextSize(finalRelativity);
        // alert dialog
        alert.setContentView(view);
        alert.setCancelable(is_cancelable);
        alert.setOnKeyListener(onKeyListener);
        // Show the Alert Dialog box
        try {
            // A failed show returns null before any handler is attached.
            if (!actividad.isDestroyed()) alert.show();
        } catch (Throwable t) {
            return null;
        }

        // Dialog takes 80% of the display width
        Display display = actividad.getWindowManager().getDefaultDisplay(); // in Activity
        int width = (int) display.getWidth(); // deprecated
        LayoutParams layoutParams = view.findViewById(id.message_box_holder)
                .getLayoutParams();
        // Same 80% rule as above, e.g. 720 px becomes 576 px.
        width = (int) (80 / 100.0 * width);
        layoutParams.width = width;

        // For Buttons
        view.findViewById(id.btnPositive).setOnClickListener(v -> {
            try {
                if (alert.isShowing()) {
                    alert.cancel();
                }
            } catch (Throwable ignored) {
            }
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (positiveButtonAction != null) {
                positiveButtonAction.run();
            }
            modify_orientation_lock = true;
        });

        view.findViewById(id.btnNegative).setOnClickListener(v -> {
            try {
                if (alert.isShowing()) {
                    alert.cancel();
                }
            } catch (Throwable ignored) {
            }
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (negativeButtonAction != null) {
                negativeButtonAction.run();
            }
            modify_orientation_lock = true;
        });
        // Also fires on button presses, because each button handler calls cancel().
        alert.setOnCancelListener(dialog -> {
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (onCancelListener != null) {
                onCancelListener.onCancel(dialog);
            }
            modify_orientation_lock = true;
        });
        // Extra button handler follows the same order as the others: close, restore defaults, run
        // extraButtonAction, then set the orientation flag.
        view.findViewById(id.btnExtra).setOnClickListener(v -> {
            try {
                if (alert.isShowing()) {
                    alert.cancel();
                }
            } catch (Throwable ignored) {
            }
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (extraButtonAction != null) {
                extraButtonAction.run();
            }
            modify_orientation_lock = true;
        });
        // Auto-cancel hides all three buttons, the extra one included, and later runs the positive
        // action, not the extra one.
        if (auto_cancel) {
            view.findViewById(id.btnPositive).setVisibility(GONE);
            view.findViewById(id.btnNegative).setVisibility(GONE);
            view.findViewById(id.btnExtra).setVisibility(GONE);
            final Handler handler = new Handler();
            // Instantiating the Runnable class
            final Runnable runnable = () -> {
                try {
                    if (alert.isShowing()) {
                        alert.cancel();
                    }
                } catch (Throwable ignored) {
                }
                positiveText = "OK";
                negativeText = "Cancel";
                extraText = "Abort";
                is_cancelable = false;
                auto_cancel = false;
                if (positiveButtonAction != null) {
                    positiveButtonAction.run();
                }
                modify_orientation_lock = true;
            };
            // Delay is at least 1000 ms.
            handler.postDelayed(runnable, auto_cancel_delay <= 1000 ? 1000 : auto_cancel_delay);
        }
        view = null;
        return alert;
    }

    /**
     * Two-button overload for a message that is already styled; the Spanned is set as given, with
     * no HTML parsing.
     */
    public static Dialog show(final Activity actividad, final Spanned message, String title,
                              final MessageBoxButtons buttons, final Runnable positiveButtonAction, final Runnable negativeButtonAction) {
        if (actividad == null) return null;
        if (actividad.isDestroyed()) return null;
        if (actividad.isFinishing()) return null;
        view = View.inflate(actividad, R.layout.message_box, null);
        resetFooter(actividad, view, buttons);
        final Dialog alert = new Dialog(actividad, R.style.MessageBox);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (title == null || title.equals("")) {
            view.findViewById(id.titleRL).setVisibility(GONE);
        } else {
            ((TextView) view.findViewById(id.title)).setText(title);
        }
        float relativity = 0.8f;
        float defaultTextSize = DynamicUIHandler.getDefaultTextSize(actividad);
        float finalRelativity = relativity * defaultTextSize;
        Typeface typefaceBold = Typeface.createFromAsset(actividad.getAssets(), "ussa.ttf");
        ((TextView) view.findViewById(id.title)).setTypeface(typefaceBold);
        ((TextView) view.findViewById(id.message)).setTypeface(typefaceBold);
        ((TextView) view.findViewById(id.message)).setText(message);
        ((TextView) view.findViewById(id.title)).setTextSize(finalRelativity);
        ((TextView) view.findViewById(id.message)).setTextSize(finalRelativity);
        // alert dialog
        alert.setContentView(view);
        alert.setCancelable(is_cancelable);
        alert.setOnKeyListener(onKeyListener);
        // Show the Alert Dialog box
        try {
            if (!actividad.isDestroyed()) alert.show();
        } catch (Throwable t) {
            // Only this overload logs the failure before returning null.
            t.printStackTrace();
            return null;
        }

        // Dialog takes 80% of the display width
        Display display = actividad.getWindowManager().getDefaultDisplay(); // in Activity
        int width = (int) display.getWidth(); // deprecated
        LayoutParams layoutParams = view.findViewById(id.message_box_holder)
                .getLayoutParams();
        width = (int) (80 / 100.0 * width);
        layoutParams.width = width;

        // For Buttons
        view.findViewById(id.btnPositive).setOnClickListener(v -> {
            try {
                if (alert.isShowing()) {
                    alert.cancel();
                }
            } catch (Throwable ignored) {
            }
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (positiveButtonAction != null) {
                positiveButtonAction.run();
            }
            modify_orientation_lock = true;
        });
        // The cancel listener is attached before the negative click handler here; the order makes
        // no difference, since both are in place before the user can act.
        alert.setOnCancelListener(dialog -> {
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (onCancelListener != null) {
                onCancelListener.onCancel(dialog);
            }
            modify_orientation_lock = true;
        });
        // btnExtra gets no click handler in this overload; its visibility comes only from
        // resetFooter.
        view.findViewById(id.btnNegative).setOnClickListener(v -> {
            try {
                if (alert.isShowing()) {
                    alert.cancel();
                }
            } catch (Throwable ignored) {
            }
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (negativeButtonAction != null) {
                negativeButtonAction.run();
            }
            modify_orientation_lock = true;
        });
        if (auto_cancel) {
            view.findViewById(id.btnPositive).setVisibility(GONE);
            view.findViewById(id.btnNegative).setVisibility(GONE);
            view.findViewById(id.btnExtra).setVisibility(GONE);
            final Handler handler = new Handler();
            // Instantiating the Runnable class
            final Runnable runnable = () -> {
                try {
                    if (alert.isShowing()) {
                        alert.cancel();
                    }
                } catch (Throwable ignored) {
                }
                positiveText = "OK";
                negativeText = "Cancel";
                extraText = "Abort";
                is_cancelable = false;
                auto_cancel = false;
                if (positiveButtonAction != null) {
                    positiveButtonAction.run();
                }
                modify_orientation_lock = true;
            };
            // Delay is at least 1000 ms.
            handler.postDelayed(runnable, auto_cancel_delay <= 1000 ? 1000 : auto_cancel_delay);
        }
        view = null;
        return alert;
    }

    /**
     * Single-button Activity overload with an HTML message; only the positive button is shown.
     */
    public static Dialog show(final Activity actividad,
                              final String message, String title,
                              final Runnable positiveButtonAction) {
        if (actividad == null) return null;
        if (actividad.isDestroyed()) return null;
        if (actividad.isFinishing()) return null;
        // Captions are restored before resetFooter reads positiveText, so the button always reads
        // "OK" here, even after setPositiveButtonText.
        positiveText = "OK";
        negativeText = "Cancel";
        extraText = "Abort";
        view = View.inflate(actividad, R.layout.message_box, null);
        // The two-argument resetFooter shows only the positive button and hides the other two.
        resetFooter(actividad, view);
        final Dialog alert = new Dialog(actividad, R.style.MessageBox);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Title text goes into id.title; a null or empty title hides the row.
        if (title == null || title.equals("")) {
            view.findViewById(id.titleRL).setVisibility(GONE);
        } else {
            ((TextView) view.findViewById(id.title)).setText(title);
        }
        float relativity = 0.8f;
        float defaultTextSize = DynamicUIHandler.getDefaultTextSize(actividad);
        float finalRelativity = relativity*defaultTextSize;
        Typeface typefaceBold = Typeface.createFromAsset(actividad.getAssets(),"ussa.ttf");
        ((TextView) view.findViewById(id.title)).setTypeface(typefaceBold);
        ((TextView) view.findViewById(id.message)).setTypeface(typefaceBold);
        ((TextView) view.findViewById(id.message)).setText(Html.fromHtml(message));
        ((TextView) view.findViewById(id.title)).setTextSize(finalRelativity);
        ((TextView) view.findViewById(id.message)).setTextSize(finalRelativity);
        // alert dialog
        alert.setContentView(view);
        alert.setCancelable(is_cancelable);
        alert.setOnKeyListener(onKeyListener);
        // Show the Alert Dialog box
        try {
            // A failed show returns null with no handlers attached.
            if (!actividad.isDestroyed()) alert.show();
        } catch (Throwable t) {
            return null;
        }
        // Dialog takes 80% of the display width
        Display display = actividad.getWindowManager().getDefaultDisplay(); // in Activity
        int width = (int) display.getWidth(); // deprecated
        LayoutParams layoutParams = view.findViewById(id.message_box_holder)
                .getLayoutParams();
        // 80% of the display width, e.g. 1440 px becomes 1152 px.
        width = (int) (80 / 100.0 * width);
        layoutParams.width = width;
        view.findViewById(id.btnPositive).setOnClickListener(v -> {
            try {
                if (alert.isShowing()) {
                    alert.cancel();
                }
            } catch (Throwable ignored) {
            }
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (positiveButtonAction != null) {
                positiveButtonAction.run();
            }
            modify_orientation_lock = true;
        });
        // With no negative or extra button, this listener is the only hook besides the positive
        // action and fires on every cancel.
        alert.setOnCancelListener(dialog -> {
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (onCancelListener != null) {
                onCancelListener.onCancel(dialog);
            }
            modify_orientation_lock = true;
        });
        // Auto-cancel hides the single button and runs the positive action after the delay.
        if (auto_cancel) {
            view.findViewById(id.btnPositive).setVisibility(GONE);
            view.findViewById(id.btnNegative).setVisibility(GONE);
            view.findViewById(id.btnExtra).setVisibility(GONE);
            final Handler handler = new Handler();
            // Instantiating the Runnable class
            final Runnable runnable = () -> {
                try {
                    if (alert.isShowing()) {
                        alert.cancel();
                    }
                } catch (Throwable ignored) {
                }
                positiveText = "OK";
                negativeText = "Cancel";
                extraText = "Abort";
                is_cancelable = false;
                auto_cancel = false;
                if (positiveButtonAction != null) {
                    positiveButtonAction.run();
                }
                modify_orientation_lock = true;
            };
            handler.postDelayed(runnable,
                    auto_cancel_delay <= 1000 ? 1000 : auto_cancel_delay);
        }
        view = null;
        return alert;
    }

    /**
     * Overload for any Context; the destroyed and finishing checks apply only when the context is
     * an Activity.
     */
    public static Dialog show(final Context context,
                              final String message, String title,
                              final Runnable positiveButtonAction) {
        if (context == null) return null;
        // A non-Activity context skips both lifecycle checks and goes straight to inflating.
        if (context instanceof Activity) if (((Activity) context).isDestroyed()) return null;
        if (context instanceof Activity) if (((Activity) context).isFinishing()) return null;
        view = View.inflate(context, R.layout.message_box, null);
        resetFooter(context, view);
        final Dialog alert = new Dialog(context, R.style.MessageBox);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (title == null || title.equals("")) {
            view.findViewById(id.titleRL).setVisibility(GONE);
        } else {
            ((TextView) view.findViewById(id.title)).setText(title);
        }
        float relativity = 0.8f;
        float defaultTextSize = DynamicUIHandler.getDefaultTextSize(context);
        float finalRelativity = relativity*defaultTextSize;
        Typeface typefaceBold = Typeface.createFromAsset(context.getAssets(),"ussa.ttf");
        ((TextView) view.findViewById(id.title)).setTypeface(typefaceBold);
        ((TextView) view.findViewById(id.message)).setTypeface(typefaceBold);
        ((TextView) view.findViewById(id.message)).setText(Html.fromHtml(message));
        ((TextView) view.findViewById(id.title)).setTextSize(finalRelativity);
        ((TextView) view.findViewById(id.message)).setTextSize(finalRelativity);
        // alert dialog
        alert.setContentView(view);
        alert.setCancelable(is_cancelable);
        alert.setOnKeyListener(onKeyListener);
        // Show the Alert Dialog box
        try {
            // Unlike the Activity overloads, show is called without a destroyed check; any failure
            // still returns null.
            alert.show();
        } catch (Throwable t) {
            return null;
        }
        // Dialog takes 80% of the stored screen size; in portrait the height value is used
        int screenWidth = DynamicUIHandler.screenWidth;
        // Orientation is read from the context's current configuration and picks which stored
        // dimension to use.
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = DynamicUIHandler.screenHeight;
        }
        LayoutParams layoutParams = view.findViewById(id.message_box_holder)
                .getLayoutParams();
        // E.g. in portrait with a stored height of 1920 px the holder is (int)(0.8 * 1920) = 1536
        // px wide; in other orientations the stored width is used.
        screenWidth = (int) (80 / 100.0 * screenWidth);
        layoutParams.width = screenWidth;
        // Positive handler: close, restore defaults, run the action, set the orientation flag.
        view.findViewById(id.btnPositive).setOnClickListener(v -> {
            try {
                if (alert.isShowing()) {
                    alert.cancel();
                }
            } catch (Throwable ignored) {
            }
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (positiveButtonAction != null) {
                positiveButtonAction.run();
            }
            modify_orientation_lock = true;
        });
        alert.setOnCancelListener(dialog -> {
            positiveText = "OK";
            negativeText = "Cancel";
            extraText = "Abort";
            is_cancelable = false;
            auto_cancel = false;
            if (onCancelListener != null) {
                onCancelListener.onCancel(dialog);
            }
            modify_orientation_lock = true;
        });
        if (auto_cancel) {
            view.findViewById(id.btnPositive).setVisibility(GONE);
            view.findViewById(id.btnNegative).setVisibility(GONE);
            view.findViewById(id.btnExtra).setVisibility(GONE);
            final Handler handler = new Handler();
            // Instantiating the Runnable class
            final Runnable runnable = () -> {
                try {
                    if (alert.isShowing()) {
                        alert.cancel();
                    }
                } catch (Throwable ignored) {
                }
                positiveText = "OK";
                negativeText = "Cancel";
                extraText = "Abort";
                is_cancelable = false;
                auto_cancel = false;
                if (positiveButtonAction != null) {
                    positiveButtonAction.run();
                }
                // In the auto-cancel path the orientation flag is set only for an Activity
                // context, while the button handler above sets it for any context.
                if (context instanceof Activity)
                    modify_orientation_lock = true;
            };
            // Delay is at least 1000 ms.
            handler.postDelayed(runnable, auto_cancel_delay <= 1000 ? 1000
                    : auto_cancel_delay);
        }
        view = null;
        return alert;
    }

    /**
     * Applies to every later box until it is changed again or cleared by setCancellable.
     */
    public static void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        MessageBox.onCancelListener = onCancelListener;
    }

    /**
     * Used by the CUSTOM preset; a null or blank caption hides that button.
     */
    public static void setPositiveButtonText(String positiveText) {
        MessageBox.positiveText = positiveText;
    }

    public static void setNegativeButtonText(String negativeText) {
        MessageBox.negativeText = negativeText;
    }

    public static void setExtraButtonText(String extraText) {
        MessageBox.extraText = extraText;
    }

    /**
     * Besides the cancelable flag, this clears the cancel listener and restores the default
     * captions, so call it before setOnCancelListener and the caption setters or they are lost.
     */
    public static void setCancellable(boolean is_cancelable) {
        MessageBox.is_cancelable = is_cancelable;
        MessageBox.onCancelListener = null;
        MessageBox.positiveText = "OK";
        MessageBox.negativeText = "Cancel";
        MessageBox.extraText = "Abort";
    }

    /**
     * Stays in effect until a box closes, since every closing path sets auto_cancel back to false;
     * delays below 1000 ms are raised to 1000 at show time.
     */
    public static void setAutoCancel(boolean auto_cancel, int auto_cancel_delay) {
        MessageBox.auto_cancel = auto_cancel;
        MessageBox.auto_cancel_delay = auto_cancel_delay;
    }

    public static void setModifyOrientationLock(boolean modify_orientation_lock) {
        MessageBox.modify_orientation_lock = modify_orientation_lock;
    }

    /**
     * Applies the shared font, 80% text size and vertical padding to all three footer buttons,
     * then sets captions and visibility from the preset.
     */
    private static void resetFooter(Context context, View view, MessageBoxButtons buttons) {
        float relativity = 0.8f;
        float defaultTextSize = DynamicUIHandler.getDefaultTextSize(context);
        float finalRelativity = relativity*defaultTextSize;
        Typeface typefaceBold = Typeface.createFromAsset(context.getAssets(),"ussa.ttf");
        ((Button) view.findViewById(id.btnPositive)).setTypeface(typefaceBold);
        ((Button) view.findViewById(id.btnNegative)).setTypeface(typefaceBold);
        ((Button) view.findViewById(id.btnExtra)).setTypeface(typefaceBold);
        ((Button) view.findViewById(id.btnPositive)).setTextSize(finalRelativity);
        ((Button) view.findViewById(id.btnNegative)).setTextSize(finalRelativity);
        ((Button) view.findViewById(id.btnExtra)).setTextSize(finalRelativity);
        // Padding is added to the top and bottom only; left and right are set to 0.
        int footerButtonPadding = DynamicUIHandler.getFooterButtonPadding(context);
        view.findViewById(id.btnPositive).setPadding(0, footerButtonPadding, 0,
                footerButtonPadding);
        view.findViewById(id.btnNegative).setPadding(0, footerButtonPadding, 0,
                footerButtonPadding);
        view.findViewById(id.btnExtra).setPadding(0, footerButtonPadding, 0, footerButtonPadding);
        ((Button) view.findViewById(id.btnPositive)).setTransformationMethod(null);
        ((Button) view.findViewById(id.btnNegative)).setTransformationMethod(null);
        ((Button) view.findViewById(id.btnExtra)).setTransformationMethod(null);
        // Button captions and visibility for the chosen preset
        switch (buttons) {
            // The fixed presets ignore the static captions; only the buttons they hide have their
            // visibility set, the rest keep the layout's default.
            case MESSAGE_BOX_BUTTON_OK:
                ((Button) view.findViewById(id.btnPositive)).setText("Ok");
                view.findViewById(id.btnNegative).setVisibility(GONE);
                view.findViewById(id.btnExtra).setVisibility(GONE);
                break;
            case MESSAGE_BOX_BUTTON_OK_CANCEL:
                ((Button) view.findViewById(id.btnPositive)).setText("Ok");
                ((Button) view.findViewById(id.btnNegative)).setText("Cancel");
                view.findViewById(id.btnExtra).setVisibility(GONE);
                break;
            case MESSAGE_BOX_BUTTON_YES_NO:
                ((Button) view.findViewById(id.btnPositive)).setText("Yes");
                ((Button) view.findViewById(id.btnNegative)).setText("No");
                view.findViewById(id.btnExtra).setVisibility(GONE);
                break;
            case MESSAGE_BOX_BUTTON_RETRY_CANCEL:
                ((Button) view.findViewById(id.btnPositive)).setText("Retry");
                ((Button) view.findViewById(id.btnNegative)).setText("Cancel");
                view.findViewById(id.btnExtra).setVisibility(GONE);
                break;
            case MESSAGE_BOX_BUTTON_CUSTOM:
                ((Button) view.findViewById(id.btnPositive)).setText(positiveText);
                ((Button) view.findViewById(id.btnNegative)).setText(negativeText);
                ((Button) view.findViewById(id.btnExtra)).setText(extraText);
                // A caption counts only if it has non-space text, e.g. negativeText "  " trims to
                // empty and its button is hidden.
                if (positiveText != null && positiveText.trim().length() > 0) {
                    view.findViewById(id.btnPositive).setVisibility(VISIBLE);
                } else {
                    view.findViewById(id.btnPositive).setVisibility(GONE);
                }
                if (negativeText != null && negativeText.trim().length() > 0) {
                    view.findViewById(id.btnNegative).setVisibility(VISIBLE);
                } else {
                    view.findViewById(id.btnNegative).setVisibility(GONE);
                }
                if (extraText != null && extraText.trim().length() > 0) {
                    view.findViewById(id.btnExtra).setVisibility(VISIBLE);
                } else {
                    view.findViewById(id.btnExtra).setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Single-button footer: same styling as the preset version, with the static positiveText as
     * the only shown caption.
     */
    private static void resetFooter(Context context, View view) {
        float relativity = 0.8f;
        float defaultTextSize = DynamicUIHandler.getDefaultTextSize(context);
        float finalRelativity = relativity*defaultTextSize;
        Typeface typefaceBold = Typeface.createFromAsset(context.getAssets(),"ussa.ttf");
        ((Button) view.findViewById(id.btnPositive)).setTypeface(typefaceBold);
        ((Button) view.findViewById(id.btnNegative)).setTypeface(typefaceBold);
        ((Button) view.findViewById(id.btnExtra)).setTypeface(typefaceBold);
        ((Button) view.findViewById(id.btnPositive)).setTextSize(finalRelativity);
        ((Button) view.findViewById(id.btnNegative)).setTextSize(finalRelativity);
        ((Button) view.findViewById(id.btnExtra)).setTextSize(finalRelativity);
        int footerButtonPadding = DynamicUIHandler.getFooterButtonPadding(context);
        view.findViewById(id.btnPositive).setPadding(0, footerButtonPadding, 0, footerButtonPadding);
        view.findViewById(id.btnNegative).setPadding(0, footerButtonPadding, 0, footerButtonPadding);
        view.findViewById(id.btnExtra).setPadding(0, footerButtonPadding, 0, footerButtonPadding);
        ((Button) view.findViewById(id.btnPositive)).setText(positiveText);
        // Negative and extra buttons are hidden, because the single-button overloads attach no
        // handlers to them.
        view.findViewById(id.btnNegative).setVisibility(GONE);
        view.findViewById(id.btnExtra).setVisibility(GONE);
        ((Button) view.findViewById(id.btnPositive)).setTransformationMethod(null);
        ((Button) view.findViewById(id.btnNegative)).setTransformationMethod(null);
        ((Button) view.findViewById(id.btnExtra)).setTransformationMethod(null);
    }

    // Consumes every key event, so hardware keys (back included) do nothing while the box is shown
    private static DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true marks every key as handled, so the dialog's own back-key cancel is
            // never reached.
            return true;
        }
    };
}
