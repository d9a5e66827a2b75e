/*
 * Supplies the class-name string from KeyModule as a Factory, using one shared, stateless instance
 * that a holder class creates lazily.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormulaSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FormulaSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() ever returns null,
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(FormulaSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FormulaSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormulaSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
