/*
 * Dagger factory for BookWiseSolutionViewModel's key string, delegating to KeyModule.provide();
 * create() returns the same shared instance every time.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookWiseSolutionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookWiseSolutionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BookWiseSolutionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating the instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final BookWiseSolutionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookWiseSolutionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
