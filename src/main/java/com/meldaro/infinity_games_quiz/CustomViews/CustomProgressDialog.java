/*
 * Shows a full-screen loading overlay (spinner plus message) over an Activity's content, paired
 * with a transparent Dialog that swallows key presses. The constructor inflates and sizes the
 * views once. The first show attaches the overlay and builds the dialog; later calls only reveal
 * them again. dismiss closes the dialog and hides the overlay, so one instance can alternate show
 * and dismiss. Touches on the overlay are always consumed, and they close it only while
 * cancellable is true.
 */
package com.meldaro.infinity_games_quiz.CustomViews;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldaro.infinity_games_quiz.R;

public class CustomProgressDialog {

    private ImageView progressSpinn;
    private TextView progressMessageTV;
    private int progressMax = 100;
    private boolean isCancellable = false;
    private Activity callingActivity = null;
    private View progressView;
    private Dialog dialog = null;
    private boolean animating = false;
    private boolean goOut = true;
    private int img_size;
    private Runnable onAbortClicked = null;
    private LinearLayout llAbort;
    /**
     * False until the first show has attached the overlay; it selects which branch show takes.
     */
    private boolean isRunningAgain;
    private ImageView progressIV;

    public CustomProgressDialog(Activity callingActivity)
    {
        this.callingActivity = callingActivity;
        this.isRunningAgain = false;
        progressView = View.inflate(callingActivity, R.layout.custom_progress_dialog, null);
        progressMessageTV = progressView.findViewById(R.id.message);
        progressSpinn = progressView.findViewById(R.id.spinn);

        progressMessageTV.setTextSize(DynamicUIHandler.getDefaultTextSize(callingActivity));
        progressMessageTV.setTypeface(Typeface.createFromAsset(this.callingActivity.getAssets(), "ussa.ttf"));
        // The spinner is a square 1.5 times the header image size, so a 40 px header image gives a
        // 60 px spinner.
        img_size = (int) (DynamicUIHandler.getHeaderImageSize(this.callingActivity) * 1.5f);
        progressSpinn.getLayoutParams().width = img_size;
        progressSpinn.getLayoutParams().height = img_size;
    }

    public void show() {
        // Showing a window for a destroyed or finishing Activity is skipped entirely, leaving no
        // overlay or dialog.
        if (this.callingActivity == null || this.callingActivity.isDestroyed() || callingActivity.isFinishing()) {
            return;
        }

        // Only the first call adds the overlay and creates the dialog. Later calls reveal the
        // same view and reshow the dialog, because dismiss hides the view rather than removing it.
        if(!isRunningAgain) {
            ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.callingActivity.getWindow().addContentView(progressView, vlp);

            // Returning true consumes every touch, so views under the overlay never receive input
            // while it is visible.
            progressView.findViewById(R.id.progress_dialog_holder).setOnTouchListener((v, event) -> {
                if (isCancellable) {
                    dismiss();
                }
                return true;
            });

            // The flag is set before the window check below, so a later show takes the reveal
            // branch even if this call returns early.
            isRunningAgain = true;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
            );

            dialog =  new Dialog( this.callingActivity,R.style.TransparentDialog);
            // The cancelable flag is copied into the dialog only here, so setCancellable must be
            // called before the first show to affect it.
            dialog.setCancelable(isCancellable);
            dialog.setOnCancelListener(di -> dismiss());
            // Returning true consumes every key event, back included, before the dialog handles
            // it.
            dialog.setOnKeyListener((di,i,event) -> true);

            if(dialog.getWindow() == null)
            {
                return;
            }

            dialog.getWindow().setBackgroundDrawable( new ColorDrawable( android.graphics.Color.TRANSPARENT ));
            try {
                if(callingActivity != null && !callingActivity.isDestroyed()) {
                    dialog.show();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }


        } else{
            progressView.setVisibility(View.VISIBLE);
            if (dialog != null && dialog.getWindow() != null && !dialog.isShowing()) {
                try {
                    dialog.show();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }

    public void setCancellable(boolean cancelable)
    {
        this.isCancellable = cancelable;
    }


    public void showProgress() {
    }

    public void setMessage(String msg) {
        // The message is parsed as HTML, so markup in msg is rendered rather than shown literally.
        progressMessageTV.setText(Html.fromHtml(msg));
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean abort) {

        try {
            if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
                dialog.dismiss();
            }
        }
        catch (Throwable e)
        {

        }

        // The overlay is hidden rather than removed from the content view, which lets show reveal
        // the same view again.
        progressView.setVisibility(View.GONE);
    }

}
