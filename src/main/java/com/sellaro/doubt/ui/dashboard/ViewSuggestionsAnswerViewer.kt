/*
 * Fetches one question-bank item by the question id passed in the launching intent and renders it:
 * chapter, topic, difficulty, question text, explanation and answer options. onCreate reads the
 * intent extras, builds the request and calls getNewQBAnswers, which observes the LiveData
 * returned by the new-QB view model for this activity's lifecycle. Each emitted resource drives
 * the screen: LOADING shows a shimmer and hides the content, SUCCESS fills the views from the
 * first returned item or shows the error panel when the list is empty, and the error states show
 * the same panel. The three availability helpers toggle label groups used by the SUCCESS branch.
 */
package com.sellaro.doubt.ui.dashboard

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sellaro.doubt.R
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.model.Doubt
import com.sellaro.doubt.data.model.qb.newqb.DoubtsNewQbRequestModel
import com.sellaro.doubt.data.model.qb.newqb.Questionid
import com.sellaro.doubt.data.viewmodels.SuggestionsViewModel
import com.sellaro.doubt.databinding.ActivityViewSuggestionAnswerBinding
import com.sellaro.doubt.ui.adapter.DoubtsQBOptionsAdapter
import com.sellaro.doubt.ui.base.DoubtsNewQBViewModelFactory
import com.sellaro.doubt.ui.base.SuggestionsViewModelFactory
import com.sellaro.doubt.ui.viewmodel.DoubtsNewQBViewModel
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.CustomProgressDialog
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.Status
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.loadDescription
import com.sellaro.doubt.utils.visible

class ViewSuggestionsAnswerViewer : AppCompatActivity() {

    /**
     * Assigned in onCreate by setContentView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityViewSuggestionAnswerBinding
    val TAG = "QBanswerViewer"
    var mSubjectName : String ?= ""
    var mDoubtText : String ?= ""
    var mDoubtImage : String ?= ""
    /**
     * The default is overwritten in onCreate by the DOUBT_TYPE extra, which becomes null when the
     * intent lacks that key.
     */
    var mDoubtType : String ? = "AUTOSOLVED"
    var mIsDoubtImage = false
    var doubt: Doubt? = null
    var isDoubtResolved = false

    /**
     * Both are set only inside the intent check in onCreate, so they stay uninitialised if that
     * check fails.
     */
    lateinit var doubtsNewQbRequestModel: DoubtsNewQbRequestModel
    lateinit var questionid: Questionid

    /**
     * lazy builds the dialog, with this activity as context, only on first access.
     */
    private val progressDialog by lazy { CustomProgressDialog(this) }

    private var mDoubtsQBOptionsAdapter: DoubtsQBOptionsAdapter? = null
    /**
     * Created on first access from getNewQBAnswers; the factory gives it an ApiHelper wrapping the
     * new-QB Retrofit service built with this activity.
     */
    private val viewModel by viewModels<DoubtsNewQBViewModel> {
        DoubtsNewQBViewModelFactory(
            ApiHelper(RetrofitBuilder.createNewQBApiServiceDoubts(this))
        )
    }

    private val mSuggestionviewModel by viewModels<SuggestionsViewModel> {
        SuggestionsViewModelFactory(ApiHelper(RetrofitBuilder.createDCApiService(this)),
        ApiHelper(RetrofitBuilder.createUAMApiService(this)))
    }

