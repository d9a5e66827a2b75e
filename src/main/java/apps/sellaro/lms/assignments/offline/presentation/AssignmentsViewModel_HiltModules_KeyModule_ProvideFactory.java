/*
 * Gives the graph the name string from KeyModule.provide, and checkNotNullFromProvides throws if
 * that method ever returns null.
 */
package apps.sellaro.lms.assignments.offline.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssignmentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when the holder class is first loaded on access, so every call to create
   * returns one shared, stateless factory.
   */
  private static final class InstanceHolder {
    private static final AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
