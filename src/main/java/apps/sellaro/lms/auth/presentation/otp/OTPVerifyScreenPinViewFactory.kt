/*
 * Builds a configured PinView for entering a four-character code. As a (Context) -> PinView
 * function object, it can be passed directly to any API that expects such a factory, and each call
 * creates a fresh view.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout

import com.chaos.view.PinView

import apps.sellaro.lms.R

internal object OTPVerifyScreenPinViewFactory : (Context) -> PinView {
    override fun invoke(context: Context): PinView = com.chaos.view.PinView(context).apply {
        itemRadius = 8
        setAnimationEnable(true)// start animation when adding text
        // Four cells, so the view holds at most four characters.
        itemCount = 4
        setTextColor(resources.getColor(R.color.black, null))
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        setLineColor(
            resources.getColor(
                R.color.otp_bg,
                null
            )
        )
        gravity = Gravity.CENTER_HORIZONTAL
    }
}
