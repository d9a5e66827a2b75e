/*
 * Declares one method that accepts a GuidedTopicsScreen for dependency injection.
 */
package apps.sellaro.selflearnv21.guidedlearning;

public interface GuidedTopicsScreen_GeneratedInjector {
  void injectGuidedTopicsScreen(GuidedTopicsScreen guidedTopicsScreen);
}
