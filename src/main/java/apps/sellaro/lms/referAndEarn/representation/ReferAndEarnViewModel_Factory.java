/*
 * Builds ReferAndEarnViewModel objects from two providers. get() reads the use case provider, then
 * the preferences provider, and passes both values to newInstance, which calls the view model
 * constructor. A new view model is made on each get(), while the constructor and create() only
 * store the providers.
 */
package apps.sellaro.lms.referAndEarn.representation;

import android.content.SharedPreferences;

import apps.sellaro.lms.referAndEarn.useCase.ReferAndEarnUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferAndEarnViewModel_Factory implements Factory<ReferAndEarnViewModel> {
  private final Provider<ReferAndEarnUseCase> referAndEarnUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReferAndEarnViewModel_Factory(
      Provider<ReferAndEarnUseCase> referAndEarnUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.referAndEarnUseCaseProvider = referAndEarnUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReferAndEarnViewModel get() {
    return newInstance(referAndEarnUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static ReferAndEarnViewModel_Factory create(
      Provider<ReferAndEarnUseCase> referAndEarnUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReferAndEarnViewModel_Factory(referAndEarnUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * Takes the two dependencies directly, so a caller holding plain instances can build a view
   * model without any Provider.
   */
  public static ReferAndEarnViewModel newInstance(ReferAndEarnUseCase referAndEarnUseCase,
      SharedPreferences sharedPreferences) {
    return new ReferAndEarnViewModel(referAndEarnUseCase, sharedPreferences);
  }
}
