// Stand-in for the Zoom Meeting SDK (a meeting service not served here): the states the stand-in meeting passes
// through, and those the app tests for.
package us.zoom.sdk;

public enum MeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_IN_WAITING_ROOM,
    MEETING_STATUS_INMEETING,
    MEETING_STATUS_RECONNECTING,
    MEETING_STATUS_DISCONNECTING
}
