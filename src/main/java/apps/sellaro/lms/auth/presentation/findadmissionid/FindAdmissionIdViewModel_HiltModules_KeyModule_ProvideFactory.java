/*
 * Exposes KeyModule.provide through Dagger's Factory interface for the FindAdmissionIdViewModel
 * key string. The static provide null-checks the module's result and get delegates to it. create
 * hands back a single stateless instance from the holder class, which the JVM initializes on first
 * use.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindAdmissionIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindAdmissionIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FindAdmissionIdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FindAdmissionIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindAdmissionIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
