// Stand-in for the Zoom Meeting SDK (a meeting service not served here): who sees shares in focus mode.
package us.zoom.sdk;

public enum MobileRTCFocusModeShareType {
    MobileRTCFocusModeShareType_None,
    MobileRTCFocusModeShareType_AllParticipants,
    MobileRTCFocusModeShareType_HostOnly
}
