/*
 * Builds TestScoreAnalysisViewModel instances for Dagger from three providers: the saved-state
 * handle, the score analysis use case and shared preferences. The constructor and create only
 * store the providers. Each get resolves all three afresh and forwards them to newInstance, which
 * calls the view model constructor.
 */
package apps.sellaro.lms.test.testanalysis.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.test.testanalysis.usecase.TestScoreAnalaysisUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestScoreAnalysisViewModel_Factory implements Factory<TestScoreAnalysisViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TestScoreAnalaysisUseCase> testScoreAnalaysisUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps the providers without null checks, so a null provider fails only when get first calls
   * it.
   */
  public TestScoreAnalysisViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TestScoreAnalaysisUseCase> testScoreAnalaysisUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.testScoreAnalaysisUsecaseProvider = testScoreAnalaysisUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TestScoreAnalysisViewModel get() {
    // Arguments are evaluated left to right, so the handle is requested first. If the use-case
    // provider throws, the handle has already been fetched and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), testScoreAnalaysisUsecaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static TestScoreAnalysisViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TestScoreAnalaysisUseCase> testScoreAnalaysisUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TestScoreAnalysisViewModel_Factory(savedStateHandleProvider, testScoreAnalaysisUsecaseProvider, sharedPreferencesProvider);
  }

  /**
   * The three parameter types are all distinct, so a wrong argument order fails to compile.
   */
  public static TestScoreAnalysisViewModel newInstance(SavedStateHandle savedStateHandle,
      TestScoreAnalaysisUseCase testScoreAnalaysisUsecase, SharedPreferences sharedPreferences) {
    return new TestScoreAnalysisViewModel(savedStateHandle, testScoreAnalaysisUsecase, sharedPreferences);
  }
}
