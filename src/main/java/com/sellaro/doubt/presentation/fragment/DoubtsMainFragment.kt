package com.sellaro.doubt.presentation.fragment

import android.Manifest
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.FilterStatus
import com.sellaro.doubt.data.model.InstructionModel
import com.sellaro.doubt.data.viewmodelfactories.CameraViewModelFactory
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.data.viewmodels.MyActivityViewModel
import com.sellaro.doubt.data.viewmodels.SubscriptionViewModel
import com.sellaro.doubt.databinding.FragmentDoubtsMainDashBoardBinding
import com.sellaro.doubt.databinding.ItemDoubtsFilterAlertdialogBinding
import com.sellaro.doubt.databinding.ItemDoubtsFilterDialogBinding
import com.sellaro.doubt.databinding.ItemDoubtsInstructionsNewBinding
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.presentation.aiservice.data.api.AIApiHelper
import com.sellaro.doubt.presentation.aiservice.data.api.AIRetrofitBuilder
import com.sellaro.doubt.presentation.aiservice.data.viewmodel.AIViewModel
import com.sellaro.doubt.presentation.aiservice.data.viewmodelfactory.AIViewModelFactory
import com.sellaro.doubt.ui.adapter.DoubtsInstructionAdapter
import com.sellaro.doubt.ui.base.MyActivityViewModelFactory
import com.sellaro.doubt.ui.base.SubscriptionViewModelFactory
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.session.UserInfo
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter

class DoubtsMainFragment : Fragment(), MyQuestionsPaginationAdapter.MyQuestionsClickListener,
    SubjectFilterAdapter.FilterSubjectsLisnter, StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * These keys must match between newInstance and wherever the arguments are read back. Being
     * mutable companion fields, a change affects every instance.
     */
    companion object {
        private var KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
        private var KEY_EXAM_TYPE = "KEY_EXAM_TYPE"
        private var KEY_GRADE = "KEY_GRADE"
        private var KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
    }

    val TAG = "DoubtsMainFragment"

    lateinit var bottomSheet: ItemDoubtsFilterDialogBinding
    lateinit var mBinding: ItemDoubtsFilterAlertdialogBinding
    lateinit var instructionsbottomSheet: ItemDoubtsInstructionsNewBinding
    lateinit var doubtsInstructionAdapter: DoubtsInstructionAdapter
    lateinit var sharedPreferences: SharedPreferences

    private var mExamtype: String? = null
    private var mGrade: String? = null
    private var mPhoneNumber: String? = null

    private var accessToken: String? = null

    var filterDoubt: FilterDoubt? = null
    var isFilter = false
    var mStartDate: Long? = null
    var mEndDate: Long? = null

    var isBookmarkList = false

    var mLastExamType: String? = ""
    var mStatusData: ArrayList<FilterStatus> = ArrayList()
    var mStatusFilteredData: ArrayList<String> = ArrayList()

    var mSubjectsFilteredData: ArrayList<Int>? = ArrayList()

    var mSubjectsFilteredNames: ArrayList<String>? = ArrayList()

    /**
     * Bookmark subject filters are kept as strings, unlike mSubjectsFilteredData, which holds
     * Ints.
     */
    var mSubjectsFilteredDataBookMark: ArrayList<String> = ArrayList()

    /**
     * Default bookmark subject filter, held as one comma-separated string rather than a list.
     */
    var mSubjectsFilteredBookmarkData: String? = "1,2,3,4,5,6"

    var isSubjectsVisible = false
    var isStatusVisible = false

    var mIsBookMarkShimmer = true

    private var isAllSubjects = true
    private var isAllStatus = true

    private var mInstructionList: ArrayList<InstructionModel> = ArrayList()

    /**
     * Paging starts at page 1, and currentPage starts equal to pageStart.
     */
    private val pageStart = 1
    private var totalPages: Int? = 1
    private var currentPage = 1
    private var isLastPage = false
    private var isLoading = false

    private var subjectList: ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem> = ArrayList()

    var mFilterSubjectAdapter: SubjectFilterAdapter? = null
    var statusFilterAdapter: StatusFilterAdapter? = null

    private var myQuestionsPaginationAdapter: MyQuestionsPaginationAdapter? = null
    private var userInfo: UserInfo? = null

    private var availableFreeDoubts = 0
    private var isTabletDevice = false
    private var addMoreVisible = false

    private var starthandler: Handler? = null
    private var endhandler: Handler? = null
    private var startcursorRunnable: Runnable? = null
    private var endCursorRunnable: Runnable? = null
    private var isStartCursorVisible = false
    private var isEndCursorVisible = false
    private var ismStartCursorVisible = false
    private var ismEndCursorVisible = false

    /**
     * This is a member, not a companion function, so callers need an existing instance to get one.
     * It always returns a fresh fragment whose arguments go in a Bundle, which the framework
     * restores when it recreates the fragment.
     */
    fun newInstance(
        accessToken: String,
        mExamType: String,
        mGrade: String,
        mPhoneNumber: String
    ): DoubtsMainFragment {
        val args = Bundle()
        args.putString(KEY_ACCESS_TOKEN, accessToken)
        args.putString(KEY_EXAM_TYPE, mExamType)
        args.putString(KEY_GRADE, mGrade)
        args.putString(KEY_PHONE_NUMBER, mPhoneNumber)
        val fragment = DoubtsMainFragment()
        fragment.setArguments(args)
        Log.d("fragemntTest", "newInstance")
        return fragment
    }

    /**
     * The factory lambda runs on first access of the property, and requireActivity() throws if the
     * fragment is not attached at that moment. The same holds for the other fragment-scoped view
     * models below.
     */
    private val dcViewModel: SubscriptionViewModel by viewModels {
        SubscriptionViewModelFactory(
            ApiHelper(RetrofitBuilder.createDCApiService(requireActivity()))
        )
    }

    private val myActivityViewModel: MyActivityViewModel by viewModels {
        MyActivityViewModelFactory(
            ApiHelper(RetrofitBuilder.createMyActivityService(requireActivity()))
        )
    }

    /**
     * Scoped to the host activity, so every fragment in that activity shares one CameraViewModel.
     * The factory is used only when that shared instance is first created.
     */
    private val viewModel: CameraViewModel by activityViewModels {
        CameraViewModelFactory(
            ApiHelper(RetrofitBuilder.createDCApiService(requireActivity())),
            ApiHelper(RetrofitBuilder.createUAMApiService(requireActivity()))
        )
    }
    private val mAIViewModel: AIViewModel by viewModels {
        AIViewModelFactory(
            AIApiHelper(AIRetrofitBuilder.createAIApiService(requireActivity()))
        )
    }

    lateinit var binding: FragmentDoubtsMainDashBoardBinding

    /**
     * Lazy, so the preference instance is looked up on first use. requireContext() throws if that
     * first use comes before the fragment is attached.
     */
    private val sharedPrefs by lazy {
        DoubtsSharedPreference.getInstance(requireContext())
    }

    private val CUSTOM_INSTRUCTION_POPUP = "INSTRUCTION_POPUP"
    private var isDoubtsInstructionVisible = false
    private var mUserID: Long = 0
    private var mFirstName = ""

    private var isFreeDoubtsAvailable = true

    private val camerapermission by lazy {
        arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * Declared without an initializer. The init block below gives it its first value of 1, since a
     * non-lateinit property must be assigned before construction ends.
     */
    private var dialogOpen: Int?

    init {
        dialogOpen = 1
    }
}
