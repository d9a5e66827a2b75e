/*
 * Runs the doubts dashboard screen. It takes an access token, exam type, grade and phone number as
 * arguments, copies the tokens into the Retrofit builders, and mirrors the session user into
 * DoubtsSharedPreference. onResume reloads page one of either the user's questions or their
 * bookmarks into rvDoubtMain, then, by tenant, refreshes the coin total or the remaining free
 * doubts that gate the camera and text buttons. Subject, status and date filters live in shared
 * fragment fields, edited through a bottom sheet on phones or an AlertDialog on tablets, and every
 * Apply or Clear rebuilds the request and restarts paging. Further pages load through a scroll
 * listener that is attached only once the app bar has fully collapsed, and card callbacks open
 * AiServiceActivity, ViewSuggestionsAnswerViewer or ChatActivity.
 */
package com.sellaro.doubt.presentation.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.AiServiceActivity
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.model.Bookmark
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.FilterStatus
import com.sellaro.doubt.data.model.InstructionModel
import com.sellaro.doubt.data.model.Subject
import com.sellaro.doubt.data.model.UserPrefsEntity
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse
import com.sellaro.doubt.data.model.myquestions.MyQuestionsShimmerModel
import com.sellaro.doubt.data.viewmodelfactories.CameraViewModelFactory
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.data.viewmodels.MyActivityViewModel
import com.sellaro.doubt.data.viewmodels.SubscriptionViewModel
import com.sellaro.doubt.databinding.DoubtsSubscriptionDialogMetaBinding
import com.sellaro.doubt.databinding.FragmentDoubtsMainDashBoardBinding
import com.sellaro.doubt.databinding.ItemDoubtsFilterAlertdialogBinding
import com.sellaro.doubt.databinding.ItemDoubtsFilterDialogBinding
import com.sellaro.doubt.databinding.ItemDoubtsInstructionsNewBinding
import com.sellaro.doubt.databinding.ItemDoubtsLimitWarningBinding
import com.sellaro.doubt.presentation.activity.CameraActivity
import com.sellaro.doubt.presentation.activity.ChatActivity
import com.sellaro.doubt.presentation.activity.TextActivity
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.presentation.aiservice.data.api.AIApiHelper
import com.sellaro.doubt.presentation.aiservice.data.api.AIRetrofitBuilder
import com.sellaro.doubt.presentation.aiservice.data.viewmodel.AIViewModel
import com.sellaro.doubt.presentation.aiservice.data.viewmodelfactory.AIViewModelFactory
import com.sellaro.doubt.ui.adapter.DoubtsInstructionAdapter
import com.sellaro.doubt.ui.base.MyActivityViewModelFactory
import com.sellaro.doubt.ui.base.SubscriptionViewModelFactory
import com.sellaro.doubt.ui.dashboard.ViewSuggestionsAnswerViewer
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.CheckTablet
import com.sellaro.doubt.utils.CustomTypefaceSpan
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.FirebaseUtils
import com.sellaro.doubt.utils.ImageDialog
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.Status
import com.sellaro.doubt.utils.StringFormatter
import com.sellaro.doubt.utils.TempData
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.noInternetDialog
import com.sellaro.doubt.utils.permission.PermisionFactory
import com.sellaro.doubt.utils.permission.Permission
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.session.UserInfo
import com.sellaro.doubt.utils.showToast
import com.sellaro.doubt.utils.visible
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Implements the list adapter's card callbacks (chat, suggestions, images, bookmarks, auto-solved
 * cards), the two filter adapters' selection callbacks, which edit the shared filter lists, and
 * the app bar offset listener, which decides when infinite scrolling starts. State is held in
 * plain fields that many listeners change, so the order in which dialogs, observers and callbacks
 * run decides what the next request contains.
 */