    /**
     * Null when the launching intent has no QUESTIONID extra; that null is still placed in the
     * request list.
     */
    var mQuestionID: String ?= ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_suggestion_answer)
        if (intent != null) {
            mQuestionID = intent.getStringExtra("QUESTIONID")
            mSubjectName = intent.getStringExtra("SUBJECT_NAME")
            mDoubtText = intent.getStringExtra("DOUBTTEXT")
            mDoubtImage = intent.getStringExtra("DOUBTIMAGE")
            mDoubtType = intent.getStringExtra("DOUBT_TYPE")
            mIsDoubtImage = intent.getBooleanExtra("ISFROMIMAGE",false)
            // The request always carries a single-element id list holding this screen's question
            // id.
            questionid = Questionid(false, listOf(mQuestionID))
            doubtsNewQbRequestModel = DoubtsNewQbRequestModel(true, 1, 1, questionid)
            // The fetch starts from onCreate, so a recreated activity, for example after rotation,
            // requests again and observes a fresh LiveData.
            getNewQBAnswers(doubtsNewQbRequestModel)
        }

        mBinding.ivActionBack.setOnClickListener {
            finish()
        }
    }

    /*Blocks screenshots and screen recording unless screen sharing is enabled remotely*/
    override fun onResume() {
        super.onResume()
        if (!DoubtsSharedPreference.enableScreenShareFromFirebase()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    private fun getNewQBAnswers(doubtsNewQbRequestModel: DoubtsNewQbRequestModel) {
        // Observing with this activity as owner delivers updates only while it is started and
        // removes the observer on destroy. Null resources are ignored.
        viewModel.getAnswerFromQBID(doubtsNewQbRequestModel).observe(this, {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { qbAnswerResponse ->

                            mBinding.shimmerQBAnswerViewer.stopShimmer()
                            // The shimmer is both stopped and hidden so that either the content or
                            // the error panel replaces it.
                            mBinding.shimmerQBAnswerViewer.visibility = View.GONE

                            // An empty or null list counts as no answer: the content container
                            // stays hidden and both panel buttons simply close the screen.
                            if (qbAnswerResponse.data.isNullOrEmpty()) {
                                gone(mBinding.clQbContainer)
                                mBinding.qbError.root.visibility = View.VISIBLE
                                mBinding.qbError.mErrorClose.setOnClickListener {
                                    finish()
                                }
                                mBinding.qbError.mLiveClassesRetry.setOnClickListener {
                                    finish()
                                }
                            } else {
                                mBinding.qbError.root.visibility = View.GONE
                                visible(mBinding.clQbContainer)

                                // Only the first item of the response is rendered; any further
                                // items are ignored.
                                val question = qbAnswerResponse!!.data!![0].question
                                val textualQuestion = question?.question_text
                                if (qbAnswerResponse!!.data!![0].toc_mapping?.chapter_name.isNullOrEmpty()) {
                                    ischapteravailable(false)
                                } else {
                                    // Only the first chapter name in the mapping is shown.
                                    mBinding.tvQbAnswerChapter.text =
                                        qbAnswerResponse!!.data!![0].toc_mapping?.chapter_name?.get(0)
                                    ischapteravailable(true)
                                }

                                // Runs after the chapter check; since both helpers toggle
                                // lineView, the topic result decides its final visibility, e.g.
                                // chapter present and topic missing leaves the line hidden.
                                if (qbAnswerResponse!!.data!![0].toc_mapping?.topic_name.isNullOrEmpty()) {
                                    isTopicavailable(false)
                                } else {
                                    mBinding.tvQbAnswerTopic.text =
                                        qbAnswerResponse!!.data!![0].toc_mapping?.topic_name?.get(0)
                                    isTopicavailable(true)
                                }

                                if (qbAnswerResponse!!.data!![0].difficulty_level.isNullOrEmpty()) {
                                    isLevelavailable(false)
                                } else {
                                    isLevelavailable(true)
                                }

                                // Set even when the level is null, in which case the text reads
                                // "(null)", but the view was already hidden by
                                // isLevelavailable(false). capitalize upper-cases only the first
                                // character, e.g. "easy" becomes "(Easy)".
                                mBinding.tvQbAnswerDifficulty.text =
                                    "(" +
                                            qbAnswerResponse!!.data!![0].difficulty_level?.capitalize() +
                                            ")"

                                // Matching is case-insensitive via uppercase, and "DIFFICULT" is
                                // tested before "EASY"; any other level gets the third colour. The
                                // catch swallows a parse failure, leaving the default text colour.
                                try {
                                    if (qbAnswerResponse!!.data!![0].difficulty_level?.uppercase()
                                            ?.contains("DIFFICULT") == true
                                    ) {
                                        mBinding.tvQbAnswerDifficulty.setTextColor(Color.parseColor("#A40038"))
                                    } else if (qbAnswerResponse!!.data!![0].difficulty_level?.uppercase()
                                            ?.contains("EASY") == true
                                    ) {
                                        mBinding.tvQbAnswerDifficulty.setTextColor(Color.parseColor("#00966D"))
                                    } else {
                                        mBinding.tvQbAnswerDifficulty.setTextColor(Color.parseColor("#C4A200"))
                                    }
                                } catch (ex: Exception) {

                                }

                                visible(mBinding.mQuestionText)
                                // The "Q1. " prefix is fixed because the screen only ever shows
                                // one question; a null question text renders as "Q1. null".
                                loadDescription(mBinding.mQuestionText, "Q1. "+textualQuestion, false)

                                // Only the first solution entry's data is used as the explanation.
                                val mExplainQbAnswer =
                                    question?.solution?.firstOrNull()?.data

                                if (mExplainQbAnswer.isNullOrEmpty()) {
                                    mBinding.llExplanation.visibility = View.GONE
                                } else {
                                    mBinding.llExplanation.visibility = View.VISIBLE
                                    visible(mBinding.mExplanation)
                                    loadDescription(mBinding.mExplanation,
                                        mExplainQbAnswer, false)
                                }

                                try {
                                    // The !! throws when there are no options; the catch below
                                    // logs it and leaves the options list without an adapter.
                                    val mOptionsList = question?.answer_options!!
                                    // Every non-empty option builds a new adapter over the whole
                                    // options list and reassigns it, so the net effect is one
                                    // adapter holding all options whenever at least one option is
                                    // non-empty.
                                    for (option in mOptionsList) {
                                        if (!option.isNullOrEmpty()) {
                                            val subjectName = mSubjectName
                                            // The adapter is null when the subject name extra was
                                            // missing, which leaves the list empty.
                                            mDoubtsQBOptionsAdapter =
                                                if (subjectName != null && question != null) {
                                                    question.answer_options?.let { options ->
                                                        DoubtsQBOptionsAdapter(
                                                            options,
                                                            question.correct_answer.toString(),
                                                            subjectName
                                                        )
                                                    }
                                                } else {
                                                    null
                                                }
                                            mBinding.rvQbOptions.adapter =
                                                mDoubtsQBOptionsAdapter
                                        }
                                    }
                                }catch (e : Exception){
                                    AppLogger.debug(e.message)
                                }
                            }
                        }
                    }
                    // Hiding the container here keeps stale content from showing under the shimmer
                    // while a request runs.
                    Status.LOADING -> {
                        mBinding.shimmerQBAnswerViewer.startShimmer()
                        mBinding.shimmerQBAnswerViewer.visibility = View.VISIBLE
                        gone(mBinding.clQbContainer)
                    }
                    // Error states stop the shimmer. The content stays hidden as LOADING left
                    // it, and the error view is shown.
                    Status.ERROR, Status.NETWORK_ERROR -> {
                        mBinding.shimmerQBAnswerViewer.stopShimmer()
                        mBinding.shimmerQBAnswerViewer.visibility = View.GONE
                        mBinding.qbError.root.visibility = View.VISIBLE
                        mBinding.qbError.mErrorClose.setOnClickListener { finish() }
                        mBinding.qbError.mLiveClassesRetry.setOnClickListener { finish() }
                    }
                }
            }
        })
    }

    /**
     * Shows or hides the chapter label, the chapter value and the divider together.
     */
    fun ischapteravailable(isAvailble: Boolean) {
        if (isAvailble) {
            visible(mBinding.tvChapterLabel)
            visible(mBinding.tvQbAnswerChapter)
            visible(mBinding.lineView)
        } else {
            gone(mBinding.tvChapterLabel)
            gone(mBinding.tvQbAnswerChapter)
            gone(mBinding.lineView)
        }
    }

    /**
     * Shares lineView with ischapteravailable, so whichever of the two is called last sets the
     * divider.
     */
    fun isTopicavailable(isAvailble: Boolean) {
        if (isAvailble) {
            visible(mBinding.mTvTopicLabel)
            visible(mBinding.tvQbAnswerTopic)
            visible(mBinding.lineView)
        } else {
            gone(mBinding.mTvTopicLabel)
            gone(mBinding.tvQbAnswerTopic)
            gone(mBinding.lineView)
        }
    }

    /**
     * Only the difficulty text is toggled; there is no separate label.
     */
    fun isLevelavailable(isAvailble: Boolean) {
        if (isAvailble) {
            visible(mBinding.tvQbAnswerDifficulty)
        } else {
            gone(mBinding.tvQbAnswerDifficulty)
        }
    }



    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
