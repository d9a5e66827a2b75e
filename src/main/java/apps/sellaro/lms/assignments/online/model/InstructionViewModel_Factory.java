/*
 * Builds InstructionViewModel objects from providers of SavedStateHandle, InstructionUseCase and
 * SharedPreferences. create keeps the three providers. Each get resolves them in that order and
 * passes the values to newInstance, which calls the view model's constructor.
 */
package apps.sellaro.lms.assignments.online.model;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assignments.online.domain.usecase.InstructionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructionViewModel_Factory implements Factory<InstructionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InstructionUseCase> instructionUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeping the providers instead of their values defers resolution to get. Each view model
   * therefore receives whatever the providers yield at the moment it is built.
   */
  public InstructionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InstructionUseCase> instructionUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.instructionUseCaseProvider = instructionUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InstructionViewModel get() {
    // Nothing is cached here, so two calls produce two separate view models.
    return newInstance(savedStateHandleProvider.get(), instructionUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static InstructionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InstructionUseCase> instructionUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InstructionViewModel_Factory(savedStateHandleProvider, instructionUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * The argument order is saved state, then use case, then preferences. The three types differ, so
   * a misordered call fails to compile.
   */
  public static InstructionViewModel newInstance(SavedStateHandle savedStateHandle,
      InstructionUseCase instructionUseCase, SharedPreferences sharedPreferences) {
    return new InstructionViewModel(savedStateHandle, instructionUseCase, sharedPreferences);
  }
}
