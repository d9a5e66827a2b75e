// Stand-in for the Zoom Meeting SDK (a meeting service not served here): the meeting UI settings; there is no
// meeting UI, so they are only kept.
package us.zoom.sdk;

public class MeetingSettingsHelper {
    private boolean videoPreviewDisabled;
    private boolean annotationHidden;

    MeetingSettingsHelper() {
    }

    public void disableShowVideoPreviewWhenJoinMeeting(boolean disable) {
        videoPreviewDisabled = disable;
    }

    public void hideAnnotationInScreenShareToolbar(boolean hide) {
        annotationHidden = hide;
    }
}
