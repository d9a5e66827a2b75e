package com.sellaro.doubt.presentation.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.AiServiceActivity
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse
import com.sellaro.doubt.presentation.activity.CameraActivity
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.ui.dashboard.ViewSuggestionsAnswerViewer
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.FirebaseUtils
import com.sellaro.doubt.utils.ImageDialog
import com.sellaro.doubt.utils.permission.PermisionFactory
import com.sellaro.doubt.utils.permission.Permission
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter

class DoubtsMainFragment : Fragment(), MyQuestionsPaginationAdapter.MyQuestionsClickListener, SubjectFilterAdapter.FilterSubjectsLisnter,StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {


    private val TAG: String = javaClass.simpleName

    private var isBookmarkList : Boolean = false
    private var mIsBookMarkShimmer : Boolean = false
    private var mUserID : Long = 0

    private   var subjectList: ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem> =  ArrayList()

    /**
     * One lazy instance serves check, request and result handling, so all three share request code
     * 100.
     */
    private val camerapermission: Permission by lazy {
        PermisionFactory.getInstance().createPermission(
            Manifest.permission.CAMERA, 100)
    }

    fun checkCameraPermission(){
        val result =  camerapermission.check(this)
        // A result of 0 opens the camera at once and 1 shows the rationale first; other values do
        // nothing in this method.
        if (result.result == 0) {
            startActivity(Intent(requireContext(), CameraActivity::class.java))
        }
        if (result.result == 1) {
            showRationaleDialog()
        }
    }



    private fun showRationaleDialog(){
        // requireContext() throws once the fragment is detached, so the dialog is skipped then;
        // any failure while building it is only logged.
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

    private fun showNeverAskDialog(){
        if(isAdded){
            try {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(context?.resources?.getString(R.string.lblCameraPermissionTitle))
                    .setMessage(context?.resources?.getString(R.string.lblCameraPermissionDescription))
                    .setPositiveButton(context?.resources?.getString(R.string.lblCameraPermissionAllow)) { dialog, which ->
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // A "package" URI with this app's package name opens this app's own
                        // details page, where the camera permission can be granted by hand.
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


    @SuppressLint("UseRequireInsteadOfGet")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            // The request code must stay equal to the one given to createPermission for the camera
            // permission (100), or the result never reaches onRequestCameraPermissionResult.
            100 -> onRequestCameraPermissionResult(requestCode, grantResults)

        }
    }


    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    override fun onResume() {
        super.onResume()
        var userInfo = DoubtSessionManager.getInstance(requireContext()).userInfo


        // Falls back to 0 when there is no session user or userId is missing.
        this.mUserID = userInfo?.userId ?: 0

        // Runs on every resume, so the list is rebuilt with whichever mode isBookmarkList holds at
        // that moment.
        initMyQuestionRecyclerView(isBookmarkList)
       // Only tenant 1 loads the free coin count and only tenant 2 lists free doubts; any other
       // tenant, or no session user, runs neither.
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
        // A result of 2 leads to the settings dialog because the system will not prompt again; any
        // value other than 0 or 2 does nothing here.
        if (result.result == 2) {
            showNeverAskDialog()
        }
    }

    override fun onImageClicked(filepath: String?) {

        // A null path opens nothing.
        filepath?.let { ImageDialog(requireContext(), it) }
    }

    override fun onChatClicked(data: MyQuestionResponse.QuestionData) {
        Log.d(TAG, "onChatClicked: ${data.chatSessionId}-----${data.hlConversationId}"  )
        try {

            val intent = Intent(requireContext(), AiServiceActivity::class.java)
            // Null when doubtId is null, so the receiver must handle a missing DOUBT_ID.
            intent.putExtra("DOUBT_ID", data.doubtId?.toInt())
            intent.putExtra("DOUBTTEXT", data.doubtText)
            intent.putExtra("DOUBTS_STATUS", data.doubtCardStatus)
            intent.putExtra("DOUBTIMAGE", data.doubtImage)
            intent.putExtra("SUBJECT_ID", data.subjectId)
            intent.putExtra("SUBJECT_NAME", data.subjectName)
            intent.putExtra("ISFROMIMAGE", data.isImageDoubt)
            intent.putExtra("mMessageID", data.doubtBuddyMessageId)
            // Opening an existing chat sends IS_NEW_DOUBT as false; the suggestion path below
            // sends true for the same doubt.
            intent.putExtra("IS_NEW_DOUBT", false)
            intent.putExtra("TIMESTAMP", data.createdTime)
            intent.putExtra("IMAGE_ID",data.ocrResponse?.imageId)
            intent.putExtra("HL_CONVERSATION_ID",data.hlConversationId)
            intent.putExtra("CHAT_SESSION_ID",data.chatSessionId)

            startActivity(intent)

        } catch (e: java.lang.Exception) {
            // A failed launch is only logged; the user gets no feedback.
            AppLogger.debug("onViewSuggestionclicked: ${e.message}",TAG)
        }
    }
    override fun onViewSuggestionclicked(data:  MyQuestionResponse.QuestionData) {

        try {
            val firebaseUtils = FirebaseUtils()
            val isFeatureEnable = firebaseUtils.isFeatureEnable(requireContext(), "is_ai_enabled")
           // Null when subjectList has no entry for this subject, including when it is still
           // empty; the DRS, AI, persona and tutor extras then carry null.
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
            // The remote flag overrides the subject: when it is off, AI is disabled even for
            // subjects that enable it.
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

    override fun bookmarkclicked(
        data: MyQuestionResponse.QuestionData,
        isBookMarkList: Boolean,
        bookmarkpositon: Int
    ) {
        // In the bookmark list every click removes the bookmark; elsewhere the click toggles it,
        // and a null isBookmarked counts as not bookmarked, so the bookmark is added.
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
    override fun AutoSolvedSelected(data: MyQuestionResponse.QuestionData) {

        try {
            Log.d(
                TAG, "AutoSolvedSelected: ${data.doubtType}" +
                        "-----------------${data.qbId}"
            )
            // This compares against the four-letter text "null", not a Kotlin null; a qbId that is
            // really null skips this branch and goes to the else.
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
                // Only this combination opens the answer viewer; any other type, or the excluded
                // qbId, falls through to the chat screen with the doubt marked solved.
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




}
