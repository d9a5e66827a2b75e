/*
 * Joins a Zoom meeting for a live class and sends the user to a feedback screen after they leave.
 * onCreate reads the class and user details from the launching intent and asks ZoomViewModel for a
 * JWT for the meeting id. Each token the jwtData observer receives starts a Zoom SDK
 * initialization. A successful initialization joins the meeting and registers this activity as
 * both a meeting listener and an in-meeting listener, and onDestroy leaves the meeting and removes
 * those listeners. Status callbacks keep isMeetingLeave current, and onMeetingLeaveComplete
 * combines it with the leave reason to decide whether to open LiveclassesFeedbackActivity. Most
 * other listener callbacks are empty.
 */
package apps.sellaro.lms.liveClasses.zoom.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.feedback.LiveclassesFeedbackActivity
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import us.zoom.sdk.CameraControlRequestResult
import us.zoom.sdk.CameraControlRequestType
import us.zoom.sdk.ChatMessageDeleteType
import us.zoom.sdk.FreeMeetingNeedUpgradeType
import us.zoom.sdk.ICameraControlRequestHandler
import us.zoom.sdk.IMeetingArchiveConfirmHandler
import us.zoom.sdk.IMeetingInputUserInfoHandler
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler
import us.zoom.sdk.InMeetingAudioController
import us.zoom.sdk.InMeetingChatController
import us.zoom.sdk.InMeetingChatMessage
import us.zoom.sdk.InMeetingEventHandler
import us.zoom.sdk.InMeetingService
import us.zoom.sdk.InMeetingServiceListener
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus
import us.zoom.sdk.MeetingParameter
import us.zoom.sdk.MeetingService
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingSettingsHelper
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.MobileRTCFocusModeShareType
import us.zoom.sdk.VideoQuality
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKFileReceiver
import us.zoom.sdk.ZoomSDKFileSender
import us.zoom.sdk.ZoomSDKFileTransferInfo
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener

