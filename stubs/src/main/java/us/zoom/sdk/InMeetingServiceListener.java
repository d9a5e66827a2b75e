// Stand-in for the Zoom Meeting SDK (a meeting service not served here): the in-meeting callbacks the app
// overrides. The stand-in reports the user's own join through onMeetingUserJoin.
package us.zoom.sdk;

import java.util.List;

public interface InMeetingServiceListener {
    /**
     * VideoStatus, AudioStatus, RecordingStatus and UVCCameraStatus have no constants in this
     * stub, unlike the Zoom SDK, where each lists its states, so null is the only value a callback
     * taking one of them can get here.
     */
    enum VideoStatus {}

    enum AudioStatus {}

    enum RecordingStatus {}

    enum UVCCameraStatus {}

    void onMeetingTopicChanged(String topic);

    void onMeetingFullToWatchLiveStream(String url);

    void onUserVideoStatusChanged(long userId, VideoStatus videoStatus);

    void onUserAudioStatusChanged(long p0, AudioStatus p1);

    void onJoinMeetingNeedUserInfo(IMeetingInputUserInfoHandler p0);

    void onWebinarNeedInputScreenName(InMeetingEventHandler p0);

    void onMeetingLeaveComplete(long p0);

    void onMeetingUserJoin(List<Long> userIds);

    void onMeetingUserLeave(List<Long> userIds);

    void onMeetingUserUpdated(long p0);

    void onCloudRecordingStorageFull(long p0);

    void onUVCCameraStatusChange(String p0, UVCCameraStatus p1);

    void onFocusModeShareTypeChanged(MobileRTCFocusModeShareType newShareType);

    void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler p0);

    void onMeetingActiveVideo(long p0);

    void onSinkMeetingVideoQualityChanged(VideoQuality p0, long p1);

    void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError p0);

    void onUserAudioTypeChanged(long p0);

    void onHostAskUnMute(long p0);

    void onHostAskStartVideo(long p0);

    void onMyAudioSourceTypeChanged(int p0);

    void onLowOrRaiseHandStatusChanged(long p0, boolean p1);

    void onChatMessageReceived(InMeetingChatMessage p0);

    void onSinkAttendeeChatPriviledgeChanged(int p0);

    void onSinkAllowAttendeeChatNotification(int p0);

    void onSinkPanelistChatPrivilegeChanged(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege p0);

    void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType p0, String p1);

    void onFreeMeetingUpgradeToGiftFreeTrialStart();

    void onFreeMeetingUpgradeToGiftFreeTrialStop();

    void onFreeMeetingUpgradeToProMeeting();

    void onClosedCaptionReceived(String p0, long p1);

    void onRecordingStatus(RecordingStatus p0);

    void onLocalRecordingStatus(long p0, RecordingStatus p1);

    void onActiveSpeakerVideoUserChanged(long width);

    void onActiveVideoUserChanged(long width);

    void onVideoAlphaChannelStatusChanged(boolean p0);

    void onAllHandsLowered();

    void onLocalVideoOrderUpdated(List<Long> p0);

    void onFollowHostVideoOrderChanged(boolean p0);

    void onHostVideoOrderUpdated(List<Long> p0);

    void onFocusModeStateChanged(boolean p0);

    void onMeetingHostChanged(long p0);

    void onMeetingFail(int p0, int p1);

    void onAllowParticipantsRequestCloudRecording(boolean p0);

    void onMeetingNeedPasswordOrDisplayName(boolean p0, boolean p1, InMeetingEventHandler p2);

    void onWebinarNeedRegister(String p0);

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler p0);

    void onInvalidReclaimHostkey();

    void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler p0);

    void onSinkJoin3rdPartyTelephonyAudio(String p0);

    void onAllowParticipantsShareWhiteBoardNotification(boolean p0);

    void onAllowParticipantsRenameNotification(boolean p0);

    void onAllowParticipantsUnmuteSelfNotification(boolean p0);

    void onAllowParticipantsStartVideoNotification(boolean p0);

    void onSpotlightVideoChanged(List<Long> p0);

    void onChatMsgDeleteNotification(String p0, ChatMessageDeleteType p1);

    void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus p0);

    void onSuspendParticipantsActivities();

    void onAICompanionActiveChangeNotice(boolean isActive);

    void onParticipantProfilePictureStatusChange(boolean isEnabled);

    void onFileSendStart(ZoomSDKFileSender p0);

    void onFileReceived(ZoomSDKFileReceiver p0);

    void onFileTransferProgress(ZoomSDKFileTransferInfo p0);

    void onUserConfirmToStartArchive(IMeetingArchiveConfirmHandler p0);

    void onCameraControlRequestReceived(long p0, CameraControlRequestType p1, ICameraControlRequestHandler p2);

    void onCameraControlRequestResult(long p0, boolean p1);

    void onCameraControlRequestResult(long p0, CameraControlRequestResult p1);

    void onPermissionRequested(String[] p0);

    void onInMeetingUserAvatarPathUpdated(long p0);

    void onUserNamesChanged(List<Long> p0);

    void onShareMeetingChatStatusChanged(boolean p0);

    void onSilentModeChanged(boolean p0);

    void onMeetingLockStatus(boolean p0);

    void onMuteOnEntryStatusChange(boolean p0);

    void onMeetingCoHostChange(long p0, boolean p1);

    void onFreeMeetingReminder(boolean p0, boolean p1, boolean p2);
}
