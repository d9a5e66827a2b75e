/*
 * Turns the OnlineAssignmentViewmodel key string into a Dagger Factory backed by one shared,
 * lazily created instance.
 */
package apps.sellaro.lms.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineAssignmentViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineAssignmentViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null, so a null key never enters
    // the set.
    return Preconditions.checkNotNullFromProvides(OnlineAssignmentViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final OnlineAssignmentViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineAssignmentViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
