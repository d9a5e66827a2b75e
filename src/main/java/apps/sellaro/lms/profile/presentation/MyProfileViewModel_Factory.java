/*
 * Creates MyProfileViewModel objects for dependency injection from four providers: the
 * Application, ProfileUseCase, SharedPreferences and SavedStateHandle. The constructor just stores
 * them. Each get call reads all four in that order and passes the values to newInstance, which
 * calls the view model constructor with the same argument order. The static create mirrors the
 * constructor, and newInstance builds a view model from values already in hand.
 */
package apps.sellaro.lms.profile.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.profile.domain.usecase.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  /**
   * Supplies the Application passed to the view model as its first argument.
   */
  private final Provider<Application> applicationContextProvider;

  private final Provider<ProfileUseCase> allProfileUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Nothing is fetched here; providers are only read later, inside get.
   */
  public MyProfileViewModel_Factory(Provider<Application> applicationContextProvider,
      Provider<ProfileUseCase> allProfileUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.allProfileUseCaseProvider = allProfileUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Each call reads every provider once, in parameter order, and returns a new
    // MyProfileViewModel; reordering these arguments would hand values to the wrong constructor
    // parameters whenever their types allowed it.
    return newInstance(applicationContextProvider.get(), allProfileUseCaseProvider.get(), sharedPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static MyProfileViewModel_Factory create(
      Provider<Application> applicationContextProvider,
      Provider<ProfileUseCase> allProfileUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MyProfileViewModel_Factory(applicationContextProvider, allProfileUseCaseProvider, sharedPreferencesProvider, savedStateHandleProvider);
  }

  /**
   * Takes plain values instead of providers, so it can build a view model without a factory
   * instance.
   */
  public static MyProfileViewModel newInstance(Application applicationContext,
      ProfileUseCase allProfileUseCase, SharedPreferences sharedPreferences,
      SavedStateHandle savedStateHandle) {
    return new MyProfileViewModel(applicationContext, allProfileUseCase, sharedPreferences, savedStateHandle);
  }
}
