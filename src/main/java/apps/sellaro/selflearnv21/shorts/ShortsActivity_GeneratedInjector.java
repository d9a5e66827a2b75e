/*
 * Declares the method a component implements to inject a ShortsActivity's members.
 */
package apps.sellaro.selflearnv21.shorts;

public interface ShortsActivity_GeneratedInjector {
  void injectShortsActivity(ShortsActivity shortsActivity);
}
