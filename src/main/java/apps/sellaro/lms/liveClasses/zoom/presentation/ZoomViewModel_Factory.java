/*
 * Builds ZoomViewModel instances from three providers: ZoomUsecases, ZoomJwtUseCases and
 * SharedPreferences. The container calls create once with the providers, then calls get each time
 * a view model is needed. get pulls one value from each provider and passes them to newInstance,
 * which is the only place the constructor is called.
 */
package apps.sellaro.lms.liveClasses.zoom.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.liveClasses.zoom.domain.usecase.ZoomJwtUseCases;
import apps.sellaro.lms.liveClasses.zoom.domain.usecase.ZoomUsecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoomViewModel_Factory implements Factory<ZoomViewModel> {
  private final Provider<ZoomUsecases> zoomUsecasesProvider;

  private final Provider<ZoomJwtUseCases> zoomJwtUseCasesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ZoomViewModel_Factory(Provider<ZoomUsecases> zoomUsecasesProvider,
      Provider<ZoomJwtUseCases> zoomJwtUseCasesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.zoomUsecasesProvider = zoomUsecasesProvider;
    this.zoomJwtUseCasesProvider = zoomJwtUseCasesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ZoomViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. Each call
    // to get builds a new ZoomViewModel.
    return newInstance(zoomUsecasesProvider.get(), zoomJwtUseCasesProvider.get(), sharedPreferencesProvider.get());
  }

  public static ZoomViewModel_Factory create(Provider<ZoomUsecases> zoomUsecasesProvider,
      Provider<ZoomJwtUseCases> zoomJwtUseCasesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ZoomViewModel_Factory(zoomUsecasesProvider, zoomJwtUseCasesProvider, sharedPreferencesProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that hold values rather than
   * providers.
   */
  public static ZoomViewModel newInstance(ZoomUsecases zoomUsecases, ZoomJwtUseCases zoomJwtUseCases,
      SharedPreferences sharedPreferences) {
    return new ZoomViewModel(zoomUsecases, zoomJwtUseCases, sharedPreferences);
  }
}