/**
 * Hilt generates Hilt_ZoomActivity as the base class, which is why the activity extends it rather
 * than AppCompatActivity directly. The activity itself is the listener object handed to both Zoom
 * services.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ZoomActivity:Hilt_ZoomActivity(), MeetingServiceListener,InMeetingServiceListener{



    /**
     * True once the last reported meeting status was anything other than waiting room, connecting,
     * reconnecting or idle. It is read only in onMeetingLeaveComplete.
     */
    var isMeetingLeave=false
    /**
     * Holds the signature from the latest jwtData value. initializeSdk receives the same value
     * directly instead of reading this field.
     */
    private var signatutre:String?=null
    /**
     * These four fields are filled from intent extras in onCreate and become an empty string when
     * an extra is missing. selectedSubject and classId are forwarded to the feedback screen, and
     * userName and admNo build the meeting display name.
     */
    var selectedSubject=""
    var classId=""
    var userName=""
    var admNo=""
    /**
     * The meeting number is used both to request the JWT and to join the meeting. It is empty if
     * the extra is absent.
     */
    var zoomMeetingId=""
    private val TAG by lazy { ZoomActivity()::class.java.simpleName }
    /**
     * Activity-scoped view model, retained across configuration changes, whose jwtData drives SDK
     * setup.
     */
    private val zoomViewModel by viewModels<ZoomViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = window
        // This flag must be set for the statusBarColor assignment on the next line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor=Color.parseColor("#263643")
        setContentView(R.layout.activity_zoom)
        getSharedPreferences("shared_pref", MODE_PRIVATE)
        selectedSubject= intent.getStringExtra("selectedSubject")?:""
        classId= intent.getStringExtra("classId")?:""
        userName= intent.getStringExtra("user_name")?:""
        admNo= intent.getStringExtra("adm_no")?:""
        zoomMeetingId=intent.getStringExtra("zoomMeetingId")?:""
        ZoomSDK.getInstance()
        // Each value delivered here starts a fresh SDK initialization. A null value passes a null
        // signature through to initializeSdk.
        zoomViewModel.jwtData.observe(this){ data->
            signatutre=data?.signature
            initializeSdk(this, data?.signature)
        }
        // Requests the token for zoomMeetingId. The answer comes back through jwtData above, and
        // that is the only path that starts SDK setup and joining.
        zoomViewModel.onEvent(ZoomEvents.GetZoomJwtToken(zoomMeetingId))

    }

    /**
     * Initializes the SDK with the signature as its JWT. The result arrives later in
     * onZoomSDKInitializeResult, and only a zero errorCode leads on to joining the meeting.
     */
    private fun initializeSdk(context: Context, signature: String?) {
        val zoomSDK: ZoomSDK = ZoomSDK.getInstance()
        val params = ZoomSDKInitParams()
        // A null signature is assigned as is, and the SDK then reports the outcome through the
        // listener below.
        params.jwtToken = signature
        params.domain = "zoom.us"

        val listener = object : ZoomSDKInitializeListener {

            /**
             * @param errorCode       0 if success
             * @param internalErrorCode
             */
            override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
                Log.i(TAG, "onZoomSDKInitializeResult, errorCode=$errorCode, internalErrorCode=$internalErrorCode")
                // A non-zero code only shows a long toast with both codes. Nothing retries, so the
                // activity stays open with no meeting.
                if (errorCode != 0) {
                    Toast.makeText(
                        this@ZoomActivity, "Failed to initialize Zoom SDK. Error: " + errorCode +
                                ", internalErrorCode=" + internalErrorCode, Toast.LENGTH_LONG
                    ).show()
                } else if (!isFinishing && !isDestroyed) {
                    registerMeetingServiceListener()
                    registerInMeetingServiceListener()
                    // These settings are applied after the join request has already been issued
                    // inside registerMeetingServiceListener.
                    val meetingSettingsHelper: MeetingSettingsHelper =
                        zoomSDK.meetingSettingsHelper
                    meetingSettingsHelper.disableShowVideoPreviewWhenJoinMeeting(true)
                    meetingSettingsHelper.hideAnnotationInScreenShareToolbar(true)
                }
            }

            override fun onZoomAuthIdentityExpired() {}
        }
        zoomSDK.initialize(context, listener, params)
    }

    /**
     * This first issues the join request and only then adds the activity as a MeetingService
     * listener. Status and leave events reach this class from that point on.
     */
    private fun registerMeetingServiceListener() {
        joinMeeting(this,zoomMeetingId)
        val zoomSDK = ZoomSDK.getInstance()
        val meetingService: MeetingService = zoomSDK.meetingService
        meetingService.addListener(this)
    }

    /**
     * Registers for in-meeting events. It is called right after registerMeetingServiceListener on
     * a successful initialization.
     */
    private fun registerInMeetingServiceListener() {
        val zoomSDK = ZoomSDK.getInstance()
        val inMeetingService: InMeetingService = zoomSDK.inMeetingService
        inMeetingService.addListener(this)
    }
    /**
     * Cleanup runs only when the SDK finished initializing, which is also the only path that added
     * the listeners. It leaves any current meeting before detaching this activity from both
     * services.
     */
    override fun onDestroy() {
        val zoomSDK = ZoomSDK.getInstance()
        if(zoomSDK.isInitialized) {
            val meetingService: MeetingService = zoomSDK.getMeetingService()
            val inMeetingService: InMeetingService = zoomSDK.getInMeetingService()
            meetingService.leaveCurrentMeeting(true)
            meetingService.removeListener(this)
            inMeetingService.removeListener(this)
        }
        super.onDestroy()
    }

    /**
     * A null status falls into the else branch and sets the flag to true. If the last status
     * before leaving was, for example, MEETING_STATUS_CONNECTING, the flag stays false and no
     * feedback screen opens.
     */
    override fun onMeetingStatusChanged(status: MeetingStatus?, errorCode: Int, internalErrorCode: Int) {
        Log.d("onMeetingStatusChanged","true  "+status)
        // Transitional states do not count as having left the meeting
        isMeetingLeave= when(status){
            MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM->{false}
            MeetingStatus.MEETING_STATUS_CONNECTING->{false}
            MeetingStatus.MEETING_STATUS_RECONNECTING ->{false}
            MeetingStatus.MEETING_STATUS_IDLE->{false}
            else -> true
        }

    }

        override fun onMeetingTopicChanged(topic: String?) {
        if(topic=="null"){

        }
        }

    override fun onMeetingFullToWatchLiveStream(url: String?) {
    if(url=="null"){

    }
    }

    override fun onUserVideoStatusChanged(userId: Long, videoStatus: InMeetingServiceListener.VideoStatus?) {

    }

    override fun onUserAudioStatusChanged(userId: Long, audioStatus: InMeetingServiceListener.AudioStatus?) {

    }


    override fun onJoinMeetingNeedUserInfo(handler: IMeetingInputUserInfoHandler?) {
        TODO("Not yet implemented")
    }

    override fun onWebinarNeedInputScreenName(handler: InMeetingEventHandler?) {
        TODO("Not yet implemented")
    }

    /**
     * Opens feedback only when isMeetingLeave is true and the reason is 0, 1 or 2. For example,
     * reason 1 after a status from the else branch starts LiveclassesFeedbackActivity and finishes
     * this activity. Reason 3, or a last status of RECONNECTING, keeps the activity open.
     */
    override fun onMeetingLeaveComplete(reason: Long) {
        Log.d("meetingLeaveReason","${reason}")
        if ((isMeetingLeave&&((reason==2L)||(reason==0L)||(reason==1L)))){
            // Start new activity
            val intent = Intent(this, LiveclassesFeedbackActivity::class.java)
            // Only selectedSubject and classId are forwarded. userName, admNo and the meeting id
            // stay in this activity.
            intent.putExtra("selectedSubject",selectedSubject)
            intent.putExtra("classId",classId)
            // The feedback screen is started before finish(), and the onDestroy that follows
            // leaves the meeting and removes both listeners.
            startActivity(intent)
            // finish current activity
            finish()
        }
    }

    /**
     * Only logs the ids. A null list prints as "null".
     */
    override fun onMeetingUserJoin(userIds: MutableList<Long>?) {
        Log.d("onMeetingUserJoin", "$userIds")
    }

    /**
     * Like onMeetingUserJoin, this only logs and does not affect isMeetingLeave or navigation.
     */
    override fun onMeetingUserLeave(userIds: MutableList<Long>?) {
        Log.d("onMeetingUserLeave", "$userIds")

    }

    override fun onMeetingUserUpdated(userId: Long) {

    }

    override fun onCloudRecordingStorageFull(p0: Long) {
        TODO("Not yet implemented")
    }

    override fun onUVCCameraStatusChange(p0: String?, p1: InMeetingServiceListener.UVCCameraStatus?) {
        TODO("Not yet implemented")
    }

    /**
     * Only logs the new share type. Null gets its own branch because the parameter is nullable,
     * and the else branch absorbs any other enum value.
     */
    override fun onFocusModeShareTypeChanged(newShareType: MobileRTCFocusModeShareType?) {
        when (newShareType) {
            null -> Log.d("Zoom", "Focus mode share type is null.")
            MobileRTCFocusModeShareType.MobileRTCFocusModeShareType_None -> Log.d("Zoom", "Focus mode changed to video sharing.")
            MobileRTCFocusModeShareType.MobileRTCFocusModeShareType_AllParticipants -> Log.d("Zoom", "Focus mode changed to screen sharing.")
            MobileRTCFocusModeShareType.MobileRTCFocusModeShareType_HostOnly -> Log.d("Zoom", "Focus mode changed: no sharing.")
            else -> {}
        }
    }

    override fun onMeetingNeedCloseOtherMeeting(handler: InMeetingEventHandler?) {
    }

    override fun onMeetingActiveVideo(userId: Long) {
    }

    override fun onSinkMeetingVideoQualityChanged(videoQuality: VideoQuality?, userId: Long) {
    }

    override fun onMicrophoneStatusError(error: InMeetingAudioController.MobileRTCMicrophoneError?) {
    }

    override fun onUserAudioTypeChanged(userId: Long) {
    }

    override fun onHostAskUnMute(userId: Long) {
    }

    override fun onHostAskStartVideo(userId: Long) {
    }

    override fun onMyAudioSourceTypeChanged(audioSourceType: Int) {
    }

    override fun onLowOrRaiseHandStatusChanged(userId: Long, isHandRaised: Boolean) {
    }

    override fun onChatMessageReceived(chatMessage: InMeetingChatMessage?) {
    }

    override fun onSinkAttendeeChatPriviledgeChanged(privilege: Int) {
    }

    override fun onSinkAllowAttendeeChatNotification(p0: Int) {
    }

    override fun onSinkPanelistChatPrivilegeChanged(privilege: InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege?) {
    }

    override fun onFreeMeetingNeedToUpgrade(p0: FreeMeetingNeedUpgradeType?, p1: String?) {
    }

    override fun onFreeMeetingUpgradeToGiftFreeTrialStart() {
    }

    override fun onFreeMeetingUpgradeToGiftFreeTrialStop() {
    }

    override fun onFreeMeetingUpgradeToProMeeting() {
    }

    override fun onClosedCaptionReceived(p0: String?, p1: Long) {
    }

    override fun onRecordingStatus(status: InMeetingServiceListener.RecordingStatus?) {
    }

    override fun onLocalRecordingStatus(userId: Long, status: InMeetingServiceListener.RecordingStatus?) {
    }

    override fun onActiveSpeakerVideoUserChanged(width: Long) {
    }

    override fun onActiveVideoUserChanged(width: Long) {
    }

    override fun onVideoAlphaChannelStatusChanged(isEnabled: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onAllHandsLowered() {
    }

    override fun onLocalVideoOrderUpdated(userIds: MutableList<Long>?) {
    }

    override fun onFollowHostVideoOrderChanged(isFollowing: Boolean) {
    }

    override fun onHostVideoOrderUpdated(userIds: MutableList<Long>?) {
    }

    override fun onFocusModeStateChanged(isEnabled: Boolean) {
    }

    override fun onMeetingHostChanged(hostUserId: Long) {
    }

    fun onMeetingCoHostChanged(userId: Long) {
    }

    override fun onMeetingFail(errorCode: Int, internalErrorCode: Int) {
    }

    override fun onAllowParticipantsRequestCloudRecording(isAllowed: Boolean) {

        TODO("Not yet implemented")
    }

    override fun onMeetingNeedPasswordOrDisplayName(needPassword: Boolean, needDisplayName: Boolean, handler: InMeetingEventHandler?) {
    }

    override fun onWebinarNeedRegister(registerUrl: String?) {
    }

    override fun onJoinWebinarNeedUserNameAndEmail(handler: InMeetingEventHandler?) {
    }

    override fun onInvalidReclaimHostkey() {
    }

    override fun onLocalRecordingPrivilegeRequested(handler: IRequestLocalRecordingPrivilegeHandler?) {
    }

    override fun onSinkJoin3rdPartyTelephonyAudio(p0: String?) {
        TODO("Not yet implemented")
    }

    override fun onAllowParticipantsShareWhiteBoardNotification(isAllowed: Boolean) {
    }

    override fun onAllowParticipantsRenameNotification(isAllowed: Boolean) {
    }

    override fun onAllowParticipantsUnmuteSelfNotification(isAllowed: Boolean) {
    }

    override fun onAllowParticipantsStartVideoNotification(isAllowed: Boolean) {
    }

    override fun onSpotlightVideoChanged(userIds: MutableList<Long>?) {
    }

    override fun onChatMsgDeleteNotification(messageId: String?, deleteType: ChatMessageDeleteType?) {
    }

    override fun onRequestLocalRecordingPrivilegeChanged(status: LocalRecordingRequestPrivilegeStatus?) {
    }

    override fun onMeetingParameterNotification(meetingParameter: MeetingParameter?) {
    }

    override fun onSuspendParticipantsActivities() {
    }

    override fun onAICompanionActiveChangeNotice(isActive: Boolean) {
    }

    override fun onParticipantProfilePictureStatusChange(isEnabled: Boolean) {
        }

    override fun onFileSendStart(sender: ZoomSDKFileSender?) {
        TODO("Not yet implemented")
    }

    override fun onFileReceived(receiver: ZoomSDKFileReceiver?) {
        TODO("Not yet implemented")
    }

    override fun onFileTransferProgress(transferInfo: ZoomSDKFileTransferInfo?) {
    }

    override fun onUserConfirmToStartArchive(handler: IMeetingArchiveConfirmHandler?) {
        TODO("Not yet implemented")
    }

    override fun onCameraControlRequestReceived(userId: Long, requestType: CameraControlRequestType?, handler: ICameraControlRequestHandler?) {
        TODO("Not yet implemented")
    }

    override fun onCameraControlRequestResult(userId: Long, isApproved: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onCameraControlRequestResult(userId: Long, result: CameraControlRequestResult?) {
        TODO("Not yet implemented")
    }

    override fun onPermissionRequested(permissions: Array<out String>?) {
    }

    override fun onInMeetingUserAvatarPathUpdated(userId: Long) {
    }

    fun onSpotlightVideoChanged(p0: Boolean) {
    }

    fun onUserNetworkQualityChanged(userId:Long)
    {

    }

    fun onUserNameChanged(userId:Long,userName:String?)
    {

    }

    override fun onUserNamesChanged(userIds: MutableList<Long>?) {
    }

    override fun onShareMeetingChatStatusChanged(p0: Boolean) {
    }

    override fun onSilentModeChanged(isInSilentMode: Boolean) {
    }

    override fun onMeetingLockStatus(isLocked: Boolean) {
    }

    override fun onMuteOnEntryStatusChange(isEnabled: Boolean) {
    }

    override fun onMeetingCoHostChange(userId: Long, isCoHost: Boolean) {
    }

    override fun onFreeMeetingReminder(p0: Boolean, p1: Boolean, p2: Boolean) {
    }




    /**
     * Builds the join options and parameters, then asks MeetingService to join, using the activity
     * as context. It is called only from registerMeetingServiceListener, after a successful SDK
     * initialization.
     */
    private fun joinMeeting(context: Context, meetingNumber: String) {
        val zoomSDK = ZoomSDK.getInstance()
        val meetingService: MeetingService = zoomSDK.meetingService

        // Audio and video stay enabled, while sharing and the invite option are turned off.
        // meeting_views_options is set to the raw value 256.
        val optsVideo = JoinMeetingOptions()
        optsVideo.no_audio = false

        optsVideo.no_share=true
        optsVideo.no_video=false
        optsVideo.no_invite=true
        optsVideo.meeting_views_options=256



        val params = JoinMeetingParams()

        // The display name is userName and admNo joined by an underscore, so "user" and "7" give
        // "user_7". If both extras were missing, the name is just "_".
        params.displayName = "${userName}_${admNo}"
        // The meeting number is passed exactly as read from the intent, so an empty id reaches the
        // SDK unchanged.
        params.meetingNo = meetingNumber

        meetingService.isCurrentMeetingHost
        meetingService.joinMeetingWithParams(context, params, optsVideo)
    }

    /**
     * Going back ends the activity, so onDestroy then leaves the meeting and removes both
     * listeners.
     */
    override fun onBackPressed() {
        super.onBackPressed()
       finish()
    }
}
