/*
 * Declares the one method through which a VideoplayerActivity receives its injected members.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation;

public interface VideoplayerActivity_GeneratedInjector {
  void injectVideoplayerActivity(VideoplayerActivity videoplayerActivity);
}
