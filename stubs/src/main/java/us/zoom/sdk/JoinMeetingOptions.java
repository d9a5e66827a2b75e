// Stand-in for the Zoom Meeting SDK (a meeting service not served here): how to join a meeting.
package us.zoom.sdk;

public class JoinMeetingOptions {
    public boolean no_audio;
    public boolean no_video;
    public boolean no_share;
    public boolean no_invite;
    public int meeting_views_options;
}
