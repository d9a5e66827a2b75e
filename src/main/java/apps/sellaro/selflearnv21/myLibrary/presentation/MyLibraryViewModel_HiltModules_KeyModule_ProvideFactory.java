/*
 * Serves KeyModule.provide as a Dagger Factory of String. A single shared instance is returned by
 * create. Both get() and the static provide return the module's class-name string, after
 * checkNotNullFromProvides rejects a null result.
 */
package apps.sellaro.selflearnv21.myLibrary.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLibraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyLibraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyLibraryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the lone instance is
   * created lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MyLibraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyLibraryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
