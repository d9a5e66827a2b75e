// Stand-in for the Zoom Meeting SDK (a meeting service not served here): holds the microphone error type of a
// callback the app overrides.
package us.zoom.sdk;

public interface InMeetingAudioController {
    enum MobileRTCMicrophoneError {}
}
