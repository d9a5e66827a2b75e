/*
 * Shows the stored answer for one question-bank match to a suggested doubt, and then either closes
 * the doubt as solved or hands it to a live tutor chat. onCreate reads the question and doubt IDs
 * from the intent, starts the answer fetch, and wires the buttons. Each network call returns
 * LiveData that this activity observes, and the result drives the screen: a shimmer while loading,
 * then the answer layout, the solved panel or an error view. The connect path depends on the
 * tenant ID. It goes through a free-doubt count, a subscription list, or a coin-redeem sheet
 * before connectotutorapicall opens the chat. The flags isDoubtResolved, isFreeDoubtsAvailable and
 * dialogOpen are shared across these callbacks and change what later steps do.
 */
package com.sellaro.doubt.ui.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sellaro.doubt.R
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.model.autosolve.AutosolveRequest
import com.sellaro.doubt.data.model.connecttotutor.ConnectotutorRequest
import com.sellaro.doubt.data.model.drefeedback.DreFeedbackReponse
import com.sellaro.doubt.data.model.drefeedback.DreFeedbackRequest
import com.sellaro.doubt.data.model.myactivity.savereddemsummary.SaveRedeemSummaryRequest
import com.sellaro.doubt.data.model.newsubscription.Components
import com.sellaro.doubt.data.model.newsubscription.MySubcriptionDto
import com.sellaro.doubt.data.model.newsubscription.NewSubscriptionResponseItem
import com.sellaro.doubt.data.model.qb.newqb.DoubtsNewQbRequestModel
import com.sellaro.doubt.data.model.qb.newqb.Questionid
import com.sellaro.doubt.data.viewmodelfactories.CameraViewModelFactory
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.data.viewmodels.MyActivityViewModel
import com.sellaro.doubt.data.viewmodels.SubscriptionViewModel
import com.sellaro.doubt.data.viewmodels.SuggestionsViewModel
import com.sellaro.doubt.databinding.ActivityQbanswerViewerBinding
import com.sellaro.doubt.databinding.DoubtsSubscriptionAlertDialogBinding
import com.sellaro.doubt.databinding.DoubtsSubscriptionDialogBinding
import com.sellaro.doubt.databinding.DoubtsSubscriptionDialogMetaBinding
import com.sellaro.doubt.databinding.ItemDoubtsLimitWarningBinding
import com.sellaro.doubt.presentation.DoubtsMainActivity
import com.sellaro.doubt.presentation.activity.ChatActivity
import com.sellaro.doubt.ui.adapter.DoubtsQBOptionsAdapter
import com.sellaro.doubt.ui.base.DoubtsNewQBViewModelFactory
import com.sellaro.doubt.ui.base.MyActivityViewModelFactory
import com.sellaro.doubt.ui.base.SubscriptionViewModelFactory
import com.sellaro.doubt.ui.base.SuggestionsViewModelFactory
import com.sellaro.doubt.ui.viewmodel.DoubtsNewQBViewModel
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.CustomProgressDialog
import com.sellaro.doubt.utils.CustomTypefaceSpan
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.Status
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.loadDescription
import com.sellaro.doubt.utils.showToast
import com.sellaro.doubt.utils.visible
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.session.UserInfo
import com.sellaro.doubt.utils.swipeButtonIl.Controller.DoubtsOnSwipeCompleteListener
import com.sellaro.doubt.utils.swipeButtonIl.View.DoubtsSwipeButtonView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Activity for one question answer. All network work goes through the view models below, and every
 * result arrives on the main thread through observers bound to this activity's lifecycle.
 */
class QBanswerViewer : AppCompatActivity(){

    lateinit var mBinding:ActivityQbanswerViewerBinding
    val TAG="QBanswerViewer"

    var mSubjectName: String ?= ""
    /**
     * Overwritten in onCreate by the DOUBT_TYPE extra, so it can become null. A null value
     * compares unequal to "AUTOSOLVED" and leaves the answer layout visible.
     */
    var mDoubtType: String? = "AUTOSOLVED"
    private var mDoubtsQBOptionsAdapter: DoubtsQBOptionsAdapter? = null
    /**
     * Holds 0 when the intent carries no DOUBT_ID, and that 0 is sent as-is to the autosolve,
     * feedback and connect calls. Only a null value skips those calls.
     */
    var mDoubtID: Long ?= 0L
    var mUserID: Long ?= 0L
    /**
     * Chooses the connect flow and the back target. It falls back to 0 when there is no session
     * user, which routes Connect straight to connectotutorapicall.
     */
    var mTenantId: Int = 0

