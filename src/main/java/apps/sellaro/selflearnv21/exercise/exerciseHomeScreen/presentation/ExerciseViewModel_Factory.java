/*
 * Builds ExerciseViewModel instances from four providers: a topic and video repository alongside
 * the use case, preferences and session manager. The constructor or create() stores the providers.
 * get() resolves each one on every call and hands the values to newInstance, so two get() calls
 * produce two distinct view models.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation;

import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.ExerciseUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseViewModel_Factory implements Factory<ExerciseViewModel> {
  private final Provider<TopicAndVideoRepository> topicAndVideoRepositoryProvider;

  private final Provider<ExerciseUseCase> exerciseUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Holding providers rather than values lets the factory exist before its dependencies can be
   * built.
   */
  public ExerciseViewModel_Factory(
      Provider<TopicAndVideoRepository> topicAndVideoRepositoryProvider,
      Provider<ExerciseUseCase> exerciseUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.topicAndVideoRepositoryProvider = topicAndVideoRepositoryProvider;
    this.exerciseUseCaseProvider = exerciseUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ExerciseViewModel get() {
    // Resolution order follows the constructor: repository, use case, preferences, then session
    // manager. Each type is distinct, so a reordered argument list would not compile.
    return newInstance(topicAndVideoRepositoryProvider.get(), exerciseUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static ExerciseViewModel_Factory create(
      Provider<TopicAndVideoRepository> topicAndVideoRepositoryProvider,
      Provider<ExerciseUseCase> exerciseUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ExerciseViewModel_Factory(topicAndVideoRepositoryProvider, exerciseUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold all four
   * dependencies.
   */
  public static ExerciseViewModel newInstance(TopicAndVideoRepository topicAndVideoRepository,
      ExerciseUseCase exerciseUseCase, SharedPreferences sharedPreferences,
      SessionManager sessionManager) {
    return new ExerciseViewModel(topicAndVideoRepository, exerciseUseCase, sharedPreferences, sessionManager);
  }
}
