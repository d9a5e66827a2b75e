/*
 * Builds CyotViewResultViewModel objects for Dagger. The factory keeps one provider each for
 * SharedPreferences and SavedStateHandle. get() reads both and hands them to newInstance, which
 * calls the constructor with them in that order.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyotViewResultViewModel_Factory implements Factory<CyotViewResultViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CyotViewResultViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CyotViewResultViewModel get() {
    // Both providers are read on every call, so how they are scoped decides whether two view
    // models share the same SharedPreferences or SavedStateHandle.
    return newInstance(sharedPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static CyotViewResultViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CyotViewResultViewModel_Factory(sharedPreferencesProvider, savedStateHandleProvider);
  }

  public static CyotViewResultViewModel newInstance(SharedPreferences sharedPreferences,
      SavedStateHandle savedStateHandle) {
    return new CyotViewResultViewModel(sharedPreferences, savedStateHandle);
  }
}