    /**
     * One dialog instance shared by every flow. Whichever observer reaches a terminal status first
     * stops it, even if another request is still in flight.
     */
    internal val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this)
    }


    /**
     * The factory lambda runs only on first access, which happens inside getNewQBAnswers during
     * onCreate.
     */
    private val viewModel: DoubtsNewQBViewModel by viewModels {
        DoubtsNewQBViewModelFactory(ApiHelper(RetrofitBuilder.createNewQBApiServiceDoubts(this)))
    }

    /**
     * Assigned only inside onCreate's intent branch, so reading it before onCreate throws.
     */
    lateinit var doubtsNewQbRequestModel: DoubtsNewQbRequestModel

    lateinit var questionid: Questionid

    private val mSuggestionviewModel : SuggestionsViewModel by viewModels {
        SuggestionsViewModelFactory(ApiHelper(RetrofitBuilder.createDCApiService(this)),ApiHelper(
            RetrofitBuilder.createUAMApiService(this)))
    }
    var isFromImage:Boolean = false

    private val myActivityViewModel: MyActivityViewModel by viewModels {
        MyActivityViewModelFactory(ApiHelper(RetrofitBuilder.createMyActivityService(this)))
    }

    private val cameraViewModel: CameraViewModel by viewModels {
        CameraViewModelFactory(ApiHelper(RetrofitBuilder.createDCApiService(this)),ApiHelper(
            RetrofitBuilder.createUAMApiService(this)))
    }

    private val subscriptionViewModel: SubscriptionViewModel by viewModels {
        SubscriptionViewModelFactory(ApiHelper(RetrofitBuilder.createOMSApiServiceDoubts(this)))
    }

    /**
     * True when the stored balance covers the deduction. For example, 10 total and 10 to deduct
     * gives true, while 9 and 10 gives false. It is fixed at onCreate and later passed to the
     * subscription dialogs.
     */
    var isCoinsAvailable : Boolean = false
    /**
     * Read once from preferences. A successful swipe shows the balance minus this amount and sends
     * it as the redeem figure in saveRedeemSummary.
     */
    var mCoinstoBeDeducted: Int = 0
    var mTotalCoins: Int = 0

    private var userInfo: UserInfo? = null

    // sent with the feedback request
    private var mMatchPercentage: String? = ""
    var mQuestionID: String? = ""
    /**
     * Cleared at the start of checksubscriptions and not otherwise filled here.
     */
    var mCheckList:ArrayList<Boolean> ?= ArrayList<Boolean>()

    // set once the doubt has been answered; decides where back navigation goes
    var isDoubtResolved = false
    var isDoubtsComponentAvailable = false
    var isSubscriptionStatus = false
    private var isSubscriptionAvailable = false
    internal var mExamType: String? = null

    internal var subscriptionsList: ArrayList<NewSubscriptionResponseItem> = ArrayList()
    internal var mMySubscriptionDTO: ArrayList<MySubcriptionDto> = ArrayList()
    internal var mComponentList: ArrayList<Components> = ArrayList()
    var isExpired: Boolean = false
    private var isSubscriptionsLoading: Boolean? = false
    /**
     * Sent as the second field of every connect request. The free-doubt checks set it to true when
     * at least one free doubt remains, and checksubscriptions sets it to false otherwise. It stays
     * at its default true when neither check runs.
     */
    private var isFreeDoubtsAvailable: Boolean = true

    /**
     * The answer request goes out before the session user and coin figures are read. Those figures
     * matter only after a button press, so this order is harmless for the fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_qbanswer_viewer)

        //get the data from the intent
        if(intent != null){
            // All extras are optional strings and may be null. A null question ID still goes into
            // the request list as a null element.
            mQuestionID = intent.getStringExtra("QUESTIONID")
            mSubjectName = intent.getStringExtra("SUBJECTNAME")
            mDoubtType = intent.getStringExtra("DOUBT_TYPE")
            mMatchPercentage = intent.getStringExtra("MATCHPERCENTAGE")
            isFromImage = intent.getBooleanExtra("ISFROMIMAGE",false)
            // The answer request always carries exactly this one question ID, as page 1 of size
            // 1.
            questionid = Questionid(false,listOf(mQuestionID))
            mDoubtID = intent.getLongExtra("DOUBT_ID",0)
            // Asks for page 1 with page size 1 and fetchall set, filtered to that single question
            // ID.
            doubtsNewQbRequestModel = DoubtsNewQbRequestModel(fetchall = true, pageNumber = 1, pageSize = 1, questionid = questionid)
            getNewQBAnswers(doubtsNewQbRequestModel)
        }

        userInfo = DoubtSessionManager.getInstance(this).userInfo
        mUserID = userInfo?.userId
        mTenantId = userInfo?.tenantId ?: 0
        mCoinstoBeDeducted = DoubtsSharedPreference.getCoinsTobeDeducted()
        mTotalCoins = DoubtsSharedPreference.getTotalCoins()

        // The comparison is >=, so an exact balance counts as enough.
        isCoinsAvailable = mTotalCoins >= mCoinstoBeDeducted


        // Autosolved doubts start with the answer layout hidden, and the shimmer and the fetch
        // result decide what shows. Other types show the feedback buttons at once.
        if(mDoubtType.equals("AUTOSOLVED")){
            mBinding.qbAnswerLayout.gone()
        }
        else{
            mBinding.qbAnswerLayout.visible()
        }

        // The back arrow repeats onBackPressed's routing. A resolved doubt opens a landing screen
        // and finishes, and an unresolved one just finishes.
        mBinding.ivActionBack.setOnClickListener {

            if(mTenantId==1){
                if (isDoubtResolved) {

                    // This target is resolved by class name at runtime. Class.forName throws if
                    // the class is absent from the app.
                    val intent = Intent(this, Class.forName("com.sellaro.learn.mainAppModule.ui.activity.DashboardActivity"))
                    intent.putExtra("MYACTIVITY","MYACTIVITY_DOUBTS")
                    intent.putExtra("MYACTIVITY_BOOL",true)
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }
            else{
                if (isDoubtResolved) {

                    val intent = Intent(this, DoubtsMainActivity::class.java)

                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }

        }

        // "Not yet" swaps the yes options for the connect options and sends negative feedback. A
        // successful feedback still sets isDoubtResolved, so back then goes to the landing screen.
        mBinding.tvAnswerNotYet.setOnClickListener {

            mBinding.llYesOptions?.gone()

            mBinding.llConnectOptions?.visible()

            mBinding.thanksForFeedback.visible()

            mBinding.mLabelSuggestion.text = resources.getString(R.string.lbl_explore_other_options)

            // A null match percentage becomes the text "null" through toString before it reaches
            // the request.
            dreFeedBacK(mDoubtID, false, mMatchPercentage.toString())
        }

        mBinding.tvExploreOptions?.setOnClickListener {
            finish()
        }

        // Sends both the autosolve call and a positive feedback call. Either success shows the
        // solved panel, and the first terminal response stops the shared progress dialog.
        mBinding.rlYesSolved.setOnClickListener {

            progressDialog.start("Submitting...")

            autoSolvedDoubt(mDoubtID)

            dreFeedBacK(mDoubtID, true, mMatchPercentage.toString())
        }

        // Tenant 1 checks free doubts and then subscriptions, tenant 2 checks free doubts with
        // limit warnings, and any other tenant connects directly.
        mBinding.rlConnecttotutor?.setOnClickListener {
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

    override fun onResume() {
        super.onResume()

        // block screenshots and screen recording unless enabled remotely
        if (!DoubtsSharedPreference.enableScreenShareFromFirebase()) {
            // FLAG_SECURE is set on every resume while the preference stays off, and this code
            // never clears it.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }


    /**
     * Renders only the first item of the response. The shimmer covers LOADING, an empty list or an
     * error shows the error view, and both error buttons close the activity, so nothing here
     * retries.
     */
    private fun getNewQBAnswers(doubtsNewQbRequestModel: DoubtsNewQbRequestModel) {
        viewModel.getAnswerFromQBID(doubtsNewQbRequestModel).observe(this, Observer {

            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { response ->

                            mBinding.shimmerQBAnswerViewer.stopShimmer()
                            mBinding.shimmerQBAnswerViewer.visibility = View.GONE

                            // A SUCCESS with a null or empty data list is treated like a failure.
                            if (response.data.isNullOrEmpty()) {

                                mBinding.clQbContainer.gone()

                                mBinding.qbError.root.visibility = View.VISIBLE
                                mBinding.qbError.mErrorClose.setOnClickListener {
                                    finish()
                                }

                                mBinding.qbError.mLiveClassesRetry.setOnClickListener {
                                    finish()
                                }

                            } else {
                                mBinding.qbError.root.visibility = View.GONE
                                mBinding.clQbContainer.visible()
                                val question_text: String? = response.data[0].question?.question_text
                                var ischapteravailble: Boolean? = false
                                // chapter_name and topic_name are lists, and only their first
                                // element is shown.
                                if (response.data[0].toc_mapping?.chapter_name.isNullOrEmpty()) {
                                    ischapteravailble = false
                                    ischapteravailable(ischapteravailble!!)
                                } else {
                                    ischapteravailble = true

                                    // isNullOrEmpty passed, so get(0) has at least one element to
                                    // read here.
                                    mBinding.tvQbAnswerChapter.text = response.data[0].toc_mapping?.chapter_name?.get(0)
                                    ischapteravailable(ischapteravailble!!)
                                }

                                var isTopicavailble: Boolean? = false
                                if (response.data[0].toc_mapping?.topic_name.isNullOrEmpty()) {
                                    isTopicavailble = false
                                    // lineView is shared with the chapter row and this call runs
                                    // after the chapter call, so the divider's visibility follows
                                    // the topic. A chapter with no topic hides it.
                                    isTopicavailable(isTopicavailble!!)
                                } else {
                                    isTopicavailble = true

                                    mBinding.tvQbAnswerTopic.text = response.data[0].toc_mapping?.topic_name?.get(0)
                                    isTopicavailable(isTopicavailble!!)
                                }

                                var isLevelavailble: Boolean? = false

                                // The label is hidden when the level is null or empty.
                                if (response.data[0].difficulty_level.isNullOrEmpty()) {
                                    isLevelavailble = false
                                    isLevelavailable(isLevelavailble!!)
                                } else {
                                    isLevelavailble = true
                                    isLevelavailable(isLevelavailble!!)
                                }
                                // Set even when the level is missing, which gives "(null)". That
                                // text is hidden by the call above.
                                mBinding.tvQbAnswerDifficulty.text =
                                    "(" + response.data[0].difficulty_level?.capitalize() + ")"
                                try {
                                    // Matches by substring on the upper-cased level. For example,
                                    // "difficult" takes the first colour, "Very easy" the second,
                                    // and "medium" the third. The catch ignores any colour parsing
                                    // failure.
                                    if (response.data[0].difficulty_level?.uppercase(Locale.ROOT)
                                            ?.contains("DIFFICULT") == true){
                                        mBinding.tvQbAnswerDifficulty.setTextColor(Color.parseColor("#A40038"))
                                    } else if (response.data[0].difficulty_level?.uppercase(Locale.ROOT)
                                            ?.contains("EASY")== true)
                                        mBinding.tvQbAnswerDifficulty.setTextColor(Color.parseColor("#00966D"))
                                    else
                                        mBinding.tvQbAnswerDifficulty.setTextColor(Color.parseColor("#C4A200"))
                                } catch (e: Exception) {
                                }

                                mBinding.mQuestionText.visible()
                                // The question is always numbered "01. " because only one question
                                // is shown.
                                loadDescription(mBinding.mQuestionText, "01. $question_text", false)

                                // Only the first solution entry is rendered. A null or empty one
                                // hides the whole explanation block.
                                val mSolutionTxt: String? = response.data[0].question?.solution?.firstOrNull()?.data

                                //Hide the solution, if it is null
                                if (mSolutionTxt.isNullOrEmpty()) {
                                    mBinding.llExplanation.visibility = View.GONE
                                } else {
                                    mBinding.llExplanation.visibility = View.VISIBLE
                                    mBinding.mExplanation.visible()
                                    loadDescription(
                                        mBinding.mExplanation,
                                        response.data[0].question?.solution?.get(0)?.data,
                                        false
                                    )
                                }


                                try {
                                    // A null options list throws on !! and is caught below, which
                                    // leaves the options list without an adapter.
                                    for (item in response.data[0].question?.answer_options!!) {
                                        if (!item.isNullOrEmpty()) {
                                            // Each non-empty option rebuilds an adapter over the
                                            // whole list and the last one wins. The result is that
                                            // the adapter is set only if at least one option is
                                            // non-empty. A null correct answer is passed as the
                                            // text "null".
                                            mDoubtsQBOptionsAdapter = DoubtsQBOptionsAdapter(
                                                response.data[0].question?.answer_options,
                                                response.data[0].question?.correct_answer.toString(), ""
                                            )
                                            mBinding.rvQbOptions.adapter = mDoubtsQBOptionsAdapter
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.d(TAG, "getNewQBAnswers: " + e.message + "}")
                                }


                            }
                        }
                    }
                    // The container hidden during LOADING is not shown again, so only the error
                    // view is visible.
                    Status.ERROR, Status.NETWORK_ERROR -> {
                        mBinding.shimmerQBAnswerViewer.stopShimmer()
                        mBinding.shimmerQBAnswerViewer.visibility = View.GONE
                        mBinding.qbError.root.visibility = View.VISIBLE
                        mBinding.qbError.mErrorClose.setOnClickListener { finish() }
                        mBinding.qbError.mLiveClassesRetry.setOnClickListener { finish() }
                    }
                    Status.LOADING -> {
                        mBinding.shimmerQBAnswerViewer.startShimmer()
                        mBinding.shimmerQBAnswerViewer.visibility = View.VISIBLE
                        mBinding.clQbContainer.gone()
                    }
                }
            }
        })

    }

    /**
     * Shows or hides the chapter label, its value and the divider together.
     */
    fun ischapteravailable(isAvailble: Boolean) {
        if (isAvailble) {//chapter available
            mBinding.tvChapterLabel.visible()
            mBinding.tvQbAnswerChapter.visible()
            mBinding.lineView.visible()
        } else {//chapter not available
            mBinding.tvChapterLabel.gone()
            mBinding.tvQbAnswerChapter.gone()
            mBinding.lineView.gone()
        }
    }

    /**
     * Toggles the same divider as the chapter row, so the later call decides its state.
     */
    fun isTopicavailable(isAvailble: Boolean) {
        if (isAvailble) {//Topic available
            mBinding.mTvTopicLabel.visible()
            mBinding.tvQbAnswerTopic.visible()
            mBinding.lineView.visible()
        } else {//Topic not available
            mBinding.mTvTopicLabel.gone()
            mBinding.tvQbAnswerTopic.gone()
            mBinding.lineView.gone()
        }
    }

    fun isLevelavailable(isAvailble: Boolean) {
        if (isAvailble) {//Level available
            mBinding.tvQbAnswerDifficulty.visible()
        } else {//Level not available
            mBinding.tvQbAnswerDifficulty.gone()

        }
    }

    /**
     * The status passed is always "Submitted" and the subject ID is always 0. This activity
     * finishes after the chat starts, so back from the chat does not return here.
     */
    private fun navigateToChat(chatSessionId: String, doubtsId: String) {
        startActivity(
            ChatActivity.newInstance(
                this, chatSessionId, doubtsId,
                "Submitted", subjectName = mSubjectName ?: "", subjectId = 0, doubtcardstatus = ""
            )
        )
        finish()
    }

    override fun onBackPressed() {
        // super.onBackPressed finishes the activity before the routing below runs, but
        // startActivity still launches the landing screen for a resolved doubt.
        super.onBackPressed()

        if(mTenantId==1){
            if (isDoubtResolved) {

                val intent = Intent(this, Class.forName("com.sellaro.learn.mainAppModule.ui.activity.DashboardActivity"))
                intent.putExtra("MYACTIVITY","MYACTIVITY_DOUBTS")
                intent.putExtra("MYACTIVITY_BOOL",true)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
        else{
            if (isDoubtResolved) {

                val intent = Intent(this, DoubtsMainActivity::class.java)

                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }

    }

    /**
     * Keeps only the digit characters and parses them, so "Class 12th" gives 12. Null, empty or
     * digit-free input gives 0.
     */
    fun removeCharacterFromString(value: String?): Int {
        if (!value.isNullOrEmpty()) {
            var numStr = value.filter { c -> c.isDigit() }
            // Digits from anywhere are joined, so "12 A2" gives 122. A digit run too long for Int
            // makes toIntOrNull return null, which gives 0.
            return numStr.toIntOrNull() ?: 0
        } else {
            return 0
        }
    }

    /******checkavailablefreedoubts */
    fun checkavailablefreedoubts() {

        // Used for tenant 2. At least one free doubt either connects at once or shows a warning
        // first. Zero shows the renewal sheet instead. The response must carry
        // availableFreeDoubts, because a null there throws on !!.
        cameraViewModel.availableFreeDoubts(mUserID.toString(), mTenantId)
            .observe(this, Observer { it ->
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let { response ->
                                if (response.availableFreeDoubts!! >= 1) {
                                    isFreeDoubtsAvailable = true
                                    // Warns only at exactly 1, 3 or 5 remaining. Counts of 2, 4 or
                                    // 6 and above connect without a prompt.
                                    if (response.availableFreeDoubts!! == 1
                                            || response.availableFreeDoubts!! == 3
                                            || response.availableFreeDoubts!! == 5
                                    ) {
                                        showdoubstlimitwarningsheet(
                                            this,
                                            response.availableFreeDoubts!!
                                        )
                                    } else {
                                        connectotutorapicall()
                                    }
                                    // Runs right after the warning sheet opens or the connect call
                                    // starts. The connect observer restarts the dialog on its own
                                    // LOADING.
                                    progressDialog.stop()

                                } else {
                                    // nextRenewalDate and actualCreditedDoubts must both be
                                    // present. The sheet stops the progress dialog itself.
                                    showSubscriptionDialogMeta(
                                        response.nextRenewalDate!!,
                                        response.actualCreditedDoubts!!
                                    )
                                }
                            }
                        }
                        Status.ERROR -> {
                            progressDialog.stop()
                            Toast.makeText(this, resource.message, Toast.LENGTH_LONG).show()
                        }
                        Status.LOADING -> {
                        }
                        Status.NETWORK_ERROR -> {
                            progressDialog.stop()
                        }
                    }
                }
            })
    }


    /**
     * The sheet cannot be cancelled, so the only ways out are Continue, which connects, and Close,
     * which dismisses the sheet and finishes the activity.
     */
    fun showdoubstlimitwarningsheet(context: Context, availabledoubts: Int) {
        val mDoubtsBottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        val mBinding = ItemDoubtsLimitWarningBinding.inflate(LayoutInflater.from(context))
        mDoubtsBottomSheetDialog.setCancelable(false)

        Glide.with(this).load(R.raw.no_text).into(mBinding.ivNoTextGif)

        val semiBoldTypeface: Typeface? = ResourcesCompat.getFont(this, R.font.montserrat_semibold)

        // A count of 1 uses the singular "session". Every other count uses "sessions".
        if (availabledoubts == 1) {
            mBinding.tvDoubtsRemaining.text = "Only " + availabledoubts + " chat session left for this month"
        } else {
            mBinding.tvDoubtsRemaining.text =
                "Only " + availabledoubts + " chat sessions left for this month"
        }

        val doubtsRemainingSpannable = SpannableString(mBinding.tvDoubtsRemaining.text)
        // Span 4 to 20 is fixed. For "Only 1 chat session left…" it covers " 1 chat session ", and
        // for "Only 3 chat sessions left…" it covers " 3 chat sessions". These offsets hold for
        // the single-digit counts this sheet receives.
        doubtsRemainingSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#A40038")), 4, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // When the font cannot be loaded, null is passed as the span object.
        doubtsRemainingSpannable.setSpan(
            if (semiBoldTypeface != null) CustomTypefaceSpan("", semiBoldTypeface) else null,
            4,
            20,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvDoubtsRemaining.setText(doubtsRemainingSpannable, TextView.BufferType.SPANNABLE)
        mBinding.tvDoubtsRemaining.movementMethod = LinkMovementMethod.getInstance()

        mBinding.tvContinue.setOnClickListener {
            connectotutorapicall()
            mDoubtsBottomSheetDialog.dismiss()
        }

        mBinding.ivDoubtsClose.setOnClickListener {
            mDoubtsBottomSheetDialog.dismiss()
            finish()
        }

        mDoubtsBottomSheetDialog.setContentView(mBinding.root)
        mDoubtsBottomSheetDialog.show()
    }

    /**
     * Gate shared by the three subscription dialogs. A dialog shows only while this is 1, and
     * showing it raises it to 2. Close, Explore and a completed swipe reset it to 1, so a second
     * request while a dialog is up shows nothing.
     */
    var dialogOpen: Int? = 1
    /**
     * Shown when free doubts are used up for tenant 2, and for tenant 1 after the free-doubt
     * check. It gives the credited count and the time left until renewal.
     */
    fun showSubscriptionDialogMeta(nextRenewalDate: String, totaldoubts: Int) {
        progressDialog.stop()
        val bottomSheetDialog: BottomSheetDialog
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        val sheetBinding = DoubtsSubscriptionDialogMetaBinding.inflate(LayoutInflater.from(this))

        bottomSheetDialog.setContentView(sheetBinding.root)
        // Opens fully expanded, with dragging and cancelling turned off, so its close button is
        // the only way out.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.behavior.isDraggable = false

        // The dialog was just built and is not showing yet, so dialogOpen alone decides whether it
        // appears. The text is filled in after show and still appears, because it is set on the
        // same views.
        if (!bottomSheetDialog.isShowing) {
            if (dialogOpen == 1) {
                bottomSheetDialog.show()
                // Increase the count.
                dialogOpen = dialogOpen!! + 1
            }
        }

        sheetBinding.doubtsSubscriptionMsgTxt.text =
            "Uh-uh! You've exhausted your " + totaldoubts + " free chat sessions this month"
        // formatDuration can also return one of its message strings, which would then follow
        // "Renews in ".
        sheetBinding.doubtsRenewsIN.text = "Renews in " + formatDuration(nextRenewalDate)
        // Close only resets the gate and dismisses. The activity stays open.
        sheetBinding.doubtsSlClose.setOnClickListener {
            dialogOpen = 1
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Gives the time from now until the given moment as whole days and hours. Minutes and seconds
     * are dropped.
     */
    fun formatDuration(inputDateTime: String): String {
        // Expects millisecond precision and a colon offset, for example "…T10:00:00.000+05:30".
        // The offset found below is also set as the formatter's time zone.
        val inputDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")

        // Extract the time zone offset from the input string
        val timeZonePattern = Pattern.compile("([+-]\\d{2}:\\d{2})")
        val matcher = timeZonePattern.matcher(inputDateTime)
        // With no "+hh:mm" or "-hh:mm" in the input, the formatter keeps the device's default time
        // zone.
        if (matcher.find()) {
            val timeZoneOffset = matcher.group(1)
            inputDateTimeFormat.timeZone = TimeZone.getTimeZone("GMT$timeZoneOffset")
        }

        try {
            val startDate = inputDateTimeFormat.parse(inputDateTime)
            val currentDate = Date()
            // A failed parse throws ParseException into the catch below instead of reaching this
            // subtraction.
            val durationInMillis = startDate?.time!! - currentDate.time

            // Any moment earlier than now returns this sentence instead of a duration.
            if (durationInMillis < 0) {
                // The provided date-time is in the past
                return "The provided date-time is in the past."
            }

            val millisInADay: Long = 24 * 60 * 60 * 1000
            // Example: 2 days, 5 hours and 30 minutes ahead is 192,600,000 ms, which gives days 2
            // with 19,800,000 ms left. That is hours 5, so the result is "2d : 5h".
            val days = durationInMillis / millisInADay
            val remainingMillis = durationInMillis % millisInADay
            val hours = remainingMillis / (60 * 60 * 1000)

            return "$days" + "d : $hours" + "h"
        } catch (e: Exception) {
            return "Error parsing the input date-time."
        }
    }


    /******check subscriptions */
    fun checksubscriptions() {
        // Used for tenant 1. The grade number comes from the user's grade name, for example "Class
        // 12th" gives 12, and is sent as text with the subscription lookup. Free doubts take
        // priority, and subscriptions are checked only when none remain.
        var mGrade = removeCharacterFromString(userInfo?.grade?.name)

        mCheckList?.clear()
        cameraViewModel.availableFreeDoubts(mUserID.toString(), mTenantId)
            .observe(this, Observer { it ->
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let { response ->
                                if (response.availableFreeDoubts!! >= 1) {
                                    isFreeDoubtsAvailable = true
                                    connectotutorapicall()
                                    progressDialog.stop()

                                } else {
                                    isFreeDoubtsAvailable = false

                                    // Check the subscriptions available or not
                                    if (mUserID != null) {
                                        // Each call adds a new observer to a new LiveData. The
                                        // subscription request is skipped when there is no user
                                        // ID, and then the progress dialog is left running.
                                        subscriptionViewModel.getNewSubscriptionList(
                                            mUserID!!,
                                            mGrade.toString()
                                        ).observe(this, Observer { subscriptionResult ->
                                            when (subscriptionResult?.status) {
                                                Status.SUCCESS -> {
                                                    isSubscriptionAvailable =
                                                        !subscriptionResult?.data.isNullOrEmpty()
                                                    // Any non-empty subscription list counts as
                                                    // available, whatever its entries contain.
                                                    connecttotutor(isSubscriptionAvailable)
                                                }
                                                Status.ERROR -> {
                                                    progressDialog.stop()
                                                    AppLogger.debug("Data: error")
                                                }
                                                Status.LOADING -> {
                                                    progressDialog.start()
                                                }
                                                Status.NETWORK_ERROR -> {
                                                    progressDialog.stop()
                                                    AppLogger.debug("Data: network error")
                                                }
                                                else -> {
                                                }
                                            }
                                        })
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {
                            progressDialog.stop()
                            Toast.makeText(this, resource.message, Toast.LENGTH_LONG).show()
                        }
                        Status.LOADING -> {
                        }
                        Status.NETWORK_ERROR -> {
                            progressDialog.stop()
                        }
                    }
                }
            })
    }


    /**
     * A subscription connects directly. Without one, phones get a bottom sheet and tablets get a
     * centred alert, and each offers a coin swipe or a subscriptions link.
     */
    fun connecttotutor(isSubscriptionAvailble: Boolean) {
        progressDialog.stop()
        if (isSubscriptionAvailble) {
            connectotutorapicall()
        } else {
            if (!DoubtsSharedPreference.getIsTablet()) {
                showSubscriptionDialog(isCoinsAvailable)
            } else {
                showSubscriptionAlertDialog(isCoinsAvailable)
            }
        }
    }

    private fun connectotutorapicall() {
        // The positional fields hold "ONLINE", the current free-doubt flag, true, "SUBMITTED", 0
        // and 2.
        val request =
            ConnectotutorRequest("ONLINE", isFreeDoubtsAvailable, true, "SUBMITTED", 0, 2)
        // A null doubt ID sends nothing, and the progress dialog started by the caller is left
        // running.
        mDoubtID?.let { doubtId ->
            mSuggestionviewModel.connectToTutor(
                request, doubtId
            ).observe(this, { resource ->
                if (resource == null) return@observe
                when (resource.status) {
                    Status.SUCCESS -> {
                        progressDialog.stop()
                        resource.data?.let { response ->
                            if (response.success) {
                                // The chat session ID is the user ID and the returned doubt ID
                                // joined by "-". For example, user 42 and doubt 7 give "42-7". A
                                // null user ID gives "null-7".
                                navigateToChat(
                                    mUserID.toString() + "-" + response.doubtId,
                                    response.doubtId.toString()
                                )
                            } else
                                showToast(this, response.errorMessage)
                        }
                    }
                    Status.ERROR -> {
                        Toast.makeText(this, resource.message, Toast.LENGTH_LONG).show()
                        progressDialog.stop()
                    }
                    Status.LOADING -> {
                        progressDialog.start()
                    }
                    Status.NETWORK_ERROR -> {
                        progressDialog.stop()
                    }
                }
            })
        }
    }

    /**
     * Records the coin deduction after a successful swipe. It sends nothing when there is no
     * session user.
     */
    internal fun saveRedeemSummary() {
        var saveRedeemSummaryRequest: SaveRedeemSummaryRequest? = null

        val userId = userInfo?.userId
        if (userId != null) {
            saveRedeemSummaryRequest =
                SaveRedeemSummaryRequest(mCoinstoBeDeducted, 0, true, "ask_a_doubt", 0, userId)
        }
        if (saveRedeemSummaryRequest != null) {
            // The empty observer subscribes to the call's LiveData, and its result is not read.
            myActivityViewModel.saveRedeemSummary(saveRedeemSummaryRequest)
                .observe(this, Observer { })
        }
    }


    /******autosolved api call ***********/

    private fun autoSolvedDoubt(mDoubtID: Long ?){
        // The doubt ID parameter hides the field of the same name. A null question ID is sent as
        // the text "null".
        val request = AutosolveRequest(
            doubtType =  "AUTOSOLVED",
            mQuestionID.toString()
        )

        mDoubtID?.let { doubtId ->
            mSuggestionviewModel.autosolve(request, doubtId).observe(this, { response ->
                if (response == null) return@observe
                when (response.status) {
                    Status.SUCCESS -> {
                        progressDialog.stop()
                        if (response.data?.success == true) {
                            // Marks the doubt resolved so back goes to the landing screen, hides
                            // the answer layout, and shows the solved panel with its animation.
                            isDoubtResolved = true
                            mBinding.qbAnswerLayout.gone()
                            mBinding.inDoubtSolved.root.visible()

                            Glide.with(this)
                                .load(R.raw.drs_answered)
                                .into(mBinding.inDoubtSolved.ivDoubtAnswered)
                        } else {
                            AppLogger.debug("setupPostTextDoubtObservers: error")
                        }
                    }
                    Status.ERROR -> {
                        progressDialog.stop()
                        Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
                    }
                    Status.NETWORK_ERROR -> {
                        progressDialog.stop()
                    }
                    else -> {
                    }
                }

            })
        }
    }


    /**
     * Sends the user's answer to "did this solve it" together with the match percentage and
     * question ID. A null doubt ID leaves the LiveData null, so nothing is sent or observed.
     */
    private fun dreFeedBacK(mDoubtID: Long?, isSolved: Boolean, similarityIndex: String?) {

        var feedBacKLiveData: LiveData<Resource<DreFeedbackReponse>>? = null

        if (mDoubtID != null) {

            val request = DreFeedbackRequest(
                doubtId = mDoubtID,
                isSolved = isSolved,
                matchPercentage = similarityIndex ?: "",
                qbId = mQuestionID.toString()
            )

            feedBacKLiveData = mSuggestionviewModel.dreFeedBack(request)
        }


        feedBacKLiveData?.observe(this, { response ->
            if (response == null) return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    progressDialog.stop()
                    if (response.data?.success == true) {

                        // Both a positive and a negative feedback set this, but only a positive
                        // one swaps in the solved panel.
                        isDoubtResolved = true

                        if (isSolved) {
                            mBinding.qbAnswerLayout.gone()
                            mBinding.inDoubtSolved.root.visible()
                        }

                    } else {
                        AppLogger.debug("setupPostTextDoubtObservers: error")
                    }
                }
                Status.ERROR -> {
                    progressDialog.stop()
                    Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
                }
                Status.NETWORK_ERROR -> {
                    progressDialog.stop()
                }
                else -> {
                }
            }
        })
    }


    /**
     * Phone sheet for a user with no free doubts and no subscription. With enough coins it offers
     * a swipe to redeem, and otherwise it offers a link to explore plans.
     */
    fun showSubscriptionDialog(unlockByCoins: Boolean) {
        val bottomSheetDialog: BottomSheetDialog
        bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        val sheetBinding = DoubtsSubscriptionDialogBinding.inflate(LayoutInflater.from(this))

        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.behavior.isDraggable = false
        // Shows the balance read at onCreate, not a freshly fetched one.
        sheetBinding.doubtsSlTotalCoins.text = mTotalCoins.toString()
        // Show the dialog only if it isn't showing and hasn't been opened yet.
        if (!bottomSheetDialog.isShowing) {
            if (dialogOpen == 1) {
                bottomSheetDialog.show()
                // Increase the count.
                dialogOpen = dialogOpen!! + 1
            }
        }

        // The coin case shows the balance and swipe and hides Explore. The expired case does the
        // reverse, so only one way forward is on screen.
        if (unlockByCoins) {
            // doubts images and logos
            Glide.with(this).load(R.drawable.coin_icon).into(sheetBinding.doubtsSlCoin)
            Glide.with(this).load(R.drawable.ic_doubts_free_coins_available)
                .into(sheetBinding.doubtsSlLogo)
            sheetBinding.doubtsFreeUnlockMsg.text = this.resources.getString(
                R.string.doubts_coins_available
            )
            sheetBinding.doubtsCoinsLayout.visible()
            sheetBinding.doubtsRlExplore.gone()
            sheetBinding.doubtsStartStop.visible()
        } else {
            Glide.with(this).load(R.drawable.sb_expire_logo).into(sheetBinding.doubtsSlCoin)
            sheetBinding.doubtsFreeUnlockMsg.text = this.resources.getString(
                R.string.doubts_expired
            )
            sheetBinding.doubtsCoinsLayout.gone()
            sheetBinding.doubtsRlExplore.visible()
            sheetBinding.doubtsStartStop.gone()
        }

        sheetBinding.doubtsSlClose.setOnClickListener {
            dialogOpen = 1
            bottomSheetDialog.dismiss()
        }

        // Explore the Subscriptions
        sheetBinding.doubtsRlExplore.setOnClickListener {
            dialogOpen = 1
            // The action depends on the button's current label. When it reads the connect-to-tutor
            // string, the checks run again through checksubscriptions, and otherwise the
            // subscriptions screen opens.
            if (sheetBinding.doubtsExploreBtn.text.toString() == this.resources.getString(R.string.lbl_connect_to_tutor))
                checksubscriptions()
            else
                goToSubscriptions(this)
            bottomSheetDialog.dismiss()
        }


        /***** Autoredeem ********/
        sheetBinding.doubtsStartStop.setOnSwipeCompleteListener_forward_reverse(
            object : DoubtsOnSwipeCompleteListener {
                override fun onSwipe_Forward(swipeView: DoubtsSwipeButtonView) {
                    dialogOpen = 1
                    sheetBinding.doubtsStartStop.setText(mCoinstoBeDeducted.toString() + " " + this@QBanswerViewer.resources.getString(R.string.coins_redeemed))
                    // Only the displayed figure changes, and mTotalCoins is not updated. For
                    // example, 50 coins and a deduction of 10 shows 40.
                    sheetBinding.doubtsSlTotalCoins.text =
                        (mTotalCoins.minus(mCoinstoBeDeducted)).toString()
                    sheetBinding.doubtsStartStop.setTextColor(
                        ContextCompat.getColor(
                            this@QBanswerViewer,
                            R.color.sb_text_color_redeem
                        )
                    )
                    sheetBinding.doubtsStartStop.setThumbImage(resources.getDrawable(R.drawable.sb_thumb_bg_rv))
                    sheetBinding.doubtsStartStop.setThumbBackgroundColor(
                        ContextCompat.getColor(
                            this@QBanswerViewer,
                            R.color.stop_sb_thumb_button_color_default
                        )
                    )
                    sheetBinding.doubtsStartStop.setSwipeBackgroundColor(
                        ContextCompat.getColor(
                            this@QBanswerViewer,
                            R.color.stop_sb_swipe_bg_color_default
                        )
                    )
                    // redeem the coins, then connect to a tutor
                    object : CountDownTimer(1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        // After the one-second timer, the sheet closes, the redeem summary is
                        // saved, and the connect call starts. The two requests are sent one after
                        // the other without waiting for each other.
                        override fun onFinish() {
                            bottomSheetDialog.dismiss()
                            saveRedeemSummary()
                            connectotutorapicall()
                        }
                    }.start()
                }

                // Reversing the swipe does nothing.
                override fun onSwipe_Reverse(swipeView: DoubtsSwipeButtonView) {
                }
            })
    }

    /**
     * Tablet version of showSubscriptionDialog, with the same branches and actions, shown as a
     * centred alert dialog instead of a bottom sheet.
     */
    fun showSubscriptionAlertDialog(unlockByCoins: Boolean) {
        val inflater = LayoutInflater.from(this)
        val view =
            inflater.inflate(R.layout.doubts_subscription_alert_dialog, null)
        val builder = AlertDialog.Builder(this, R.style.CustomDialogStyle)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val viewBinding = DoubtsSubscriptionAlertDialogBinding.bind(view)
        viewBinding.doubtsSlTotalCoins.text = mTotalCoins.toString()

        // Show the dialog only if it isn't showing and hasn't been opened yet.
        if (!dialog.isShowing) {
            if (dialogOpen == 1) {
                dialog.show()
                // Increase the count.
                dialogOpen = dialogOpen!! + 1
            }
        }

        if (unlockByCoins) {
            // doubts images and logos
            Glide.with(this).load(R.drawable.coin_icon).into(viewBinding.doubtsSlCoin)
            Glide.with(this).load(R.drawable.ic_doubts_free_coins_available)
                .into(viewBinding.doubtsSlLogo)
            viewBinding.doubtsFreeUnlockMsg.text = this.resources.getString(
                R.string.doubts_coins_available
            )
            viewBinding.doubtsCoinsLayout.visible()
            viewBinding.doubtsRlExplore.gone()
            viewBinding.doubtsStartStop.visible()
        } else {
            Glide.with(this).load(R.drawable.sb_expire_logo).into(viewBinding.doubtsSlCoin)
            viewBinding.doubtsFreeUnlockMsg.text = this.resources.getString(
                R.string.doubts_expired
            )
            viewBinding.doubtsCoinsLayout.gone()
            viewBinding.doubtsRlExplore.visible()
            viewBinding.doubtsStartStop.gone()
        }

        viewBinding.doubtsSlClose.setOnClickListener {
            dialogOpen = 1
            dialog.dismiss()
        }

        // Explore the Subscriptions
        viewBinding.doubtsRlExplore.setOnClickListener {
            dialogOpen = 1
            if (viewBinding.doubtsExploreBtn.text.toString() == this.resources.getString(R.string.lbl_connect_to_tutor))
                checksubscriptions()
            else
                goToSubscriptions(this)
            dialog.dismiss()
        }


        /***** Autoredeem ********/
        viewBinding.doubtsStartStop.setOnSwipeCompleteListener_forward_reverse(
            object : DoubtsOnSwipeCompleteListener {
                override fun onSwipe_Forward(swipeView: DoubtsSwipeButtonView) {
                    dialogOpen = 1
                    viewBinding.doubtsStartStop.setText(mCoinstoBeDeducted.toString() + " " + this@QBanswerViewer.resources.getString(R.string.coins_redeemed))
                    viewBinding.doubtsSlTotalCoins.text =
                        (mTotalCoins.minus(mCoinstoBeDeducted)).toString()
                    viewBinding.doubtsStartStop.setTextColor(
                        ContextCompat.getColor(
                            this@QBanswerViewer,
                            R.color.sb_text_color_redeem
                        )
                    )
                    viewBinding.doubtsStartStop.setThumbImage(resources.getDrawable(R.drawable.sb_thumb_bg_rv))
                    viewBinding.doubtsStartStop.setThumbBackgroundColor(
                        ContextCompat.getColor(
                            this@QBanswerViewer,
                            R.color.stop_sb_thumb_button_color_default
                        )
                    )
                    viewBinding.doubtsStartStop.setSwipeBackgroundColor(
                        ContextCompat.getColor(
                            this@QBanswerViewer,
                            R.color.stop_sb_swipe_bg_color_default
                        )
                    )
                    // redeem the coins, then connect to a tutor
                    object : CountDownTimer(1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            dialog.dismiss()
                            saveRedeemSummary()
                            connectotutorapicall()
                        }
                    }.start()
                }

                override fun onSwipe_Reverse(swipeView: DoubtsSwipeButtonView) {
                }
            })
        // The size and the no-cancel setting are applied after show has run. A second call that is
        // blocked by dialogOpen still sets them on a dialog that never shows.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
    }


    /**
     * Opens the subscription packages screen by class name. If starting it throws, for example
     * because that screen is not in the app, this activity finishes instead.
     */
    fun goToSubscriptions(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setClassName(
                context,
                "com.sellaro.learn.subscriptionsUpdated.activity.SubscriptionsPackagesListActivity"
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            finish()
        }

    }


}
