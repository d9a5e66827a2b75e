/*
 * Builds TestReportViewModel objects from three providers: the test report use case,
 * SharedPreferences and a SavedStateHandle. get() looks each one up in that order and passes them
 * to newInstance, which calls the constructor, so every call returns a new view model. create()
 * wraps the providers. newInstance lets callers that already hold the three dependencies build the
 * view model directly.
 */
package apps.sellaro.lms.studentReport.testReport.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.studentReport.testReport.domain.usecase.TestReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestReportViewModel_Factory implements Factory<TestReportViewModel> {
  private final Provider<TestReportUseCase> testReportUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This provider is asked on every get() call, so each view model receives the SavedStateHandle
   * the provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TestReportViewModel_Factory(Provider<TestReportUseCase> testReportUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.testReportUseCaseProvider = testReportUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TestReportViewModel get() {
    // The arguments are evaluated left to right. If the use case provider throws, for example, the
    // preferences and the saved state are never requested and no view model is created.
    return newInstance(testReportUseCaseProvider.get(), sharedPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static TestReportViewModel_Factory create(
      Provider<TestReportUseCase> testReportUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TestReportViewModel_Factory(testReportUseCaseProvider, sharedPreferencesProvider, savedStateHandleProvider);
  }

  public static TestReportViewModel newInstance(TestReportUseCase testReportUseCase,
      SharedPreferences sharedPreferences, SavedStateHandle savedStateHandle) {
    return new TestReportViewModel(testReportUseCase, sharedPreferences, savedStateHandle);
  }
}
