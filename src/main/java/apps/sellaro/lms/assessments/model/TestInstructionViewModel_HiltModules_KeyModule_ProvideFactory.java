/*
 * Supplies the TestInstructionViewModel key string as a Factory<String> by calling
 * KeyModule.provide() and rejecting a null result. create() always returns one shared instance.
 */
package apps.sellaro.lms.assessments.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestInstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestInstructionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; otherwise it returns its string unchanged.
    return Preconditions.checkNotNullFromProvides(TestInstructionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes the holder on its first use, so the lone instance is created on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final TestInstructionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestInstructionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
