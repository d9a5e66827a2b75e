/*
 * Exposes the KeyModule string as a Dagger Factory through one shared instance; get() and the
 * static provide() both return the module's value after a null check.
 */
package apps.sellaro.lms.todaysQuestion.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodaysQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TodaysQuestionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(TodaysQuestionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, so the JVM builds INSTANCE once
   * and lazily.
   */
  private static final class InstanceHolder {
    private static final TodaysQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodaysQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
