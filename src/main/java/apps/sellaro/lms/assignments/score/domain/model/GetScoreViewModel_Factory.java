/*
 * Builds GetScoreViewModel instances for dependency injection. The constructor stores three
 * providers. Each get() call pulls one value from each provider and hands them to newInstance,
 * which calls the view model constructor. create is a static alternative to the constructor.
 */
package apps.sellaro.lms.assignments.score.domain.model;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assignments.score.domain.usecases.GetScoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScoreViewModel_Factory implements Factory<GetScoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GetScoreUseCase> getScoreUseCaseProvider;

  public GetScoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetScoreUseCase> getScoreUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.getScoreUseCaseProvider = getScoreUseCaseProvider;
  }

  @Override
  public GetScoreViewModel get() {
    // Nothing is cached here: every call asks each provider again and returns a new
    // GetScoreViewModel. Whether the three arguments are shared between calls depends only on how
    // those providers are scoped.
    return newInstance(savedStateHandleProvider.get(), sharedPreferencesProvider.get(), getScoreUseCaseProvider.get());
  }

  public static GetScoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetScoreUseCase> getScoreUseCaseProvider) {
    return new GetScoreViewModel_Factory(savedStateHandleProvider, sharedPreferencesProvider, getScoreUseCaseProvider);
  }

  /**
   * Takes the dependencies directly instead of through providers. The three parameter types
   * differ, so a reordered constructor would fail to compile here rather than silently swap
   * values.
   */
  public static GetScoreViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedPreferences sharedPreferences, GetScoreUseCase getScoreUseCase) {
    return new GetScoreViewModel(savedStateHandle, sharedPreferences, getScoreUseCase);
  }
}
