/*
 * Dagger factory for the key string of KeyModule. get() and provide() both return
 * KeyModule.provide(), with a null result turned into an error. create() always returns the same
 * single instance, held in InstanceHolder.
 */
package apps.sellaro.lms.assessments.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CYOTOnlineAssessmentsViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CYOTOnlineAssessmentsViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(CYOTOnlineAssessmentsViewmodel_HiltModules.KeyModule.provide());
  }

  // Holder class, so the single instance is built on the first create() call, and class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final CYOTOnlineAssessmentsViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CYOTOnlineAssessmentsViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
