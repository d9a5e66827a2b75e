/*
 * Constructs NotificationsViewModel objects from a NotificationsUsecase provider and a
 * SharedPreferences provider. create records both providers up front. Each get call resolves one
 * value from every provider and passes them to newInstance, which is the sole caller of the
 * NotificationsViewModel constructor.
 */
package apps.sellaro.lms.notifications.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.notifications.domain.usecase.NotificationsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsUsecase> notificationsUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationsUsecase> notificationsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.notificationsUsecaseProvider = notificationsUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Arguments are evaluated left to right, so the use case provider is queried before the
    // preferences provider. Each call yields a new NotificationsViewModel.
    return newInstance(notificationsUsecaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsUsecase> notificationsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationsViewModel_Factory(notificationsUsecaseProvider, sharedPreferencesProvider);
  }

  /**
   * Builds from dependencies the caller already holds, bypassing providers entirely.
   */
  public static NotificationsViewModel newInstance(NotificationsUsecase notificationsUsecase,
      SharedPreferences sharedPreferences) {
    return new NotificationsViewModel(notificationsUsecase, sharedPreferences);
  }
}
