/*
 * Builds SplashViewModel instances on demand: get pulls a SharedPreferences from the stored
 * provider at call time and hands it to newInstance, which calls the constructor.
 */
package apps.sellaro.lms;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SplashViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SplashViewModel_Factory(sharedPreferencesProvider);
  }

  public static SplashViewModel newInstance(SharedPreferences sharedPreferences) {
    return new SplashViewModel(sharedPreferences);
  }
}
