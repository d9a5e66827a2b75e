/*
 * Supplies the OnlineAssessmentsViewmodel key string as a Factory<String> by delegating to
 * KeyModule.provide() and rejecting a null result. create() always returns the same instance.
 */
package apps.sellaro.lms.assessments.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineAssessmentsViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineAssessmentsViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; otherwise it returns the
    // string unchanged.
    return Preconditions.checkNotNullFromProvides(OnlineAssessmentsViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes the holder on its first use, so the single instance is built lazily on the
   * first create() call and reused after that.
   */
  private static final class InstanceHolder {
    private static final OnlineAssessmentsViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineAssessmentsViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
