// Stand-in for the Zoom Meeting SDK (a meeting service not served here): a type of a callback the app overrides;
// the stand-in never reports it.
package us.zoom.sdk;

public interface ZoomSDKFileReceiver {
}
