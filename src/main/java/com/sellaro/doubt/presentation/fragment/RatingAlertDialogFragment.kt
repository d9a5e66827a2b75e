/*
 * Shows a dialog asking whether a doubt was solved, and reports the answer and the next step to a
 * RatingClickListener. The button labels hold the dialog's state: the first press on either button
 * shows a feedback panel and relabels the buttons, and the second press acts on the new label. The
 * chat id, doubt id and rating flags are kept in the arguments Bundle and read back through
 * getters. The listener lives only in a field. The user's first name comes from the session and is
 * used in the greetings.
 */
package com.sellaro.doubt.presentation.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.sellaro.doubt.R
import com.sellaro.doubt.databinding.ItemRatingAlertdialogBinding
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.visible

class RatingAlertDialogFragment() :
    DialogFragment() {

    constructor(
        chatId: String,
        doubtsId: Int,
        isFirstTimeRating: Boolean?,
        isDoubtResolvedReq: Boolean?,
        ratingClickListener: RatingClickListener
    ) : this() {
        // The values go into the arguments so that the getters below can read them back after the
        // fragment is recreated. The nullable flags use putSerializable so that a null value is
        // kept as null rather than turned into false.
        arguments = Bundle().apply {
            putString("chatId", chatId)
            putInt("doubtsId", doubtsId)
            putSerializable("isFirstTimeRating", isFirstTimeRating)
            putSerializable("isDoubtResolvedReq", isDoubtResolvedReq)
        }
        this.ratingClickListener = ratingClickListener
    }

    private val chatId: String get() = requireArguments().getString("chatId")!!
    private val doubtsId: Int get() = requireArguments().getInt("doubtsId")
    private val isFirstTimeRating: Boolean? get() = requireArguments().getSerializable("isFirstTimeRating") as Boolean?
    private val isDoubtResolvedReq: Boolean? get() = requireArguments().getSerializable("isDoubtResolvedReq") as Boolean?

    /** Only the caller's constructor sets it; a recreated dialog has none and closes in onCreate. */
    private lateinit var ratingClickListener: RatingClickListener
    private lateinit var mBinding: ItemRatingAlertdialogBinding


    var mUserID: Long = 0
    var mFirstName: String = ""
    var mTenantID: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after rotation or process death: the caller's listener is gone and the buttons
        // would ask again from the start, so it closes. The chat screen opens a new one when
        // its reload still finds the rating due, or on back.
        if (savedInstanceState != null) dismiss()
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = LayoutInflater.from(requireContext())
        mBinding = ItemRatingAlertdialogBinding.inflate(inflater, null, false)

        val userInfo = DoubtSessionManager.getInstance(requireContext()).getUserInfo()
        // A missing session gives a user id of 0, and the tenant id then falls back as shown.
        mUserID =
            userInfo?.userId ?: 0L
        mTenantID =
            userInfo?.tenantId ?: 2

        // If user info or the first name is missing, the greetings below use an empty name.
        mFirstName =
            userInfo?.firstName?.toString() ?: ""

        val builder = AlertDialog.Builder(requireContext(),R.style.CustomDialogStyle)
        builder.setView(mBinding.root)


        val dialog = builder.create()
        // The window background is made transparent, so only the inflated layout draws the
        // dialog's background.
        dialog.getWindow()
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        mBinding.ivRatingClose.setOnClickListener(View.OnClickListener {
            dismiss()
        })


        mBinding.tvPositiveRating.setOnClickListener {


            if (mBinding.tvPositiveRating.buttonText == "Ask another doubt") {

                dismiss()
                ratingClickListener.onAskAnotherDoubt()
                // The dialog is dismissed and the listener is told before the hosting activity is
                // finished.
                requireActivity().finish()
            } else if (mBinding.tvPositiveRating.buttonText == "Chat with another tutor") {
                dismiss()
                ratingClickListener.onChatWithAnotherTutor()

            } else {

                mBinding.tvPositiveRating.setDefaultText("Ask another doubt")
                initPositiveRating()


            }




        }

        mBinding.tvNegativeRating.setOnClickListener {

            if (mBinding.tvNegativeRating.text == "Close Chat") {
                dismiss()

            } else {
                // This runs before the branch below, and initApologizeRating then overwrites this
                // label with "Ask another doubt". The final label therefore depends on which panel
                // is chosen.
                mBinding.tvPositiveRating.setDefaultText("Chat with another tutor")
                mBinding.tvNegativeRating.text = "Close Chat"

                if(isFirstTimeRating == true){
                    initNegativeRating()
                }else{
                    initApologizeRating()
                }


            }


        }


        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }


    /**
     * Reports a positive rating and then swaps the question for the positive feedback panel.
     */
    private fun initPositiveRating() {
        ratingClickListener.onPositiveRating()
        // The negative button is hidden, so after a positive rating only the relabeled positive
        // button stays.
        mBinding.tvNegativeRating.visibility = View.GONE
        mBinding.lblIsYourDoubtSolved.visibility = View.GONE
        mBinding.llRatingFeedBack.visibility = View.VISIBLE
        Glide
            .with(requireContext())
            .load(R.raw.positiverating)
            .into(mBinding.ivFeedBackGif)
        mBinding.lblRatingTitle.text = "We are glad to solve your doubt, " + mFirstName + "."
        mBinding.lblRatingDesc.text =
            "Please keep asking more questions to clear your doubts."
    }

    /**
     * Reports a negative rating and shows feedback offering another tutor. Both buttons stay
     * visible, labeled "Chat with another tutor" and "Close Chat".
     */
    private fun initNegativeRating() {
        ratingClickListener.onNegativeRating()

        mBinding.lblIsYourDoubtSolved.visibility = View.GONE
        mBinding.llRatingFeedBack.visibility = View.VISIBLE
        Glide
            .with(requireContext())
            .load(R.raw.negativerating)
            .into(mBinding.ivFeedBackGif)
        mBinding.lblRatingTitle.text = "We regret the inconvenience, " + mFirstName + "."
        mBinding.lblRatingDesc.text =
            "Please consider connecting to another tutor to get all your questions answered."
    }

    /**
     * Used when the rating is not the first one. It still reports a negative rating but offers a
     * fresh doubt instead of another tutor.
     */
    private fun initApologizeRating(){
        mBinding.tvNegativeRating.text = "Close Chat"
        ratingClickListener.onNegativeRating()

        mBinding.lblIsYourDoubtSolved.visibility = View.GONE
        mBinding.llRatingFeedBack.visibility = View.VISIBLE
        mBinding.tvPositiveRating.setDefaultText("Ask another doubt")
        // The negative button is made visible, so "Close Chat" stays next to "Ask another doubt".
        mBinding.tvNegativeRating.visible()
        Glide
            .with(requireContext())
            .load(R.raw.apologizgig)
            .into(mBinding.ivFeedBackGif)
        mBinding.lblRatingTitle.text =  "Apologies, $mFirstName!"

        mBinding.lblRatingDesc.text =
            "You have reached the maximum number of chat sessions for a doubt. Please consider asking a fresh doubt if you still have questions."

    }


    /**
     * The host gets onPositiveRating or onNegativeRating when a feedback panel appears. It gets
     * onAskAnotherDoubt or onChatWithAnotherTutor only on the second press of the positive button.
     */
    interface RatingClickListener {

        fun onAskAnotherDoubt()

        fun onChatWithAnotherTutor()

        fun onPositiveRating()

        fun onNegativeRating()


    }
}
