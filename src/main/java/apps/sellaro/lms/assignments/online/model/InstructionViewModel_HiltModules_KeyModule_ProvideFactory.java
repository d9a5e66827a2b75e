/*
 * Gives the graph the name string from KeyModule.provide, and checkNotNullFromProvides throws if
 * that method ever returns null.
 */
package apps.sellaro.lms.assignments.online.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstructionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InstructionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so create lazily yields one
   * shared, stateless factory for every caller.
   */
  private static final class InstanceHolder {
    private static final InstructionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstructionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
