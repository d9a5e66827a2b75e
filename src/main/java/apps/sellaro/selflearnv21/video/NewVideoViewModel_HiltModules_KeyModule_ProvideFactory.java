/*
 * Dagger factory for the key module's provide method, returning the view model's class name.
 */
package apps.sellaro.selflearnv21.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily on first access through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null.
    return Preconditions.checkNotNullFromProvides(NewVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
