// Stand-in for the Zoom Meeting SDK (a meeting service not served here): whom to join as, and which meeting.
package us.zoom.sdk;

public class JoinMeetingParams {
    public String displayName;
    public String meetingNo;
}
