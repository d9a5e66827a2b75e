/*
 * A one-second CountDownTimer that switches DoubtsSubscriptionAlertDialogBinding into its unlocked
 * state. Nothing happens until a caller calls start(). When it finishes, the logo is loaded
 * through Glide tied to the viewer, the free-unlock message and start/stop views are hidden, and
 * the explore and connect views are shown. The button is relabelled, then
 * viewer.saveRedeemSummary() runs.
 */
package com.sellaro.doubt.ui.dashboard

import android.os.CountDownTimer

import com.bumptech.glide.Glide
import com.sellaro.doubt.R
import com.sellaro.doubt.databinding.DoubtsSubscriptionAlertDialogBinding
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.visible

/*Unlocks the doubts views of the subscription alert dialog after one second*/
class SubscriptionAlertDialogTimer(
    private val viewer: QBanswerViewer,
    private val binding: DoubtsSubscriptionAlertDialogBinding
) : CountDownTimer(
    1000,
    1000
) {
    /**
     * Left empty, so only onFinish changes the dialog.
     */
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        Glide.with(viewer).load(R.drawable.ic_doubts_unlocked).into(binding.doubtsSlLogo)
        binding.doubtsFreeUnlockMsg.gone()
        binding.doubtsSubscriptionMsgTxt.text =
            viewer.resources.getString(R.string.doubts_unlocked)
        binding.doubtsStartStop.gone()
        binding.doubtsRlExplore.visible()
        binding.doubtsConnectIcon.visible()
        binding.doubtsExploreBtn.text =
            viewer.resources.getString(R.string.lbl_connect_to_tutor)
        // Runs only after every view update above.
        viewer.saveRedeemSummary()
    }
}
