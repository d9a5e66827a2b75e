/*
 * Supplies MyLibraryViewModel instances to Dagger from six providers: the PelroRexApi, three use
 * cases, SharedPreferences and SessionManager. The constructor and create only store the
 * providers. Every get() asks each provider once, in a fixed order, and passes the six values to
 * newInstance, which forwards them unchanged to the MyLibraryViewModel constructor. Providers are
 * read at get() time, not at construction, so values are taken fresh for each view model the
 * factory builds.
 */
package apps.sellaro.selflearnv21.myLibrary.presentation;

import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.api.PelroRexApi;
import apps.sellaro.selflearnv21.myLibrary.usecase.GetBookMarkUseCase;
import apps.sellaro.selflearnv21.myLibrary.usecase.GetLikeVideosUseCase;
import apps.sellaro.selflearnv21.myLibrary.usecase.GetMyLibraryUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLibraryViewModel_Factory implements Factory<MyLibraryViewModel> {
  private final Provider<PelroRexApi> pelroRexApiProvider;

  private final Provider<GetBookMarkUseCase> getBookMarkUseCaseProvider;

  /**
   * Holds the provider for GetMyLibraryUseCase; its value is the third argument passed to the view
   * model.
   */
  private final Provider<GetMyLibraryUseCase> myLibraryUseCaseProvider;

  private final Provider<GetLikeVideosUseCase> getLikeVideosUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MyLibraryViewModel_Factory(Provider<PelroRexApi> pelroRexApiProvider,
      Provider<GetBookMarkUseCase> getBookMarkUseCaseProvider,
      Provider<GetMyLibraryUseCase> myLibraryUseCaseProvider,
      Provider<GetLikeVideosUseCase> getLikeVideosUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.pelroRexApiProvider = pelroRexApiProvider;
    this.getBookMarkUseCaseProvider = getBookMarkUseCaseProvider;
    this.myLibraryUseCaseProvider = myLibraryUseCaseProvider;
    this.getLikeVideosUseCaseProvider = getLikeVideosUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MyLibraryViewModel get() {
    // The argument order is api, bookmark use case, library use case, like-videos use case,
    // preferences, session manager. It must match the parameter order of newInstance and of the
    // MyLibraryViewModel constructor, because several of these types could be swapped only if the
    // signatures changed together. Each call produces a new view model and nothing is cached.
    return newInstance(pelroRexApiProvider.get(), getBookMarkUseCaseProvider.get(), myLibraryUseCaseProvider.get(), getLikeVideosUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static MyLibraryViewModel_Factory create(Provider<PelroRexApi> pelroRexApiProvider,
      Provider<GetBookMarkUseCase> getBookMarkUseCaseProvider,
      Provider<GetMyLibraryUseCase> myLibraryUseCaseProvider,
      Provider<GetLikeVideosUseCase> getLikeVideosUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MyLibraryViewModel_Factory(pelroRexApiProvider, getBookMarkUseCaseProvider, myLibraryUseCaseProvider, getLikeVideosUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, skipping the providers.
   */
  public static MyLibraryViewModel newInstance(PelroRexApi pelroRexApi,
      GetBookMarkUseCase getBookMarkUseCase, GetMyLibraryUseCase myLibraryUseCase,
      GetLikeVideosUseCase getLikeVideosUseCase, SharedPreferences sharedPreferences,
      SessionManager sessionManager) {
    return new MyLibraryViewModel(pelroRexApi, getBookMarkUseCase, myLibraryUseCase, getLikeVideosUseCase, sharedPreferences, sessionManager);
  }
}
