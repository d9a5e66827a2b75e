/*
 * Dagger factory returning the key string from the KeyModule of CyotTestViewModel_HiltModules.
 * create() always hands out one instance, built lazily through InstanceHolder.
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
public final class CyotTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CyotTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so a null key can never reach the set.
    return Preconditions.checkNotNullFromProvides(CyotTestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CyotTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CyotTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
