/*
 * Declares the hook through which a SplashActivity receives its dependencies.
 */
package apps.sellaro.lms;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