class DoubtsMainFragment : Fragment(), MyQuestionsPaginationAdapter.MyQuestionsClickListener,
    SubjectFilterAdapter.FilterSubjectsLisnter, StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        /**
         * Argument keys written by getInstance and newInstance and read back in onCreateView.
         * Writer and reader must use the same strings, or the fragment starts with a null token,
         * exam type, grade and phone number.
         */
        private var KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
        private var KEY_EXAM_TYPE = "KEY_EXAM_TYPE"
        private var KEY_GRADE = "KEY_GRADE"
        private var KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"

        /**
         * Builds a fragment whose arguments carry the four values. They are copied into fields
         * only in onCreateView, so nothing reads them before the view is created. An empty token
         * is pushed into the Retrofit builders by onViewCreated unless the session supplies its
         * own.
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

    /**
     * Log tag for this class; some AppLogger.debug calls also receive it as their second argument.
     */
    val TAG = "DoubtsMainFragment"

    /**
     * Phone filter sheet binding, replaced each time MyQuestionFilters runs. handelallsubjects,
     * handelallstatus and the beautify methods write into it when getIsTablet is false, so they
     * may run only after a phone sheet has been built; otherwise the lateinit access throws.
     */
    lateinit var bottomSheet: ItemDoubtsFilterDialogBinding
    /**
     * Tablet filter dialog binding, replaced each time MyQuestionFiltersAlertDialog runs. The same
     * helpers use it when getIsTablet is true, with the same build-first precondition as
     * bottomSheet.
     */
    lateinit var mBinding: ItemDoubtsFilterAlertdialogBinding
    lateinit var instructionsbottomSheet: ItemDoubtsInstructionsNewBinding
    lateinit var doubtsInstructionAdapter: DoubtsInstructionAdapter
    /**
     * Private preference file holding the "INS" flag, which decides whether the camera path shows
     * the instruction sheet. It is assigned in onViewCreated, and the instruction sheet's skip
     * button writes through it.
     */
    lateinit var sharedPreferences: SharedPreferences

    private var mExamtype: String? = null
    private var mGrade: String? = null
    private var mPhoneNumber: String? = null

    /**
     * Token taken from the arguments. onViewCreated hands it to the API builders and falls back to
     * it for RetrofitBuilder only when the session user has no token.
     */
    private var accessToken: String? = null

    /**
     * Request object for the AI list endpoint. Every rebuild passes the current page, user id,
     * both selection lists and both dates.
     */
    var filterDoubt: FilterDoubt? = null
    /**
     * Becomes true only after Apply finds at least one status, subject or date. It decides whether
     * closing a filter dialog keeps or discards the picks, whether a reopened dialog shows the
     * stored dates, and whether an empty result shows the reset-filters view or the new-user
     * layout.
     */
    var isFilter = false
    /**
     * Range bounds in epoch seconds, taken as calendar milliseconds divided by 1000. They are
     * multiplied by 1000 again whenever a date is shown or preset on a CalendarView. Apply
     * proceeds only when both are set or both are null.
     */
    var mStartDate: Long? = null
    var mEndDate: Long? = null

    /**
     * Chooses the list on screen: false loads the user's own questions from the AI endpoint, true
     * loads bookmarks from CameraViewModel. It also decides which next-page loader the scroll
     * listener calls.
     */
    var isBookmarkList = false

    var mLastExamType: String? = ""
    /**
     * The four fixed status choices shown in the status list. They are cleared and refilled each
     * time a filter dialog is built, so repeated openings do not add duplicates.
     */
    var mStatusData: ArrayList<FilterStatus> = ArrayList()
    /**
     * Selected status names, added and removed by statusselected. This same list is handed to
     * StatusFilterAdapter and to every request, so its contents at the moment of Apply are what
     * the server receives.
     */
    var mStatusFilteredData: ArrayList<String> = ArrayList()

    /**
     * Selected subject ids for question-list requests, kept in step with mSubjectsFilteredNames
     * and mSubjectsFilteredDataBookMark by subjectselected.
     */
    var mSubjectsFilteredData: ArrayList<Int>? = ArrayList()

    /**
     * Display names of the selected subjects, used only to build the subject summary line.
     */
    var mSubjectsFilteredNames: ArrayList<String>? = ArrayList()

    /**
     * Selected subject ids as strings. subjectselected joins them into
     * mSubjectsFilteredBookmarkData; for example, ids 2 and 5 give "2,5".
     */
    var mSubjectsFilteredDataBookMark: ArrayList<String> = ArrayList()

    /**
     * Comma-separated subject ids sent with bookmark requests. The Clear buttons and clearfilters
     * restore this initial string, while deselecting the last subject in subjectselected leaves it
     * empty.
     */
    var mSubjectsFilteredBookmarkData: String? = "1,2,3,4,5,6"

    /**
     * Which collapsible section of the open filter dialog is expanded. The spinners keep at most
     * one of subjects and status open, and opening either one closes the date panel.
     */
    var isSubjectsVisible = false
    var isStatusVisible = false

    /**
     * When true, the LOADING state of the default loaders swaps the list for the shimmer.
     * bookmarkclicked sets it false so the reload after a bookmark removal keeps the list on
     * screen; the bookmark icon sets it true again when entering bookmark mode.
     */
    var mIsBookMarkShimmer = true

    private var isAllSubjects = true
    private var isAllStatus = true

    private var mInstructionList: ArrayList<InstructionModel> = ArrayList()

    /**
     * First page number; every reset path sets currentPage back to this before rebuilding the
     * request.
     */
    private val pageStart = 1
    /**
     * Page count derived from the server's total as ceil(count / 10); for example, 23 items give 3
     * pages. In the CameraViewModel loaders it keeps its previous value when a response has no
     * count.
     */
    private var totalPages: Int? = 1
    /**
     * Page being requested. The scroll listener increments it before calling a next-page loader,
     * so the loader reads the new value.
     */
    private var currentPage = 1
    /**
     * Set once currentPage reaches totalPages, or on a first page already past it. It stops the
     * scroll listener from asking for more.
     */
    private var isLastPage = false
    /**
     * Keeps the scroll listener from sending a second request while one is in flight. The listener
     * sets it true; the next-page success handlers set it false.
     */
    private var isLoading = false

    /**
     * Subjects mapped to the user's grade, refilled on each subject response. TempData.subjectList
     * is assigned this same list object, so clearing one clears what the other refers to.
     * onViewSuggestionclicked looks up per-subject flags here.
     */
    private var subjectList: ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem> = ArrayList()

    /**
     * Rebuilt each time a filter dialog opens and bound to the live selection lists. The Clear
     * paths call notifyDataSetChanged on it so the check marks follow the emptied lists.
     */
    var mFilterSubjectAdapter: SubjectFilterAdapter? = null
    var statusFilterAdapter: StatusFilterAdapter? = null

    /**
     * Recreated by initMyQuestionRecyclerView for every first-page load, so older items and any
     * loading footer disappear with the old instance. Loaders append to whichever instance is
     * current when their response arrives.
     */
    private var myQuestionsPaginationAdapter: MyQuestionsPaginationAdapter? = null
    private var userInfo: UserInfo? = null

    /**
     * Remaining free doubts. It starts at 0 and only listfreedoubts changes it, which onResume
     * calls only for tenant 2. The text and camera buttons read it: 0 opens the subscription
     * sheet, 1, 3 or 5 open the warning sheet first, and any other value goes straight on.
     */
    private var availableFreeDoubts = 0
    private var isTabletDevice = false
    private var addMoreVisible = false

    /**
     * Handlers and runnables for the blinking date cursors. They are recreated each time a filter
     * dialog is built, so the runnables point at that dialog's binding.
     */
    private lateinit var starthandler: Handler
    private lateinit var endhandler: Handler
    private var startcursorRunnable: Runnable? = null
    private var endCursorRunnable: Runnable? = null
    /**
     * isStartCursorVisible and isEndCursorVisible mean "keep blinking"; the ism pair track which
     * phase the cursor is in. Each toggle flips the phase and reposts itself after 500 ms only
     * while its keep-blinking flag is still true.
     */
    private var isStartCursorVisible = false
    private var isEndCursorVisible = false
    private var ismStartCursorVisible = false
    private var ismEndCursorVisible = false

    /**
     * Instance variant of getInstance: returns a new fragment with the same four arguments and
     * leaves the instance it is called on unchanged.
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

    private val dcViewModel: SubscriptionViewModel by viewModels {
        SubscriptionViewModelFactory(
            ApiHelper(RetrofitBuilder.createDCApiService(requireActivity()))
        )
    }

    /**
     * Created lazily on first access, which calls requireActivity, so it must not be touched
     * before the fragment is attached. It serves the coin total and the redeem rules.
     */
    private val myActivityViewModel: MyActivityViewModel by viewModels {
        MyActivityViewModelFactory(
            ApiHelper(RetrofitBuilder.createMyActivityService(requireActivity()))
        )
    }

    /**
     * Activity-scoped, so this CameraViewModel is shared with other users of the same activity's
     * view model store. It serves the free-doubt count, the CameraViewModel question pages,
     * bookmarks, and bookmark add and delete.
     */
    private val viewModel: CameraViewModel by activityViewModels {
        CameraViewModelFactory(
            ApiHelper(RetrofitBuilder.createDCApiService(requireActivity())),
            ApiHelper(RetrofitBuilder.createUAMApiService(requireActivity()))
        )
    }
    /**
     * Serves the grade-to-subject mapping and the first and next pages of the user's own
     * questions.
     */
    private val mAIViewModel: AIViewModel by viewModels {
        AIViewModelFactory(
            AIApiHelper(AIRetrofitBuilder.createAIApiService(requireActivity()))
        )
    }

    lateinit var binding: FragmentDoubtsMainDashBoardBinding

    /**
     * Created from requireContext on first use; it is only read once the view exists.
     */
    private val sharedPrefs by lazy {
        DoubtsSharedPreference.getInstance(requireContext())
    }

    /**
     * Name of the preference file that stores the "INS" flag. onViewCreated reads it, and the
     * instruction sheet's skip button writes it false.
     */
    private val CUSTOM_INSTRUCTION_POPUP = "INSTRUCTION_POPUP"
    private var isDoubtsInstructionVisible = false
    private var mUserID: Long = 0
    private var mFirstName: String? = ""

    private var isFreeDoubtsAvailable = true

    /**
     * Camera permission helper created with request code 100. onRequestPermissionsResult routes
     * code 100 to onRequestCameraPermissionResult.
     */
    private val camerapermission: Permission by lazy {
        PermisionFactory.getInstance().createPermission(
            Manifest.permission.CAMERA, 100)
    }

    /**
     * Gate for showSubscriptionDialogMeta: the sheet is shown only while this is 1. Showing raises
     * it to 2, and the sheet's two buttons set it back to 1.
     */
    private var dialogOpen: Int?

    init {
        dialogOpen = 1
    }

    private var bookmarkId: Int? = 0

    private var statusAdapter: StatusFilterAdapter? = null

    private var mRVFlexibleDivider: RecyclerView.ItemDecoration? = null

    /**
     * Items per page for the CameraViewModel loaders, which divide the total count by it. The AI
     * loaders divide by the literal 10, so both must change together to keep page counts
     * consistent.
     */
    val SHOW_PER_PAGE = 10

    private lateinit var subjectsAdapter: SubjectFilterAdapter

    private var mUserPrefsEntity: UserPrefsEntity? = null

    var isBookMarkClicked = false

    var isStatusClicked = false

    private lateinit var mInstantTutionSource: String

    private val myMap = HashMap<Int, Boolean>()

    private var shimmerFilteredStatusData: ArrayList<String>? = null

    private lateinit var mSubjectName: String

    private lateinit var myQuestionsNextShimmerItem: ArrayList<MyQuestionsShimmerModel?>

    private var myQuestionsShimmerData = ArrayList<MyQuestionsShimmerModel?>()

    /**
     * Orders subjects by position, ascending. Both subjects and their positions must be non-null,
     * or the !! operators throw.
     */
    val myComparator = Comparator<Subject?> { first, second ->
        first!!.position!!.compareTo(second!!.position!!)
    }

    /**
     * Inflates the view, records whether the device is a tablet, and copies each non-null argument
     * into its field. A missing argument leaves its field at the default null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding_: FragmentDoubtsMainDashBoardBinding =
            FragmentDoubtsMainDashBoardBinding.inflate(inflater, container, false)
        binding = binding_

        // Saved as "IS_TABLET" by onViewCreated; the filter code itself branches on
        // DoubtsSharedPreference.getIsTablet.
        isTabletDevice = CheckTablet.isTablet(requireContext())

        arguments?.getString(KEY_ACCESS_TOKEN)?.let { accessToken = it }
        arguments?.getString(KEY_EXAM_TYPE)?.let { mExamtype = it }

        arguments?.getString(KEY_GRADE)?.let { mGrade = it }

        arguments?.getString(KEY_PHONE_NUMBER)?.let { mPhoneNumber = it }

        return binding.root
    }

    /**
     * Order matters here. Tokens go into the static Retrofit fields before any view model call.
     * userInfo is loaded before initlistners and the free-doubt call that read it. filterDoubt is
     * built only after mUserID comes from the session.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // AIRetrofitBuilder keeps this argument token. RetrofitBuilder.mStaticToken is overwritten
        // below with the session token when there is one.
        RetrofitBuilder.mStaticToken = accessToken ?: ""
        AIRetrofitBuilder.mStaticToken = accessToken ?: ""
        AIRetrofitBuilder.token = accessToken ?: ""
        userInfo = DoubtSessionManager.getInstance(requireContext()).userInfo
        initlistners()
        listfreedoubtsSample()

        // Prefers the session user's token, then the argument token, then an empty string.
        RetrofitBuilder.mStaticToken = userInfo?.accessToken ?: accessToken ?: ""

        sharedPreferences = requireContext().getSharedPreferences(
            CUSTOM_INSTRUCTION_POPUP,
            Context.MODE_PRIVATE
        )
        // A missing key means the sheet has never been skipped, so it defaults to showing.
        isDoubtsInstructionVisible = sharedPreferences.getBoolean(
            "INS",
            true
        )

        // Mirrors session fields into DoubtsSharedPreference; a null userInfo passes null for each
        // user field.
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
                DoubtsSharedPreference.getSelectedExamName()
            )
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(
                it,
                "PHONE",
                userInfo?.phoneNumber
            )
        }
        sharedPrefs?.let { DoubtsSharedPreference.set(it, "IS_TABLET", isTabletDevice) }



        // A missing session user leaves user id 0, which then goes into every list and bookmark
        // request.
        mUserID = userInfo?.userId ?: 0L
        mFirstName = userInfo?.firstName

        Log.d(TAG, "onViewCreated111: ${extractDigitsAsInt(userInfo?.grade?.description.toString())}")


        // Fetches the subject mapping early without opening a dialog, so TempData.subjectList is
        // usually filled by the time the filter icon is tapped.
        setUpSubjectObservers()
        // Initial page-one request. The first real load happens in onResume through
        // initMyQuestionRecyclerView, which builds its own FilterDoubt.
        filterDoubt = FilterDoubt(
            currentPage, mUserID, mStatusFilteredData, mSubjectsFilteredData,
            mStartDate, mEndDate, null
        )



        mLastExamType = DoubtsSharedPreference.getSelectedExamName()

    }

    private fun initlistners() {
        // Camera button. With availableFreeDoubts 3, the warning sheet appears and its continue
        // button runs the instruction or permission step. With 2 or 4, that step runs directly.
        // With 0, the subscription sheet appears instead.
        binding.llDoubtsCamera.setOnClickListener {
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

        // Text button. Same gate as the camera button, but it opens TextActivity instead of the
        // camera path.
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
        // Alternate camera button: skips the free-doubt checks and goes straight to the
        // instruction sheet or the permission check.
        binding.llDoubtsCameraNew.setOnClickListener {
            if (isDoubtsInstructionVisible) {
                showInstructionDialog()
            } else {
                checkCameraPermission()
            }
        }

        // Alternate text button. It shows the warning sheet for 1, 3 or 5 but has no zero check,
        // so with 0 it opens TextActivity directly.
        binding.llTextNew.setOnClickListener {
            if (availableFreeDoubts == 1  || availableFreeDoubts == 3 || availableFreeDoubts == 5) {
                showdoubstlimitwarningsheet(requireContext(), availableFreeDoubts, "text")

            } else {

                startActivity(Intent(requireContext(), TextActivity::class.java))
            }

        }

        // Opens the filter UI. With no cached subjects, it asks setUpSubjectObservers to load them
        // and open the dialog from its success handler, so a failed load shows a toast and no
        // dialog.
        binding.ivFilter.setOnClickListener {
            if (TempData.subjectList.isEmpty()) {
                setUpSubjectObservers(true)
            } else {


                if (!DoubtsSharedPreference.getIsTablet()) {
                    MyQuestionFilters(requireContext(), TempData.subjectList)
                } else {

                    MyQuestionFiltersAlertDialog(requireContext(), TempData.subjectList)

                }

            }
        }
        // Toggles between the question list and bookmarks. Paging restarts from the first page and
        // both empty-state views are hidden before the new list loads. Entering bookmark mode also
        // re-enables the shimmer.
        binding.ivBookmark.setOnClickListener {

            currentPage = pageStart
            binding.inNobookmarks.root.gone()
            binding.inNoQuestion.root.gone()
            if (!isBookmarkList) {
                isBookmarkList = true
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

    /**
     * Switches between the list layout and the new-user greeting layout, but only when no filter
     * is applied. With a filter, an empty result is handled by getDefaultMyQuestion's
     * reset-filters view instead.
     */
    fun observerMyQuestions(isMyQuestionAvailable: Boolean) {
        if (!isFilter) {
            if (isMyQuestionAvailable) {
                binding.mMainDesc.gone()
                binding.mListMain.visible()
                binding.llNewUser.gone()
                binding.appbarLayout.visible()
                binding.container.visible()
            } else {
                binding.mMainDesc.visible()
                binding.mListMain.gone()
                binding.llNewUser.visible()
                binding.appbarLayout.gone()
                binding.container.gone()
                // capitalize upper-cases only the first character; a null first name prints as
                // "null".
                binding.tvAskaQuestion.text = "Hi ${mFirstName?.capitalize()},"
            }
        }
    }

    /**
     * Restarts the current list from page one. It resets the paging flags, rebuilds filterDoubt
     * from the filter fields, creates a fresh adapter and fires the first-page request. The
     * adapter's mode comes from the isBookmarkList field and the request choice from the
     * parameter; every caller in this class passes the field's current value.
     */
    private fun initMyQuestionRecyclerView(isBookMarkList: Boolean) {
        currentPage = pageStart
        isLastPage = false
        isLoading = false
        filterDoubt = FilterDoubt(
            currentPage, mUserID,
            mStatusFilteredData,
            mSubjectsFilteredData,
            mStartDate,
            mEndDate,
            null
        )
        myQuestionsPaginationAdapter =
            MyQuestionsPaginationAdapter(requireContext(), isBookmarkList)
        myQuestionsPaginationAdapter?.initmyquestionslistener(this)
        binding.rvDoubtMain.itemAnimator = DefaultItemAnimator()
        binding.rvDoubtMain.setHasFixedSize(true)
        binding.rvDoubtMain.setItemViewCacheSize(10)

        // The question list uses the AI endpoint with filterDoubt. Bookmarks use CameraViewModel
        // with the same filter fields plus the bookmark subject string.
        if (isBookMarkList.not()) {
            getDefaultMyQuestion(filterDoubt)
            binding.inNobookmarks.root.visibility = View.GONE
            binding.mNestedView.visibility = View.GONE
        } else {
            getDefaultBookMarks(mUserID, currentPage)
        }
        // RecyclerView requires stable ids to be set before an adapter is attached. Here the
        // adapter is attached only in the success handler of the first-page load.
        myQuestionsPaginationAdapter!!.setHasStableIds(true)
        binding.rvDoubtMain.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }
        // Registers this fragment for app bar offsets; onOffsetChanged attaches the paging scroll
        // listener once the bar is fully collapsed.
        binding.appbarLayout.addOnOffsetChangedListener(this)
    }

    // Unlocks or locks the ask-a-doubt controls depending on the remaining free doubts.
    private fun listfreedoubts() {
        // Tenant falls back to 1 here. LOADING makes both ask buttons unclickable so a tap cannot
        // act on the previous count. SUCCESS stores the count and restyles the screen. ERROR
        // re-enables the buttons with the old count. NETWORK_ERROR leaves them disabled.
        viewModel.availableFreeDoubts("$mUserID", userInfo?.tenantId ?: 1)
            .observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource.status) {
                        com.sellaro.doubt.utils.Status.LOADING -> {
                            binding.llText.isClickable = false
                            binding.llDoubtsCamera.isClickable = false
                        }
                        com.sellaro.doubt.utils.Status.SUCCESS -> {
                            // Both branches end with the buttons clickable. With zero left, a tap
                            // still reaches initlistners, which then opens the subscription sheet
                            // instead of asking a doubt.
                            resource.data?.let { availableDoubts ->
                                availableFreeDoubts = availableDoubts.availableFreeDoubts
                                if (availableDoubts.availableFreeDoubts >= 1) {
                                    isFreeDoubtsAvailable = true
                                    binding.maincoordinatorlayout?.setBackgroundResource(R.drawable.main_screen_bg)
                                    binding.appbarLayout?.setBackgroundResource(R.drawable.main_screen_bg)
                                    binding.ivTextDoubtLock?.gone()
                                    binding.tvLabelAskAQuestion?.setTextColor(Color.parseColor("#C4A200"))
                                    binding.ivCameraIcon?.setImageResource(R.drawable.ic_doubts_camera)
                                    binding.tvLabelCamera?.text = resources.getString(R.string.camera_label)
                                    binding.tvLabelCamera?.setTextColor(Color.parseColor("#C4A200"))
                                    binding.llText.isClickable = true
                                    binding.llDoubtsCamera.isClickable = true
                                } else {
                                    isFreeDoubtsAvailable = false
                                    binding.tvLabelCamera?.text = "Doubts exhausted"
                                    binding.ivQuestionIcon?.setColorFilter(Color.WHITE)
                                    binding.llText.setBackgroundResource(R.drawable.doubts_camera_bg_locked)
                                    binding.ivTextDoubtLock?.visible()
                                    binding.llDoubtsCamera?.setBackgroundResource(R.drawable.doubts_camera_bg_locked)
                                    binding.maincoordinatorlayout?.setBackgroundResource(R.drawable.main_screen_bg_locked)
                                    binding.appbarLayout?.setBackgroundResource(R.drawable.main_screen_bg_locked)
                                    binding.tvLabelCamera?.setTextColor(Color.parseColor("#4E4B66"))
                                    binding.tvLabelAskAQuestion?.setTextColor(Color.parseColor("#4E4B66"))
                                    binding.ivCameraIcon?.setImageResource(R.drawable.ic_doubts_lock)
                                    binding.llText.isClickable = true
                                    binding.llDoubtsCamera.isClickable = true
                                }
                            }
                        }
                        com.sellaro.doubt.utils.Status.ERROR -> {
                            binding.llText.isClickable = true
                            binding.llDoubtsCamera.isClickable = true
                        }
                        com.sellaro.doubt.utils.Status.NETWORK_ERROR -> {
                            binding.llText.isClickable = false
                            binding.llDoubtsCamera.isClickable = false
                        }
                    }
                }
            }
    }

    /**
     * Sends the same free-doubt query as listfreedoubts. Tenant falls back to 2, and a missing
     * user id is sent as the text "null". The observer is empty, so this fragment ignores the
     * result.
     */
    private fun listfreedoubtsSample() {
        viewModel.availableFreeDoubts(
            userInfo?.userId.toString(),
            userInfo?.tenantId ?: 2
        )
            .observe(viewLifecycleOwner) {
            }
    }

    /**
     * Returns the first run of digits in the text as an Int, or 12 when there is none. "Grade 10"
     * gives 10, "9th" gives 9, and "null" gives 12. A digit run too long for Int makes toInt throw
     * NumberFormatException.
     */
    fun extractDigitsAsInt(input: String): Int {
        val pattern = Regex("\\d+") // Regular expression to match one or more digits
        val matchResult = pattern.find(input)
        return matchResult?.value?.toInt() ?: 12 // Convert the matched string to an integer
    }

    /**
     * Stores the user's total coins under "TOTAL_COINS"; loading and failures leave the stored
     * value untouched. onResume calls it for tenant 1.
     */
    private fun getFreeCoinsCount() {
        myActivityViewModel.getTotalCoinsEarnedByUserId(mUserID).observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    com.sellaro.doubt.utils.Status.LOADING -> {
                    }
                    com.sellaro.doubt.utils.Status.SUCCESS -> {
                        sharedPrefs?.let { sPrefs ->
                            DoubtsSharedPreference.set(sPrefs, "TOTAL_COINS", resource.data?.totalNoOfCoins)
                        }
                    }
                    com.sellaro.doubt.utils.Status.ERROR -> {
                    }

                    com.sellaro.doubt.utils.Status.NETWORK_ERROR -> {
                    }
                }
            }
        }
    }

    /**
     * Scans the redeem rules and stores the minCoins of the entry named "ask_a_doubt" under
     * "COINS_TO_BE_DEDCUTED". If several entries share that name the last one wins; if none does,
     * the stored value stays unchanged.
     */
    private fun getRedeemcoins() {
        myActivityViewModel.getRedeemcoins().observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    com.sellaro.doubt.utils.Status.LOADING -> {
                    }
                    com.sellaro.doubt.utils.Status.SUCCESS -> {
                        resource.data?.let { poData ->
                            poData.forEach { data ->
                                if (data.name == "ask_a_doubt") {
                                    sharedPrefs?.let { sPrefs ->
                                        DoubtsSharedPreference.set(
                                            sPrefs,
                                            "COINS_TO_BE_DEDCUTED",
                                            data.minCoins
                                        )
                                    }
                                }
                            }
                        }
                    }
                    com.sellaro.doubt.utils.Status.ERROR -> {
                    }

                    com.sellaro.doubt.utils.Status.NETWORK_ERROR -> {
                    }
                }

            }
        }
    }

    /**
     * Loads subjects for the grade number taken from the grade name (12 when it has no digits) and
     * the tenant, which defaults to 2. Each success replaces subjectList and publishes it through
     * TempData. With isFilters true it also opens the phone or tablet filter dialog, which is how
     * the filter icon recovers from an empty cache. An error shows the message as a long toast.
     */
    private fun setUpSubjectObservers(isFilters: Boolean? = false) {
        mAIViewModel.getsubjectsGradeMapping(
            extractDigitsAsInt(userInfo?.grade?.name.toString()),
            userInfo?.tenantId ?: 2
        ).observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    subjectList.clear()
                    response.data!!.iterator().forEach { item ->
                        subjectList.add(item)
                    }
                    if (isFilters == true) {
                        if (response.data != null) {
                            TempData.subjectList = subjectList
                            if (!DoubtsSharedPreference.getIsTablet()) {
                                MyQuestionFilters(requireContext(), subjectList)
                            } else {
                                MyQuestionFiltersAlertDialog(requireContext(), subjectList)
                            }
                        }
                    } else {
                        if (response.data != null) {
                            TempData.subjectList = subjectList
                        }
                    }
                }

                Status.ERROR -> {
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG)
                        .show()
                }

                else -> {
                }
            }
        }
    }

    /**
     * First page of the user's own questions. LOADING hides the list behind the shimmer. SUCCESS
     * removes the shimmer, picks the empty-state view, appends items, attaches the adapter and
     * derives the page count. Count 23 gives 3 pages, so page 1 adds a loading footer and paging
     * continues. Count 7 gives 1 page, so the footer is removed and isLastPage set. Count 0 gives
     * 0 pages, so page 1 is already past the end and isLastPage is set.
     */
    private fun getDefaultMyQuestion(filterDoubt : FilterDoubt?) {
        filterDoubt?.let {
            mAIViewModel.getMyDoubtsList(it).observe(viewLifecycleOwner) { response ->
                if (response == null) return@observe
                when (response.status) {
                    Status.SUCCESS -> {
                        response.data?.let { questionResponse ->

                            var myQuestionList = arrayListOf<MyQuestionResponse.QuestionData>()
                            var totalCount = response?.data?.count?.toDouble()

                            binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                            binding.shimmerMyquestionsViewContainer.stopShimmer()

                            binding.rvDoubtMain.visibility = View.VISIBLE
                            myQuestionList = questionResponse.data as ArrayList<MyQuestionResponse.QuestionData>
                            Log.d(TAG, "getDefaultMyQuestion: ${isFilter}")
                            // With a filter applied, an empty page shows the no-question view,
                            // whose reset button clears the filters. Without one, an empty page
                            // switches to the new-user layout through observerMyQuestions.
                            if (isFilter) {
                                if (myQuestionList.size >= 1) {
                                    binding.inNoQuestion.root.visibility = View.GONE
                                    binding.mNestedView.visibility = View.GONE
                                    binding.rvDoubtMain.visibility = View.VISIBLE
                                } else {
                                    binding.inNoQuestion.root.visible()
                                    binding.mNestedView.visibility = View.VISIBLE
                                    binding.rvDoubtMain.visibility = View.GONE
                                    // Inflates a new, undisplayed phone filter binding only to
                                    // satisfy clearfilters' parameter. clearfilters blanks that
                                    // binding's date texts; the field resets and the reload are
                                    // what take effect.
                                    binding.inNoQuestion.tvResetFilters.setOnClickListener {
                                        val bottomSheet =
                                            ItemDoubtsFilterDialogBinding.inflate(LayoutInflater.from(context))
                                        clearfilters(bottomSheet)
                                    }
                                }
                            } else {
                                if (myQuestionList.size >= 1) {
                                    observerMyQuestions(true)
                                    binding.rvDoubtMain.visibility = View.VISIBLE
                                    binding.inNoQuestion.root.visibility = View.GONE
                                    binding.mNestedView.visibility = View.GONE
                                } else {
                                    observerMyQuestions(false)
                                    binding.rvDoubtMain.visibility = View.GONE
                                }
                            }

                            // Any exception while appending, computing pages or attaching is only
                            // logged, leaving the list as far as it got.
                            try {
                                myQuestionsPaginationAdapter?.addAll(myQuestionList)


                                // A null count makes totalPages null, so the !! check below throws
                                // after the adapter is attached. The catch logs it, leaving
                                // isLastPage false and no footer.
                                totalPages = totalCount?.let {
                                    (ceil(it / 10)).toInt()
                                }

                                Log.d(TAG, "getDefaultMyQuestion: ${totalPages}")

                                binding.rvDoubtMain.adapter = myQuestionsPaginationAdapter
                                if (currentPage <= totalPages!!) {
                                    myQuestionsPaginationAdapter?.addLoadingFooter()
                                    if (totalPages==currentPage) {
                                        myQuestionsPaginationAdapter?.removeLoadingFooter()
                                        isLastPage = true
                                    }
                                } else {
                                    isLastPage = true
                                }
                            } catch (e: Exception) {
                                AppLogger.debug("TAG", "getFirstRecordedDetails: ${e.message}")
                            }
                        }
                    }

                    Status.LOADING -> {
                        binding.shimmerMyquestionsViewContainer.visibility = View.VISIBLE
                        binding.shimmerMyquestionsViewContainer.startShimmer()
                        binding.rvDoubtMain.visibility = View.INVISIBLE
                    }

                    Status.NETWORK_ERROR -> {
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                    }

                    // A failed first page shows the same no-question view and reset button as an
                    // empty filtered result.
                    Status.ERROR -> {
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                        binding.inNoQuestion.root.visible()
                        binding.mNestedView.visibility = View.VISIBLE
                        binding.rvDoubtMain.visibility = View.GONE
                        binding.inNoQuestion.tvResetFilters.setOnClickListener {
                            val bottomSheet =
                                ItemDoubtsFilterDialogBinding.inflate(LayoutInflater.from(context))
                            clearfilters(bottomSheet)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Loads the page the scroll listener has just moved currentPage to, using the current filters,
     * and stores that request as filterDoubt. On success it removes the footer, clears isLoading,
     * appends the items and recomputes totalPages; a footer is added back only while pages remain,
     * and reaching the last page sets isLastPage. Failures call the adapter's showRetry with true
     * and a message, and a network failure also opens the no-internet dialog.
     */
    fun getNextPageMyQuestions() {

        val doubt = FilterDoubt(
            currentPage,
            mUserID,
            mStatusFilteredData,
            mSubjectsFilteredData,
            mStartDate,
            mEndDate,
            null
        )
        filterDoubt = doubt

        // Observed with the fragment's own lifecycle
        mAIViewModel.getMyDoubtsList(doubt).observe(this) { response ->
            if (response == null) return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let { questionResponse ->

                        var myQuestionList = arrayListOf<MyQuestionResponse.QuestionData>()
                        val totalCount = questionResponse.count?.toDouble()
                        myQuestionList = questionResponse.data as ArrayList<MyQuestionResponse.QuestionData>

                        myQuestionsPaginationAdapter?.removeLoadingFooter()
                        isLoading = false
                        try {
                            myQuestionsPaginationAdapter?.showRetry(false, "Tap here to reload")
                            isLoading = false

                            myQuestionsPaginationAdapter?.addAll(myQuestionList)
                            myQuestionsPaginationAdapter?.notifyDataSetChanged()

                            totalCount?.let {
                                totalPages = ceil(it / 10).toInt()
                            }
                            if (currentPage <= totalPages!!) {
                                myQuestionsPaginationAdapter?.addLoadingFooter()
                                isLoading = false
                                if (totalPages==currentPage) {
                                    myQuestionsPaginationAdapter?.removeLoadingFooter()
                                    isLastPage = true
                                }
                            }
                        } catch (e: Exception) {
                            AppLogger.debug("TAG", "getFirstRecordedDetails: ${e.message}")
                        }
                    }
                }

                Status.LOADING -> {
                    AppLogger.debug("setUpGetMyQuestionObservers: laoding")
                }

                Status.NETWORK_ERROR -> {
                    myQuestionsPaginationAdapter?.showRetry(true, "No Internet")
                    AppLogger.debug("setUpGetMyQuestionObservers: networkerror")
                    noInternetDialog(requireContext())
                }

                Status.ERROR -> {
                    myQuestionsPaginationAdapter?.showRetry(true, "Something went wrong!!")

                }
                else -> {

                }
            }
        }
    }

    /**
     * CameraViewModel version of the first-page load, taking user and page explicitly and sending
     * the date range, subject ids and status names. An empty page shows the no-bookmarks view with
     * its back button, not the new-user layout. A null count keeps the previous totalPages. ERROR
     * and NETWORK_ERROR hide the shimmer and call showRetry with false; the network case also
     * opens the no-internet dialog.
     */
    fun getDefaultMyQuestions(userId: Long, pageCount: Int) {
        val listOfBar = viewModel.getMyQuestionLiveData(
            userId,
            pageCount,
            mStartDate,
            mEndDate,
            mSubjectsFilteredData,
            mStatusFilteredData
        )

        listOfBar.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { listOfBanner ->


                            myQuestionsShimmerData = ArrayList()
                            myQuestionsShimmerData.clear()
                            var totalCount: Double? = null
                            var count: Int? = it.data?.count
                            if (count != null) {
                                totalCount = count.toDouble()
                            }
                            binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                            binding.shimmerMyquestionsViewContainer.stopShimmer()
                            binding.rvDoubtMain.visibility = View.VISIBLE
                            val mListData =
                                listOfBanner.data as ArrayList<MyQuestionResponse.QuestionData>
                            if (mListData.size >= 1) {
                                binding.inNobookmarks.root.visibility = View.GONE
                                binding.mNestedView.visibility = View.GONE
                                visible(binding.rvDoubtMain)
                            } else {
                                binding.inNobookmarks.root.visibility = View.VISIBLE
                                binding.mNestedView.visibility = View.VISIBLE
                                gone(binding.rvDoubtMain)
                            }

                            binding.inNobookmarks.backtomyquestions.setOnClickListener {
                                binding.rvDoubtMain.removeItemDecoration(mRVFlexibleDivider!!)
                                isBookmarkList = false
                                binding.ivBookmark.setImageResource(R.drawable.ic_doubts_bookmarks_unselected)
                                val bottomSheet = ItemDoubtsFilterDialogBinding.inflate(
                                    LayoutInflater.from(context)
                                )
                                clearfilters(bottomSheet)
                            }
                            try {
                                myQuestionsPaginationAdapter?.addAll(
                                    mListData
                                )
                                if (count != null) {
                                    totalPages =
                                        totalCount?.div(SHOW_PER_PAGE)
                                            ?.let { fractionalPages -> ceil(fractionalPages).toInt() }
                                }
                                binding.rvDoubtMain.adapter = myQuestionsPaginationAdapter
                                // Casting a null totalPages to Int throws; the catch below only
                                // logs it.
                                var TOTAL_PAGES = totalPages as Int
                                if (currentPage <= TOTAL_PAGES) myQuestionsPaginationAdapter?.addLoadingFooter();
                                if (currentPage == totalPages) {
                                    isLastPage = true;
                                    myQuestionsPaginationAdapter?.removeLoadingFooter();
                                }


                            } catch (e: Exception) {
                                AppLogger.debug("getFirstRecordedDetails: " + e.message)

                            }
                        }

                    }
                    Status.ERROR -> {
                        myQuestionsPaginationAdapter?.showRetry(false, "Tap here to reload")
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                    }
                    Status.NETWORK_ERROR -> {
                        myQuestionsPaginationAdapter?.showRetry(false, "Tap here to reload")

                        requireContext().noInternetDialog()
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                    }
                    Status.LOADING -> {

                        if (mIsBookMarkShimmer) {
                            binding.shimmerMyquestionsViewContainer.visibility = View.VISIBLE
                            binding.shimmerMyquestionsViewContainer.startShimmer()
                            binding.rvDoubtMain.visibility = View.INVISIBLE
                        }


                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Next page through CameraViewModel. On success it calls showRetry with false, removes the
     * footer, clears isLoading, appends and recomputes totalPages. It also passes whether this
     * page had items to observerMyQuestions, so an empty later page switches to the new-user
     * layout when no filter is applied.
     */
    fun getNextMyQuestions(userId: Long, pageCount: Int) {
        var listOfBar = viewModel.getMyQuestionLiveData(
            userId,
            pageCount,
            mStartDate,
            mEndDate,
            mSubjectsFilteredData,
            mStatusFilteredData
        )

        listOfBar.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { listOfBanner ->

                            var mListData =
                                arrayListOf<MyQuestionResponse.QuestionData>()
                            var totalCount: Double? = null
                            var count: Int? = it.data?.count
                            if (count != null) {
                                totalCount = count.toDouble()
                            }

                            mListData =
                                listOfBanner.data as ArrayList<MyQuestionResponse.QuestionData>
                            if (mListData.size >= 1) {
                                observerMyQuestions(true)
                            } else {
                                observerMyQuestions(false)
                            }

                            try {
                                myQuestionsPaginationAdapter?.showRetry(false, "Tap here to reload")
                                myQuestionsPaginationAdapter?.removeLoadingFooter();
                                isLoading = false
                                myQuestionsPaginationAdapter?.addAll(mListData)
                                if (count != null) {
                                    totalPages =
                                        totalCount?.div(SHOW_PER_PAGE)
                                            ?.let { fractionalPages -> ceil(fractionalPages).toInt() }
                                }


                                var TOTAL_PAGES = totalPages as Int
                                if (currentPage <= TOTAL_PAGES) myQuestionsPaginationAdapter?.addLoadingFooter();
                                if (currentPage == totalPages) {
                                    isLastPage = true;
                                    myQuestionsPaginationAdapter?.removeLoadingFooter();
                                }


                            } catch (e: Exception) {
                                AppLogger.debug("getFirstRecordedDetails: " + e.message)

                            }
                        }

                    }
                    Status.ERROR -> {
                        myQuestionsPaginationAdapter?.showRetry(
                            true,
                            "Something went wrong!!"
                        )
                    }
                    Status.NETWORK_ERROR -> {
                        myQuestionsPaginationAdapter?.showRetry(true, "No Internet")
                        requireContext().noInternetDialog()
                    }
                    else -> {}
                }
            }
        })

    }

    /**
     * First page of bookmarks. Subjects are sent as the comma-separated
     * mSubjectsFilteredBookmarkData rather than the id list; dates and status names come from the
     * same fields as the question list. Page handling matches getDefaultMyQuestion: count 0 means
     * 0 pages, so page 1 is already past the end and isLastPage is set.
     */
    private fun getDefaultBookMarks(userId: Long, pageCount: Int) {
        var listOfBar = viewModel.getBookmarksList(
            userId,
            pageCount,
            mSubjectsFilteredBookmarkData,
            mStartDate,
            mEndDate,
            mStatusFilteredData
        )

        listOfBar.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { listOfBanner ->

                            var mListData =
                                arrayListOf<MyQuestionResponse.QuestionData>()
                            mListData.clear()
                            var totalCount: Double? = null
                            var count: Int? = it.data?.count
                            if (count != null) {
                                totalCount = count.toDouble()
                            }
                            binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                            binding.shimmerMyquestionsViewContainer.stopShimmer()
                            binding.rvDoubtMain.visibility = View.VISIBLE
                            mListData =
                                listOfBanner.data as ArrayList<MyQuestionResponse.QuestionData>
                            if (mListData.size >= 1) {
                                binding.inNobookmarks.root.visibility = View.GONE
                                binding.mNestedView.visibility = View.GONE
                                visible(binding.rvDoubtMain)
                            } else {
                                binding.inNobookmarks.root.visibility = View.VISIBLE
                                binding.mNestedView.visibility = View.VISIBLE
                                gone(binding.rvDoubtMain)
                            }

                            // Leaves bookmark mode: resets the field and icon, then clearfilters
                            // drops all filters and reloads page one of the question list, since
                            // isBookmarkList is now false.
                            binding.inNobookmarks.backtomyquestions.setOnClickListener {
                                isBookmarkList = false
                                binding.ivBookmark.setImageResource(R.drawable.ic_doubts_bookmarks_unselected)
                                val bottomSheet = ItemDoubtsFilterDialogBinding.inflate(
                                    LayoutInflater.from(context)
                                )
                                clearfilters(bottomSheet)
                            }

                            try {
                                myQuestionsPaginationAdapter?.addAll(
                                    mListData
                                )
                                if (count != null) {
                                    totalPages =
                                        totalCount?.div(SHOW_PER_PAGE)
                                            ?.let { fractionalPages -> ceil(fractionalPages).toInt() }
                                }
                                binding.rvDoubtMain.adapter = myQuestionsPaginationAdapter
                                var TOTAL_PAGES = totalPages as Int
                                if (currentPage <= TOTAL_PAGES) {
                                    myQuestionsPaginationAdapter?.addLoadingFooter();
                                    if (currentPage == totalPages) {
                                        isLastPage = true;
                                        myQuestionsPaginationAdapter?.removeLoadingFooter();
                                    }
                                } else {
                                    isLastPage = true
                                }

                            } catch (e: Exception) {
                                AppLogger.debug("getFirstRecordedDetails: " + e.message)
                            }
                        }

                    }
                    // Failures only hide the shimmer; the first bookmark page shows no retry row
                    // or dialog.
                    Status.ERROR -> {
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                    }
                    Status.NETWORK_ERROR -> {
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                    }
                    Status.LOADING -> {

                        if (mIsBookMarkShimmer) {
                            binding.shimmerMyquestionsViewContainer.visibility = View.VISIBLE
                            binding.shimmerMyquestionsViewContainer.startShimmer()
                            binding.rvDoubtMain.visibility = View.INVISIBLE
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Next bookmark page, mirroring getNextMyQuestions but sending the bookmark subject string. An
     * empty later page also goes through observerMyQuestions.
     */
    fun getNextBookMarks(userId: Long, pageCount: Int) {
        var listOfBar = viewModel.getBookmarksList(
            userId,
            pageCount,
            mSubjectsFilteredBookmarkData,
            mStartDate,
            mEndDate,
            mStatusFilteredData
        )

        listOfBar.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {

                        it.data?.let { listOfBanner ->

                            var mListData =
                                arrayListOf<MyQuestionResponse.QuestionData>()
                            var totalCount: Double? = null
                            var count: Int? = it.data?.count
                            if (count != null) {
                                totalCount = count.toDouble()
                            }

                            mListData =
                                listOfBanner.data as ArrayList<MyQuestionResponse.QuestionData>
                            if (mListData.size >= 1) {
                                observerMyQuestions(true)
                            } else {
                                observerMyQuestions(false)
                            }

                            try {

                                myQuestionsPaginationAdapter?.showRetry(false, "Tap here to reload")
                                myQuestionsPaginationAdapter?.removeLoadingFooter();
                                isLoading = false;
                                myQuestionsPaginationAdapter?.addAll(
                                    mListData
                                )
                                if (count != null) {
                                    totalPages =
                                        totalCount?.div(SHOW_PER_PAGE)
                                            ?.let { fractionalPages -> ceil(fractionalPages).toInt() }
                                }

                                var TOTAL_PAGES = totalPages as Int
                                if (currentPage <= TOTAL_PAGES) myQuestionsPaginationAdapter?.addLoadingFooter();
                                if (currentPage == totalPages) {
                                    isLastPage = true;
                                    myQuestionsPaginationAdapter?.removeLoadingFooter();
                                }

                            } catch (e: Exception) {
                                AppLogger.debug("getFirstRecordedDetails: " + e.message)
                            }
                        }

                    }
                    Status.ERROR -> {
                        myQuestionsPaginationAdapter?.showRetry(true, "Something went wrong!!")
                    }
                    Status.NETWORK_ERROR -> {
                        myQuestionsPaginationAdapter?.showRetry(true, "No Internet")
                        requireContext().noInternetDialog()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Adds a bookmark for the doubt and user. Success changes nothing in this fragment; an error
     * shows the server message as a toast, and a network failure opens the no-internet dialog.
     */
    private fun addBookmarkObservers(doubtId: Long?, userId: Long?) {
        var removedVotes = Bookmark(
            doubtId,
            userId
        )

        var livedata = viewModel.addBookmark(removedVotes)
        livedata.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                    }

                    Status.ERROR -> showToast(
                        requireContext(),
                        it.message.toString()
                    )
                    Status.NETWORK_ERROR -> requireContext().noInternetDialog()
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Removes a bookmark. When bookmarks are on screen, a successful response with data reloads
     * page one so the card disappears; in question mode nothing is reloaded.
     */
    private fun deleteBookmarkObservers(doubtId: Long?, userId: Long?) {
        var removedVotes = Bookmark(
            doubtId,
            userId
        )

        var livedata = viewModel.deleteBookmark(removedVotes)
        livedata.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { response ->
                            // Reload the bookmark list so the removed item disappears
                            if (isBookmarkList) {
                                initMyQuestionRecyclerView(isBookmarkList)
                            }
                        }

                    }

                    Status.ERROR -> showToast(
                        requireContext(),
                        it.message.toString()
                    )
                    Status.NETWORK_ERROR -> requireContext().noInternetDialog()
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Direct entry points for bookmark actions; onDeleteBookmarkClicked also empties the shimmer
     * placeholder list first.
     */
    fun onAddBookmarkClicked(doubtId: Long?, userId: Long?) {
        addBookmarkObservers(doubtId, userId)
    }

    fun onDeleteBookmarkClicked(doubtId: Long?, userId: Long?) {
        myQuestionsShimmerData.clear()
        deleteBookmarkObservers(doubtId, userId)
    }

    /**
     * Forwards a card tap unchanged to navigateToChat.
     */
    fun onClicklistener(
        chatSessionId: String?,
        doubtsId: String?,
        status: String?,
        askFeedback: Boolean?,
        tutorId: Int?,
        subjectName: String?,
        subjectId: Int?,
        doubtcardstatus: String?
    ) {
        navigateToChat(
            chatSessionId,
            doubtsId,
            status,
            askFeedback,
            tutorId,
            subjectName,
            subjectId,
            doubtcardstatus
        )
    }

    /**
     * Starts ChatActivity. A null session id, doubt id or status arrives there as the text "null",
     * because toString is called on a nullable value.
     */
    private fun navigateToChat(
        chatSessionId: String?,
        doubtsId: String?,
        status: String?,
        askFeedback: Boolean?,
        tutorId: Int?,
        subjectName: String?,
        subjectId: Int?,
        doubtcardstatus: String?
    ) {
        startActivity(
            ChatActivity.newInstance(
                requireContext(),
                chatSessionId.toString(),
                doubtsId.toString(),
                status.toString(),
                askFeedback,
                tutorId,
                subjectName,
                subjectId,
                doubtcardstatus
            )
        )
    }

// Builds and shows the filter bottom sheet for subjects, status and date range.
fun MyQuestionFilters(context: Context, subjectsData: ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem>?){
    // The binding is stored in the bottomSheet field first, because handelallsubjects,
    // handelallstatus and the beautify methods write into that field.
    val bottomSheetDialog = BottomSheetDialog(context,R.style.SheetDialog)
    bottomSheet = ItemDoubtsFilterDialogBinding.inflate(LayoutInflater.from(context))
    // Sizing needs the sheet's container view, which exists once the dialog is shown, so it is
    // done in the show listener. API 27 and up also get the white navigation bar background.
    bottomSheetDialog.setOnShowListener {
        setupFullHeight(it as BottomSheetDialog)

        if (Build.VERSION.SDK_INT >= 27) {
            setWhiteNavigationBar(bottomSheetDialog)
        }
    }

    bottomSheetDialog.setCancelable(true)



    // Fresh handlers and runnables bound to this sheet's binding. Blinking stays off and the start
    // cursor hidden until a date field opens the calendar.
    isStartCursorVisible = false
    starthandler = Handler()
    startcursorRunnable = Runnable {
        // Update your UI and toggle the visibility of Start Date
        toggleStartCursorVisibility(bottomSheet)
    }
    starthandler.removeCallbacks(startcursorRunnable)
    ismStartCursorVisible = false
    bottomSheet?.tvBlinkingCursor!!.visibility = View.GONE



    isEndCursorVisible = false
    endhandler = Handler()
    endCursorRunnable = Runnable {
        // Update your UI and toggle the visibility of End Date
        toggleEndCursorVisibility(bottomSheet)
    }
    endhandler.removeCallbacks(endCursorRunnable)
    ismEndCursorVisible = false
    bottomSheet?.tvEndBlinkingCursor?.visibility = View.GONE

    // Close button: dismisses and, when no filter was applied, discards the subject picks and
    // dates chosen in this session.
    bottomSheet?.ivFiltersClose?.setOnClickListener {
        bottomSheetDialog.dismiss()

      if(isFilter == false){
          mSubjectsFilteredData?.clear()
          mStartDate = null
          mEndDate = null

      }


    }

// Restores the summary lines from the current selections. Picked subjects show their names and a
// +N badge; with none, "all subjects" is shown with its row checked.
if ((mSubjectsFilteredData?.size ?: 0) >= 1) {

    handelallsubjects(false)

}else{
    handelallsubjects(true)

}
if( (mStatusFilteredData?.size ?: 0) >= 1){
    handelallstatus(false)


}else{

    handelallstatus(true)


}
   // The adapters receive the live selection lists, so earlier picks appear checked and each tap
   // edits those same lists through subjectselected and statusselected. A null subject list leaves
   // the subject adapter null.
   mFilterSubjectAdapter = subjectsData?.let { SubjectFilterAdapter(context, it,mSubjectsFilteredData) }
    mFilterSubjectAdapter?.initfiltersubjectlistner(this)
   bottomSheet?.mSubjectsRc?.adapter = mFilterSubjectAdapter;
    // Status options are fixed; the selected names are sent as-is in requests.
    mStatusData.clear()
    mStatusData.add(FilterStatus("Dismissed",false))
    mStatusData.add(FilterStatus("Feedback Pending",false))
    mStatusData.add(FilterStatus("In Progress",false))
    mStatusData.add(FilterStatus("Solved",false))



   statusFilterAdapter = StatusFilterAdapter(requireContext(),mStatusData,mStatusFilteredData)
   statusFilterAdapter?.initfilterstatuslistner(this)
    bottomSheet?.mStatusRc?.adapter = statusFilterAdapter

    // Subject section toggle. Opening it closes the date panel and the status section, stops both
    // cursors, resets the date field backgrounds and restores hints for unset dates. Closing it
    // also hides the date panel.
    bottomSheet!!.rlSubjectSpinner.setOnClickListener {

        if(!isSubjectsVisible){

            isSubjectsVisible = true;
            visible(bottomSheet!!.cvSubjects)
            gone(bottomSheet!!.cvDate)
            starthandler.removeCallbacks(startcursorRunnable)
            endhandler.removeCallbacks(endCursorRunnable)
            ismStartCursorVisible = false
            ismEndCursorVisible = false
            bottomSheet!!.tvEndBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.tvBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet!!.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet!!.ivSubjectArrow.rotation = 180F

            if(mStartDate == null){
                bottomSheet!!.tvStartDate.setHint(resources.getString(R.string.start_date))
            }
            if(mEndDate == null){
                bottomSheet!!.tvEndDate.setHint(resources.getString(R.string.end_date))
            }

            isStatusVisible = false;
            gone(bottomSheet!!.cvStatus)
            bottomSheet!!.ivStatusArrow.rotation = 0F

        }else{
            isSubjectsVisible = false;
            gone(bottomSheet!!.cvSubjects)
            gone(bottomSheet!!.cvDate)
            starthandler.removeCallbacks(startcursorRunnable)
            endhandler.removeCallbacks(endCursorRunnable)
            ismStartCursorVisible = false
            ismEndCursorVisible = false
            bottomSheet!!.tvEndBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.tvBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet!!.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)

            if(mStartDate == null){
                bottomSheet!!.tvStartDate.setHint(resources.getString(R.string.start_date))
            }
            if(mEndDate == null){
                bottomSheet!!.tvEndDate.setHint(resources.getString(R.string.end_date))
            }
            bottomSheet!!.ivSubjectArrow.rotation = 0F

        }



    }
    // Status section toggle, mirroring the subject toggle.
    bottomSheet!!.rlStatusSpinner.setOnClickListener {

        if(!isStatusVisible){
            isStatusVisible = true;
            visible(bottomSheet!!.cvStatus)
            bottomSheet!!.ivStatusArrow.rotation = 180F
            gone(bottomSheet!!.cvDate)
            starthandler.removeCallbacks(startcursorRunnable)
            endhandler.removeCallbacks(endCursorRunnable)
            ismStartCursorVisible = false
            ismEndCursorVisible = false
            bottomSheet!!.tvEndBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.tvBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet!!.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)

            if(mStartDate == null){
                bottomSheet!!.tvStartDate.setHint(resources.getString(R.string.start_date))
            }
            if(mEndDate == null){
                bottomSheet!!.tvEndDate.setHint(resources.getString(R.string.end_date))
            }
            isSubjectsVisible = false;
            gone(bottomSheet!!.cvSubjects)
            bottomSheet!!.ivSubjectArrow.rotation = 0F


        }else{
            isStatusVisible = false;
            gone(bottomSheet!!.cvStatus)
            gone(bottomSheet!!.cvDate)
            starthandler.removeCallbacks(startcursorRunnable)
            endhandler.removeCallbacks(endCursorRunnable)
            ismStartCursorVisible = false
            ismEndCursorVisible = false
            bottomSheet!!.tvEndBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.tvBlinkingCursor?.visibility = View.GONE
            bottomSheet!!.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet!!.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
            if(mStartDate == null){
                bottomSheet!!.tvStartDate.setHint(resources.getString(R.string.start_date))
            }
            if(mEndDate == null){
                bottomSheet!!.tvEndDate.setHint(resources.getString(R.string.end_date))
            }
            bottomSheet!!.ivStatusArrow.rotation = 0F

        }
    }
    // Reopening with an applied range shows the stored dates; the fields hold seconds, so they are
    // scaled back to milliseconds for formatting.
    if(isFilter == true && mStartDate != null && mEndDate != null){
        bottomSheet?.tvStartDate?.text = convertLongToDate(Math.abs(mStartDate!!*1000))
        bottomSheet?.tvEndDate?.text = convertLongToDate(Math.abs(mEndDate!!*1000))
    }
    // Each date field opens the shared calendar panel in start or end mode and closes the other
    // sections.
    bottomSheet!!.tvStartDate.setOnClickListener {
        showCalendar(true,bottomSheet!!)
        visible(bottomSheet!!.cvDate)
        gone(bottomSheet!!.cvStatus)
        gone(bottomSheet!!.cvSubjects)
        if(mEndDate == null){
            bottomSheet!!.tvEndDate.setHint(resources.getString(R.string.end_date))
        }
    }
    bottomSheet!!.tvEndDate.setOnClickListener {
        showCalendar(false,bottomSheet!!)
        visible(bottomSheet!!.cvDate)
        gone(bottomSheet!!.cvStatus)
        gone(bottomSheet!!.cvSubjects)
        if(mStartDate== null){
            bottomSheet!!.tvStartDate.setHint(resources.getString(R.string.start_date))
        }

    }

    // Apply needs both dates or neither; one date alone shows a toast and keeps the sheet open.
    // Otherwise the filter counts as applied if any status is picked, either date text is
    // non-empty, or any subject is picked, checked in that order, and the icon follows isFilter.
    // Paging then restarts with a rebuilt request and the sheet closes. For example, picking only
    // one subject gives isFilter true and a filtered reload.
    bottomSheet!!.btnApply.setOnClickListener {

        if((mStartDate != null && mEndDate == null) || (mEndDate != null&& mStartDate == null) ){
            Toast.makeText(requireContext(),"Please select Both Dates..",Toast.LENGTH_SHORT).show()
        }else{

            if(mStatusFilteredData.isNullOrEmpty()){

                if(bottomSheet?.tvStartDate?.text.isNullOrEmpty()){
                   if( bottomSheet?.tvEndDate?.text.isNullOrEmpty()){

                       if(mSubjectsFilteredData.isNullOrEmpty()){
                           binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_unselected)
                           isFilter = false;

                       }else{
                           isFilter = true;
                           binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                       }

                   }else{
                       isFilter = true;
                       binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                   }


                }else{
                    isFilter = true;
                    binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                }

            }else{
                isFilter = true;
                binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

            }
            currentPage = pageStart
            filterDoubt = FilterDoubt(currentPage,mUserID,mStatusFilteredData,mSubjectsFilteredData,mStartDate,mEndDate,null)
           initMyQuestionRecyclerView(isBookmarkList)
            bottomSheetDialog.dismiss()

        }



    }
    // Clear with an applied filter empties every selection, restores the bookmark subject string,
    // blanks the date texts and reloads page one. Without an applied filter it just closes, and
    // the dismiss listener discards any unapplied picks.
    bottomSheet!!.clear.setOnClickListener {
        if(isFilter == true){
            mStatusFilteredData?.clear()
            mStartDate = null
            mEndDate = null
            mSubjectsFilteredData?.clear()
            mFilterSubjectAdapter?.notifyDataSetChanged()
            statusFilterAdapter?.notifyDataSetChanged()
            mSubjectsFilteredBookmarkData = "1,2,3,4,5,6"
            mSubjectsFilteredDataBookMark.clear()
            binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_unselected)
            isFilter = false
            bottomSheet!!.tvEndDate.text = null
            bottomSheet!!.tvStartDate.text = null
            currentPage = pageStart
            filterDoubt = FilterDoubt(currentPage,mUserID,mStatusFilteredData,mSubjectsFilteredData,mStartDate,mEndDate,null)
            initMyQuestionRecyclerView(isBookmarkList)
            bottomSheetDialog.dismiss()


        }else{
            bottomSheetDialog.dismiss()

        }


    }
    // Runs however the sheet closes. It stops both cursor loops and, when no filter is applied,
    // empties the subject and status picks and both dates. With a filter applied, edits made after
    // that Apply stay in the shared lists and are used by the next reload, such as the one
    // onResume starts.
    bottomSheetDialog.setOnDismissListener {
        isStartCursorVisible = false
        isEndCursorVisible = false
        starthandler.removeCallbacks(startcursorRunnable)
        endhandler.removeCallbacks(endCursorRunnable)
        if(isFilter == false){
            mSubjectsFilteredData?.clear()
            mStatusFilteredData.clear()
            mStartDate = null
            mEndDate = null

        }
    }
    // Opened fully expanded; the content is set just before showing.
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheetDialog.behavior.isFitToContents =true

    bottomSheetDialog.setContentView(bottomSheet!!.root)
    bottomSheetDialog.show()


}

    /**
     * One tick of the start-date cursor blink. showCalendar sets isStartCursorVisible and posts
     * the first tick; each tick then flips the cursor between VISIBLE and INVISIBLE every 500 ms.
     * Once the flag is false, the next tick sets GONE and does not repost.
     */
    private fun toggleStartCursorVisibility(bottomSheet: ItemDoubtsFilterDialogBinding) {
        if (ismStartCursorVisible) {
            bottomSheet.tvBlinkingCursor.visibility = View.INVISIBLE
            ismStartCursorVisible = false
        } else {
            bottomSheet.tvBlinkingCursor.visibility = View.VISIBLE
            ismStartCursorVisible = true
        }
        if (isStartCursorVisible) {
            // Continue the blinking effect by rescheduling the cursor visibility toggle
            starthandler.postDelayed(startcursorRunnable, 500)
        } else {
            // Make the cursor invisible and stop the blinking effect
            bottomSheet.tvBlinkingCursor.visibility = View.GONE
        }
    }

    /**
     * Same blink step for the tablet dialog's start cursor.
     */
    private fun toggleStartCursorVisibilityTab(mBinding: ItemDoubtsFilterAlertdialogBinding) {
        if (ismStartCursorVisible) {
            mBinding.tvBlinkingCursor.visibility = View.INVISIBLE
            ismStartCursorVisible = false
        } else {
            mBinding.tvBlinkingCursor.visibility = View.VISIBLE
            ismStartCursorVisible = true
        }
        if (isStartCursorVisible) {
            // Continue the blinking effect by rescheduling the cursor visibility toggle
            starthandler.postDelayed(startcursorRunnable, 500)
        } else {
            // Make the cursor invisible and stop the blinking effect
            mBinding.tvBlinkingCursor.visibility = View.GONE
        }
    }

    /**
     * Blink step for the phone sheet's end-date cursor, driven by isEndCursorVisible and
     * endhandler.
     */
    private fun toggleEndCursorVisibility(bottomSheet: ItemDoubtsFilterDialogBinding) {
        if (ismEndCursorVisible) {
            bottomSheet.tvEndBlinkingCursor?.visibility = View.INVISIBLE
            ismEndCursorVisible = false
        } else {
            bottomSheet.tvEndBlinkingCursor?.visibility = View.VISIBLE
            ismEndCursorVisible = true
        }
        if (isEndCursorVisible) {
            // Continue the blinking effect by rescheduling the cursor visibility toggle
            endhandler.postDelayed(endCursorRunnable, 500)
        } else {
            // Make the cursor invisible and stop the blinking effect
            bottomSheet.tvEndBlinkingCursor?.visibility = View.GONE
        }
    }

    /**
     * Blink step for the tablet dialog's end cursor.
     */
    private fun toggleEndCursorVisibilityTab(mBinding: ItemDoubtsFilterAlertdialogBinding) {
        if (ismEndCursorVisible) {
            mBinding.tvEndBlinkingCursor?.visibility = View.INVISIBLE
            ismEndCursorVisible = false
        } else {
            mBinding.tvEndBlinkingCursor?.visibility = View.VISIBLE
            ismEndCursorVisible = true
        }
        if (isEndCursorVisible) {
            // Continue the blinking effect by rescheduling the cursor visibility toggle
            endhandler.postDelayed(endCursorRunnable, 500)
        } else {
            // Make the cursor invisible and stop the blinking effect
            mBinding.tvEndBlinkingCursor?.visibility = View.GONE
        }
    }

    // Builds and shows the filter dialog with subject, status and date filters.
    fun MyQuestionFiltersAlertDialog(
        context: Context,
        subjectsData: ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem>? = null
    ) {
        // Tablet dialog with the same selection model as the phone sheet. Its local binding
        // shadows the fragment's view binding, so the fragment's own views are reached through
        // this.binding.
        val builder: AlertDialog.Builder
        val dialog: AlertDialog
        val binding: ItemDoubtsFilterAlertdialogBinding

        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.item_doubts_filter_alertdialog, null)
        binding = ItemDoubtsFilterAlertdialogBinding.bind(view)

        // Stored in mBinding so the shared helpers write into this dialog when getIsTablet is
        // true.
        mBinding = binding

        builder = AlertDialog.Builder(context, R.style.CustomDialogStyle)
        builder.setView(view)
        dialog = builder.create()
        // A transparent window background lets the layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isStartCursorVisible = false
        starthandler = Handler()
        //initializing the runnable

        startcursorRunnable = Runnable {
            toggleStartCursorVisibilityTab(mBinding)
        }
        starthandler.removeCallbacks(startcursorRunnable)

        ismStartCursorVisible = false
        mBinding.tvBlinkingCursor.setVisibility(View.GONE)

        isEndCursorVisible = false
        endhandler = Handler()
        //initializing the runnable

        endCursorRunnable = Runnable {
            toggleEndCursorVisibilityTab(mBinding)
        }
        endhandler.removeCallbacks(endCursorRunnable)
        ismEndCursorVisible = false
        mBinding.tvEndBlinkingCursor?.setVisibility(View.GONE)


        // Close button, with the same discard rule as the phone sheet when no filter has been
        // applied.
        mBinding.ivFiltersClose.setOnClickListener {
            dialog.dismiss()
            if (!isFilter) {
                mSubjectsFilteredData?.clear()
                mStartDate = null
                mEndDate = null
            }

        }
        // Restores the subject and status summaries from the current selections, as the phone
        // sheet does.
        if ((mSubjectsFilteredData?.size ?: 0) >= 1) {
            handelallsubjects(false)


        } else {
            handelallsubjects(true)
        }

        if ((mStatusFilteredData?.size ?: 0) >= 1) {
            handelallstatus(false)


        } else {
            handelallstatus(true)
        }



        // Adapters bound to the live selection lists, so the dialog opens with earlier picks
        // checked.
        mFilterSubjectAdapter =
            subjectsData?.let { SubjectFilterAdapter(context, it, mSubjectsFilteredData) }
        mFilterSubjectAdapter?.initfiltersubjectlistner(this)
        mBinding?.mSubjectsRc?.adapter = mFilterSubjectAdapter

        mStatusData.clear()
        mStatusData.add(FilterStatus("Dismissed", false))
        mStatusData.add(FilterStatus("Feedback Pending", false))
        mStatusData.add(FilterStatus("In Progress", false))
        mStatusData.add(FilterStatus("Solved", false))


        statusFilterAdapter =
            StatusFilterAdapter(requireContext(), mStatusData, mStatusFilteredData)
        statusFilterAdapter!!.initfilterstatuslistner(this)
        mBinding?.mStatusRc?.adapter = statusFilterAdapter


        // Subject section toggle; unlike the phone sheet, it does not restore the date hints.
        mBinding.rlSubjectSpinner.setOnClickListener {
            if (!isSubjectsVisible) {
                isSubjectsVisible = true
                mBinding.cvSubjects.visible()
                mBinding.cvDate.gone()
                starthandler.removeCallbacks(startcursorRunnable)
                endhandler.removeCallbacks(endCursorRunnable)
                ismStartCursorVisible = false
                ismEndCursorVisible = false
                mBinding.tvEndBlinkingCursor?.setVisibility(View.GONE)
                mBinding.tvBlinkingCursor?.setVisibility(View.GONE)
                mBinding.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.ivSubjectArrow.rotation = 180f
                isStatusVisible = false
                mBinding.cvStatus.gone()
                mBinding.ivStatusArrow.rotation = 0f
            } else {
                isSubjectsVisible = false
                mBinding.cvSubjects.gone()
                mBinding.cvDate.gone()
                starthandler.removeCallbacks(startcursorRunnable)
                endhandler.removeCallbacks(endCursorRunnable)
                ismStartCursorVisible = false
                ismEndCursorVisible = false
                mBinding.tvEndBlinkingCursor?.setVisibility(View.GONE)

                mBinding.tvBlinkingCursor?.setVisibility(View.GONE)
                mBinding.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.ivSubjectArrow.rotation = 0f
            }
        }

        // Status section toggle, mirroring the subject toggle.
        mBinding.rlStatusSpinner.setOnClickListener {
            if (!isStatusVisible) {
                isStatusVisible = true
                mBinding.cvStatus.visible()
                mBinding.ivStatusArrow.rotation = 180f
                mBinding.cvDate.gone()
                starthandler.removeCallbacks(startcursorRunnable)
                endhandler.removeCallbacks(endCursorRunnable)
                ismStartCursorVisible = false
                ismEndCursorVisible = false
                mBinding.tvEndBlinkingCursor?.setVisibility(View.GONE)

                mBinding.tvBlinkingCursor?.setVisibility(View.GONE)
                mBinding.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
                isSubjectsVisible = false
                mBinding.cvSubjects.gone()
                mBinding.ivSubjectArrow.rotation = 0f
            } else {
                isStatusVisible = false
                mBinding.cvStatus.gone()
                mBinding.cvDate.gone()
                starthandler.removeCallbacks(startcursorRunnable)
                endhandler.removeCallbacks(endCursorRunnable)
                ismStartCursorVisible = false
                ismEndCursorVisible = false
                mBinding.tvEndBlinkingCursor?.setVisibility(View.GONE)

                mBinding.tvBlinkingCursor?.setVisibility(View.GONE)
                mBinding.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
                mBinding.ivStatusArrow.rotation = 0f

            }
        }

        // Shows the applied range again, converting stored seconds back to milliseconds.
        if (isFilter && mStartDate != null && mEndDate != null) {
            mBinding.tvStartDate.text = abs(mStartDate!! * 1000).let { convertLongToDate(it) }
            mBinding.tvEndDate.text = abs(mEndDate!! * 1000).let { convertLongToDate(it) }

        }

        // Date fields switch the calendar into start or end mode.
        mBinding.tvStartDate.setOnClickListener {
            showCalendarAlertDialog(true, mBinding)
            mBinding.cvDate.visible()
            mBinding.cvStatus.gone()
            mBinding.cvSubjects.gone()
            if (mEndDate == null) {
                mBinding.tvEndDate.setHint(resources.getString(R.string.end_date))
            }
        }

        mBinding.tvEndDate.setOnClickListener {
            showCalendarAlertDialog(false, mBinding)
            mBinding.cvDate.visible()
            mBinding.cvStatus.gone()
            mBinding.cvSubjects.gone()
            if (mStartDate == null) {
                mBinding.tvStartDate.setHint(resources.getString(R.string.start_date))
            }
        }

        // Same rule as the phone Apply. A lone date is refused; any picked status, either date
        // text or any picked subject marks the filter as applied before paging restarts and the
        // dialog closes.
        mBinding.btnApply.setOnClickListener {

            if ((mStartDate != null && mEndDate == null) || (mEndDate != null && mStartDate == null)) {
                Toast.makeText(requireContext(), "Please select Both Dates..", Toast.LENGTH_SHORT)
                    .show()
            } else {
                if (!mStatusFilteredData.isNullOrEmpty()) {
                    isFilter = true
                    this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)
                } else if (!mBinding.tvStartDate.text.isNullOrEmpty()) {
                    isFilter = true
                    this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                } else if (!mBinding.tvEndDate.text.isNullOrEmpty()) {
                    isFilter = true
                    this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                } else if (!mSubjectsFilteredData.isNullOrEmpty()) {
                    isFilter = true
                    this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_selected)

                } else {
                    this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_unselected)
                    isFilter = false
                }
                currentPage = pageStart
                filterDoubt =
                    FilterDoubt(
                        currentPage,
                        mUserID,
                        mStatusFilteredData,
                        mSubjectsFilteredData,
                        mStartDate,
                        mEndDate,
                        null,
                    )
                    initMyQuestionRecyclerView(isBookmarkList)

                    dialog.dismiss()


            }

        }

        // Clear with an applied filter resets everything and reloads; the getIsTablet branch picks
        // which dialog's date texts to blank. Without an applied filter it only dismisses.
        mBinding.clear.setOnClickListener {
            if (isFilter) {
                mStatusFilteredData?.clear()
                mStartDate = null
                mEndDate = null
                mSubjectsFilteredData?.clear()
                mFilterSubjectAdapter?.notifyDataSetChanged()
                statusFilterAdapter?.notifyDataSetChanged()
                mSubjectsFilteredBookmarkData="1,2,3,4,5,6"
                mSubjectsFilteredDataBookMark.clear()
                this.binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_unselected)
                isFilter = false
                if (!DoubtsSharedPreference.getIsTablet()) {
                    bottomSheet.tvEndDate.setText(null)
                    bottomSheet.tvStartDate.setText(null)
                }else {
                    mBinding.tvEndDate.setText(null)
                    mBinding.tvStartDate.setText(null)
                }
                currentPage = pageStart
                filterDoubt =
                    FilterDoubt(
                        currentPage,
                        mUserID,
                        mStatusFilteredData,
                        mSubjectsFilteredData,
                        mStartDate,
                        mEndDate,
                        null,
                    )
                initMyQuestionRecyclerView(isBookmarkList)
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }
        // Any dismissal without an applied filter discards the subject and status picks and both
        // dates.
        dialog.setOnDismissListener {
            isStartCursorVisible = false
            isEndCursorVisible = false
            starthandler.removeCallbacks(startcursorRunnable)
            endhandler.removeCallbacks(endCursorRunnable)
            if (!isFilter) {
                mSubjectsFilteredData?.clear()
                mStatusFilteredData.clear()
                mStartDate = null
                mEndDate = null
            }
        }
        // Not cancelable, so only the close, Apply and Clear buttons dismiss it. The wrap-content
        // window size is set after show.
        dialog.setCancelable(false)
        dialog.show()
        dialog.window?.setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Sizes the sheet to the window height minus dimen_200dp on tablets or dimen_100dp on phones,
     * uses that as both peek height and layout height, then expands it. For example, on a 2400 px
     * window where dimen_100dp resolves to 300 px, the phone sheet is 2100 px tall.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
        val windowHeight: Int = getWindowHeight()
        val height = if (DoubtsSharedPreference.getIsTablet()) {
            (windowHeight - resources.getDimension(R.dimen.dimen_200dp)).toInt()
        } else {
            (windowHeight - resources.getDimension(R.dimen.dimen_100dp)).toInt()
        }
        behavior.peekHeight = height
        if (layoutParams != null) {
            layoutParams.height = height
        }
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Reads the display height through the host activity; with no context, the metrics stay at
     * their default of 0.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Replaces the window background with two layers: an empty one, and a white rectangle inset
     * from the top by the full display height. The white therefore covers only the area beyond the
     * display height.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        window?.let {
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            val statusBarDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)
            val layers = arrayOf<Drawable>(statusBarDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layers)
            windowBackground.setLayerInsetTop(1, dm.heightPixels)
            it.setBackgroundDrawable(windowBackground)
        }
    }

    /**
     * Shared reset used by the empty-state buttons. It hides both empty views, empties every
     * selection and both dates, restores the bookmark subject string, blanks the given binding's
     * date texts, and reloads page one of the active list mode. The filterDoubt built here is
     * replaced by initMyQuestionRecyclerView, which rebuilds it with page one.
     */
    @SuppressLint("SetTextI18n")
    fun clearfilters(bottomSheet: ItemDoubtsFilterDialogBinding) {
        binding.inNoQuestion.root.visibility = View.GONE
        binding.inNobookmarks.root.visibility = View.GONE
        binding.mNestedView.visibility = View.GONE
        mStatusFilteredData?.clear()
        mStartDate = null
        mEndDate = null
        mSubjectsFilteredData?.clear()
        mFilterSubjectAdapter?.notifyDataSetChanged()
        statusFilterAdapter?.notifyDataSetChanged()
        mSubjectsFilteredBookmarkData = "1,2,3,4,5,6"
        mSubjectsFilteredDataBookMark.clear()
        bottomSheet.tvEndDate.setText(null)
        bottomSheet.tvStartDate.setText(null)
        binding.ivFilter.setImageResource(R.drawable.ic_doubts_filters_unselected)
        filterDoubt = FilterDoubt(
            currentPage,
            mUserID,
            mStatusFilteredData,
            mSubjectsFilteredData,
            mStartDate,
            mEndDate,
            null
        )
        isFilter = false
        if (!isBookmarkList) {
            binding.mNestedView.visibility = View.GONE
            initMyQuestionRecyclerView(false)
        } else {
            binding.mNestedView.visibility = View.GONE
            initMyQuestionRecyclerView(true)
        }
    }

    /**
     * Formats milliseconds as day/month/year in UTC, the same zone the calendar listeners use when
     * building start dates.
     */
    private fun convertLongToDate(time: Long?): String {
        val date = if (time != null) Date(time) else null
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    /**
     * Phone calendar panel. Start mode presets the calendar to an applied start date, highlights
     * the start field and blinks its cursor while no start is set; end mode does the same for the
     * end field. The change listener is re-registered on each call and captures that call's mode,
     * so after a valid pick the method calls itself for the other mode.
     */
    @SuppressLint("SetTextI18n")
    fun showCalendar(isStartDate: Boolean, bottomSheet: ItemDoubtsFilterDialogBinding) {

        if (isStartDate) {
            if (isFilter) {
                if (mStartDate != null) {
                    bottomSheet.calendarView?.setDate(mStartDate!! * 1000, true, true)
                }
            }
            bottomSheet.mDateSelection?.text = "Start Date"
            bottomSheet.tvStartDate?.hint = ""
            endhandler.removeCallbacks(endCursorRunnable)
            ismEndCursorVisible = false
            bottomSheet.tvEndBlinkingCursor.visibility = View.GONE
            if (mStartDate == null) {
                isStartCursorVisible = true
                starthandler.postDelayed(
                    startcursorRunnable,
                    500
                )
            }
            bottomSheet.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg_selected)
            bottomSheet.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)
        } else {
            bottomSheet.mDateSelection?.text = "End Date"
            bottomSheet.tvEndDate?.hint = ""
            starthandler.removeCallbacks(startcursorRunnable)
            ismStartCursorVisible = false
            bottomSheet.tvBlinkingCursor.visibility = View.GONE
            if (mEndDate == null) {
                isEndCursorVisible = true
                endhandler.postDelayed(endCursorRunnable, 500)
            }
            bottomSheet.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg_selected)
            if (mEndDate != null) {
                if (isFilter) {
                    bottomSheet.calendarView?.setDate(mEndDate!! * 1000, true, true)
                }
            }
        }
        // maxDate is reset to the current time on each call, so today is the latest day that can
        // be picked.
        bottomSheet.calendarView?.maxDate = System.currentTimeMillis()
        bottomSheet.calendarView?.setOnDateChangeListener { _, year, month, dayOfMonth ->

            starthandler.removeCallbacks(startcursorRunnable)
            ismStartCursorVisible = false
            bottomSheet.tvBlinkingCursor.visibility = View.GONE
            endhandler.removeCallbacks(endCursorRunnable)
            ismEndCursorVisible = false
            bottomSheet.tvEndBlinkingCursor.visibility = View.GONE
            // Start dates are built in UTC at 00:00 of the picked day. Calendar.set with five
            // fields keeps the current seconds and milliseconds, so the stored seconds fall within
            // that first minute.
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            calendar.set(year, month, dayOfMonth, 0, 0)
            var time: Date = calendar.time
            calendar.time = time
            var millis: Long = calendar.timeInMillis
            bottomSheet.mtvDateError.gone()
            // A start later than the stored end is rejected: the start is cleared and the error
            // text shown. A start equal to the end is accepted here.
            if (isStartDate) {
                mStartDate = abs(millis / 1000)
                if (mEndDate != null) {
                    val seconds = calendar.timeInMillis / 1000
                    if (seconds > mEndDate!!) {
                        mStartDate = null
                        bottomSheet.tvStartDate.text = ""
                        bottomSheet.mtvDateError.text =
                            resources.getString(R.string.please_select_a_valid_start_date)
                        bottomSheet.mtvDateError.visible()
                    } else {
                        bottomSheet.tvStartDate.text = convertLongToDate(millis)
                        showCalendar(false, bottomSheet)
                    }
                } else {
                    bottomSheet.tvStartDate.text = convertLongToDate(millis)
                    showCalendar(false, bottomSheet)
                }
            } else {
                // End dates use 23:59 of the picked day, and an end earlier than the stored start
                // is rejected the same way. Start and end on the same day pass, because 23:59
                // comes after 00:00.
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth, 23, 59)
                calendar.timeZone = TimeZone.getTimeZone("UTC")
                time = calendar.time
                calendar.time = time
                if (mStartDate != null) {
                    millis = calendar.timeInMillis / 1000
                    if (millis < mStartDate!!) {
                        mEndDate = null
                        bottomSheet.tvEndDate.text = ""
                        bottomSheet.mtvDateError.text =
                            resources.getString(R.string.please_select_a_valid_end_date)
                        bottomSheet.mtvDateError.visible()
                    } else {
                        mEndDate = abs(calendar.timeInMillis / 1000)
                        bottomSheet.tvEndDate.text =
                            convertLongToDate(calendar.timeInMillis)
                        showCalendar(true, bottomSheet)
                    }
                } else {
                    mEndDate = abs((calendar.timeInMillis / 1000))
                    bottomSheet.tvEndDate.text =
                        convertLongToDate(calendar.timeInMillis)
                    showCalendar(true, bottomSheet)
                }
            }
            // With both dates set, the calendar panel closes and both fields return to the normal
            // background.
            if (mStartDate != null && mEndDate != null) {
                bottomSheet.cvDate.gone()
                bottomSheet.tvStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                bottomSheet.tvEndDate.setBackgroundResource(R.drawable.filter_date_bg)
            }
        }
    }

    /**
     * Tablet calendar panel with the same two-mode flow as showCalendar. Cursor views come from
     * mBinding and the rest from the passed binding, which is the same object when called from
     * MyQuestionFiltersAlertDialog. Comparisons here are strict: a start equal to or after the
     * end, or an end equal to or before the start, is rejected.
     */
    @SuppressLint("ClickableViewAccessibility", "WrongConstant")
    fun showCalendarAlertDialog(isStartDate: Boolean, bottomSheet: ItemDoubtsFilterAlertdialogBinding) {
        if (isStartDate) {
            if (isFilter && mStartDate != null) {
                bottomSheet.calendarView?.setDate(mStartDate!! * 1000, true, true)
            }
            bottomSheet.mDateSelection?.text = "Start Date"
            bottomSheet.tvStartDate?.hint = ""
            endhandler.removeCallbacks(endCursorRunnable)
            ismEndCursorVisible = false
            mBinding.tvEndBlinkingCursor.visibility = View.GONE
            if (mStartDate == null) {
                isStartCursorVisible = true
                starthandler.postDelayed(startcursorRunnable, 500)
            }
            bottomSheet.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg_selected)
            bottomSheet.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg)

        } else {
            bottomSheet.mDateSelection?.text = "End Date"
            bottomSheet.tvEndDate?.hint = ""
            starthandler.removeCallbacks(startcursorRunnable)
            ismStartCursorVisible = false
            mBinding.tvBlinkingCursor.visibility = View.GONE
            if (mEndDate == null) {
                isEndCursorVisible = true
                endhandler.postDelayed(endCursorRunnable, 500)
            }
            bottomSheet.rlStartDate.setBackgroundResource(R.drawable.filter_date_bg)
            bottomSheet.rlEndDate?.setBackgroundResource(R.drawable.filter_date_bg_selected)
            if (mEndDate != null && isFilter) {
                bottomSheet.calendarView?.setDate(mEndDate!! * 1000, true, true)
            }
        }
        bottomSheet.calendarView?.maxDate = System.currentTimeMillis()
        bottomSheet.calendarView?.setOnDateChangeListener { _, year, month, dayOfMonth ->
            starthandler.removeCallbacks(startcursorRunnable)
            ismStartCursorVisible = false
            mBinding.tvBlinkingCursor.visibility = View.GONE
            gone(bottomSheet.mtvDateError)
            endhandler.removeCallbacks(endCursorRunnable)
            ismEndCursorVisible = false
            mBinding.tvEndBlinkingCursor.visibility = View.GONE
            // Start value in seconds at 00:00 UTC of the picked day; abs changes only values
            // before the epoch.
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            calendar.set(year, month, dayOfMonth, 0, 0)
            val date = calendar.time
            calendar.time = date
            val mFromDate = calendar.timeInMillis
            if (isStartDate) {
                mStartDate = mFromDate / 1000
                mStartDate = abs(mStartDate!!)
                if (mEndDate != null) {
                    if (((calendar.timeInMillis / 1000) >= (mEndDate ?: 0L))) {
                        mStartDate = null
                        bottomSheet.tvStartDate.text = ""
                        bottomSheet.mtvDateError.text =
                            resources.getString(R.string.please_select_a_valid_start_date)
                        visible(bottomSheet.mtvDateError)
                    } else {
                        bottomSheet.tvStartDate.text = convertLongToDate(mFromDate)
                        showCalendarAlertDialog(false, bottomSheet)
                    }
                } else {
                    bottomSheet.tvStartDate.text = convertLongToDate(mFromDate)
                    showCalendarAlertDialog(false, bottomSheet)
                }
            } else {
                // End value from 23:59 of the picked day; the UTC zone is set on this calendar
                // after its fields.
                val calendarEndDate = Calendar.getInstance()
                calendarEndDate.set(year, month, dayOfMonth, 23, 59)
                val timezone = TimeZone.getTimeZone("UTC")
                calendarEndDate.timeZone = timezone

                val dateEndDate = calendarEndDate.time
                calendarEndDate.time = dateEndDate
                if (mStartDate != null) {
                    if ((calendarEndDate.timeInMillis / 1000) <= mStartDate!!) {
                        mEndDate = null
                        bottomSheet.tvEndDate.text = ""
                        bottomSheet.mtvDateError.text =
                            resources.getString(R.string.please_select_a_valid_end_date)
                        visible(bottomSheet.mtvDateError)
                    } else {
                        mEndDate = calendarEndDate.timeInMillis / 1000
                        mEndDate = abs(mEndDate!!)
                        bottomSheet.tvEndDate.text =
                            convertLongToDate(calendarEndDate.timeInMillis)
                        showCalendarAlertDialog(true, bottomSheet)
                    }
                } else {
                    mEndDate = calendarEndDate.timeInMillis / 1000
                    mEndDate = abs(mEndDate!!)
                    bottomSheet.tvEndDate.text =
                        convertLongToDate(calendarEndDate.timeInMillis)
                    showCalendarAlertDialog(true, bottomSheet)

                }
            }
            if (mStartDate != null && mEndDate != null) {
                gone(bottomSheet.cvDate)
                bottomSheet.tvStartDate.setBackgroundResource(R.drawable.filter_date_bg)
                bottomSheet.tvEndDate.setBackgroundResource(R.drawable.filter_date_bg)
            }
        }
    }

    /**
     * Builds the subject summary. Each name is lower-cased, every letter that starts the name or
     * follows a non-letter is upper-cased, and StringFormatter.capitalizeWord is applied. Up to
     * two names are listed in full; with more, the first two are shown and a "+N" badge counts the
     * rest, so three picks show two names and "+1". It writes to the phone or tablet binding
     * according to getIsTablet.
     */
    private fun beautifysubjectnames(mSubjectsFilteredData: ArrayList<String>) {
        var subjects: String
        var endfix: Int? = null
        val builder = StringBuilder()

        if (mSubjectsFilteredData.size > 2) {
            for (i in mSubjectsFilteredData.take(2).indices) {
                // For example, "BIO-CHEMISTRY" becomes "Bio-Chemistry" here, because the hyphen
                // resets the flag.
                val capitalized  =  mSubjectsFilteredData[i].lowercase().toCharArray()
                var toUpperCase = true
                for (j in capitalized.indices) {
                    if (Character.isLetter(capitalized[j])) {
                        if (toUpperCase) {
                            capitalized[j] = Character.toUpperCase(capitalized[j])
                            toUpperCase = false
                        }
                    } else {
                        toUpperCase = true
                    }
                }
                val str = String(capitalized)
                builder.append(StringFormatter.capitalizeWord(str))
                addMoreVisible = true

                // Only the first two names are shown; separate them without a trailing comma
                if (i != 1) {
                    builder.append(", ")
                }
            }
            endfix = mSubjectsFilteredData.size - 2
            if (!DoubtsSharedPreference.getIsTablet()) {
                bottomSheet.tvMoreCount.visibility = View.VISIBLE
                bottomSheet.tvMoreCount.text = "+$endfix"
            } else {
                mBinding.tvMoreCount.visibility = View.VISIBLE
                mBinding.tvMoreCount.text = "+$endfix"
            }
        } else {
            addMoreVisible = false
            if (!DoubtsSharedPreference.getIsTablet()) {
                bottomSheet.tvMoreCount.visibility = View.GONE
            } else {
                mBinding.tvMoreCount.visibility = View.GONE
            }
            for (i in mSubjectsFilteredData.indices) {
                val capitalized  =   mSubjectsFilteredData[i].toString().lowercase().toCharArray()
                var toUpperCase = true
                for (j in capitalized.indices) {
                    if (Character.isLetter(capitalized[j])) {
                        if (toUpperCase) {
                            capitalized[j] = Character.toUpperCase(capitalized[j])
                            toUpperCase = false
                        }
                    } else {
                        toUpperCase = true
                    }
                }
                val str = String(capitalized)
                builder.append(StringFormatter.capitalizeWord(str))
                if (i != mSubjectsFilteredData.size - 1) {
                    builder.append(", ")
                }
            }
        }
        subjects = builder.toString()
        if (!DoubtsSharedPreference.getIsTablet()) {
            bottomSheet.tvSubject.text = subjects
        } else {
            mBinding.tvSubject.text = subjects
        }
    }

    /**
     * Status summary, built the same way: title case per word, at most two names, and a "+N" badge
     * for the rest. "FEEDBACK PENDING", "SOLVED", "DISMISSED" give "Feedback Pending, Solved" and
     * "+1", with capitalizeWord then applied to each name.
     */
    private fun beautifyStatusNames(actualStatusNames: ArrayList<String>){
        var sb = StringBuilder()
        if (actualStatusNames.size > 2) {
            for ((i, selectedSubject) in actualStatusNames
                .take(2)
                .withIndex()
            ) {
                val temp = selectedSubject
                    .lowercase(Locale.ROOT)
                    .toCharArray()
                // Upper-case the first letter of every word
                var found = true
                for ((ci, c) in temp.withIndex()) {
                    if (Character.isLetter(c)) {
                        if (found) {
                            found = false
                            temp[ci] = c.uppercaseChar()
                        }
                    } else {
                        found = true
                    }
                }
                sb.append(
                    StringFormatter.capitalizeWord(
                        String(temp)
                    )
                )
                addMoreVisible = true
                // Only the first two names are written, so no comma follows the second name.
                if (i != 1) sb.append(", ")
            }

            val filtersCount = actualStatusNames.size - 2

            if (!DoubtsSharedPreference.getIsTablet()){
                bottomSheet.tvStatusMoreCount.visibility = View.VISIBLE
                bottomSheet.tvStatusMoreCount.text = "+$filtersCount"
            }
            else{
                mBinding.tvStatusMoreCount.visibility = View.VISIBLE
                mBinding.tvStatusMoreCount.text = "+$filtersCount"
            }

        } else {
            addMoreVisible = false
            if (!DoubtsSharedPreference.getIsTablet()) {
                bottomSheet.tvStatusMoreCount.visibility = View.GONE
            }
            else{
                mBinding.tvStatusMoreCount.visibility = View.GONE
            }
            for ((i, selectedSubject) in actualStatusNames.withIndex()) {
                val temp = selectedSubject
                    .lowercase(Locale.ROOT)
                    .toCharArray()
                // Upper-case the first letter of every word
                var found = true
                for ((ci, c) in temp.withIndex()) {
                    if (Character.isLetter(c)) {
                        if (found) {
                            found = false
                            temp[ci] = c.uppercaseChar()
                        }
                    } else {
                        found = true
                    }
                }
                sb.append(
                    StringFormatter.capitalizeWord(
                        String(temp)
                    )
                )
                if (i != actualStatusNames.size - 1) sb.append(", ")
            }
        }
        val finalNames = sb.toString()
        if (!DoubtsSharedPreference.getIsTablet())
        bottomSheet.tvStatus.text = finalNames
        else
        mBinding.tvStatus.text = finalNames

    }

    /**
     * Switches the subject row between two states on the active binding. True checks "all
     * subjects", makes that row unclickable and empties the ids and names. False unchecks it,
     * shows the picked names and arms the row, so one tap clears the ids and names, refreshes the
     * adapter checks and shows "all subjects" again.
     */
    private fun handelallsubjects(allSubject:Boolean){
        if (!DoubtsSharedPreference.getIsTablet()) {
            if (allSubject) {
                bottomSheet.llAllSubjects.isClickable = false
                bottomSheet.cbAllSubjects.isChecked = true
                bottomSheet.tvSubject.text = resources.getString(R.string.all_subjects)
                mSubjectsFilteredNames?.clear()
                mSubjectsFilteredData?.clear()
                bottomSheet.tvMoreCount.visibility = View.GONE

            } else {
                bottomSheet.cbAllSubjects.isChecked = false
                mSubjectsFilteredNames?.let { beautifysubjectnames(it) }
                bottomSheet.llAllSubjects.isClickable = true
                bottomSheet.llAllSubjects.setOnClickListener {
                    bottomSheet.cbAllSubjects.isChecked = true
                    mSubjectsFilteredData?.clear()
                    mSubjectsFilteredNames?.clear()
                    bottomSheet.llAllSubjects.isClickable = false
                    mFilterSubjectAdapter?.notifyDataSetChanged()
                    bottomSheet.tvSubject.text = resources.getString(R.string.all_subjects)
                }
            }
        }
        else{
            if (allSubject) {
                mBinding.llAllSubjects.isClickable = false
                mBinding.cbAllSubjects.isChecked = true
                mBinding.tvSubject.text = resources.getString(R.string.all_subjects)
                mSubjectsFilteredNames?.clear()
                mSubjectsFilteredData?.clear()
                mBinding.tvMoreCount.visibility = View.GONE

            } else {
                mBinding.cbAllSubjects.isChecked = false
                mSubjectsFilteredNames?.let { beautifysubjectnames(it) }
                mBinding.llAllSubjects.isClickable = true
                mBinding.llAllSubjects.setOnClickListener {
                    mBinding.cbAllSubjects.isChecked = true
                    mSubjectsFilteredData?.clear()
                    mSubjectsFilteredNames?.clear()
                    mBinding.llAllSubjects.isClickable = false
                    mFilterSubjectAdapter?.notifyDataSetChanged()
                    mBinding.tvSubject.text = resources.getString(R.string.all_subjects)
                }
            }
        }

    }

    /**
     * Same two states for the status row. True checks "all status" and empties the picks; false
     * shows the picked names and arms the row to clear them with one tap.
     */
    private fun handelallstatus(allStatus:Boolean){
        if (!DoubtsSharedPreference.getIsTablet()) {
            if (allStatus) {
                bottomSheet.llAllStatus.isClickable = false
                bottomSheet.cbAllStatus.isChecked = true
                bottomSheet.tvStatus.text = resources.getString(R.string.all_status)
                mStatusFilteredData?.clear()
                bottomSheet.tvStatusMoreCount.visibility = View.GONE

            } else {
                bottomSheet.cbAllStatus.isChecked = false
                mStatusFilteredData?.let { beautifyStatusNames(it) }
                bottomSheet.llAllStatus.isClickable = true
                bottomSheet.llAllStatus.setOnClickListener {
                    bottomSheet.cbAllStatus.isChecked = true
                    mStatusFilteredData?.clear()
                    bottomSheet.llAllStatus.isClickable = false
                    statusFilterAdapter?.notifyDataSetChanged()
                    bottomSheet.tvStatus.text = resources.getString(R.string.all_status)
                }
            }
        }
        else{
            if (allStatus) {
                mBinding.llAllStatus.isClickable = false
                mBinding.cbAllStatus.isChecked = true
                mBinding.tvStatus.text = resources.getString(R.string.all_status)
                mStatusFilteredData?.clear()
                mBinding.tvStatusMoreCount.visibility = View.GONE

            } else {
                mBinding.cbAllStatus.isChecked = false
                mStatusFilteredData?.let { beautifyStatusNames(it) }
                mBinding.llAllStatus.isClickable = true
                mBinding.llAllStatus.setOnClickListener {
                    mBinding.cbAllStatus.isChecked = true
                    mStatusFilteredData?.clear()
                    mBinding.llAllStatus.isClickable = false
                    statusFilterAdapter?.notifyDataSetChanged()
                    mBinding.tvStatus.text = resources.getString(R.string.all_status)
                }
            }
        }

    }

    /**
     * Camera instruction sheet built from six fixed entries, each with text and a pair of
     * drawables. Both buttons close it and continue to the permission check. Close hides the sheet
     * only until onViewCreated reads the preference again; skip stores "INS" false so it stays
     * hidden. The later setCancelable(false) overrides the earlier true.
     */
    fun showInstructionDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        dialog.setContentView(R.layout.item_doubts_instructions)
        dialog.setOnShowListener { dialogInterface ->
            val bottomFilterSheetDialog =
                dialogInterface as BottomSheetDialog
            setupFullHeight(bottomFilterSheetDialog)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setWhiteNavigationBar(dialog)
            }
        }
        dialog.setCancelable(true)

        val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        val tvSkipInstruction = dialog.findViewById<TextView>(R.id.tvSkipInstruction)
        val rvInstructions = dialog.findViewById<RecyclerView>(R.id.rvInstructions)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Cleared first so repeated openings do not duplicate the six entries.
        mInstructionList.clear()
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_a), R.drawable.ic_instructions_one_correct, R.drawable.ic_instructions_one_wrong))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_b), R.drawable.ic_instruction_two_correct, R.drawable.ic_instruction_two_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_c), R.drawable.ic_instruction_three_correct, R.drawable.ic_instruction_three_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_d), R.drawable.ic_instruction_two_correct, R.drawable.ic_instruction_four_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_e), R.drawable.ic_instruction_two_correct, R.drawable.ic_instruction_five_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_f), R.drawable.ic_instruction_three_correct, R.drawable.ic_instruction_six_incorrect))

        doubtsInstructionAdapter = DoubtsInstructionAdapter(mInstructionList, requireContext())
        rvInstructions?.adapter = doubtsInstructionAdapter

        dialog.setCancelable(false)

        ivClose?.setOnClickListener {
            dialog.dismiss()
            checkCameraPermission()
            isDoubtsInstructionVisible = false

        }
        tvSkipInstruction?.setOnClickListener {
            dialog.dismiss()
           checkCameraPermission()
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("INS",false)
            // commit writes the flag synchronously before the camera flow continues.
            editor.commit()
            isDoubtsInstructionVisible = false

        }
        
        dialog.show()

    }

    /**
     * Asks the permission helper for the camera state. Result 0 opens CameraActivity, 1 shows the
     * rationale dialog, and any other value does nothing here.
     */
    fun checkCameraPermission(){
        val result =  camerapermission.check(this)
        if (result.result == 0) {
            startActivity(Intent(requireContext(), CameraActivity::class.java))
        }
        if (result.result == 1) {
            showRationaleDialog()
        }
    }

    /**
     * Rationale dialog: Allow asks the permission helper to request the permission, Deny does
     * nothing. The isAdded check skips building the dialog once the fragment is detached, and
     * failures are only logged.
     */
    private fun showRationaleDialog(){
        if(isAdded){
            try {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(context?.resources?.getString(R.string.lblCameraPermissionTitle))
                    .setMessage(context?.resources?.getString(R.string.lblCameraPermissionDescription))
                    .setPositiveButton(context?.resources?.getString(R.string.lblCameraPermissionAllow)) { dialog, which ->
                        camerapermission.request(this)
                    }
                    .setNegativeButton(context?.resources?.getString(R.string.lblCameraPermissionDeny)) { dialog, which ->

                    }.create().show()
            }catch (e: Exception){
                Log.d(TAG, "showRationaleDialog: ${e.message}")
            }

        }
    }

    /**
     * Shown when the request result reports 2. Allow opens this app's details page in system
     * settings, where camera access can be granted.
     */
    private fun showNeverAskDialog(){
        if(isAdded){
            try {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(context?.resources?.getString(R.string.lblCameraPermissionTitle))
                    .setMessage(context?.resources?.getString(R.string.lblCameraPermissionDescription))
                    .setPositiveButton(context?.resources?.getString(R.string.lblCameraPermissionAllow)) { dialog, which ->
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", requireContext().packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                    .setNegativeButton(context?.resources?.getString(R.string.lblCameraPermissionDeny)) { dialog, which ->

                    }.create().show()
            }catch (e: Exception){
                Log.d(TAG, "showNeverAskDialog: ${e.message}")
            }
        }
    }

    /**
     * Only request code 100, the code given to the camera permission helper, is handled; other
     * codes get nothing beyond the super call.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            100 -> onRequestCameraPermissionResult(requestCode, grantResults)

        }
    }

    /**
     * Runs on each return to the screen. It re-reads the session user id, reloads page one of the
     * current list mode with the current filters, then refreshes the coin total for tenant 1 or
     * the free-doubt count for tenant 2; other tenants get neither. For example, coming back from
     * CameraActivity reloads the list and, for tenant 2, the count that gates the ask buttons.
     */
    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    override fun onResume() {
        super.onResume()
        var userInfo = DoubtSessionManager.getInstance(requireContext()).userInfo


        this.mUserID = userInfo?.userId ?: 0

        initMyQuestionRecyclerView(isBookmarkList)
       if (userInfo?.tenantId == 1){
           getFreeCoinsCount()
       }
       if (userInfo?.tenantId == 2){
           listfreedoubts()
       }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun onRequestCameraPermissionResult(requestCode: Int, grantResults: IntArray) {
        val result = camerapermission.onRequestPermissionsResult(this, requestCode, grantResults)
        if (result.result == 0) {
            startActivity(Intent(requireContext(), CameraActivity::class.java))
            }
        if (result.result == 2) {
            showNeverAskDialog()
        }
    }

    /**
     * A null path is ignored; otherwise the path is handed to ImageDialog.
     */
    override fun onImageClicked(filepath: String?) {

        filepath?.let { ImageDialog(requireContext(), it) }
    }

    /**
     * Opens AiServiceActivity on an existing doubt, with IS_NEW_DOUBT false. doubtId is narrowed
     * with toInt, so it arrives as an Int extra. Any exception while building or starting the
     * intent is only logged.
     */
    override fun onChatClicked(data: MyQuestionResponse.QuestionData) {
        Log.d(TAG, "onChatClicked: ${data.chatSessionId}-----${data.hlConversationId}"  )
        try {

            val intent = Intent(requireContext(), AiServiceActivity::class.java)
            intent.putExtra("DOUBT_ID", data.doubtId?.toInt())
            intent.putExtra("DOUBTTEXT", data.doubtText)
            intent.putExtra("DOUBTS_STATUS", data.doubtCardStatus)
            intent.putExtra("DOUBTIMAGE", data.doubtImage)
            intent.putExtra("SUBJECT_ID", data.subjectId)
            intent.putExtra("SUBJECT_NAME", data.subjectName)
            intent.putExtra("ISFROMIMAGE", data.isImageDoubt)
            intent.putExtra("mMessageID", data.doubtBuddyMessageId)
            intent.putExtra("IS_NEW_DOUBT", false)
            intent.putExtra("TIMESTAMP", data.createdTime)
            intent.putExtra("IMAGE_ID",data.ocrResponse?.imageId)
            intent.putExtra("HL_CONVERSATION_ID",data.hlConversationId)
            intent.putExtra("CHAT_SESSION_ID",data.chatSessionId)

            startActivity(intent)

        } catch (e: java.lang.Exception) {
            AppLogger.debug("onViewSuggestionclicked: ${e.message}",TAG)
        }
    }

    /**
     * Opens AiServiceActivity with IS_NEW_DOUBT true and the subject's feature flags. The subject
     * is found in subjectList by id, so if subjects have not loaded or the id is unknown, the flag
     * extras are null. IS_AI_ENABLED is false whenever FirebaseUtils reports "is_ai_enabled" off;
     * otherwise it takes the subject's aiEnabled.
     */
    override fun onViewSuggestionclicked(data:  MyQuestionResponse.QuestionData) {

        try {
            val firebaseUtils = FirebaseUtils()
            val isFeatureEnable = firebaseUtils.isFeatureEnable(requireContext(), "is_ai_enabled")
           val selectedSubject = subjectList.firstOrNull { it.subject.id == data.subjectId }

            Log.d(TAG, "onViewSuggestionclicked: ${data.doubtId?.toInt()}")
            val intent = Intent(requireContext(), AiServiceActivity::class.java)
            intent.putExtra("DOUBT_ID", data.doubtId?.toInt())
            intent.putExtra("DOUBTTEXT", data.doubtText)
            intent.putExtra("DOUBTS_STATUS", data.doubtCardStatus)
            intent.putExtra("DOUBTIMAGE", data.doubtImage)
            intent.putExtra("SUBJECT_ID", data.subjectId)
            intent.putExtra("SUBJECT_NAME", data.subjectName)
            intent.putExtra("ISFROMIMAGE", data.isImageDoubt)
            intent.putExtra("IS_NEW_DOUBT", true)
            intent.putExtra("TIMESTAMP", data.createdTime)
            intent.putExtra("IMAGE_ID",data.ocrResponse?.imageId)
            intent.putExtra("HL_CONVERSATION_ID",data.hlConversationId)
            intent.putExtra("CHAT_SESSION_ID",data.chatSessionId)
            intent.putExtra("mMessageID", data.doubtBuddyMessageId)
            intent.putExtra("IS_DOUBT_SOLVED", false)
            intent.putExtra("IS_DRS_ENABLED", selectedSubject?.drsEnabled)
            if (isFeatureEnable){
                intent.putExtra("IS_AI_ENABLED", selectedSubject?.aiEnabled)

            }else{
                intent.putExtra("IS_AI_ENABLED", false)
            }

            intent.putExtra("PERSONA_ID", selectedSubject?.personaId)
            intent.putExtra("IS_TUTOR_ENABLED", selectedSubject?.tutorEnabled)
            startActivity(intent)

        } catch (e: java.lang.Exception) {
            AppLogger.debug("onViewSuggestionclicked: ${e.message}",TAG)
        }
    }

    /**
     * When the adapter reports bookmark mode, a tap removes the bookmark and turns off the shimmer
     * for the reload that a successful removal triggers. Otherwise it removes or adds according to
     * the card's isBookmarked, where null counts as not bookmarked.
     */
    override fun bookmarkclicked(
        data: MyQuestionResponse.QuestionData,
        isBookMarkList: Boolean,
        bookmarkpositon: Int
    ) {
        if (isBookMarkList){
            deleteBookmarkObservers(data.doubtId,data.userId)

            mIsBookMarkShimmer = false
        }else{
            if (data.isBookmarked == true){
                deleteBookmarkObservers(data.doubtId,data.userId)

            }else{
                addBookmarkObservers(data.doubtId,data.userId)
            }

        }
    }

    /**
     * Routes an auto-solved card. A qbId equal to the text "null" opens AiServiceActivity as a
     * solved doubt. Otherwise, doubtType "AUTOSOLVED" with a qbId other than "111" opens
     * ViewSuggestionsAnswerViewer with that qbId, and every remaining case opens AiServiceActivity
     * as solved. For example, "AUTOSOLVED" with qbId "4521" opens the viewer; the same type with
     * qbId "111" does not.
     */
    override fun AutoSolvedSelected(data: MyQuestionResponse.QuestionData) {

        try {
            Log.d(
                TAG, "AutoSolvedSelected: ${data.doubtType}" +
                        "-----------------${data.qbId}"
            )
            // A real null qbId is not equal to the text "null", so it takes the else branch.
            if ((data.qbId == "null")){
                val intent = Intent(requireContext(), AiServiceActivity::class.java)
                intent.putExtra("DOUBT_ID", data.doubtId?.toInt())
                intent.putExtra("DOUBTTEXT", data.doubtText)
                intent.putExtra("DOUBTIMAGE", data.doubtImage)
                intent.putExtra("SUBJECT_ID", data.subjectId)
                intent.putExtra("SUBJECT_NAME", data.subjectName)
                intent.putExtra("ISFROMIMAGE", data.isImageDoubt)
                intent.putExtra("DOUBTS_STATUS", data.doubtCardStatus)
                intent.putExtra("mMessageID", data.doubtBuddyMessageId)
                intent.putExtra("IMAGE_ID",data.ocrResponse?.imageId)
                intent.putExtra("IS_DOUBT_SOLVED", true)
                intent.putExtra("IS_NEW_DOUBT", false)
                intent.putExtra("TIMESTAMP", data.createdTime)
                intent.putExtra("HL_CONVERSATION_ID",data.hlConversationId)
                intent.putExtra("CHAT_SESSION_ID",data.chatSessionId)
                startActivity(intent)
            }else{
                if ((data.doubtType == "AUTOSOLVED") && (data.qbId != "111")) {
                    val intent =
                        Intent(requireContext(), ViewSuggestionsAnswerViewer::class.java).apply {
                            putExtra("QUESTIONID", data.qbId)
                            putExtra("SUBJECT_NAME", data.subjectName)
                            putExtra("DOUBTTEXT", data.doubtText)
                            putExtra("DOUBTIMAGE", data.doubtImage)
                            putExtra("ISFROMIMAGE", data.isImageDoubt)
                            putExtra("DOUBT_TYPE", data.doubtType)
                        }
                    startActivity(intent)

                } else {
                    val intent = Intent(requireContext(), AiServiceActivity::class.java)
                    intent.putExtra("DOUBT_ID", data.doubtId?.toInt())
                    intent.putExtra("DOUBTTEXT", data.doubtText)
                    intent.putExtra("DOUBTIMAGE", data.doubtImage)
                    intent.putExtra("SUBJECT_ID", data.subjectId)
                    intent.putExtra("SUBJECT_NAME", data.subjectName)
                    intent.putExtra("ISFROMIMAGE", data.isImageDoubt)
                    intent.putExtra("DOUBTS_STATUS", data.doubtCardStatus)
                    intent.putExtra("mMessageID", data.doubtBuddyMessageId)
                    intent.putExtra("IMAGE_ID",data.ocrResponse?.imageId)
                    intent.putExtra("IS_DOUBT_SOLVED", true)
                    intent.putExtra("IS_NEW_DOUBT", false)
                    intent.putExtra("TIMESTAMP", data.createdTime)
                    intent.putExtra("HL_CONVERSATION_ID",data.hlConversationId)
                    intent.putExtra("CHAT_SESSION_ID",data.chatSessionId)
                    startActivity(intent)

                }

            }

        } catch (e: java.lang.Exception) {
            AppLogger.debug("onViewSuggestionclicked: ${e.message}",TAG)
        }
    }

    /**
     * Adds or removes the status name, refreshes the status summary, and logs the picks joined by
     * commas. Adding the same name twice keeps two copies, and remove drops only one.
     */
    override fun statusselected(isSelected: Boolean,filter:FilterStatus) {
        if (isSelected){
            mStatusFilteredData?.add(filter.filter_name)

        }else{
            mStatusFilteredData?.remove(filter.filter_name)
        }

        val sb = StringBuilder()
        for (i in mStatusFilteredData!!) {
            sb.append(i).append(",")
        }

        if ((mStatusFilteredData?.size ?: 0) >= 1){
            isAllStatus = false
            handelallstatus(false)
        }else{
            isAllStatus = true
            handelallstatus(true)
        }

        var stg: String = sb.toString()

        if (stg.isNotEmpty()) {
            // Remove the trailing ','
            stg = stg.substring(0, stg.length - 1)
        }
        Log.d(TAG, "statusselected: $stg")
    }

    /**
     * Keeps the id list, the name list and the string-id list in step, then rebuilds
     * mSubjectsFilteredBookmarkData. Picking ids 3 then 5 gives "3,5", removing 3 gives "5", and
     * removing the last one gives an empty string. The summary line is refreshed through
     * handelallsubjects.
     */
    override fun subjectselected(isSelected: Boolean,subject:GetMappedSubjectsResponse.GetMappedSubjectsResponseItem) {
        if (isSelected){
            mSubjectsFilteredData?.add(subject.subject.id)
            mSubjectsFilteredNames?.add(subject.subject.name)
            mSubjectsFilteredDataBookMark.add(subject.subject.id.toString())

        }else{
            mSubjectsFilteredData?.remove(subject.subject.id)
            mSubjectsFilteredNames?.remove(subject.subject.name)
            mSubjectsFilteredDataBookMark.remove(subject.subject.id.toString())
        }


        val sb = StringBuilder()
        for (i in mSubjectsFilteredDataBookMark) {
            sb.append(i).append(",")
        }

        if ((mSubjectsFilteredData?.size ?: 0) >=1){
            isAllSubjects = false
            handelallsubjects(false)
        }else{
            isAllSubjects = true
            handelallsubjects(true)
        }




        var stg: String = sb.toString()

        if (stg.isNotEmpty()) {
            // Remove the trailing ','
            stg = stg.substring(0, stg.length - 1)
        }

        mSubjectsFilteredBookmarkData = stg

    }

    /**
     * Loads the next page when the user scrolls down, no request is in flight, pages remain, and
     * the list cannot scroll further down. With currentPage 1 and totalPages 3, hitting the bottom
     * moves to page 2 and sets isLoading until that page's success handler clears it.
     */
    private val myQuestionsScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            AppLogger.debug(TAG, "onScrolled: ${recyclerView.layoutManager?.itemCount}")
            if (dy > 0 && !isLoading && !isLastPage && !recyclerView.canScrollVertically(1)) {
                isLoading = true
                currentPage += 1
                if (isBookmarkList) getNextBookMarks(mUserID, currentPage) else getNextPageMyQuestions()
            }
        }
    }

    /**
     * The bar is fully collapsed when the absolute offset equals its total scroll range; the
     * paging listener is attached then. Removing it first keeps a single registration across
     * repeated collapses, and expanding again does not detach it.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (Math.abs(verticalOffset) - appBarLayout?.totalScrollRange!! == 0) {
            // App bar fully collapsed: the list takes over scrolling
            val rvDoubtMain = binding.rvDoubtMain
            rvDoubtMain.removeOnScrollListener(myQuestionsScrollListener)
            rvDoubtMain.addOnScrollListener(myQuestionsScrollListener)
        } else {
            AppLogger.debug(TAG, "initMyQuestionRecyclerView: disable")
        }
    }

    /**
     * Warning sheet shown when 1, 3 or 5 free doubts remain. Both continue and close go on to the
     * requested action (the text screen, or the instruction sheet or permission check for the
     * camera) and then dismiss. Back presses and outside taps cannot cancel it.
     */
    fun showdoubstlimitwarningsheet(context: Context,availabledoubts:Int,type:String){
        val doubtsLimitSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.SheetDialog
        )

        val dialogBinding = ItemDoubtsLimitWarningBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

        doubtsLimitSheetDialog.setCancelable(false)

        // Glide loads the raw no_text resource into the image view, tied to this fragment's
        // lifecycle.
        Glide.with(this).load(R.raw.no_text).into(dialogBinding.ivNoTextGif)

        val typeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.montserrat_semibold
        )

        // A count of 1 uses the singular wording.
        if (availabledoubts==1){
            dialogBinding.tvDoubtsRemaining.text = "Only ${availabledoubts} chat session left for this month"
        }else{
            dialogBinding.tvDoubtsRemaining.text = "Only ${availabledoubts} chat sessions left for this month"
        }

        val spannableString = SpannableString(dialogBinding.tvDoubtsRemaining.text)
        val foregroundSpan = ForegroundColorSpan(Color.parseColor("#A40038"))
        // The colour and font spans cover characters 4 to 19 whatever the count; with 3, that is "
        // 3 chat sessions".
        spannableString.setSpan(foregroundSpan, 4, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val montserratSemibold = typeface?.let { CustomTypefaceSpan("", it) }
        spannableString.setSpan(montserratSemibold, 4,20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        dialogBinding.tvDoubtsRemaining.setText(spannableString, TextView.BufferType.SPANNABLE)
        dialogBinding.tvDoubtsRemaining.movementMethod = LinkMovementMethod.getInstance()

        dialogBinding.tvContinue.setOnClickListener {

            if (type.equals("text")){
                startActivity(Intent(requireContext(),TextActivity::class.java))
            }else{
                if (isDoubtsInstructionVisible)
                    showInstructionDialog()
                else
                    checkCameraPermission()
            }

            doubtsLimitSheetDialog.dismiss()

        }

        dialogBinding.ivDoubtsClose.setOnClickListener {
            if (type.equals("text")){
                startActivity(Intent(requireContext(),TextActivity::class.java))
            }else{
                if (isDoubtsInstructionVisible)
                    showInstructionDialog()
                else
                    checkCameraPermission()
            }
            doubtsLimitSheetDialog.dismiss()
        }

        doubtsLimitSheetDialog.setContentView(dialogBinding.root)
        doubtsLimitSheetDialog.show()
    }

    /**
     * Subscription sheet shown when no free doubts remain. It is neither draggable nor cancelable,
     * so only its two buttons close it, and both set dialogOpen back to 1. Because each call makes
     * a new dialog, isShowing is false at the check, and dialogOpen alone blocks a second sheet:
     * the first tap shows it and sets 2, and a tap while it is open shows nothing.
     */
    fun showSubscriptionDialogMeta() {
        // Create a new BottomSheetDialog each time
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val binding = DoubtsSubscriptionDialogMetaBinding.inflate(LayoutInflater.from(requireContext()))

        // Configure dialog properties
        dialog.setContentView(binding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCancelable(false)
        dialog.behavior.isDraggable = false

        // Show the dialog if it's not already showing and dialogOpen is 1
        if (!dialog.isShowing && dialogOpen == 1) {
            dialog.show()
            dialogOpen = dialogOpen?.plus(1) // Increment dialogOpen
        }

        binding.doubtsRenewsIN.setOnClickListener {
            dialogOpen = 1
            dialog.dismiss()
        }

        binding.doubtsSlClose.setOnClickListener {
            dialogOpen = 1
            dialog.dismiss()
        }
    }

    /**
     * Counts down to a timestamp that carries an offset such as "+05:30". The first "+hh:mm" or
     * "-hh:mm" found sets the parser's zone to GMT plus that offset. A future time returns whole
     * days and remaining whole hours as "Nd : Nh", so 1 day 5 hours 40 minutes gives "1d : 5h". A
     * past time returns "00:00 Err", and a parse failure returns an error message.
     */
    fun formatDuration(inputDateTime: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        // Regular expression to capture timezone offset for SDF parsing
        val pattern = Pattern.compile("([+-]\\d{2}:\\d{2})")
        val matcher = pattern.matcher(inputDateTime)
        if (matcher.find()) {
            val timeZoneOffset = matcher.group(1)
            // Set the timezone on the DateFormat
            sdf.setTimeZone(TimeZone.getTimeZone("GMT$timeZoneOffset"))
        }
        try {
            // Parse the input date-time with timezone
            val parsedDate = sdf.parse(inputDateTime)
            val currentDate = Date()

            // Calculate the difference in milliseconds
            val difference = parsedDate.time - currentDate.time
            if (difference < 0) {
                return "00:00 Err"
            }

            // Convert milliseconds to days and hours
            val days = difference / (1000 * 60 * 60 * 24)
            val hours = (difference % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)

            return "$days"+"d : "+"$hours"+"h"
        } catch (e: Exception) {
            return "Error parsing the input date-time."
        }
    }
}
