/*
 * Lets the user type a text question, choose a subject from a bottom sheet and submit it as a new
 * doubt, then opens AiServiceActivity with the created doubt's details. onCreate styles the status
 * bar, focuses the input, builds the reusable subject sheet and preloads the grade's subjects into
 * TempData.subjectList through mAIViewModel. The search button turns on once five characters are
 * typed, and tapping it opens the sheet, fetching subjects first if the cache is empty. Picking a
 * subject enables the sheet's button, which may send an LSQ event and then calls createDoubt.
 * createDoubt's observer drives the loading, error and success states, and enableBackButton stays
 * false while a request is loading.
 */
package com.sellaro.doubt.presentation.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.AiServiceActivity
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.model.createdoubt.CreateDoubtRequest
import com.sellaro.doubt.data.model.lsq.FirebaseDataExtraction
import com.sellaro.doubt.data.model.lsq.sqs.SqsMessagePojo
import com.sellaro.doubt.data.viewmodelfactories.CameraViewModelFactory
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.databinding.ItemAiWarnignDialogBinding
import com.sellaro.doubt.presentation.adapter.SelectSubjectAdapter
import com.sellaro.doubt.presentation.aiservice.data.api.AIApiHelper
import com.sellaro.doubt.presentation.aiservice.data.api.AIRetrofitBuilder
import com.sellaro.doubt.presentation.aiservice.data.viewmodel.AIViewModel
import com.sellaro.doubt.presentation.aiservice.data.viewmodelfactory.AIViewModelFactory
import com.sellaro.doubt.utils.DoubtsAnalytics
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.FirebaseUtils
import com.sellaro.doubt.utils.SqsMessageUtil
import com.sellaro.doubt.utils.Status.ERROR
import com.sellaro.doubt.utils.Status.LOADING
import com.sellaro.doubt.utils.Status.NETWORK_ERROR
import com.sellaro.doubt.utils.Status.SUCCESS
import com.sellaro.doubt.utils.TempData
import com.sellaro.doubt.utils.showCustomSnackbar
import com.sellaro.doubt.utils.showToast
import com.sellaro.doubt.utils.progressbutton.ProgressButton
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.session.UserInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own click listener for the back icon, search button and input field, and as the
 * SelectSubjectAdapter listener so subject taps arrive in selectedsubject.
 */
