/*
 * Obtains SharedPreferences by passing the Application from its provider to
 * AppModule.provideSharedPref, and it throws if that yields null.
 */
package apps.sellaro.lms.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns SharedPreferences, the type consumed by the session manager and rules repository
 * factories; it keeps no result between get calls.
 */
public final class AppModule_ProvideSharedPrefFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSharedPrefFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved every call and forwarded unchanged.
    return provideSharedPref(module, appProvider.get());
  }

  public static AppModule_ProvideSharedPrefFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSharedPrefFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPref(AppModule instance, Application app) {
    // A null from the module raises a NullPointerException rather than reaching consumers of the
    // preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPref(app));
  }
}
