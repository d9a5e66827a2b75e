/*
 * Creates AssignmentAnalysisViewModel objects for dependency injection from two providers, one for
 * SavedStateHandle and one for AssignmentAnalysisUseCase. The constructor only stores the
 * providers. On each get, both are read and passed to newInstance, which builds the view model
 * with the state handle first and the use case second.
 */
package apps.sellaro.lms.performanceAnalysis.viewModel;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.performanceAnalysis.domain.useCases.AssignmentAnalysisUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentAnalysisViewModel_Factory implements Factory<AssignmentAnalysisViewModel> {
  /**
   * Held as a provider rather than a value, so a handle is obtained only when get runs, not when
   * the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AssignmentAnalysisUseCase> assignmentAnalysisUseCaseProvider;

  public AssignmentAnalysisViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AssignmentAnalysisUseCase> assignmentAnalysisUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.assignmentAnalysisUseCaseProvider = assignmentAnalysisUseCaseProvider;
  }

  @Override
  public AssignmentAnalysisViewModel get() {
    // The handle is fetched before the use case, matching the constructor's parameter order, and a
    // new view model results from each call.
    return newInstance(savedStateHandleProvider.get(), assignmentAnalysisUseCaseProvider.get());
  }

  public static AssignmentAnalysisViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AssignmentAnalysisUseCase> assignmentAnalysisUseCaseProvider) {
    return new AssignmentAnalysisViewModel_Factory(savedStateHandleProvider, assignmentAnalysisUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready values, bypassing the providers.
   */
  public static AssignmentAnalysisViewModel newInstance(SavedStateHandle savedStateHandle,
      AssignmentAnalysisUseCase assignmentAnalysisUseCase) {
    return new AssignmentAnalysisViewModel(savedStateHandle, assignmentAnalysisUseCase);
  }
}
