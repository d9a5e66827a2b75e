/*
 * Builds StoryViewModel instances for the dependency graph from eight Providers, one for each
 * constructor argument. The constructor or create() only stores the providers. Each get() asks
 * every provider for a value in a fixed order and passes the results to newInstance, which calls
 * the StoryViewModel constructor. Nothing is kept between calls, so each get() yields a new view
 * model. Whether its dependencies are shared depends on how their providers are bound.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.chapterScreen.repository.ChaptersRepository;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetActivityUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetListOfStoryUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetStoryUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.UpdateStoryUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  /**
   * Providers are held rather than their values, so dependencies are resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetListOfStoryUseCase> listOfStoryUseCaseProvider;

  private final Provider<GetStoryUseCase> storyUseCaseProvider;

  private final Provider<UpdateStoryUseCase> updateStoryUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GetActivityUseCase> activityUseCaseProvider;

  private final Provider<ChaptersRepository> chaptersRepositoryProvider;

  /**
   * Keeps the eight providers in final fields and calls none of them, so building the factory does
   * no dependency work.
   */
  public StoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetListOfStoryUseCase> listOfStoryUseCaseProvider,
      Provider<GetStoryUseCase> storyUseCaseProvider,
      Provider<UpdateStoryUseCase> updateStoryUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetActivityUseCase> activityUseCaseProvider,
      Provider<ChaptersRepository> chaptersRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.listOfStoryUseCaseProvider = listOfStoryUseCaseProvider;
    this.storyUseCaseProvider = storyUseCaseProvider;
    this.updateStoryUseCaseProvider = updateStoryUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityUseCaseProvider = activityUseCaseProvider;
    this.chaptersRepositoryProvider = chaptersRepositoryProvider;
  }

  @Override
  public StoryViewModel get() {
    // Calls each provider's get() exactly once, left to right in constructor order. If any of them
    // throws, the exception propagates and no view model is created.
    return newInstance(applicationProvider.get(), listOfStoryUseCaseProvider.get(), storyUseCaseProvider.get(), updateStoryUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), activityUseCaseProvider.get(), chaptersRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call rather
   * than a shared one.
   */
  public static StoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetListOfStoryUseCase> listOfStoryUseCaseProvider,
      Provider<GetStoryUseCase> storyUseCaseProvider,
      Provider<UpdateStoryUseCase> updateStoryUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetActivityUseCase> activityUseCaseProvider,
      Provider<ChaptersRepository> chaptersRepositoryProvider) {
    return new StoryViewModel_Factory(applicationProvider, listOfStoryUseCaseProvider, storyUseCaseProvider, updateStoryUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, activityUseCaseProvider, chaptersRepositoryProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build a StoryViewModel without
   * providers. The argument order must match the StoryViewModel constructor exactly.
   */
  public static StoryViewModel newInstance(Application application,
      GetListOfStoryUseCase listOfStoryUseCase, GetStoryUseCase storyUseCase,
      UpdateStoryUseCase updateStoryUseCase, SharedPreferences sharedPreferences,
      SessionManager sessionManager, GetActivityUseCase activityUseCase,
      ChaptersRepository chaptersRepository) {
    return new StoryViewModel(application, listOfStoryUseCase, storyUseCase, updateStoryUseCase, sharedPreferences, sessionManager, activityUseCase, chaptersRepository);
  }
}
