package com.sellaro.doubt.ui.dashboard

import android.os.CountDownTimer
import com.bumptech.glide.Glide
import com.sellaro.doubt.R
import com.sellaro.doubt.databinding.DoubtsSubscriptionDialogBinding
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.visible

/**
 * One-shot one-second timer for the non-alert dialog. Ticks are ignored and everything happens in
 * onFinish.
 */
class SubscriptionDialogTimer(
    private val activity: DRSActivity,
    private val binding: DoubtsSubscriptionDialogBinding
) : CountDownTimer(1000, 1000) {

    override fun onFinish() {
        // Load the unlocked icon
        Glide.with(activity)
            .load(R.drawable.ic_doubts_unlocked)
            .into(binding.doubtsSlLogo)

        // Hide the free unlock message
        binding.doubtsFreeUnlockMsg.gone()

        // Show the unlock success message
        binding.doubtsSubscriptionMsgTxt.text = activity.resources.getString(R.string.doubts_unlocked)

        // Show the explore button
        binding.doubtsStartStop.gone()
        // The explore area is shown and the start control hidden. The same button then gets the
        // connect-to-tutor label.
        binding.doubtsRlExplore.visible()

        // Update connect icon visibility and button text
        binding.doubtsConnectIcon.visible()
        // The redeem summary is saved only after the dialog switches to its unlocked state.
        binding.doubtsExploreBtn.text = activity.resources.getString(R.string.lbl_connect_to_tutor)

        // Save redeem summary
        activity.saveRedeemSummary()
    }

    override fun onTick(millisUntilFinished: Long) {}
}
