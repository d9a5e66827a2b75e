/*
 * Builds a GuidedLearningViewModel from seven dependency providers. The providers are stored once,
 * either by the constructor or through create, and nothing is resolved at that point. Each get
 * call asks every provider for a value and hands the seven values to newInstance, which calls the
 * view model constructor. Callers that already hold the dependencies can skip the providers and
 * call newInstance directly.
 */
package apps.sellaro.selflearnv21.guidedlearning.viewmodel;

import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.guidedlearning.model.VideoObjectMapper;
import apps.sellaro.selflearnv21.guidedlearning.repository.GuidedLearningRepository;
import apps.sellaro.selflearnv21.guidedlearning.usecase.GuidedTopicsUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.PutDocumentProgressUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetActivityUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidedLearningViewModel_Factory implements Factory<GuidedLearningViewModel> {
  /**
   * Each provider field is final and read only in get, so one factory can serve many get calls
   * without other state.
   */
  private final Provider<GuidedLearningRepository> guidedLearningRepositoryProvider;

  private final Provider<GuidedTopicsUseCase> guidedTopicsUseCaseProvider;

  private final Provider<PutDocumentProgressUseCase> documentProgressProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GetActivityUseCase> activityUseCaseProvider;

  private final Provider<VideoObjectMapper> videoObjectMapperProvider;

  /**
   * Stores the providers without calling them, so wiring the factory does not yet create any
   * repository, use case, session manager or preferences object.
   */
  public GuidedLearningViewModel_Factory(
      Provider<GuidedLearningRepository> guidedLearningRepositoryProvider,
      Provider<GuidedTopicsUseCase> guidedTopicsUseCaseProvider,
      Provider<PutDocumentProgressUseCase> documentProgressProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetActivityUseCase> activityUseCaseProvider,
      Provider<VideoObjectMapper> videoObjectMapperProvider) {
    this.guidedLearningRepositoryProvider = guidedLearningRepositoryProvider;
    this.guidedTopicsUseCaseProvider = guidedTopicsUseCaseProvider;
    this.documentProgressProvider = documentProgressProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityUseCaseProvider = activityUseCaseProvider;
    this.videoObjectMapperProvider = videoObjectMapperProvider;
  }

  @Override
  public GuidedLearningViewModel get() {
    // Resolves the providers in field order and passes the results by position; every call yields
    // a new view model, while whether the dependencies are shared depends on the providers passed
    // in.
    return newInstance(guidedLearningRepositoryProvider.get(), guidedTopicsUseCaseProvider.get(), documentProgressProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), activityUseCaseProvider.get(), videoObjectMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor; parameter order here, in the constructor and in
   * newInstance must stay the same because all three pass arguments by position, and since each
   * type appears once a mismatch fails to compile rather than mixing dependencies.
   */
  public static GuidedLearningViewModel_Factory create(
      Provider<GuidedLearningRepository> guidedLearningRepositoryProvider,
      Provider<GuidedTopicsUseCase> guidedTopicsUseCaseProvider,
      Provider<PutDocumentProgressUseCase> documentProgressProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetActivityUseCase> activityUseCaseProvider,
      Provider<VideoObjectMapper> videoObjectMapperProvider) {
    return new GuidedLearningViewModel_Factory(guidedLearningRepositoryProvider, guidedTopicsUseCaseProvider, documentProgressProvider, sharedPreferencesProvider, sessionManagerProvider, activityUseCaseProvider, videoObjectMapperProvider);
  }

  /**
   * Constructs the view model with no null checks of its own, so a null dependency reaches the
   * GuidedLearningViewModel constructor unchanged.
   */
  public static GuidedLearningViewModel newInstance(
      GuidedLearningRepository guidedLearningRepository, GuidedTopicsUseCase guidedTopicsUseCase,
      PutDocumentProgressUseCase documentProgress, SharedPreferences sharedPreferences,
      SessionManager sessionManager, GetActivityUseCase activityUseCase,
      VideoObjectMapper videoObjectMapper) {
    return new GuidedLearningViewModel(guidedLearningRepository, guidedTopicsUseCase, documentProgress, sharedPreferences, sessionManager, activityUseCase, videoObjectMapper);
  }
}
