/*
 * Builds FindAdmissionIdViewModel instances for dependency injection from a VerifyPhoneUseCase
 * provider and a SharedPreferences provider. get() asks both providers on each call and passes the
 * results to newInstance. newInstance can also be called directly when both objects are already in
 * hand.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid;

import android.content.SharedPreferences;

import apps.sellaro.lms.auth.domain.usecase.VerifyPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindAdmissionIdViewModel_Factory implements Factory<FindAdmissionIdViewModel> {
  private final Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FindAdmissionIdViewModel_Factory(
      Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.verifyPhoneUseCaseProvider = verifyPhoneUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FindAdmissionIdViewModel get() {
    // Returns a new view model on every call, because this factory caches nothing. The use case is
    // fetched before the preferences.
    return newInstance(verifyPhoneUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static FindAdmissionIdViewModel_Factory create(
      Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FindAdmissionIdViewModel_Factory(verifyPhoneUseCaseProvider, sharedPreferencesProvider);
  }

  public static FindAdmissionIdViewModel newInstance(VerifyPhoneUseCase verifyPhoneUseCase,
      SharedPreferences sharedPreferences) {
    return new FindAdmissionIdViewModel(verifyPhoneUseCase, sharedPreferences);
  }
}