class TextActivity : AppCompatActivity(), View.OnClickListener,
    SelectSubjectAdapter.SubjectListener {

    /**
     * Starts disabled; the text watcher toggles it at five characters, and createDoubt switches it
     * to a loading state and back.
     */
    lateinit var search: ProgressButton
    private lateinit var etSearch: EditText
    lateinit var ivBack: ImageView

    /**
     * Bottom sheet inflated once in onCreate and shown again by each subjectsDialog call, so its
     * views are looked up again on every opening.
     */
    lateinit var dialog: BottomSheetDialog
    val mContext = this
    val tag = "TextActivity"

    /**
     * Stays null until the adapter reports a tap; the find-answer button refuses to continue while
     * it is null.
     */
    private var selectedSubject: GetMappedSubjectsResponse.GetMappedSubjectsResponseItem? = null
    private var userInfo: UserInfo? = null

    private var rvSubjects: RecyclerView? = null
    private var btnFindAnswer: ProgressButton? = null

    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var subjectAdapter: SelectSubjectAdapter
    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    private var isEditDoubt: Boolean = false

    /**
     * Rebuilt on each createDoubt call from the current text and subject.
     */
    private var createDoubtRequest: CreateDoubtRequest? = null
    /**
     * Set to false only by the LOADING branch of createDoubt; onClick and onKeyDown read it to
     * decide whether leaving is allowed.
     */
    private var enableBackButton = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text)

        // API 30 and later use WindowInsetsController, and older versions use the view flag; both
        // request dark status-bar icons for a light background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } catch (e: Exception) {
                Log.d(tag, "onCreate: " + e.message)
            }
        } else {
            try {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } catch (e: Exception) {
                Log.d(tag, "onCreate: " + e.message)
            }
        }

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The fetch is not awaited, so lsqTriggerRaiseADoubt reads whatever config values are
        // active at the moment it runs.
        firebaseRemoteConfig.fetchAndActivate()

        userInfo = DoubtSessionManager.getInstance(mContext).userInfo


        if (intent != null) {
            // Defaults to false when the extra is absent.
            isEditDoubt = intent.getBooleanExtra("EDIT_DOUBT", false)
        }
        search = findViewById(R.id.search)
        // Disabled up front because the text watcher only reacts to later edits.
        search.disable()
        ivBack = findViewById(R.id.iv_back)
        etSearch = findViewById(R.id.search_string)
        setListener()
        try {
            // Focuses the input and asks for the soft keyboard so the user can type at once;
            // failures are only logged.
            etSearch.requestFocus()
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Inflated without a parent; once setContentView attaches it, view.parent is the sheet
            // container that BottomSheetBehavior.from needs.
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.bottomsheet_select_subject, null)
            dialog = BottomSheetDialog(mContext, R.style.SheetDialog)
            dialog.setContentView(view)
            val parentObj = view.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(parentObj)
            bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            // Opens fully expanded with dragging turned off, so the sheet can be closed only by
            // cancelling or by the code.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isDraggable = false
            bottomSheetBehavior.isFitToContents = true
        } catch (e: Exception) {
            Log.d(tag, "onCreate: " + e.message)
        }
        // Preloads subjects without showing the sheet, so a later search tap can open it straight
        // from TempData.subjectList.
        setUpSubjectObservers(false)
    }

    /**
     * The grade is passed as the digits in its name, e.g. "Grade 9" gives 9, and a null grade
     * becomes the text "null", which yields the default 12. tenantId defaults to 2 when unknown.
     * Each call registers a new observer owned by this activity. With mShowSubjectDialog true, a
     * successful load opens the sheet, and LOADING shows a wait toast.
     */
    private fun setUpSubjectObservers(mShowSubjectDialog: Boolean = false) {
        mAIViewModel.getsubjectsGradeMapping(extractDigitsAsInt(userInfo?.grade?.name.toString()),userInfo?.tenantId?:2)
            .observe(this) {
                it?.let { resource ->
                    when (resource.status) {
                        SUCCESS -> {
                            // A success with null data leaves the cached list unchanged and opens
                            // nothing.
                            resource.data?.let { subList ->
                                TempData.subjectList = subList
                                if (mShowSubjectDialog) subjectsDialog()
                            }
                        }

                        ERROR -> {

                            // Errors are shown whether or not the sheet was requested.
                            Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                        }

                        LOADING -> {
                            if (mShowSubjectDialog) Toast.makeText(
                                this, "Please wait subjects are loading",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }

                        else -> {}

                    }

                }
            }
    }

    private fun setListener() {
        ivBack.setOnClickListener(this)
        search.setOnClickListener(this)
        etSearch.setOnClickListener(this)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same five-character threshold that onClick checks again before opening the
                // sheet.
                if (s?.length!! >= 5) {
                    search.enable()
                } else {
                    search.disable()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onClick(v: View?) {
        // Back is blocked while a doubt is being created; a snackbar explains instead.
        if (v == ivBack) {
            if (enableBackButton) {
                finish()
            } else {
                val rootView = findViewById<ViewGroup>(android.R.id.content)
                showCustomSnackbar(rootView, "Creating doubt please wait!!", "close")
            }
        } else if (v == search) {
            // Repeats the length rule, e.g. four characters gives the question_error toast.
            if (etSearch.text.length < 5) {
                showToast(this, getString(R.string.question_error))
            } else {
                try {
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the keyboard before the sheet appears so it does not cover the subject
                    // grid.
                    inputMethodManager.hideSoftInputFromWindow(v?.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // An empty cache means the preload has not succeeded yet, so subjects are fetched
                // and the sheet opens on success.
                if (TempData.subjectList.isEmpty()) {
                    setUpSubjectObservers(true)
                } else {
                    subjectsDialog()
                }
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is always consumed here, either finishing or showing the snackbar, so the
        // default back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (enableBackButton) {
                finish()
            } else {
                val rootView = findViewById<ViewGroup>(android.R.id.content)
                showCustomSnackbar(rootView, "Creating doubt please wait!!", "close")
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shown for NETWORK_ERROR. The dialog cannot be cancelled, so only the close icon dismisses
     * it, and that also clears the typed text, which disables search through the text watcher.
     */
    private fun showWarningDialog(warningMessage: String?) {
        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.item_ai_warnign_dialog, null)
        val itemBinding = ItemAiWarnignDialogBinding.bind(dialogLayout)
        val builder = AlertDialog.Builder(this, R.style.CustomDialogStyle)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        itemBinding.ivLeavingClose.setOnClickListener {
            dialog.dismiss()
            etSearch.text.clear()
        }
        dialog.setCancelable(false)
        dialog.show()
        val window = dialog.window
        // The layout size is applied after show(), once the dialog window is ready.
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Rebuilds the adapter from TempData.subjectList on each opening, and disables the find-answer
     * button until selectedsubject enables it.
     */
    private fun subjectsDialog() {
        dialog.setCancelable(true)
        btnFindAnswer = dialog.findViewById(R.id.btnFindAnswer)
        rvSubjects = dialog.findViewById(R.id.rvSubject)

        // Disabling button
        btnFindAnswer?.disable()

        subjectAdapter = SelectSubjectAdapter(TempData.subjectList, mContext)

        // Tablets get four subject columns and phones three.
        gridLayoutManager = if (DoubtsSharedPreference.getIsTablet()) {
            GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        } else {
            GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        }
        rvSubjects?.layoutManager = gridLayoutManager
        rvSubjects?.adapter = subjectAdapter
        subjectAdapter.initsubjectlistner(this)
        dialog.show()
        // Setting the listener on each opening replaces the one set by the previous opening.
        btnFindAnswer?.setOnClickListener {
            if (selectedSubject == null) {
                showToast(mContext, getString(R.string.select_subject_error))
                return@setOnClickListener
            }
            val mSubjectName = selectedSubject?.subject?.name
            val tenantId = userInfo?.tenantId

            // The sheet is made non-cancellable before it is dismissed and the request starts.
            dialog.setCancelable(false)
            // Only tenant 1 sends the LSQ event; other tenants go straight to createDoubt.
            if (tenantId == 1) {
                // method for lsq trigger for raise a doubt with using subject name
                lsqTriggerRaiseADoubt(mSubjectName.toString())
            }
            dialog.dismiss()

            // The global is_ai_enabled flag becomes mGlobalAIEnabled, which decides the
            // is_ai_enabled extra passed to AiServiceActivity.
            if (!FirebaseUtils().isFeatureEnable(mContext, "is_ai_enabled")) {
                createDoubt(false)

            } else {
                createDoubt(true)
            }

        }
    }

    /**
     * Builds the event payload with property names taken from the remote-config schema, so the
     * JSON keys change with config. mCount defaults to 1 and is sent as the string "1", and rating
     * is fixed at "N/A".
     */
    private fun lsqTriggerRaiseADoubt(mSubject: String, mCount: Int = 1) {
        val lsqConfigResponse =
            FirebaseDataExtraction.getLsqFirebaseResponse(
                firebaseRemoteConfig.getString(
                    getString(R.string.unified_lsq_config)
                )
            )

        val lsqPayload = JsonObject()
        val actDoubtsKey = lsqConfigResponse.schemas.Act_Doubts
        lsqPayload.addProperty(actDoubtsKey.doubts_subject, mSubject)
        lsqPayload.addProperty(actDoubtsKey.doubts_count, mCount.toString())
        lsqPayload.addProperty(actDoubtsKey.doubts_rating, "N/A")

        val doctypeTime = SqsMessageUtil.getUTCdatetimeAsString() ?: "N/A"
        val actDoubtsId = lsqConfigResponse.eventIds.Act_Doubts
        // Strips a leading "+91"; a null phone number becomes the text "null".
        val userPhoneNo = userInfo?.phoneNumber?.removePrefix("+91").toString()
        // The resource string is parsed as an Int, so a non-numeric value throws
        // NumberFormatException here.
        val lsqEvent = getString(R.string.IL_PROD_ID).toInt()

        val raiseADoubtSqsMsg =
            SqsMessagePojo(doctypeTime, actDoubtsId, lsqPayload, "prod", userPhoneNo, lsqEvent,"Activity")
        // Serialisation and sending run on the IO dispatcher in lifecycleScope, off the main
        // thread and tied to this activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            val messageBody = Gson().toJson(raiseADoubtSqsMsg).toString()

            SqsMessageUtil.sendMessage(lsqConfigResponse, messageBody)
        }
    }

    /**
     * Does nothing when no subject is selected. The grade defaults to 12 when its name is null or
     * has no digits, and tenantId defaults to 1 here, unlike the 2 used when fetching subjects.
     * doubtImage is empty because this screen posts text only.
     */
    private fun createDoubt(mGlobalAIEnabled : Boolean) {
        val isDoubtsBuddyEnable = FirebaseUtils().isFeatureEnable(
            mContext, "is_doubtsbuddy_enabled"
        )
        selectedSubject?.let { subjectItem ->
            val selectedSubjectId = subjectItem.subject.id
            val searchText = etSearch.text.toString()
            val createProfileResponse = userInfo?.userId
            createDoubtRequest = CreateDoubtRequest(
                doubtImage = "",
                doubtText = searchText,
                subjectId = selectedSubjectId,
                tenantId = userInfo?.tenantId ?: 1,
                userGradeId = if (userInfo?.grade?.name != null)
                    extractDigitsAsInt(userInfo?.grade?.name.toString()) else 12,
                userId = createProfileResponse,
                isDoubtBuddy = isDoubtsBuddyEnable
            )

            // Each call adds an observer on the returned LiveData; its status selects which UI
            // state is applied.
            viewModel.createDoubt(createDoubtRequest!!).observe(this) {
                it?.let { resource ->
                    when (resource.status) {
                        SUCCESS -> {
                            // Input and navigation are unlocked before checking the result, so a
                            // failed result also leaves the screen usable.
                            enableBackButton = true
                            search.enable()
                            etSearch.isEnabled = true

                            // Elvis binds tighter than >=, so a null errorCode counts as 0. For
                            // example, success true with errorCode 801 is treated as failure,
                            // while success true with a null code proceeds.
                            if (resource.data?.success != true || ((resource?.data?.errorCode ?: 0 >= 800))) {
                                etSearch.text.clear()
                                try {
                                    dialog.dismiss()
                                    val rootView = findViewById<ViewGroup>(android.R.id.content)
                                    showCustomSnackbar(
                                        rootView, resource.data?.errorMessage ?: "Something went wrong!!"
                                    )
                                } catch (e: java.lang.Exception) {
                                    Log.d("TAG", "fastCrop: " + e.message)
                                }

                                return@observe
                            }

                            // The shared analytics instance is set before the posted event fires;
                            // the event is sent only for accepted doubts.
                            DoubtsAnalytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                            DoubtsAnalytics().triggerDoubtPostedEvent(
                                examName = userInfo?.examName.toString(),
                                gradeName = userInfo?.grade?.name.toString(),
                                subjectName = selectedSubject?.subject?.name.toString(),
                                studentUamId = userInfo?.userId.toString(),
                                doubtId = resource.data?.doubtId.toString(),
                                tenantId = userInfo?.tenantId.toString()
                            )
                            // The extras describe a text doubt: an empty image, IMAGE_ID 0 and
                            // ISFROMIMAGE false, plus the subject's persona and feature flags.
                            try {
                                val intent = Intent(this, AiServiceActivity::class.java)
                                intent.putExtra(
                                    "DOUBT_ID",
                                    resource.data?.doubtId
                                )
                                intent.putExtra(
                                    "DOUBTTEXT",
                                    etSearch.text.toString()
                                )
                                intent.putExtra("DOUBTIMAGE", "")
                                intent.putExtra(
                                    "IMAGE_ID", 0
                                )
                                intent.putExtra(
                                    "SUBJECT_NAME",
                                    selectedSubject?.subject?.name
                                )
                                intent.putExtra(
                                    "SUBJECT_ID",
                                    selectedSubject?.subject?.id
                                )
                                intent.putExtra(
                                    "ISFROMIMAGE",
                                    false
                                )
                                intent.putExtra(
                                    "PERSONA_ID",
                                    selectedSubject?.personaId
                                )
                                intent.putExtra(
                                    "IS_DRS_ENABLED",
                                    selectedSubject?.drsEnabled
                                )
                                intent.putExtra(
                                    "IS_NEW_DOUBT",
                                    true
                                )
                                intent.putExtra(
                                    "mMessageID",
                                    resource.data?.doubtBuddyMessageId
                                )
                                intent.putExtra(
                                    "IS_TUTOR_ENABLED",
                                    selectedSubject?.tutorEnabled
                                )
                                // The subject's own aiEnabled value is passed only when the global
                                // flag is on; otherwise false is sent whatever the subject says.
                                if (mGlobalAIEnabled) {
                                    intent.putExtra(
                                        "is_ai_enabled",
                                        selectedSubject?.aiEnabled
                                    )
                                } else {
                                    intent.putExtra(
                                        "is_ai_enabled",
                                        false
                                    )
                                }

                                startActivity(intent)
                                // Closes this screen so back from the answer screen does not
                                // return to the filled-in question.
                                finish()
                                btnFindAnswer?.enable()
                            } catch (e: Exception) {
                                btnFindAnswer?.enable()
                            }
                        }

                        // Restores input and navigation, then reports the server message or a
                        // generic one.
                        ERROR -> {
                            enableBackButton = true
                            etSearch.isEnabled = true
                            search.enable()
                            try {
                                dialog.dismiss()
                                val rootView = findViewById<ViewGroup>(android.R.id.content)
                                showCustomSnackbar(
                                    rootView, resource.data?.errorMessage ?: "Something went wrong!!"
                                )
                            } catch (e: java.lang.Exception) {
                                Log.d("TAG", "fastCrop: " + e.message)
                            }
                        }

                        LOADING -> {
                            // Locks back navigation and the input while the request is in flight,
                            // so the question cannot change mid-request.
                            enableBackButton = false
                            etSearch.isEnabled = false
                            search.loading()
                            search.setLoadingText("Creating Doubt..")
                        }

                        NETWORK_ERROR -> {
                            // Unlocks the screen like ERROR, but shows the warning dialog, whose
                            // close icon clears the question.
                            etSearch.isEnabled = true
                            enableBackButton = true
                            search.enable()
                            try {
                                dialog.dismiss()
                                showWarningDialog(resource.message)
                            } catch (e: java.lang.Exception) {

                            }

                        }

                        else -> {}
                    }

                }

            }
        }
    }

    /**
     * Returns the first run of digits, e.g. "Class 10A" gives 10 and "A1B23" gives 1; with no
     * digits, as with "null", it returns 12. A run too long for Int makes toInt throw.
     */
    private fun extractDigitsAsInt(input: String): Int {
        val regex = "\\d+".toRegex()
        return regex.find(input)?.value?.toInt() ?: 12
    }

    /**
     * The position is ignored; any tap stores the subject and enables the find-answer button.
     */
    override fun selectedsubject(subject: GetMappedSubjectsResponse.GetMappedSubjectsResponseItem, position: Int) {
        selectedSubject = subject
        btnFindAnswer?.enable()

    }

    /**
     * The factory lambda runs on first access, which happens in onCreate through
     * setUpSubjectObservers.
     */
    private val mAIViewModel by viewModels<AIViewModel> {
        AIViewModelFactory(AIApiHelper(AIRetrofitBuilder.createAIApiService(this)))
    }

    /**
     * Built with two ApiHelper instances from separate Retrofit services; only its createDoubt
     * call is used here.
     */
    private val viewModel by viewModels<CameraViewModel> {
        CameraViewModelFactory(
            ApiHelper(RetrofitBuilder.createDCApiService(this)),
            ApiHelper(RetrofitBuilder.createUAMApiService(this))
        )
    }


}
