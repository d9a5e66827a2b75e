/*
 * Produces NoticesViewModel objects from a NoticesUseCase provider and a SharedPreferences
 * provider. create captures both providers. Each get then resolves one value from each and
 * forwards them to newInstance, the single point where the NoticesViewModel constructor runs.
 */
package apps.sellaro.lms.notices.representation;

import android.content.SharedPreferences;

import apps.sellaro.lms.notices.usecase.NoticesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticesViewModel_Factory implements Factory<NoticesViewModel> {
  private final Provider<NoticesUseCase> noticesUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NoticesViewModel_Factory(Provider<NoticesUseCase> noticesUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.noticesUseCaseProvider = noticesUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NoticesViewModel get() {
    // The providers are asked left to right, use case first. A new NoticesViewModel is returned on
    // every call.
    return newInstance(noticesUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static NoticesViewModel_Factory create(Provider<NoticesUseCase> noticesUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NoticesViewModel_Factory(noticesUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * Accepts already resolved values, so callers can construct without providers.
   */
  public static NoticesViewModel newInstance(NoticesUseCase noticesUseCase,
      SharedPreferences sharedPreferences) {
    return new NoticesViewModel(noticesUseCase, sharedPreferences);
  }
}
