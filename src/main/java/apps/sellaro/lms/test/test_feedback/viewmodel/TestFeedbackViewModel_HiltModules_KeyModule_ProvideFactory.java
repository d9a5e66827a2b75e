/*
 * Hands KeyModule's class-name string to Dagger through one shared factory instance. Both get and
 * the static provide call KeyModule.provide and reject a null result through Preconditions.
 */
package apps.sellaro.lms.test.test_feedback.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TestFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create first loads this holder, and JVM class initialization makes
   * that creation happen once.
   */
  private static final class InstanceHolder {
    private static final TestFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
