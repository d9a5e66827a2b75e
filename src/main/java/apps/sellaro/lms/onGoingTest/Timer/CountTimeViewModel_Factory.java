/*
 * Builds CountTimeViewModel objects for dependency injection. The constructor keeps a provider of
 * GetUnixTimeStampUseCase, and each get call takes a use case from it and passes it to
 * newInstance, which runs the view model constructor.
 */
package apps.sellaro.lms.onGoingTest.Timer;

import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountTimeViewModel_Factory implements Factory<CountTimeViewModel> {
  private final Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider;

  public CountTimeViewModel_Factory(
      Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider) {
    this.getUnixTimeStampUseCaseProvider = getUnixTimeStampUseCaseProvider;
  }

  @Override
  public CountTimeViewModel get() {
    // Each call makes a new view model; the provider alone decides whether the use case it passes
    // in is new or reused.
    return newInstance(getUnixTimeStampUseCaseProvider.get());
  }

  public static CountTimeViewModel_Factory create(
      Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider) {
    return new CountTimeViewModel_Factory(getUnixTimeStampUseCaseProvider);
  }

  public static CountTimeViewModel newInstance(GetUnixTimeStampUseCase getUnixTimeStampUseCase) {
    return new CountTimeViewModel(getUnixTimeStampUseCase);
  }
}
