/*
 * Shows a bottom sheet that asks whether a doubt was solved and then walks the user through a
 * short, two-tap flow held entirely in the two button labels. The first tap on either button swaps
 * the labels, shows a feedback animation and message, and reports the rating through
 * RatingClickListener. A second tap on the changed button closes the sheet and, for the positive
 * path, asks the listener for the next action. The caller must pass the values through the
 * four-argument constructor and register a listener with initratingclick before any tap.
 */
package com.sellaro.doubt.presentation.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sellaro.doubt.R
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.viewmodelfactories.CameraViewModelFactory
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.databinding.ItemRatingDialogBinding
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.visible
import com.sellaro.doubt.utils.session.DoubtSessionManager

class RatingDialogFragment() :
    BottomSheetDialogFragment() {

    /**
     * Values go into the arguments Bundle because the framework restores arguments when it
     * rebuilds the fragment through the empty constructor; putSerializable keeps a null Boolean
     * distinct from false.
     */
    constructor(chatId: String, doubtsId: Int, isFirstTimeRating: Boolean?, isDoubtResolvedReq: Boolean?) : this() {
        arguments = Bundle().apply {
            putString("chatId", chatId)
            putInt("doubtsId", doubtsId)
            putSerializable("isFirstTimeRating", isFirstTimeRating)
            putSerializable("isDoubtResolvedReq", isDoubtResolvedReq)
        }
    }

    /**
     * Each getter reads the Bundle on every access, and requireArguments throws if the fragment
     * was built with the empty constructor alone.
     */
    private val chatId: String get() = requireArguments().getString("chatId")!!
    private val doubtsId: Int get() = requireArguments().getInt("doubtsId")
    private val isFirstTimeRating: Boolean? get() = requireArguments().getSerializable("isFirstTimeRating") as Boolean?
    private val isDoubtResolvedReq: Boolean? get() = requireArguments().getSerializable("isDoubtResolvedReq") as Boolean?
    private val viewModel: CameraViewModel by activityViewModels {
        CameraViewModelFactory(
            ApiHelper(
                RetrofitBuilder.createDCApiService(requireActivity())
            ),
            ApiHelper(
                RetrofitBuilder.createUAMApiService(requireActivity())
            )
        )
    }
    /**
     * This must be set through initratingclick before any button tap, or the tap throws
     * UninitializedPropertyAccessException. Nothing sets it again after a recreation, so a
     * restored dialog closes itself in onCreate.
     */
    lateinit var ratingclicklistener: RatingClickListener
    lateinit var mBinding: ItemRatingDialogBinding
    var mUserID: Long = 0
    var mTenantID: Int = 1
    var mFirstName:String = ""
    private var bottomDialog: BottomSheetDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after rotation or process death: the listener is gone and the buttons
        // would ask again from the start, so it closes. The chat screen opens a new one when
        // its reload still finds the rating due, or on back.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ItemRatingDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userInfo = DoubtSessionManager.getInstance(requireContext()).getUserInfo()
            mUserID = userInfo?.userId ?: 0
            // With no stored user, the user id falls back to 0 and the tenant to 2.
            mTenantID = userInfo?.tenantId?:2
        // A missing first name leaves the titles with an empty name.
        mFirstName =  userInfo?.firstName ?: ""

        mBinding.ivRatingClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvPositiveRating.setOnClickListener {
            // The first tap matches neither label, because only the branches below set them. That
            // tap records a positive rating, and the next tap reads "Ask another doubt" and ends
            // the host activity after notifying the listener.
            if (mBinding.tvPositiveRating.getButtonText() == "Ask another doubt") {
                dismiss()
                ratingclicklistener.askanotheradoubt()
                requireActivity().finish()
            } else if (mBinding.tvPositiveRating.getButtonText() == "Chat with another tutor") {
                dismiss()
                ratingclicklistener.chatwithanothertutor()
            }else{
                mBinding.tvPositiveRating.setDefaultText("Ask another doubt")
                initpostiverating()
            }
        }
        mBinding.tvNegativeRating.setOnClickListener {
            // The label reads "Close Chat" only after a first negative tap, so a second tap just
            // closes the sheet without calling the listener.
            if (mBinding.tvNegativeRating.text == "Close Chat"){
                dismiss()
            }else {
                mBinding.tvPositiveRating.setDefaultText("Chat with another tutor")
                mBinding.tvNegativeRating.text = "Close Chat"
                // Only an explicit true gets the regret message; false or null falls through to
                // the apology, which also relabels the positive button.
                if (isFirstTimeRating ==true)
                initnegativerating()
                else
                    initapologizerating()
            }
        }
    }

    /**
     * Hiding the negative button leaves the positive button, now labelled "Ask another doubt", as
     * the only way forward besides the close icon.
     */
    private fun initpostiverating() {
        ratingclicklistener.positiverating()
        mBinding.tvNegativeRating.gone()
        mBinding.lblIsYourDoubtSolved.gone()
        mBinding.llRatingFeedBack.visible()
        Glide.with(requireContext()).load(R.raw.positiverating)
            .into(mBinding.ivFeedBackGif)
        mBinding.lblRatingTitle.text = "We are glad to solve your doubt, $mFirstName."
        mBinding.lblRatingDesc.text = "Please keep asking more questions to clear your doubts."
    }

    /**
     * The negative button stays visible here with its "Close Chat" label, and the positive button
     * keeps "Chat with another tutor", offering both exits.
     */
    private fun initnegativerating() {
        ratingclicklistener.negativerating()
        mBinding.lblIsYourDoubtSolved.gone()
        mBinding.llRatingFeedBack.visible()
        Glide.with(requireContext()).load(R.raw.negativerating)
            .into(mBinding.ivFeedBackGif)
        mBinding.lblRatingTitle.text = "We regret the inconvenience, $mFirstName."
        mBinding.lblRatingDesc.text = " Please consider connecting to another tutor to get all your questions answered."
    }

    /**
     * Resetting the positive label to "Ask another doubt" overrides the "Chat with another tutor"
     * set just before. As a result, after the limit message a positive tap finishes the activity
     * instead of starting a new tutor chat.
     */
    private fun initapologizerating() {
        mBinding.tvNegativeRating.text = "Close Chat"
        ratingclicklistener.negativerating()
        mBinding.lblIsYourDoubtSolved.gone()
        mBinding.llRatingFeedBack.visible()
        mBinding.tvNegativeRating.visible()
        mBinding.tvPositiveRating.setDefaultText("Ask another doubt")
        Glide.with(requireContext()).load(R.raw.apologizgig)
            .into(mBinding.ivFeedBackGif)
        mBinding.lblRatingTitle.text = "Apologies, $mFirstName!"
        mBinding.lblRatingDesc.text = " You have reached the maximum number of chat sessions for a doubt. Please consider asking a fresh doubt if you still have questions."
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        bottomDialog = dialog
        dialog.setCancelable(true)
        // The callback is attached when the dialog is shown, after the behavior exists. Each show
        // adds another callback.
        dialog.setOnShowListener {
            val behavior = dialog.behavior
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging stays on until the first state change is reported, then stays off
                    // for the dialog's life.
                    behavior.isDraggable = false
                }

                // Adjust the background dim as the sheet slides
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (!java.lang.Float.isNaN(slideOffset))
                        // Slide offsets run from -1 (hidden) through 0 (collapsed) to 1
                        // (expanded), so this is 0.5 + offset / 2. Offset 0 gives 0.5, -1 gives 0
                        // (no dim), and 1 gives 1.0.
                        dialog.window?.setDimAmount(0.5f - (slideOffset * -1) / 2)

                }
            })
        }
        return dialog
    }

    /**
     * positiverating or negativerating fires once on the first tap. askanotheradoubt or
     * chatwithanothertutor fires on the second tap, and only after the sheet has been dismissed.
     */
    interface RatingClickListener {
        fun positiverating()
        fun negativerating()
        fun askanotheradoubt()
        fun chatwithanothertutor()
    }

    /**
     * Must run before the sheet is shown. Without it, any button tap other than the close icon
     * throws.
     */
    fun initratingclick(mListener: RatingClickListener) {
        ratingclicklistener = mListener
    }


}
