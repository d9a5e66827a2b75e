/*
 * Shows a picked image in a crop view where the user can rotate, reset and resize the crop
 * rectangle, then turns the chosen region into a doubt. onCreate loads the image, builds the
 * reusable subject bottom sheet and fills the subject cache, either from TempData or from the
 * mapping request. Select Subject starts an asynchronous crop whose result goes to
 * OnCropImageComplete with this activity. setUploadImageObservers uploads a cropped file and
 * stores its OCR fields before opening the subject sheet, or a no-text dialog first. Find Answer
 * then runs createDoubt, which opens AiServiceActivity and finishes, while enableBackButton blocks
 * leaving during the request.
 */
package com.sellaro.doubt.presentation.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.JsonObject
import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.AiServiceActivity
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse.GetMappedSubjectsResponseItem
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.model.createdoubt.CreateDoubtRespone
import com.sellaro.doubt.data.model.createdoubt.CreateImageDoubtRequest
import com.sellaro.doubt.data.model.lsq.FirebaseDataExtraction
import com.sellaro.doubt.data.model.lsq.sqs.SqsMessagePojo
import com.sellaro.doubt.data.viewmodelfactories.CameraViewModelFactory
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.databinding.ActivityFastCropBinding
import com.sellaro.doubt.databinding.ItemNoTextFoundBinding
import com.sellaro.doubt.databinding.ItemNoTextFoundDialogBinding
import com.sellaro.doubt.presentation.adapter.SelectSubjectAdapter
import com.sellaro.doubt.presentation.aiservice.data.api.AIApiHelper
import com.sellaro.doubt.presentation.aiservice.data.api.AIRetrofitBuilder
import com.sellaro.doubt.presentation.aiservice.data.viewmodel.AIViewModel
import com.sellaro.doubt.presentation.aiservice.data.viewmodelfactory.AIViewModelFactory
import com.sellaro.doubt.utils.AppLogger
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
import com.sellaro.doubt.utils.progressbutton.ProgressButton
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.session.UserInfo
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FastCropActivity : AppCompatActivity(), SelectSubjectAdapter.SubjectListener, CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {
    lateinit var mBinding: ActivityFastCropBinding
    /**
     * Image to crop, read from the SOURCE_URI extra; above API 30 it goes straight to the crop
     * view, otherwise it is first decoded through mDummyImage.
     */
    private  var mSourceUri: Uri? = null
    /**
     * Subject sheet inflated once in onCreate and reused by every subjectsDialog call, so its
     * adapter and button are looked up again each time it is shown.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var subjectAdapter: SelectSubjectAdapter
    private var gridLayoutManager: GridLayoutManager? = null
    private var rvSubjects: RecyclerView? = null
    /**
     * Set from the EDIT_DOUBT extra; when true the Find Answer button is relabelled to Update
     * Doubt.
     */
    private var editDoubt:Boolean = false
    private var btnFindAnswer: ProgressButton? = null
    private var userInfo: UserInfo?=null
    /**
     * Set only by the adapter callback selectedsubject; createDoubt and the Find Answer check both
     * refuse to proceed while it is null.
     */
    private var selectedSubject:GetMappedSubjectsResponseItem?=null
    private val mContext: Context = this
    /**
     * Copied from TempData in onCreate when the cache is already filled; the subject sheet itself
     * reads TempData.subjectList directly.
     */
    var subjectList: List<GetMappedSubjectsResponseItem> = ArrayList()
    /**
     * query, doubtImage and imageId are filled from a successful upload response and copied
     * unchanged into the create-doubt request and the AiServiceActivity extras.
     */
    private var query: String = ""
    private var doubtImage: String= ""
    private var imageId: Int? = null
    private lateinit var createImageDoubtRequest: CreateImageDoubtRequest
    /**
     * Upload html, or the selected subject name when the html is blank; stays empty until an
     * upload succeeds.
     */
    private var ocrText = ""
    /**
     * Upload's isContainImage flag; passed to subjectsDialog, where true forces the AI flag off
     * for the new doubt.
     */
    private var isOcrContainImage: Boolean = false
    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Serves the image upload and doubt creation requests, built from two Retrofit services
     * created with this activity.
     */
    private val viewModel by viewModels<CameraViewModel> {
        CameraViewModelFactory(
            ApiHelper(RetrofitBuilder.createDCApiService(this)),
            ApiHelper(RetrofitBuilder.createUAMApiService(this)),
        )
    }
    /**
     * Cropped file whose URI is passed to AiServiceActivity; while it is null, Select Subject
     * always starts a fresh crop.
     */
    internal var mFile: File? = null
    /**
     * Cleared only while the create-doubt request is loading; the back arrow and the back key both
     * check it before finishing.
     */
    private var enableBackButton: Boolean = true
    /**
     * Width and height of the last crop that was saved; the Select Subject handler compares the
     * current crop against them to decide whether a new crop is needed.
     */
    internal var mCroppedImageWidth: Int? = 0
    internal var mCroppedImageHeight: Int? = 0
    /**
     * Used in this class only to fetch the grade and tenant subject mapping.
     */
    private val mAIViewModel: AIViewModel by viewModels<AIViewModel> {
        AIViewModelFactory(
            AIApiHelper(AIRetrofitBuilder.createAIApiService(this)),
        )
    }
    /**
     * Order matters: the binding must exist before click listeners are attached, and mDummyImage
     * must be filled before setImage reads its drawable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fast_crop)
        initClickListeners()
        try {
            val view = LayoutInflater.from(mContext).inflate(
                R.layout.bottomsheet_select_subject, null
            )
            // The sheet is themed and built here but only shown by subjectsDialog; a failure while
            // building it is only logged.
            dialog = BottomSheetDialog(
                mContext, R.style.SheetDialog
            )
            dialog.setContentView(view)

            // After setContentView the inflated view sits inside the sheet's container, and
            // BottomSheetBehavior.from needs that parent, not the view itself.
            val parent = view.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)
            bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            // Opened fully expanded, sized to its content and not draggable, so the subject grid
            // cannot be dragged to a half state.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isDraggable = false
            bottomSheetBehavior.isFitToContents = true
        } catch (e: Exception) {
            Log.d("tag", "onCreate: " + e.message)
        }
        if (intent != null) {
            mSourceUri = Uri.parse(intent.getStringExtra("SOURCE_URI"))
            editDoubt = intent.getBooleanExtra("EDIT_DOUBT", false)
        }
        // On API 30 and below, ImageView.setImageURI decodes the URI synchronously so setImage can
        // lift the resulting bitmap out of mDummyImage.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            mBinding.mDummyImage.setImageURI(mSourceUri)
        }
        Log.d("TAG", "onCreate: $mSourceUri")
        // While a doubt is being created, tapping back shows a wait message instead of closing the
        // screen.
        mBinding.ivBack.setOnClickListener {
            if (enableBackButton) finish() else (findViewById<View>(android.R.id.content) as ViewGroup).showCustomSnackbar(
                "Creating doubt please wait!!"
            )
        }
        // This activity receives both the async load result and the async crop result through
        // these two listeners.
        mBinding.cropImageView.setOnSetImageUriCompleteListener(this)
        mBinding.cropImageView.setOnCropImageCompleteListener(this)

        setImage()

        // The mapping request runs only when the shared cache is empty; its observer writes to
        // TempData.subjectList, not to subjectList.
        if(TempData.subjectList.isEmpty()) setUpSubjectObservers() else {
            subjectList = TempData.subjectList
        }
    }

    /**
     * Chooses a load path by API level, then configures the crop view: free aspect ratio,
     * rectangular shape, guidelines shown and auto zoom up to 16.
     */
    private fun setImage() {
        val cropImageView = mBinding.cropImageView

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R){
            try {
                // If mDummyImage holds no BitmapDrawable the cast throws, the error is logged, and
                // the crop view is left without an image.
                cropImageView.setImageBitmap((mBinding.mDummyImage.drawable as BitmapDrawable).bitmap)

            }catch (e: Exception){
                Log.d("TAG", "setImage: ${e.message}")
            }

        }else{
            // Loads off the main thread; success or failure is reported to onSetImageUriComplete.
            cropImageView.setImageUriAsync(mSourceUri)
        }
        cropImageView.scaleType = CropImageView.ScaleType.FIT_CENTER
        cropImageView.cropShape = CropImageView.CropShape.RECTANGLE
        cropImageView.guidelines = CropImageView.Guidelines.ON
        cropImageView.setFixedAspectRatio(false)
        cropImageView.isAutoZoomEnabled = true
        cropImageView.maxZoom = 16
    }

    /**
     * btnListener is a property initialised at construction, so it already exists here even though
     * it is declared further down.
     */
    private fun initClickListeners() {
        mBinding.reset.setOnClickListener(btnListener)
        mBinding.buttonRotateLeft.setOnClickListener(btnListener)
        mBinding.buttonRotateRight.setOnClickListener(btnListener)
        mBinding.selectSubject.setOnClickListener(btnListener)
    }

    /**
     * croppedImageAsync returns at once; the result arrives in onCropImageComplete, and the Select
     * Subject button shows loading until then.
     */
    private fun cropImage() {
        val cropImageView = mBinding.cropImageView
        cropImageView.croppedImageAsync()
        mBinding.selectSubject.loading()
    }

    /**
     * Requests the subject mapping for the user's grade and tenant; only SUCCESS and ERROR change
     * anything, and SUCCESS with null data leaves the cache unchanged.
     */
    private fun setUpSubjectObservers() {
        userInfo = DoubtSessionManager.getInstance(this).userInfo
        // Grade name "Grade 9" becomes 9 through extractDigitsAsInt; a missing tenant id falls
        // back to 2.
        val data = mAIViewModel.getsubjectsGradeMapping(extractDigitsAsInt(userInfo?.grade?.name.toString()),userInfo?.tenantId?:2)
        data.observe(this) { it ->
            it?.let { resource ->
                when (resource.status) {
                    SUCCESS -> {
                        resource.data?.let{
                            TempData.subjectList = it
                        }
                    }

                    ERROR -> {
                        try {
                            (findViewById<View>(android.R.id.content) as ViewGroup).showCustomSnackbar(
                                resource.message.toString()
                            )
                        }catch (e:Exception){
                            Log.d("TAG", "fastCrop: ${e.message}")
                        }
                    }
                    LOADING -> {
                    }

                    else -> {
                    }
                }

            }
        }
    }

    /**
     * Rebuilds the adapter from TempData.subjectList on every call and shows the shared sheet,
     * with Find Answer disabled until a subject is tapped.
     */
    private fun subjectsDialog(isOCRContainImage: Boolean = false) {
        dialog.setCancelable(true)
        btnFindAnswer = dialog.findViewById(R.id.btnFindAnswer)
        rvSubjects = dialog.findViewById(R.id.rvSubject)
        btnFindAnswer?.disable()
        subjectAdapter = SelectSubjectAdapter(TempData.subjectList, mContext)
        // Four columns when the tablet preference is set, three otherwise.
        gridLayoutManager = if (DoubtsSharedPreference.getIsTablet()) GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        else GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        rvSubjects?.layoutManager = gridLayoutManager
        rvSubjects?.adapter = subjectAdapter
        subjectAdapter.initsubjectlistner(this)
        dialog.show()
        if (editDoubt) btnFindAnswer?.setDefaultText("Update Doubt")

        btnFindAnswer?.setOnClickListener {
            // With no subject chosen, the sheet stays open and a snackbar asks for a selection.
            if (selectedSubject == null){
                try {
                    (findViewById<View>(android.R.id.content) as ViewGroup).showCustomSnackbar(
                        getString(R.string.select_subject_error)
                    )
                }catch (e:Exception){
                    Log.d("TAG", "fastCrop: ${e.message}")
                }
                return@setOnClickListener
            }
            val subjectName = selectedSubject!!.subject.name
            userInfo = DoubtSessionManager.getInstance(this).userInfo
            val tenantId = userInfo?.tenantId

            dialog.dismiss()
            // The activity event is sent only for tenant 1, before doubt creation starts, and runs
            // whatever the outcome of createDoubt.
            if (tenantId == 1)lsqTriggerRaiseADoubt(subjectName)
            // Routing example: an upload with isContainImage true calls createDoubt(false);
            // otherwise the remote flag is_ai_enabled decides. Callers that omit the argument,
            // such as the no-text dialogs, always go through the flag.
            if (isOCRContainImage){
                createDoubt()
            }else if (FirebaseUtils().isFeatureEnable(mContext, "is_ai_enabled")) {
                createDoubt(true)
            }else{
                createDoubt()
            }


        }


    }

    /**
     * calling Upload image api after cropping the image
     */
    internal fun setUploadImageObservers(imageFile: File) {
        try {
            // Each call creates a new LiveData observed for the activity's lifecycle, so repeated
            // uploads each get their own observer.
            val data =
                viewModel.uploadGalleryImage(
                    imageFile
                )
            data.observe(this) {
                it?.let { resource ->
                    when (resource.status) {
                        SUCCESS -> {
                            mBinding.selectSubject.enable()
                            it.data?.let {
                                // A SUCCESS response whose success field is false is only logged;
                                // the Select Subject button was already re-enabled above.
                                if (it.success) {
                                    query = it.text
                                    doubtImage= it.imagePath
                                    imageId = it.imageId
                                    isOcrContainImage = it.isContainImage
                                    // The html is checked after trimming, so whitespace-only html
                                    // also falls back to the subject name, or to an empty string
                                    // when none is chosen yet.
                                    ocrText = if (it.html.trim().toString() == "") {
                                        selectedSubject?.subject?.name ?: ""
                                    } else {
                                        it.html
                                    }

                                    // Empty OCR text opens a no-text prompt first: a bottom sheet
                                    // on phones, an alert dialog on tablets. Any other text opens
                                    // the subject sheet directly.
                                    if (it.text.isEmpty()) {
                                        if (!DoubtsSharedPreference.getIsTablet()) {
                                            noTextDialog(this@FastCropActivity)
                                        } else {
                                            noTextAlertDialog(this@FastCropActivity)
                                        }
                                    }else//Opening the SubjectsDialog
                                    {

                                        subjectsDialog(isOcrContainImage)
                                    }

                                } else {
                                    AppLogger.debug("setUploadImageObservers: ${resource.message}")
                                }
                            }
                        }

                        ERROR -> {
                            mBinding.selectSubject.enable()
                            try {
                                (findViewById<View>(android.R.id.content) as ViewGroup).showCustomSnackbar(
                                    resource.message.toString()
                                )
                            }catch (e:Exception){
                                Log.d("TAG", "fastCrop: ${e.message}")
                            }

                        }
                        // While the upload runs, the Select Subject button shows a loading label;
                        // ERROR and NETWORK_ERROR restore it.
                        LOADING -> {
                            mBinding.selectSubject.loading()
                            mBinding.selectSubject.setLoadingText("Loading..")
                            Log.d("TAG", "onCropImageComplete: Crop loading")
                        }
                        NETWORK_ERROR -> {
                            mBinding.selectSubject.enable()

                        }
                        else -> {
                        }
                    }

                }
            }
        }catch (e: Exception){
            AppLogger.debug("setUploadImageObservers: ${e.message}")
        }

    }

    /**
     * Sends the create request built from the last upload and the chosen subject, then opens
     * AiServiceActivity on success; it returns silently when no subject is set.
     */
    private fun createDoubt(isGlobalAIEnabled: Boolean = false) {
        // The doubt-buddy flag is read from remote features on each call and sent as part of the
        // request.
        val isUseDoubtBuddy = FirebaseUtils().isFeatureEnable(mContext, "is_doubtsbuddy_enabled")
        val currentSubject = selectedSubject ?: return
        // A missing tenant id falls back to 1 here; the grade comes from extractDigitsAsInt, so a
        // grade name with no digits sends 12.
        createImageDoubtRequest = CreateImageDoubtRequest(
            doubtImage,
            doubtText = query,
            imageId = imageId,
            subjectId = currentSubject.subject.id,
            tenantId = userInfo?.tenantId?:1,
            userGradeId = extractDigitsAsInt(userInfo?.grade?.name.toString()),
            userId = userInfo?.userId,
            isDoubtBuddy = isUseDoubtBuddy
        )
        val data = viewModel.createImageDoubt(createImageDoubtRequest)
        // LOADING locks the crop view and back navigation; every other handled status unlocks them
        // again.
        data.observe(this) { it ->
            it?.let { resource ->
                val result: CreateDoubtRespone?
                when (resource.status) {
                    SUCCESS -> {
                        result = resource.data
                        // A missing error code counts as 0. Example: success true with errorCode
                        // 820 fails the 800 check and takes the error branch, which dismisses the
                        // sheet and shows errorMessage.
                        val errorCode = result?.errorCode ?: 0
                        enableBackButton = true
                        mBinding.selectSubject.enable()
                        mBinding.cropImageView.isEnabled = true
                        if (result!= null && result.success && errorCode < 800) {
                            btnFindAnswer?.enable()

                            try {
                                // The analytics instance is assigned to the DoubtsAnalytics static
                                // field before the event is sent.
                                DoubtsAnalytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                                val doubtsAnalytics = DoubtsAnalytics()
                                doubtsAnalytics.triggerDoubtPostedEvent(
                                    userInfo?.examName.toString(),
                                    userInfo?.grade?.name.toString(),
                                    selectedSubject?.subject?.name.toString(),
                                    userInfo?.userId.toString(),
                                    result.doubtId.toString(),
                                    userInfo?.tenantId.toString()
                                )
                                // The extras carry the doubt id, upload fields, subject settings
                                // and doubt-buddy message id to AiServiceActivity.
                                val imageURi = Uri.fromFile(mFile)
                                val mIntent = Intent(this, AiServiceActivity::class.java)
                                mIntent.putExtra("fileUri", imageURi.toString())
                                mIntent.putExtra("DOUBT_ID", result.doubtId)
                                mIntent.putExtra("DOUBTTEXT", query)
                                mIntent.putExtra("DOUBTIMAGE", doubtImage)
                                mIntent.putExtra("IMAGE_ID", imageId)
                                mIntent.putExtra("SUBJECT_NAME", selectedSubject?.subject?.name)
                                mIntent.putExtra("SUBJECT_ID", selectedSubject?.subject?.id)
                                mIntent.putExtra("ISFROMIMAGE", true)
                                mIntent.putExtra("IS_NEW_DOUBT", true)
                                mIntent.putExtra("PERSONA_ID", selectedSubject?.personaId)
                                mIntent.putExtra("mMessageID", result.doubtBuddyMessageId)
                                mIntent.putExtra(
                                    "IS_DRS_ENABLED",
                                    selectedSubject?.drsEnabled
                                )
                                mIntent.putExtra(
                                    "IS_TUTOR_ENABLED",
                                    selectedSubject?.tutorEnabled
                                )
                                // The subject's own aiEnabled value is forwarded only when the
                                // global flag was passed in; otherwise the extra is always false.
                                if (isGlobalAIEnabled)  mIntent.putExtra("is_ai_enabled",
                                    selectedSubject?.aiEnabled) else mIntent.putExtra("is_ai_enabled", false)

                                startActivity(mIntent)
                                // Finishing removes the crop screen, so back from
                                // AiServiceActivity does not return here.
                                finish()
                            }catch (e: Exception){
                                // Any exception while sending analytics or starting the next
                                // screen only re-enables the Select Subject button and keeps the
                                // user here.
                                mBinding.selectSubject.enable()
                            }

                        } else {
                            mBinding.selectSubject.enable()
                            try {
                                dialog.dismiss()
                                (findViewById<View>(android.R.id.content) as ViewGroup).showCustomSnackbar(
                                    result?.errorMessage ?: "Something went wrong!!"
                                )
                            }catch (e:Exception) {
                                Log.d("TAG", "fastCrop: ${e.message}")
                            }

                        }

                    }

                    ERROR -> {
                        mBinding.cropImageView.isEnabled = true
                        mBinding.selectSubject.enable()
                        btnFindAnswer?.enable()
                        enableBackButton = true
                        try {
                            dialog.dismiss()
                            (findViewById<View>(android.R.id.content) as ViewGroup).showCustomSnackbar(
                                resource.message.toString()
                            )
                        }catch (e:Exception){
                            Log.d("TAG", "fastCrop: ${e.message}")
                        }
                    }
                    // Find Answer is not disabled here; the sheet has already been dismissed
                    // before createDoubt runs.
                    LOADING -> {
                        mBinding.cropImageView.isEnabled = false
                        mBinding.selectSubject.loading()
                        enableBackButton = false
                        mBinding.selectSubject.loading()
                        mBinding.selectSubject.setLoadingText("Creating Doubt..")
                    }
                    NETWORK_ERROR -> {
                        mBinding.cropImageView.isEnabled = true
                        enableBackButton = true
                        mBinding.selectSubject.enable()
                    }
                    else -> {
                    }
                }

            }
        }
    }

    /**
     * Returns the first run of digits as an Int, for example "Class 11 B2" gives 11; with no
     * digits it returns 12.
     */
    private fun extractDigitsAsInt(input: String): Int {
        val regex = Regex("\\d+")
        val matchResult = regex.find(input)
        return matchResult?.value?.toInt() ?: 12
    }

    /**
     * Builds the raise-a-doubt activity message from a remote-config schema and sends it on the IO
     * dispatcher, then refetches remote config with no minimum interval.
     */
    private fun lsqTriggerRaiseADoubt(mSubject: String, mCount: Int = 1) {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // fetchAndActivate is not awaited, so getString below reads the currently active values.
        firebaseRemoteConfig.fetchAndActivate()
        val mUnifiedResult = firebaseRemoteConfig.getString(getString(R.string.unified_lsq_config))
        val firebaseResponse = FirebaseDataExtraction.getLsqFirebaseResponse(mUnifiedResult)

        val lsqRaiseADoubtObject = JsonObject()
        // Field names are not fixed: they come from the parsed config's Act_Doubts schema, with
        // the count sent as text ("1" by default) and the rating as "N/A".
        lsqRaiseADoubtObject.addProperty(firebaseResponse.schemas.Act_Doubts.doubts_subject, mSubject)
        lsqRaiseADoubtObject.addProperty(firebaseResponse.schemas.Act_Doubts.doubts_count, mCount.toString())
        lsqRaiseADoubtObject.addProperty(firebaseResponse.schemas.Act_Doubts.doubts_rating, "N/A")

        // The product id string resource is parsed with toInt, so it must hold plain digits or the
        // call throws.
        val sqsMessagePojo = SqsMessagePojo(
            ActivityDateTime = SqsMessageUtil.getUTCdatetimeAsString() ?: "N/A",
            ActivityEvent = firebaseResponse.eventIds.Act_Doubts,
            Fields = lsqRaiseADoubtObject,
            environment = "prod",
            phone = userInfo?.phoneNumber?.removePrefix("+91").toString(),
            productId = getString(R.string.IL_PROD_ID).toInt(),
            type = "Activity"
        )
        // Runs on lifecycleScope, so the send is cancelled if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO){
            LsqTriggerRaiseADoubt(firebaseResponse, sqsMessagePojo)()

        }
        // Refresh remote config without a minimum fetch interval
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // An interval of 0 lets this second fetch bypass the fetch throttle; the result is only
        // logged.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("TAG", "Config params updated: ${task.result}")
            }
        }
    }

    /**
     * Adapter callback on a subject tap; enabling Find Answer here is what allows the sheet's
     * button to proceed.
     */
    override fun selectedsubject(subject: GetMappedSubjectsResponseItem, position: Int) {
        selectedSubject = subject
        btnFindAnswer?.enable()
    }

    /**
     * Shared handler for the reset, rotate and Select Subject buttons, dispatched on the clicked
     * view's id.
     */
    private val btnListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.select_subject -> {
                // getCroppedImage builds a bitmap of the current crop; only its size is compared
                // with the last saved crop.
                val cropHeight = mBinding.cropImageView.getCroppedImage()?.height
                val cropWidth = mBinding.cropImageView.getCroppedImage()?.width
                // Example: last saved crop 800x600 and an unchanged rectangle also gives 800x600,
                // so the sheet reopens with the earlier upload; a rotation to 600x800 or any
                // resize starts a new crop and upload.
                if (mFile == null || !(cropHeight == mCroppedImageHeight && cropWidth == mCroppedImageWidth)) {
                    cropImage()
                } else {
                    subjectsDialog()
                }
            }
            // Rotating by 90 degrees turns the crop's width and height around, which the Select
            // Subject check then treats as a new crop.
            R.id.buttonRotateLeft -> mBinding.cropImageView.rotateImage(-90)
            R.id.buttonRotateRight -> mBinding.cropImageView.rotateImage(90)
            R.id.reset -> mBinding.cropImageView.resetCropRect()
        }
    }

    /**
     * Writes the bitmap as PNG, then returns the Compressor result. PNG is lossless, so the
     * quality argument 0 is ignored. When compression throws the uncompressed file is returned
     * instead; when the file can't be written in full, null.
     */
    internal suspend fun bitmapToFile(bitmap: Bitmap, fileNameToSave: String): File? {
        var file: File? = null
        try {
            val target =
                File(getOutputDirectory(mContext), fileNameToSave) // the File to save
            // createNewFile returns false when the name already exists; the stream below truncates
            // it, so a repeated name overwrites the earlier file.
            withContext(Dispatchers.IO) { target.createNewFile() }
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bytes)
            val bitmapdata = bytes.toByteArray()

            // file is set only after the bytes are fully written, which is what separates the null
            // result from the uncompressed-file fallback.
            withContext(Dispatchers.IO) { FileOutputStream(target).use { it.write(bitmapdata) } }
            file = target

           return Compressor.compress(mContext, target)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.d("TAG", "bitmapToFile: ${e.message}")
        }
        return file
    }

    /**
     * Uses the first external media directory with an app-name subfolder; if none exists or the
     * folder cannot be created, it uses the internal files directory.
     */
    private fun getOutputDirectory(context: Context): File {
        val appContext = context.applicationContext
        val mediaDir = context.externalMediaDirs
            .firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else appContext.filesDir
    }


    /**
     * Phone variant of the no-text prompt: re-capture, proceed anyway, or just close and stay on
     * the crop screen.
     */
    private fun noTextDialog(context: Context) {

        val dialog = BottomSheetDialog(
            this@FastCropActivity, R.style.SheetDialog
        )
        val bindingSheetNoTextFound =
            ItemNoTextFoundBinding.inflate(LayoutInflater.from(context))
        // Not cancelable, so back or an outside tap cannot dismiss it; one of its three controls
        // must be used.
        dialog.setCancelable(false)
        // Loads R.raw.no_text into ivNoTextGif through Glide.
        Glide.with(this@FastCropActivity).load(R.raw.no_text)
            .into(bindingSheetNoTextFound.ivNoTextGif)
        bindingSheetNoTextFound.tvReUpload.text = resources.getString(R.string.lbre_capture)
        // Finishes this screen and starts CameraActivity with FLAG_ACTIVITY_NEW_TASK.
        bindingSheetNoTextFound.tvReUpload.setOnClickListener {
            dialog.dismiss()
            finish()
            val intent = Intent(this@FastCropActivity, CameraActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        // Proceeds with the empty OCR text, calling subjectsDialog with no argument so the remote
        // AI flag decides later.
        bindingSheetNoTextFound.tvProceedAnyway.setOnClickListener {
            dialog.dismiss()
            subjectsDialog()
        }
        bindingSheetNoTextFound.ivDoubtsClose.setOnClickListener {
            dialog.dismiss()

        }
        dialog.setContentView(bindingSheetNoTextFound.root)
        dialog.show()
    }

    /**
     * Tablet variant of the same prompt, shown in a non-cancelable AlertDialog instead of a bottom
     * sheet.
     */
    private fun noTextAlertDialog(context: Context) {

        val itemTab: View =
            LayoutInflater.from(context).inflate(R.layout.item_no_text_found_dialog, null)
        val builderTab = AlertDialog.Builder(context, R.style.CustomDialogStyle)
        builderTab.setView(itemTab)
        val dialogTab = builderTab.create()
        // The transparent window background leaves only the inflated layout visible around its
        // content.
        dialogTab.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val bindingNoTextFound = ItemNoTextFoundDialogBinding.bind(itemTab)
        Glide.with(context).load(R.raw.no_text)
            .into(bindingNoTextFound.ivNoTextGif)
        bindingNoTextFound.tvReUpload.text = context.resources.getString(R.string.lbre_capture)
        bindingNoTextFound.tvReUpload.setOnClickListener {
            dialogTab.dismiss()
            (context as AppCompatActivity).finish()
            val intent = Intent(context, CameraActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)

        }
        bindingNoTextFound.tvProceedAnyway.setOnClickListener {
            dialogTab.dismiss()
            subjectsDialog()
        }
        bindingNoTextFound.ivDoubtsClose.setOnClickListener {
            dialogTab.dismiss()
        }
        dialogTab.setCancelable(false)
        dialogTab.show()
        // Called after show(), once the window exists, so the wrap-content size replaces the
        // dialog's default width.
        dialogTab.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Fires for the setImageUriAsync path; a load error only shows a snackbar and leaves the
     * screen open.
     */
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        if (error != null) {
            (findViewById<View>(android.R.id.content) as ViewGroup).showCustomSnackbar(
                "Error in Loading Image"
            )
        }
    }

    /**
     * Handed off to OnCropImageComplete with this activity, in a coroutine tied to the activity
     * lifecycle.
     */
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {

        lifecycleScope.launch {
            OnCropImageComplete(result,this@FastCropActivity)()
        }
    }

    /**
     * Always consumes the back key, applying the same wait rule as the back arrow; other keys go
     * to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (enableBackButton) finish() else (findViewById<View>(android.R.id.content) as ViewGroup).showCustomSnackbar(
                "Creating doubt please wait!!"
            )
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

}
