/*
 * Hands Dagger the class-name string from
 * PelroRexChapterViewModel_HiltModules.KeyModule.provide(), rejecting a null result with a
 * NullPointerException via checkNotNullFromProvides.
 */
package apps.sellaro.selflearnv21.chapterScreen.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PelroRexChapterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PelroRexChapterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance; it holds no state, since get() only delegates to the
    // static provide().
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PelroRexChapterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PelroRexChapterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PelroRexChapterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
