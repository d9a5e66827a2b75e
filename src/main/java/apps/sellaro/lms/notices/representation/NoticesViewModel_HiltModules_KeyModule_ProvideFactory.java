/*
 * Provides the NoticesViewModel key string as a Factory through one shared, stateless instance.
 */
package apps.sellaro.lms.notices.representation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoticesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // NullPointerException is thrown if provide returns null, but the literal it returns is never
    // null.
    return Preconditions.checkNotNullFromProvides(NoticesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily on the first create call, and JVM class initialization ensures it is
   * built once.
   */
  private static final class InstanceHolder {
    private static final NoticesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
