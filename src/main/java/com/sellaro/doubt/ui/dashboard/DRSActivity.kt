/*
 * Shows a student's doubt as text or as an image, with up to five matching answers from a question
 * bank, and lets the student ask for a live tutor instead. onCreate reads the doubt from intent
 * extras and requests suggestions. Tapping an answer opens QBanswerViewer. The connect button, or
 * the connect row shown when there are no suggestions, routes by tenant: tenant 1 checks free
 * sessions and then subscriptions, tenant 2 checks free sessions and may warn about the remaining
 * count, and any other tenant connects at once. The routes lead to connectotutorapicall, which
 * opens ChatActivity and closes this screen, or to dialogs that offer coins, subscriptions or the
 * renewal time. They share progressDialog, isFreeDoubtsAvailable and the dialogOpen guard.
 */
package com.sellaro.doubt.ui.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.JsonObject
import com.sellaro.doubt.R
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.model.connecttotutor.ConnectotutorRequest
import com.sellaro.doubt.data.model.drs.DRSResponseBodyNew
import com.sellaro.doubt.data.model.drs.DrsRequestBody
import com.sellaro.doubt.data.model.lsq.FirebaseDataExtraction
import com.sellaro.doubt.data.model.lsq.sqs.SqsMessagePojo
import com.sellaro.doubt.data.model.myactivity.savereddemsummary.SaveRedeemSummaryRequest
import com.sellaro.doubt.data.model.newsubscription.MySubcriptionDto
import com.sellaro.doubt.data.model.newsubscription.Components
import com.sellaro.doubt.data.model.newsubscription.NewSubscriptionResponseItem
import com.sellaro.doubt.data.model.qb.DoubtsQBRequestModel
import com.sellaro.doubt.data.model.qb.Search
import com.sellaro.doubt.data.viewmodelfactories.CameraViewModelFactory
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.data.viewmodels.MyActivityViewModel
import com.sellaro.doubt.data.viewmodels.SubscriptionViewModel
import com.sellaro.doubt.data.viewmodels.SuggestionsViewModel
import com.sellaro.doubt.databinding.ActivityConnecttoTutorBinding
import com.sellaro.doubt.databinding.DoubtsSubscriptionAlertDialogBinding
import com.sellaro.doubt.databinding.DoubtsSubscriptionDialogBinding
import com.sellaro.doubt.databinding.DoubtsSubscriptionDialogMetaBinding
import com.sellaro.doubt.databinding.ItemDoubtsLimitWarningBinding
import com.sellaro.doubt.presentation.activity.ChatActivity
import com.sellaro.doubt.presentation.adapter.DRSAdapter
import com.sellaro.doubt.ui.base.DoubtsQBViewModelFactory
import com.sellaro.doubt.ui.base.MyActivityViewModelFactory
import com.sellaro.doubt.ui.base.SubscriptionViewModelFactory
import com.sellaro.doubt.ui.base.SuggestionsViewModelFactory
import com.sellaro.doubt.ui.viewmodel.DoubtsQBViewModel
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.CustomProgressDialog
import com.sellaro.doubt.utils.CustomTypefaceSpan
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.ImageDialog
import com.sellaro.doubt.utils.SqsMessageUtil
import com.sellaro.doubt.utils.Status
import com.sellaro.doubt.utils.TextDialog
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.loadNewSubjectImage
import com.sellaro.doubt.utils.showToast
import com.sellaro.doubt.utils.visible
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.session.UserInfo
import com.sellaro.doubt.utils.swipeButtonIl.Controller.DoubtsOnSwipeCompleteListener
import com.sellaro.doubt.utils.swipeButtonIl.View.DoubtsSwipeButtonView
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements DRSAdapter.AnswerListener so the suggestion adapter can report answer taps back
 * through answerclicked.
 */
class DRSActivity : AppCompatActivity(), DRSAdapter.AnswerListener {

    val TAG = "ConnecttoTutorActivity"
    /**
     * Assigned in onCreate only inside the intent check, so it is initialised only when the
     * activity has an intent.
     */
    lateinit var search:Search
    lateinit var mBinding: ActivityConnecttoTutorBinding
    lateinit var doubtsQBRequestModel: DoubtsQBRequestModel

    lateinit var doubtsQbAdapter: DRSAdapter

    /**
     * Sent in every tutor request body that connectotutorapicall builds, and read when that body
     * is built. checksubscriptions sets it to true or false before connecting, while the tenant 2
     * path only ever sets it to true.
     */
    private var isFreeDoubtsAvailable = true
    var mSubjectName: String? = ""
    var isFromImage = false
    var mSubjectID: Int? = 0
    var mDoubtID: Long? = 0
    var mImageID:Int? = 0

