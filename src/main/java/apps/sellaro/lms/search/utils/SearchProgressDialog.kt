/*
 * Shows a modal dialog holding a Lottie search animation, built from the search_progress_dialog
 * layout inside a dialog themed with CustomDialogTheme. The layout is inflated once in init, so
 * start and stop only show and dismiss that same dialog.
 */
package apps.sellaro.lms.search.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

import apps.sellaro.lms.R

import com.airbnb.lottie.LottieAnimationView

class SearchProgressDialog(context: Context) {
    private val dialog: CustomDialog
    private val cpTitle: LottieAnimationView

    init {
        // The context must be an Activity; any other context makes this cast throw.
        val inflater = (context as Activity).layoutInflater
        val addView = inflater.inflate(R.layout.search_progress_dialog, null)
        cpTitle = addView.findViewById(R.id.mLottiSearchProgress) as LottieAnimationView
        dialog = CustomDialog(context)
        dialog.setContentView(addView)
    }

    fun start(title: String = "") {
        dialog.show()
    }

    fun stop() {
        dialog.dismiss()
    }

    private fun setColorFilter(drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Gives its root view the transparent black background and consumes system window insets, so
     * the content is not padded for the system bars.
     */
    class CustomDialog(context: Context) : Dialog(
        context,
        R.style.CustomDialogTheme
    ) {

        init {
            window?.decorView?.rootView?.setBackgroundResource(R.color.transparent_black)
            window?.decorView?.setOnApplyWindowInsetsListener { _, windowInsets ->
                windowInsets.consumeSystemWindowInsets()
            }
        }
    }
 }
