/*
 * Hands the WriteToUsViewModel key string to Dagger; get() and the static provide() both call
 * KeyModule.provide() and throw if it returns null.
 */
package apps.sellaro.lms.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteToUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WriteToUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WriteToUsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created once, on the first create() call, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final WriteToUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteToUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
