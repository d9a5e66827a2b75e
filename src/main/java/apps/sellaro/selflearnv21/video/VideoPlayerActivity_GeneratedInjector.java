/*
 * Declares the member-injection entry Hilt uses for VideoPlayerActivity.
 */
package apps.sellaro.selflearnv21.video;

public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(
      VideoPlayerActivity videoPlayerActivity);
}
