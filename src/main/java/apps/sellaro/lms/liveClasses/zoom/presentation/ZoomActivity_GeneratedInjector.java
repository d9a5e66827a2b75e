/*
 * Declares one method taking a ZoomActivity, whose implementer injects that activity's
 * dependencies.
 */
package apps.sellaro.lms.liveClasses.zoom.presentation;

public interface ZoomActivity_GeneratedInjector {
  void injectZoomActivity(ZoomActivity zoomActivity);
}
