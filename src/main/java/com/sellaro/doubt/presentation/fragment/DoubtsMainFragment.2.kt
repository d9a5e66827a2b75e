package com.sellaro.doubt.presentation.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.sellaro.doubt.R
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.InstructionModel
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.data.viewmodels.MyActivityViewModel
import com.sellaro.doubt.data.viewmodels.SubscriptionViewModel
import com.sellaro.doubt.databinding.FragmentDoubtsMainDashBoardBinding
import com.sellaro.doubt.presentation.activity.TextActivity
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.presentation.aiservice.data.api.AIRetrofitBuilder
import com.sellaro.doubt.presentation.aiservice.data.viewmodel.AIViewModel
import com.sellaro.doubt.ui.adapter.DoubtsInstructionAdapter
import com.sellaro.doubt.utils.CheckTablet
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.TempData
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.session.UserInfo
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter

class DoubtsMainFragment : Fragment(),
    MyQuestionsPaginationAdapter.MyQuestionsClickListener,
    SubjectFilterAdapter.FilterSubjectsLisnter,
    StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {


    /**
     * NONE mode skips locking, so first access must stay on the main thread.
     */
    private val dcViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(SubscriptionViewModel::class.java)
    }
    private val myActivityViewModel by lazy {
        ViewModelProvider(this).get(MyActivityViewModel::class.java)
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[CameraViewModel::class.java]
    }

    private val mAIViewModel by lazy {
        ViewModelProvider(this).get(AIViewModel::class.java)
    }

    lateinit var sharedPreferences: SharedPreferences
    lateinit var doubtsInstructionAdapter: DoubtsInstructionAdapter
    var mEndDate: Long? = null
    var isAllSubjects: Boolean = false
    var isAllStatus: Boolean = false
    var mInstructionList: ArrayList<InstructionModel> = ArrayList()
    /**
     * The lazy value is cached on first use, so a first read while detached keeps null for the
     * life of the fragment.
     */
    private val sharedPrefs by lazy {
        context?.getSharedPreferences(
                TextActivity.MY_PREFS_NAME, 0
        )
    }

    var addMoreVisible: Boolean = false

    var isTabletDevice: Boolean = false

    private var availableFreeDoubts: Int = 0
    private var filterDoubt: FilterDoubt? = null
    private var isBookmarkList: Boolean = false
    private var isDoubtsInstructionVisible: Boolean = false
    private var mExamtype: String? = null
    private var mGrade: String? = null
    private var mPhoneNumber: String? = null
    private var mStartDate: Long? = null
    var mUserID: Long = 0L
    private var userInfo: UserInfo? = null
    private val TAG = "DoubtsMainFragment"
    private var mLastExamType: String? = null
    private var mStatusFilteredData: ArrayList<String> = ArrayList()
    private var mSubjectsFilteredData: ArrayList<Int> = ArrayList()
    private var mIsBookMarkShimmer: Boolean = false
    private val pageStart = 1
    private var currentPage = pageStart
    val CUSTOM_INSTRUCTION_POPUP = "CUSTOM_INSTRUCTION_POPUP"
    var mFirstName: String? = null

    companion object {
        private var KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
        private var KEY_EXAM_TYPE = "KEY_EXAM_TYPE"
        private  var KEY_GRADE = "KEY_GRADE"
        private var KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"

        /**
         * This is the only place that puts the token, exam type, grade and phone number into the
         * arguments.
         */
        fun getInstance(
            doubtsToken: String,
            examType: String,
            studentClass: String,
            phoneNumber: String
        ): Fragment {
            val args = Bundle()
            args.putString(KEY_ACCESS_TOKEN, doubtsToken)
            args.putString(KEY_EXAM_TYPE, examType)
            args.putString(KEY_GRADE, studentClass)
            args.putString(KEY_PHONE_NUMBER, phoneNumber)
            val fragment = DoubtsMainFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding_: FragmentDoubtsMainDashBoardBinding =
            FragmentDoubtsMainDashBoardBinding.inflate(inflater, container, false)
        binding = binding_

        isTabletDevice = CheckTablet.isTablet(requireContext())

        // accessToken is lateinit and only set here, so a fragment created without getInstance's
        // KEY_ACCESS_TOKEN throws when onViewCreated reads it.
        arguments?.getString(KEY_ACCESS_TOKEN)?.let { accessToken = it }
        arguments?.getString(KEY_EXAM_TYPE)?.let { mExamtype = it }

        arguments?.getString(KEY_GRADE)?.let { mGrade = it }

        arguments?.getString(KEY_PHONE_NUMBER)?.let { mPhoneNumber = it }

        return binding.root
    }

    private lateinit var accessToken: String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both builders first get the argument token; RetrofitBuilder's static token is then
        // replaced below by the session's token, while the AI builder keeps the argument one.
        RetrofitBuilder.setMStaticToken(accessToken)
        AIRetrofitBuilder.setMStaticToken(accessToken)
        AIRetrofitBuilder.setToken(accessToken)
        userInfo = DoubtSessionManager.getInstance(requireContext()).userInfo
        initlistners()
        listfreedoubtsSample()

        // This runs after initlistners and listfreedoubtsSample, so anything those start before
        // this line still sees the argument token.
        RetrofitBuilder.setMStaticToken(userInfo?.accessToken.toString())

        sharedPreferences = requireContext().getSharedPreferences(
            CUSTOM_INSTRUCTION_POPUP,
            Context.MODE_PRIVATE
        )
        // The default of true shows the instruction dialog until "INS" is stored as false in
        // CUSTOM_INSTRUCTION_POPUP.
        isDoubtsInstructionVisible = sharedPreferences.getBoolean(
            "INS",
            true
        )

        // Each write is skipped when sharedPrefs is null.
        sharedPrefs?.let { DoubtsSharedPreference.set(it, "USER_ID", userInfo?.userId) }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(
                it,
                "TEANANT_ID",
                userInfo?.tenantId
            )
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(
                it,
                "FIRST_NAME",
                userInfo?.firstName
            )
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(
                it,
                "LAST_NAME",
                userInfo?.lastName
            )
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(
                it,
                "GRADE_ID",
                userInfo?.grade?.name
            )
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(
                it,
                "Exam_Name",
                DoubtsSharedPreference.selectedExamName
            )
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(
                it,
                "PHONE",
                userInfo?.phoneNumber
            )
        }
        // The tablet flag is stored so that DoubtsSharedPreference.getIsTablet() can choose the
        // filter layout.
        sharedPrefs?.let { DoubtsSharedPreference.set(it, "IS_TABLET", isTabletDevice) }



        // With no session user, mUserID stays 0L and that value goes into filterDoubt.
        mUserID = userInfo?.userId ?: 0L
        mFirstName = userInfo?.firstName

        Log.d(TAG, "onViewCreated111: ${extractDigitsAsInt(userInfo?.grade?.description.toString())}")


        setUpSubjectObservers()
        // Built with currentPage at its start value of 1 and with the current filter lists and
        // dates.
        filterDoubt = FilterDoubt(
            currentPage, mUserID, mStatusFilteredData, mSubjectsFilteredData,
            mStartDate, mEndDate, null
        )



        // Records the exam name in use when the view was created.
        mLastExamType = DoubtsSharedPreference.selectedExamName

    }

    private fun initlistners() {
        binding.llDoubtsCamera.setOnClickListener {
            // Free-doubt count rules: 0 opens the subscription dialog, 1, 3 and 5 show the limit
            // warning, and any other count goes on to instructions or camera.
            if (availableFreeDoubts == 0) {
                showSubscriptionDialogMeta()

            } else if (
                    availableFreeDoubts == 1  || availableFreeDoubts == 3 || availableFreeDoubts == 5) {
                showdoubstlimitwarningsheet(requireContext(), availableFreeDoubts, "camera")

            } else {
                if (isDoubtsInstructionVisible) {
                    showInstructionDialog()
                } else {
                    checkCameraPermission()
                }
            }
        }

        binding.llText.setOnClickListener {
            if (availableFreeDoubts == 0) {
                showSubscriptionDialogMeta()

            } else if (
                    availableFreeDoubts == 1  || availableFreeDoubts == 3 || availableFreeDoubts == 5) {
                showdoubstlimitwarningsheet(requireContext(), availableFreeDoubts, "text")

            } else {

                startActivity(Intent(requireContext(), TextActivity::class.java))
            }

        }
        // Unlike llDoubtsCamera, this button never checks availableFreeDoubts.
        binding.llDoubtsCameraNew.setOnClickListener {
            if (isDoubtsInstructionVisible) {
                showInstructionDialog()
            } else {
                checkCameraPermission()
            }
        }

        binding.llTextNew.setOnClickListener {
            // Only 1, 3 and 5 are checked here; a count of 0 opens TextActivity directly.
            if (availableFreeDoubts == 1  || availableFreeDoubts == 3 || availableFreeDoubts == 5) {
                showdoubstlimitwarningsheet(requireContext(), availableFreeDoubts, "text")

            } else {

                startActivity(Intent(requireContext(), TextActivity::class.java))
            }

        }

        binding.ivFilter.setOnClickListener {
            // When no subjects are cached, they are fetched with the flag set to true and no
            // filter dialog opens on this tap.
            if (TempData.getSubjectList().isEmpty()) {
                setUpSubjectObservers(true)
            } else {


                if (!DoubtsSharedPreference.getIsTablet()) {
                    MyQuestionFilters(requireContext(), TempData.getSubjectList())
                } else {

                    MyQuestionFiltersAlertDialog(requireContext(), TempData.getSubjectList())

                }

            }
        }
        binding.ivBookmark.setOnClickListener {

            // Every toggle restarts paging at pageStart and hides both empty-state views before
            // the list reloads.
            currentPage = pageStart
            binding.inNobookmarks.root.gone()
            binding.inNoQuestion.root.gone()
            if (!isBookmarkList) {
                isBookmarkList = true
                // The bookmark shimmer flag is only set when entering the bookmark list and is
                // never cleared here.
                mIsBookMarkShimmer = true
                initMyQuestionRecyclerView(true)
                binding.ivBookmark.setImageResource(R.drawable.ic_doubts_bookmarks_selected)

            } else {
                isBookmarkList = false
                initMyQuestionRecyclerView(false)
                binding.ivBookmark.setImageResource(R.drawable.ic_doubts_bookmarks_unselected)
            }


        }
    }
}
