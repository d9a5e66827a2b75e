/*
 * Builds CyotCreateTestViewModel objects for Dagger from three providers: a CreateTestUseCase,
 * SharedPreferences and a SavedStateHandle. get resolves all three and passes them to the static
 * newInstance, which calls the constructor. The static create builds the factory from the same
 * three providers, in the same order.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.cyot.createTestNow.domain.usecase.CreateTestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyotCreateTestViewModel_Factory implements Factory<CyotCreateTestViewModel> {
  private final Provider<CreateTestUseCase> createTestUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the SavedStateHandle, the per-view-model saved state map from the lifecycle library.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CyotCreateTestViewModel_Factory(Provider<CreateTestUseCase> createTestUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.createTestUseCaseProvider = createTestUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CyotCreateTestViewModel get() {
    // The arguments follow the constructor's parameter order (use case, preferences, saved state
    // handle); each provider is queried once per call.
    return newInstance(createTestUseCaseProvider.get(), sharedPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static CyotCreateTestViewModel_Factory create(
      Provider<CreateTestUseCase> createTestUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CyotCreateTestViewModel_Factory(createTestUseCaseProvider, sharedPreferencesProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready values without any provider, for callers that already hold
   * all three dependencies; reordering the constructor's parameters means updating this call and
   * the one in get.
   */
  public static CyotCreateTestViewModel newInstance(CreateTestUseCase createTestUseCase,
      SharedPreferences sharedPreferences, SavedStateHandle savedStateHandle) {
    return new CyotCreateTestViewModel(createTestUseCase, sharedPreferences, savedStateHandle);
  }
}
