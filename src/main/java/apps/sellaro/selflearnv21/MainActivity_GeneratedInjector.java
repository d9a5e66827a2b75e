/*
 * Declares the injection entry point that fills a MainActivity's dependencies.
 */
package apps.sellaro.selflearnv21;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
