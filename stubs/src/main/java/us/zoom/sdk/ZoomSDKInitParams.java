// Stand-in for the Zoom Meeting SDK (a meeting service not served here): the parameters of ZoomSDK.initialize.
package us.zoom.sdk;

public class ZoomSDKInitParams {
    public String jwtToken;
    public String domain;
}
