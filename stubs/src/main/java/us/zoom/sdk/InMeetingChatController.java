// Stand-in for the Zoom Meeting SDK (a meeting service not served here): holds the panelist chat privilege type of
// a callback the app overrides.
package us.zoom.sdk;

public interface InMeetingChatController {
    enum MobileRTCWebinarPanelistChatPrivilege {}
}
