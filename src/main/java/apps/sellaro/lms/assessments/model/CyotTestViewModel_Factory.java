/*
 * Builds CyotTestViewModel for Dagger from three providers: SavedStateHandle,
 * CyotTestInstructionUseCase and SharedPreferences. get() resolves each provider and passes the
 * values in that order to newInstance, which calls the view model constructor. create() is a
 * static wrapper around the constructor.
 */
package apps.sellaro.lms.assessments.model;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assignments.online.domain.usecase.CyotTestInstructionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CyotTestViewModel_Factory implements Factory<CyotTestViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CyotTestInstructionUseCase> instructionUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Only stores the three providers; nothing is resolved until get().
  public CyotTestViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CyotTestInstructionUseCase> instructionUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.instructionUseCaseProvider = instructionUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Each call builds a new view model from the current values of the three providers.
  @Override
  public CyotTestViewModel get() {
    return newInstance(savedStateHandleProvider.get(), instructionUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static CyotTestViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CyotTestInstructionUseCase> instructionUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CyotTestViewModel_Factory(savedStateHandleProvider, instructionUseCaseProvider, sharedPreferencesProvider);
  }

  // Builds the view model from ready values, bypassing the providers.
  public static CyotTestViewModel newInstance(SavedStateHandle savedStateHandle,
      CyotTestInstructionUseCase instructionUseCase, SharedPreferences sharedPreferences) {
    return new CyotTestViewModel(savedStateHandle, instructionUseCase, sharedPreferences);
  }
}
