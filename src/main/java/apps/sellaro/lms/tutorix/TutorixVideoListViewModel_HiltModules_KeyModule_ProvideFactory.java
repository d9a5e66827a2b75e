/*
 * Wraps the KeyModule string in a Dagger Factory; create() hands back one lazily built instance,
 * and both get() and provide() return the checked key.
 */
package apps.sellaro.lms.tutorix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorixVideoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TutorixVideoListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from KeyModule.provide() would raise NullPointerException here instead of
    // entering the graph.
    return Preconditions.checkNotNullFromProvides(TutorixVideoListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class-initialisation rules make this single instance thread-safe without explicit locking.
     */
    private static final TutorixVideoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorixVideoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
