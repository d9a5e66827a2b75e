/*
 * Builds SliderDataViewModel instances for Dagger from five providers: a GetSliderDataUseCase,
 * SharedPreferences, a SessionManager, a HomeRepository and the Application. The providers are
 * stored once at construction. Each get() pulls one value from every provider and passes them to
 * newInstance, which invokes the ViewModel constructor. The HomeRepository comes from the home
 * data package, so this ViewModel depends on code outside the GoalSetting packages.
 */
package apps.sellaro.selflearnv21.GoalSetting.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.GoalSetting.usecase.GetSliderDataUseCase;
import apps.sellaro.selflearnv21.home.data.HomeRepository;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliderDataViewModel_Factory implements Factory<SliderDataViewModel> {
  private final Provider<GetSliderDataUseCase> getSliderDataUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SliderDataViewModel_Factory(Provider<GetSliderDataUseCase> getSliderDataUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Application> applicationProvider) {
    this.getSliderDataUseCaseProvider = getSliderDataUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SliderDataViewModel get() {
    // Values are fetched on every call, in the same order as the constructor parameters; if any
    // provider throws, no ViewModel is created.
    return newInstance(getSliderDataUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), homeRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the identical order and
   * forwarding them positionally.
   */
  public static SliderDataViewModel_Factory create(
      Provider<GetSliderDataUseCase> getSliderDataUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Application> applicationProvider) {
    return new SliderDataViewModel_Factory(getSliderDataUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, homeRepositoryProvider, applicationProvider);
  }

  /**
   * Usable without Dagger; all five parameter types are distinct, so reordering the arguments is a
   * compile error rather than a silent swap.
   */
  public static SliderDataViewModel newInstance(GetSliderDataUseCase getSliderDataUseCase,
      SharedPreferences sharedPreferences, SessionManager sessionManager,
      HomeRepository homeRepository, Application application) {
    return new SliderDataViewModel(getSliderDataUseCase, sharedPreferences, sessionManager, homeRepository, application);
  }
}
