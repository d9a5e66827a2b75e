package com.sellaro.doubt.ui.dashboard

import android.os.CountDownTimer
import com.bumptech.glide.Glide
import com.sellaro.doubt.R
import com.sellaro.doubt.databinding.DoubtsSubscriptionAlertDialogBinding
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.visible

/**
 * One-shot timer with a one-second length and interval. All work happens in onFinish, about one
 * second after start().
 */
class SubscriptionAlertDialogTimer(
   private val activity: DRSActivity,
   private val binding: DoubtsSubscriptionAlertDialogBinding
) : CountDownTimer(1000, 1000) {

   override fun onTick(millisUntilFinished: Long) {}

   /**
    * CountDownTimer delivers this on the Looper of the thread that created the timer.
    */
   override fun onFinish() {
      // Load the unlocked icon
      Glide.with(activity)
         .load(R.drawable.ic_doubts_unlocked)
         .into(binding.doubtsSlLogo)

      binding.apply {
         // Hide the free unlock message
         doubtsFreeUnlockMsg.gone()

         // Show the unlock success message
         doubtsSubscriptionMsgTxt.text = activity.resources.getString(R.string.doubts_unlocked)

         // Show the explore button
         doubtsStartStop.gone()
         // The explore button is reused as the connect-to-tutor button by relabelling it below.
         doubtsRlExplore.visible()

         // Update connect icon visibility and button text
         doubtsConnectIcon.visible()
         // The redeem summary is saved only after the unlocked state is shown.
         doubtsExploreBtn.text = activity.resources.getString(R.string.lbl_connect_to_tutor)

         // Save redeem summary
         activity.saveRedeemSummary()
      }
   }
}