    var mDoubtImage: String? = ""
    var mSearchText: String? = ""
    /**
     * Each view model is created lazily on first access by a factory that wraps the Retrofit
     * service it needs. The suggestions and camera view models are built from the same pair of
     * services.
     */
    private val mDrsViewModel: DoubtsQBViewModel by viewModels {
        DoubtsQBViewModelFactory(ApiHelper(RetrofitBuilder.createQBApiServiceDoubts(this)))
    }
    private val mSuggestionviewModel: SuggestionsViewModel by viewModels {
        SuggestionsViewModelFactory(
            ApiHelper(RetrofitBuilder.createDCApiService(this)),ApiHelper(RetrofitBuilder.createUAMApiService(this))
        )
    }
    var mContext: Context = this

    private val myActivityViewModel: MyActivityViewModel by viewModels {
        MyActivityViewModelFactory(ApiHelper(RetrofitBuilder.createMyActivityService(this)))
    }
    private var userInfo: UserInfo? = null
    var mUserID: Long? = 0
    /**
     * Selects the connect route: 1 and 2 have their own checks, and any other value connects
     * directly. 0, the value used when no user info exists, takes the direct route.
     */
    var mTenantId: Int = 0
    /**
     * Cleared at the start of every checksubscriptions call.
     */
    var mCheckList: ArrayList<Boolean>? = arrayListOf()
    var mExamType: String? = null
    /**
     * Built on first use and shared by all connect routes. Click handlers start it, and the
     * SUCCESS, ERROR and NETWORK_ERROR branches of the observers stop it.
     */
    internal val progressDialog by lazy {
        CustomProgressDialog(this)
    }
    var isSubscriptionStatus: Boolean = false
    var subscriptionsList: ArrayList<NewSubscriptionResponseItem> = arrayListOf()
    var mMySubscriptionDTO: ArrayList<MySubcriptionDto> = arrayListOf()
    var mComponentList: ArrayList<Components> = arrayListOf()
    var isDoubtsComponentAvailable = false
    /**
     * Coin figures are loaded from shared preferences at the end of onCreate and drive the coin
     * offer in the subscription dialogs.
     */
    var mCoinstoBeDeducted = 0
    var mTotalCoins = 0
    var isCoinsAvailable = false
    private var isSubscriptionsLoading: Boolean? = false
    var isExpired = false
    private var subscriptionPackageId = 0
    private val cameraViewModel: CameraViewModel by viewModels {
        CameraViewModelFactory(
            ApiHelper(RetrofitBuilder.createDCApiService(this)),ApiHelper(RetrofitBuilder.createUAMApiService(this))
        )
    }
    private val subscriptionViewModel: SubscriptionViewModel by viewModels {
        SubscriptionViewModelFactory(ApiHelper(RetrofitBuilder.createOMSApiServiceDoubts(this)))
    }

    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_connectto_tutor)
        userInfo = DoubtSessionManager.getInstance(this).userInfo
        mUserID = userInfo?.userId
        // With no stored user info the tenant falls back to 0, which takes the direct connect
        // route.
        mTenantId = userInfo?.tenantId ?: 0
        initFirebaseRemoteConfig()

        if (intent != null) {
            mSearchText = intent.getStringExtra("DOUBTTEXT")
            mSubjectName = intent.getStringExtra("SUBJECT_NAME")
            // Missing extras fall back to 0 or false, so a doubt without DOUBT_ID is sent with id
            // 0.
            mSubjectID = intent.getIntExtra("SUBJECT_ID", 0)
            mDoubtImage = intent.getStringExtra("DOUBTIMAGE")
            mDoubtID = intent.getLongExtra("DOUBT_ID", 0)
            isFromImage = intent.getBooleanExtra("ISFROMIMAGE", false)
            mImageID = intent.getIntExtra("IMAGE_ID",0)

            // Image doubts pass mImageID as a fourth argument, and text doubts use the
            // three-argument form. mSearchText.toString() turns a missing DOUBTTEXT extra into the
            // text "null", and that text is also what goes to the suggestion query.
            if(isFromImage)
            {
                search = Search("", listOf<String>(), mSearchText.toString(), mImageID)
            }
            else
            {
                search = Search("", listOf<String>(), mSearchText.toString())
            }

            //To know subjectIcon
            mSubjectID?.let { loadNewSubjectImage(mBinding.mSubjectIcon, it) }

            //To get doubt list from QB
            getSuggestedQuestion(mSearchText.toString())
            mBinding.tvSubjectName.text = mSubjectName

            if (isFromImage) {

                // Glide loads the image from the DOUBTIMAGE extra. Tapping either the container or
                // the image opens the same full-view dialog.
                Glide.with(mContext).load(mDoubtImage).fitCenter().into(mBinding.mQuestionImage)

                mBinding.mRlQuestionContainer.setOnClickListener({
                    ImageDialog(
                        mBinding.root.context, mDoubtImage.toString()
                    )
                })

                mBinding.mQuestionText.gone()
                mBinding.mQuestionImage.visible()

                mBinding.mQuestionImage.setOnClickListener({
                    ImageDialog(
                        mBinding.root.context, mDoubtImage.toString()
                    )

                })

            } else {
                // Text doubts hide the image view. Tapping either the text or its container opens
                // the whole question in a text dialog.
                mBinding.mQuestionText.setText(mSearchText)
                mBinding.mQuestionText.visible()
                mBinding.mQuestionImage.gone()

                mBinding.mQuestionText.setOnClickListener{
                    TextDialog(
                        mBinding.root.context, mSearchText.toString()
                    )
                }

                mBinding.mRlQuestionContainer.setOnClickListener({
                    TextDialog(
                        mBinding.root.context, mSearchText.toString()
                    )
                })
            }
        }

        // Only this button fires the LSQ event for tenant 1. The no-suggestion row uses the same
        // routing without it.
        mBinding.mBtnConnectToTutor.setOnClickListener {

            progressDialog.start()
            if (mTenantId == 1) {
                // A null subject name skips the event but still runs the subscription check.
                mSubjectName?.let { it1 -> lsqTriggerRaiseADoubt(it1, mCount = 1) }
                checksubscriptions()

            } else if (mTenantId == 2) {
                checkavailablefreedoubts()
            } else {
                connectotutorapicall()
            }
        }

        // isCoinsAvailable is fixed here and is not recomputed anywhere in this class. For
        // example, 30 total coins against 20 to deduct gives true, equal counts give true, and 10
        // against 20 gives false.
        mCoinstoBeDeducted = DoubtsSharedPreference.getCoinsTobeDeducted()
        mTotalCoins = DoubtsSharedPreference.getTotalCoins()
        isCoinsAvailable = (mTotalCoins >= mCoinstoBeDeducted)
    }

    override fun onResume() {
        super.onResume()
        // Block screenshots unless screen sharing is enabled remotely
        if (!DoubtsSharedPreference.enableScreenShareFromFirebase()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * This function is used to call LSQ api for Triggering Raise a doubt event.
     * @param mSubject Question subject.
     * @param mCount Count of Questions asked
     */
    private fun lsqTriggerRaiseADoubt(mSubject: String, mCount: Int) {
        //---- LSQ Firebase Remote config -----//
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // fetchAndActivate runs asynchronously, so the getString on the next line reads whatever
        // values were already active, which may still be defaults on the first run.
        firebaseRemoteConfig.fetchAndActivate()
        val lsqData = firebaseRemoteConfig.getString(getString(R.string.unified_lsq_config))
        // The parsed config supplies the property keys for subject, count and rating as well as
        // the event id, so the JSON keys change with the remote config.
        val lsqFirebaseResponse = FirebaseDataExtraction.getLsqFirebaseResponse(lsqData)
        val json = JsonObject()
        json.addProperty(
            lsqFirebaseResponse.schemas.Act_Doubts.doubts_subject, mSubject
        )
        json.addProperty(
            lsqFirebaseResponse.schemas.Act_Doubts.doubts_count, mCount.toString()
        )
        json.addProperty(lsqFirebaseResponse.schemas.Act_Doubts.doubts_rating, "N/A")
        // Falls back to "N/A" when no UTC timestamp string is produced.
        val dateOfRequest = SqsMessageUtil.getUTCdatetimeAsString() ?: "N/A"
        // The phone number has a leading "+91" removed. If there is no phone number, the chained
        // toString yields the text "null".
        val actDoubtTriggerEvent = SqsMessagePojo(
            dateOfRequest,
            lsqFirebaseResponse.eventIds.Act_Doubts,
            json,
            "prod",
            userInfo?.phoneNumber?.removePrefix("+91").toString(),
            getString(R.string.IL_PROD_ID).toInt(),
            "Activity"
        )

        // Runs the send on the IO dispatcher inside lifecycleScope, so the coroutine is tied to
        // this activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            sendLsqTrigger(lsqFirebaseResponse, actDoubtTriggerEvent)
        }
        //---- LSQ Firebase Remote config -----//
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 lets every fetch reach the server. Values activated by
        // this fetch only help later calls, not the event built above.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("TAG", "Config params updated: ${task.result}")
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Requests question-bank matches for the doubt text and drives the shimmer, the list, the
     * bottom card and the no-suggestion view from the status the LiveData emits.
     */
    private fun getSuggestedQuestion(mQueryText: String) {
        val body = DrsRequestBody(mQueryText)

        mDrsViewModel.getQuerySuggestions(
            body
        ).observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    // The bottom card with the connect button is shown only here. The other states
                    // hide it or leave it hidden.
                    Status.SUCCESS -> {
                        val list = resource.data
                        //Stoping the shimmer and setting the visibility
                        mBinding.shimmerCtotViewContainer.stopShimmer()
                        mBinding.shimmerCtotViewContainer.visibility = View.GONE
                        mBinding.rvQBSuggestion.visibility = View.VISIBLE
                        mBinding.rlBottomCard.visible()


                        // Any exception while building the adapter is only logged. The shimmer has
                        // already been stopped, so the screen shows the list area without items.
                        try {
                            //Setting the list to the adapter

                            var limitedList = list?.take(5)

                            // The Elvis operator binds tighter than >=, so a null list counts as
                            // size 0. For example, 8 results are cut to 5 and shown, while 0
                            // results hide the list and connect row and show the no-suggestion
                            // view.
                            if(limitedList?.size?:0 >= 1){
                            doubtsQbAdapter = DRSAdapter(limitedList, mSubjectName)
                            doubtsQbAdapter.initansweraction(this@DRSActivity)
                            mBinding.rvQBSuggestion.adapter = doubtsQbAdapter
                            }
                            else{
                                mBinding.rvQBSuggestion.gone()
                                mBinding.llConnect.gone()
                                initnosuggestion()
                            }
                        } catch (e: Exception) {
                            AppLogger.debug("getSuggestedQuestion: ${e.message}")
                        }
                    }
                    // On error the list and connect row are hidden and the no-suggestion view
                    // takes their place, as with an empty result.
                    Status.ERROR -> {
                        //Stoping the shimmer and setting the visibility
                        mBinding.shimmerCtotViewContainer.stopShimmer()
                        mBinding.shimmerCtotViewContainer.visibility = View.GONE
                        mBinding.rvQBSuggestion.gone()
                        mBinding.llConnect.gone()
                        Log.d(
                            TAG, "getsuggesteddoubtsfromqb1: ${resource.message}"
                        )
                        initnosuggestion()
                    }
                    // LOADING hides the list and the bottom card behind the shimmer until a later
                    // status replaces them.
                    Status.LOADING -> {
                        mBinding.shimmerCtotViewContainer.startShimmer()
                        mBinding.shimmerCtotViewContainer.visibility = View.VISIBLE
                        mBinding.rvQBSuggestion.visibility = View.GONE
                        mBinding.rlBottomCard.gone()
                    }
                    // The shimmer is stopped here. The list and bottom card stay hidden, as
                    // LOADING left them, and the no-suggestion view is shown.
                    Status.NETWORK_ERROR -> {
                        // Stoping the shimmer and setting the visibility
                        mBinding.shimmerCtotViewContainer.stopShimmer()
                        mBinding.shimmerCtotViewContainer.visibility = View.GONE
                        initnosuggestion()
                    }

                    else -> {
                    }
                }
            }
        }


    }

    /**
     * Shows the no-suggestion view and gives its connect row the same tenant routing as the main
     * button, minus the LSQ event. Each call replaces the previous click listener.
     */
    private fun initnosuggestion() {
        mBinding.inNoSuggestions.root.visible()
        mBinding.inNoSuggestions.rlConnectotutor.setOnClickListener {
            progressDialog.start()

            if (mTenantId == 1) {
                checksubscriptions()
            } else if (mTenantId == 2) {
                checkavailablefreedoubts()
            } else {
                connectotutorapicall()
            }

        }

    }


    /**
     * Opens the chat for this doubt with status "Submitted" and the current subject name and id,
     * falling back to "" and 0.
     */
    private fun navigateToChat(chatSessionId: String, doubtsId: String) {

        startActivity(

            ChatActivity.newInstance(
                this@DRSActivity, chatSessionId, doubtsId, "Submitted", null,  null ,mSubjectName?:"",mSubjectID?:0,""

            )
        )

        // Finishing here means Back from the chat does not return to the suggestions screen.
        finish()
    }

    /**
     * Requests a tutor connection for the current doubt and opens the chat on success.
     */
    private fun connectotutorapicall() {
        // isFreeDoubtsAvailable is read now, so callers must set it before calling this method.
        val body = ConnectotutorRequest(
            "ONLINE", isFreeDoubtsAvailable, true, "SUBMITTED", 0, 2
        )

        // mDoubtID always comes from getLongExtra in onCreate, so it is not null and the request
        // is always sent.
        mDoubtID?.let {
            mSuggestionviewModel.connectToTutor(    body, it
            ).observe(this) {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            progressDialog.stop()
                            resource.data?.let {
                                if (it.success) {
                                    // The chat session id is the user id and the returned doubt id
                                    // joined by a dash. For example, user 42 and doubt 7 give
                                    // "42-7".
                                    val chatSessionId = StringBuilder().append(mUserID.toString())
                                            .append("-").append(it.doubtId).toString()
                                    navigateToChat(chatSessionId, it.doubtId.toString())

                                } else {

                                    // On a failed response the progress dialog is already stopped
                                    // and the user stays on this screen with the server's error
                                    // message.
                                    showToast(this@DRSActivity, it.errorMessage)

                                }

                            }

                        }
                        Status.ERROR -> {
                            // Handle error state

                            Toast.makeText(
                                this, resource.message, Toast.LENGTH_LONG
                            ).show()
                            progressDialog.stop()

                        }
                        Status.NETWORK_ERROR -> {
                            progressDialog.stop()
                        }

                        else -> {
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds a redeem summary with the coins to deduct, only when a user id exists, and passes
     * each emitted resource to SaveRedeemSummaryHandler.
     */
    fun saveRedeemSummary() {

        val body = userInfo?.userId?.let {
            SaveRedeemSummaryRequest(
                mCoinstoBeDeducted,
                0,
                true,
                "ask_a_doubt",
                0,
                it
            )
        }
        body?.let {
            myActivityViewModel.saveRedeemSummary(it).observe(this,
                Observer {
                    SaveRedeemSummaryHandler(it)
                })
        }
    }


    /**
     * The View parameter matches the signature that layout onClick attributes require.
     */
    fun connectbackclicked(view: View) {
        finish()
    }


    /**
     * Returns 0 for null or empty input.
     */
    fun removeCharacterFromString(value: String?): Int {
        if (value.isNullOrEmpty()) {
            return 0
        }
        // Keeps only the digits, e.g. a grade name reduced to its number
        return value.filter { it.isDigit() }.toIntOrNull() ?: 0
    }


    /**
     * Tenant 2 route: fetches the free session count for the user, then either connects, warns
     * first, or shows the renewal sheet when none are left.
     */
    fun checkavailablefreedoubts() {


        cameraViewModel.availableFreeDoubts(
            mUserID.toString(), mTenantId
        ).observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let {

                            if (it.availableFreeDoubts >= 1) {
                                isFreeDoubtsAvailable = true
                                when (it.availableFreeDoubts) {
                                    // Counts of 1, 3 and 5 show a warning sheet before connecting.
                                    // Any other positive count connects at once.
                                    1, 3, 5 -> {
                                        showdoubstlimitwarningsheet(this@DRSActivity, it.availableFreeDoubts)
                                    }
                                    else -> {
                                        connectotutorapicall()
                                    }
                                }
                                // Stops the progress dialog on both branches. On the connect
                                // branch, connectotutorapicall's own observer stops it again when
                                // its result arrives.
                                progressDialog.stop()

                            } else {
                                // At zero free sessions the meta dialog stops the progress dialog
                                // itself and shows the renewal time.
                                showSubscriptionDialogMeta(it.nextRenewalDate,it.actualCreditedDoubts)
                            }
                        }
                    }

                    Status.ERROR -> {
                        Toast.makeText(
                            this, resource.message, Toast.LENGTH_LONG
                        ).show()
                        progressDialog.stop()
                    }
                    Status.NETWORK_ERROR -> {
                        progressDialog.stop()
                    }

                    else -> {}
                }

            }

        }
    }


    @SuppressLint("SetTextI18n")
    fun showdoubstlimitwarningsheet(context: Context, availabledoubts: Int) {
        // Builds a sheet that cannot be cancelled, so only Continue or Close dismisses it.
        val dialog = BottomSheetDialog(this,R.style.SheetDialog)
        val binding: ItemDoubtsLimitWarningBinding =
            ItemDoubtsLimitWarningBinding.inflate(LayoutInflater.from(context))
        dialog.setCancelable(false)
        Glide.with(this).load(R.raw.no_text).into(binding.ivNoTextGif)

        // Montserrat_semibold Typeface loading
        val montserratSemiBoldTypeface: Typeface? = ResourcesCompat.getFont(this, R.font.montserrat_semibold)

        if (availabledoubts == 1) {
            // Singular and plural forms are chosen by the count. Only the single-digit counts 1, 3
            // and 5 reach this sheet from this class.
            binding.tvDoubtsRemaining.text = "Only " + availabledoubts + " chat session left for this month"
        } else {
            binding.tvDoubtsRemaining.text = "Only " + availabledoubts + " chat sessions left for this month"
        }

        val spannableString = SpannableString(binding.tvDoubtsRemaining.text)

        // Changing text color
        val textColor = Color.parseColor("#A40038")
        val colorSpan = ForegroundColorSpan(textColor)
        // Indices 4 to 20 cover the number phrase. In "Only 1 chat session left", that is " 1 chat
        // session " with both spaces. In "Only 3 chat sessions left", it is " 3 chat sessions".
        // This holds only for a one-digit count.
        spannableString.setSpan(colorSpan, 4, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Changing text font
        val customFontSpan = montserratSemiBoldTypeface?.let { CustomTypefaceSpan("", it) }
        // Uses the same range as the colour span so that colour and font cover the same text.
        spannableString.setSpan(customFontSpan, 4, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.tvDoubtsRemaining.setText(spannableString, TextView.BufferType.SPANNABLE)


        binding.tvDoubtsRemaining.movementMethod = LinkMovementMethod.getInstance() // Enable text click

        binding.tvContinue.setOnClickListener {
            connectotutorapicall()
            // Continue starts the tutor request and closes the sheet, and the request's observer
            // then opens the chat.
            dialog.dismiss()
        }
        binding.ivDoubtsClose.setOnClickListener {
            dialog.dismiss()
            // Closing the warning also closes this activity without connecting.
            finish()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }


    /**
     * Shared guard for the meta, bottom-sheet and alert subscription dialogs. A dialog is shown
     * only while the value is 1, which then becomes 2, and close, explore or swipe actions set it
     * back to 1 so the next dialog can appear.
     */
    var dialogOpen: Int? = 1
    fun showSubscriptionDialogMeta(nextRenewalDate:String,totaldoubts:Int) {

        progressDialog.stop()
        val dialog = BottomSheetDialog(this,R.style.SheetDialog)
        val binding: DoubtsSubscriptionDialogMetaBinding =
            DoubtsSubscriptionDialogMetaBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCancelable(false)
        dialog.behavior.isDraggable = false

        // Each call builds a new dialog that is not yet showing, so dialogOpen alone decides
        // whether it appears. The text below is still filled in when it does not.
        if (!dialog.isShowing && dialogOpen == 1) {

            dialog.show()
            dialogOpen = dialogOpen?.plus(1)
        }


        // totaldoubts is the credited count for the month, not the remaining count, which is zero
        // on this path.
        val question = "Uh-uh! You've exhausted your $totaldoubts free chat sessions this month"
        binding.doubtsSubscriptionMsgTxt.text = question
        // The label shows the duration text, or the past or parse-error message that
        // formatDuration returns.
        binding.doubtsRenewsIN.text = "Renews in " + formatDuration(nextRenewalDate)


        // Close is the only way out, since the sheet cannot be cancelled or dragged.
        binding.doubtsSlClose.setOnClickListener{
            dialogOpen = 1
            dialog.dismiss()
        }
    }

    /**
     * Returns the time left until an ISO-like timestamp with milliseconds and an offset, as whole
     * days and hours.
     */
    fun formatDuration(inputDateTime: String): String {
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
        val simpleDateFormat = SimpleDateFormat(pattern)

        // Extracting the time zone offset using regex
        val regex = "([+-]\\d{2}:\\d{2})"
        val timeZoneMatcher = Pattern.compile(regex).matcher(inputDateTime)

        // The first offset found, such as "+05:30", becomes the "GMT+05:30" zone. Without a match
        // the formatter keeps the device's default zone.
        if (timeZoneMatcher.find()) {
            val timeZone = timeZoneMatcher.group(1)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT$timeZone")
        }

        // Parsing the input date-time string
        return try {
            // A string that does not match the pattern throws and ends in the error message below.
            val parsedDate = simpleDateFormat.parse(inputDateTime)

            // Current system date-time of the machine
            val currentDate = Date()

            // Calculating the time difference in milliseconds
            val timeDifference = parsedDate.time - currentDate.time

            // A timestamp already reached returns a message instead of a duration.
            if (timeDifference < 0) {
                "The provided date-time is in the past."
            } else {
                // For example, 2 days, 5 hours and 30 minutes ahead is 185,400,000 ms, which gives
                // 2 days and a remainder of 19,800,000 ms, which gives 5 hours. The result is "2d
                // : 5h" and the minutes are dropped.
                val oneDayInMillis = 24 * 60 * 60 * 1000
                val days = timeDifference / oneDayInMillis
                val hours = (timeDifference % oneDayInMillis) / (60 * 60 * 1000)

                "${days}d : ${hours}h"
            }
        } catch (e: Exception) {
            "Error parsing the input date-time."
        }
    }



    /**
     * Tenant 1 route: connects while free sessions remain, otherwise marks the request as not free
     * and loads the subscription list for the user's grade.
     */
    fun checksubscriptions() {

        val mGradeData: String? = userInfo?.grade?.name
        // The grade name is reduced to its digits, and 0 is used when it has none.
        val mGrade = removeCharacterFromString(mGradeData)

        mCheckList?.clear()

        cameraViewModel.availableFreeDoubts(
            mUserID.toString(), mTenantId
        ).observe(this) {

            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let {
                            if (it.availableFreeDoubts >= 1) {
                                isFreeDoubtsAvailable = true
                                // The flag is set before the call because connectotutorapicall
                                // copies it into the request body.
                                connectotutorapicall()
                                progressDialog.stop()
                            } else {
                                isFreeDoubtsAvailable = false
                                mUserID?.let { it1 ->
                                    subscriptionViewModel.getNewSubscriptionList(
                                        it1, mGrade.toString()
                                    ).observe(this) {

                                        // Each emission of the subscription list goes to
                                        // ChecksubscriptionsResourceHandler with the grade number
                                        // held in a Ref.ObjectRef.
                                        ChecksubscriptionsResourceHandler(this, Ref.ObjectRef<Int>().also { ref -> ref.element = mGrade })(it)


                                    }
                                }


                            }
                        }
                    }

                    Status.ERROR -> {
                        Toast.makeText(
                            this, resource.message, Toast.LENGTH_LONG
                        ).show()
                        progressDialog.stop()
                    }
                    Status.NETWORK_ERROR -> {
                        progressDialog.stop()
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * With a subscription it connects directly. Otherwise it stops the progress dialog and offers
     * coins or subscriptions, as a bottom sheet on phones and an alert dialog on tablets.
     */
    fun connecttotutor(isSubscriptionAvailble: Boolean) {

        if (isSubscriptionAvailble) {
            connectotutorapicall()
        } else {
            progressDialog.stop()
            if (!DoubtsSharedPreference.getIsTablet()) showSubscriptionDialog(
                isCoinsAvailable
            )
            else showSubscriptionAlertDialog(isCoinsAvailable)
        }
    }


    /**
     * Phone variant of the subscription offer. When unlockByCoins is true it shows the coin
     * balance and a swipe button. Otherwise it shows the expired message and an explore button.
     */
    fun showSubscriptionDialog(unlockByCoins: Boolean) {
        val dialog = BottomSheetDialog(this,R.style.SheetDialog)
        val binding: DoubtsSubscriptionDialogBinding =
            DoubtsSubscriptionDialogBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCancelable(false)
        dialog.behavior.isDraggable = false

        binding.doubtsSlTotalCoins.text = mTotalCoins.toString()
        // As in the meta dialog, the dialog appears only while dialogOpen is 1, but the listeners
        // below are still attached when it does not.
        if (!dialog.isShowing && dialogOpen == 1) {

            dialog.show()
            dialogOpen = dialogOpen?.plus(1)
        }
        if (unlockByCoins) {
            Glide.with(this)?.load(R.drawable.coin_icon)?.into(binding.doubtsSlCoin)
            Glide.with(this)?.load(R.drawable.ic_doubts_free_coins_available)
                ?.into(binding.doubtsSlLogo)
            val placeholder = resources.getString(R.string.doubts_coins_available)
            binding.doubtsFreeUnlockMsg.text = placeholder
            binding.doubtsCoinsLayout.visible()
            binding.doubtsRlExplore.gone()
            binding.doubtsStartStop.visible()

        } else {
            Glide.with(this)?.load(R.drawable.sb_expire_logo)?.into(binding.doubtsSlCoin)
            val placeholder = resources.getString(R.string.doubts_expired)
            binding.doubtsFreeUnlockMsg.text = placeholder
            binding.doubtsCoinsLayout.gone()
            binding.doubtsRlExplore.visible()
            binding.doubtsStartStop.gone()
        }

        binding.doubtsSlClose.setOnClickListener(View.OnClickListener {
            dialogOpen = 1
            dialog.dismiss()
        })
        binding.doubtsRlExplore.setOnClickListener(View.OnClickListener {
            dialogOpen = 1
            progressDialog.start()
            // The explore button re-runs the subscription check when its label reads connect to
            // tutor. Any other label opens the subscription packages screen.
            if (binding.doubtsExploreBtn.text.toString() == resources.getString(R.string.lbl_connect_to_tutor)) checksubscriptions()
            else goToSubscriptions(this)
            dialog.dismiss()
        })
        binding.doubtsStartStop.setOnSwipeCompleteListener_forward_reverse(object :
            DoubtsOnSwipeCompleteListener {
            // A forward swipe only updates the dialog. mTotalCoins itself is not changed here, and
            // SubscriptionDialogTimer is started with the binding.
            override fun onSwipe_Forward(swipeView: DoubtsSwipeButtonView) {
                dialogOpen = 1
                binding.doubtsStartStop.setText(
                    (mCoinstoBeDeducted.toString() + " " + resources.getString(R.string.coins_redeemed)))
                // For example, 50 total coins with 10 to deduct shows 40.
                binding.doubtsSlTotalCoins.text =
                    (mTotalCoins - mCoinstoBeDeducted).toString()
                binding.doubtsStartStop.setTextColor(
                    ContextCompat.getColor(
                        this@DRSActivity, R.color.sb_text_color_redeem
                    )
                )
                binding.doubtsStartStop.setThumbImage(resources.getDrawable(R.drawable.sb_thumb_bg_rv))
                binding.doubtsStartStop.setThumbBackgroundColor(
                    ContextCompat.getColor(
                        this@DRSActivity, R.color.stop_sb_thumb_button_color_default
                    )
                )
                binding.doubtsStartStop.setSwipeBackgroundColor(
                    ContextCompat.getColor(
                        this@DRSActivity, R.color.stop_sb_swipe_bg_color_default
                    )
                )
                (SubscriptionDialogTimer(this@DRSActivity, binding)).start()


            }

            override fun onSwipe_Reverse(swipeView: DoubtsSwipeButtonView) {}
        })
    }

    /**
     * Tablet variant of the same offer, built as an AlertDialog over the inflated layout, with the
     * same dialogOpen guard, buttons and swipe handling.
     */
    fun showSubscriptionAlertDialog(unlockByCoins: Boolean) {
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.doubts_subscription_alert_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this, R.style.CustomDialogStyle)
        dialogBuilder.setView(view)
        // The window background is made transparent so the layout's own shape shows instead of the
        // default dialog frame.
        val dialog = dialogBuilder.create()
        // Set the background to transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: DoubtsSubscriptionAlertDialogBinding =
            DoubtsSubscriptionAlertDialogBinding.bind(view)
        binding.doubtsSlTotalCoins.text = mTotalCoins.toString()

        if (!dialog.isShowing && dialogOpen == 1) {

            dialog.show()
            dialogOpen = dialogOpen?.plus(1)
        }
        if (unlockByCoins) {
            Glide.with( this)?.load(R.drawable.coin_icon)?.into(binding.doubtsSlCoin)
            Glide.with( this)
                ?.load(R.drawable.ic_doubts_free_coins_available)?.into(binding.doubtsSlLogo)
            val placeholder = resources.getString(R.string.doubts_coins_available)
            binding.doubtsFreeUnlockMsg.text = placeholder
            binding.doubtsCoinsLayout.visible()
            binding.doubtsRlExplore.gone()
            binding.doubtsStartStop.visible()

        } else {
            Glide.with(this)?.load(R.drawable.sb_expire_logo)?.into(binding.doubtsSlCoin)
            val placeholder = resources.getString(R.string.doubts_expired)
            binding.doubtsFreeUnlockMsg.text = placeholder
            binding.doubtsCoinsLayout.gone()
            binding.doubtsRlExplore.visible()
            binding.doubtsStartStop.gone()
        }


        binding.doubtsSlClose.setOnClickListener(View.OnClickListener {
            dialogOpen = 1
            dialog.dismiss()
        })
        binding.doubtsRlExplore.setOnClickListener(View.OnClickListener {
            dialogOpen = 1
            progressDialog.start()
            if (binding.doubtsExploreBtn.text.toString() == resources.getString(R.string.lbl_connect_to_tutor)) checksubscriptions()
            else goToSubscriptions(this)
            dialog.dismiss()
        })
        binding.doubtsStartStop.setOnSwipeCompleteListener_forward_reverse(object :
            DoubtsOnSwipeCompleteListener {
            // Mirrors the bottom-sheet swipe handler but starts SubscriptionAlertDialogTimer.
            override fun onSwipe_Forward(swipeView: DoubtsSwipeButtonView) {
                dialogOpen = 1
                binding.doubtsStartStop.setText(
                    (mCoinstoBeDeducted.toString() + " " + resources.getString(R.string.coins_redeemed)))
                binding.doubtsSlTotalCoins.text =
                    (mTotalCoins - mCoinstoBeDeducted).toString()
                binding.doubtsStartStop.setTextColor(
                    ContextCompat.getColor(
                        this@DRSActivity, R.color.sb_text_color_redeem
                    )
                )
                binding.doubtsStartStop.setThumbImage(resources.getDrawable(R.drawable.sb_thumb_bg_rv))
                binding.doubtsStartStop.setThumbBackgroundColor(
                    ContextCompat.getColor(
                        this@DRSActivity, R.color.stop_sb_thumb_button_color_default
                    )
                )
                binding.doubtsStartStop.setSwipeBackgroundColor(
                    ContextCompat.getColor(
                        this@DRSActivity, R.color.stop_sb_swipe_bg_color_default
                    )
                )
                (SubscriptionAlertDialogTimer(
                    this@DRSActivity, binding
                )).start()


            }

            override fun onSwipe_Reverse(swipeView: DoubtsSwipeButtonView) {}
        })

        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Size and cancelability are set after the dialog may already be showing, and they still
        // apply to its window.
        dialog.window?.setLayout(width, height)
        dialog.setCancelable(false)
    }

    /**
     * Opens the packages screen by explicit class name with ACTION_VIEW. If that class cannot be
     * resolved, startActivity throws and the exception is only logged.
     */
    fun goToSubscriptions(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setClassName(
                context,
                "com.sellaro.learn.subscriptionsUpdated.activity.SubscriptionsPackagesListActivity"
            )
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            AppLogger.debug(e.message)
        }
    }

    /**
     * Opens the answer viewer for the tapped suggestion. A null item sends a null question id and
     * the text "null" as the match percentage.
     */
    override fun answerclicked(doubtsmodel: DRSResponseBodyNew.DRSResponseBodyNewItem?) {
        val intent = Intent(this@DRSActivity, QBanswerViewer::class.java)
        intent.putExtra("QUESTIONID", doubtsmodel?.questionId)
        intent.putExtra("SUBJECTNAME", mSubjectName.toString())
        intent.putExtra("MATCHPERCENTAGE", doubtsmodel?.score.toString())
        intent.putExtra("DOUBT_TYPE", "QB")
        intent.putExtra("ISFROMIMAGE", isFromImage)
        // The cast picks the Serializable overload of putExtra, since a nullable Long matches no
        // primitive overload.
        intent.putExtra("DOUBT_ID", mDoubtID as Serializable?)
        this@DRSActivity.startActivity(intent)
    }

    private fun initFirebaseRemoteConfig() {}

}
