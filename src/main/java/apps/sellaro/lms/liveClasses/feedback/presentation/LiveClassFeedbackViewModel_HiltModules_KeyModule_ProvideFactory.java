/*
 * Supplies the feedback view model's key string as a Dagger Factory, through one shared factory
 * object. provide() wraps KeyModule's string in checkNotNullFromProvides, which throws if the
 * @Provides method returns null.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveClassFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveClassFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same factory, created when InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveClassFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveClassFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveClassFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
