/*
 * Builds GoalSettingViewModel instances for Dagger from four providers: a GoalSettingUseCase,
 * SharedPreferences, a SessionManager and a SavedStateHandle. The constructor or create() stores
 * the providers. Each get() asks every provider for a value and hands the four values to
 * newInstance, which calls the ViewModel constructor. newInstance can also be called directly with
 * ready objects, which skips the providers.
 */
package apps.sellaro.selflearnv21.GoalSetting;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalSettingViewModel_Factory implements Factory<GoalSettingViewModel> {
  private final Provider<GoalSettingUseCase> goalSettingUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GoalSettingViewModel_Factory(Provider<GoalSettingUseCase> goalSettingUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.goalSettingUseCaseProvider = goalSettingUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GoalSettingViewModel get() {
    // Each call fetches all four values anew, in constructor-parameter order, so whether two
    // ViewModels share an object depends on how each provider is bound.
    return newInstance(goalSettingUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static GoalSettingViewModel_Factory create(
      Provider<GoalSettingUseCase> goalSettingUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GoalSettingViewModel_Factory(goalSettingUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * The argument order mirrors the ViewModel constructor; all four types differ, so a misordered
   * call fails to compile.
   */
  public static GoalSettingViewModel newInstance(GoalSettingUseCase goalSettingUseCase,
      SharedPreferences sharedPreferences, SessionManager sessionManager,
      SavedStateHandle savedStateHandle) {
    return new GoalSettingViewModel(goalSettingUseCase, sharedPreferences, sessionManager, savedStateHandle);
  }
}
