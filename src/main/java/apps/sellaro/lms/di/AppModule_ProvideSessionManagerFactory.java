/*
 * Creates a SessionManager by resolving SharedPreferences and passing them to
 * AppModule.provideSessionManager, throwing if the module returns null.
 */
package apps.sellaro.lms.di;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches no SessionManager, so two get calls can yield separate managers unless the module or a
 * wrapper reuses one.
 */
public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideSessionManagerFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionManager get() {
    // The preferences are resolved on every call; their lifetime is decided by their provider,
    // which may itself be AppModule_ProvideSharedPrefFactory.
    return provideSessionManager(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideSessionManagerFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSessionManagerFactory(module, sharedPreferencesProvider);
  }

  public static SessionManager provideSessionManager(AppModule instance,
      SharedPreferences sharedPreferences) {
    // Passes the module result through checkNotNullFromProvides, so a null becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(sharedPreferences));
  }
}
