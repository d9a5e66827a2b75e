/*
 * Builds PelroRexChapterViewModel instances for Dagger from eleven dependencies. The constructor
 * and create() only store the providers. get() asks each provider for a value and hands the
 * results to newInstance, which passes them to the view model constructor in the same positions.
 * newInstance can also be called directly with ready-made values, skipping the providers. The
 * stored providers are the only state, so two get() calls give two separate view models.
 */
package apps.sellaro.selflearnv21.chapterScreen.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetSubjectBookWiseSolutionUseCase;
import apps.sellaro.selflearnv21.chapterScreen.repository.ChapterUnlockRepository;
import apps.sellaro.selflearnv21.chapterScreen.repository.RedeemSummaryRepository;
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetBookUseCase;
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetChapterWiseProgressUseCase;
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetResumeLearningUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopiWiseVideoProgressUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicAndVideoUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PelroRexChapterViewModel on every get(). It holds providers, not values, so each
 * dependency is looked up when a view model is built, not when this factory is made.
 */
public final class PelroRexChapterViewModel_Factory implements Factory<PelroRexChapterViewModel> {
  /**
   * All eleven fields are final and set once in the constructor. None is checked for null there,
   * so a null provider shows up only when get() runs, as a NullPointerException.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetTopicAndVideoUseCase> topicAndVideoUseCaseProvider;

  private final Provider<GetTopiWiseVideoProgressUseCase> topicWiseVideoProgressProvider;

  private final Provider<GetChapterWiseProgressUseCase> chapterWiseProgressUseCaseProvider;

  private final Provider<GetBookUseCase> bookUseCaseProvider;

  private final Provider<GetResumeLearningUseCase> resumeLearningUseCaseProvider;

  private final Provider<ChapterUnlockRepository> chapterRepositoryProvider;

  private final Provider<RedeemSummaryRepository> redeemSummaryRepositoryProvider;

  private final Provider<GetSubjectBookWiseSolutionUseCase> getSubjectBookWiseSolutionUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PelroRexChapterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetTopicAndVideoUseCase> topicAndVideoUseCaseProvider,
      Provider<GetTopiWiseVideoProgressUseCase> topicWiseVideoProgressProvider,
      Provider<GetChapterWiseProgressUseCase> chapterWiseProgressUseCaseProvider,
      Provider<GetBookUseCase> bookUseCaseProvider,
      Provider<GetResumeLearningUseCase> resumeLearningUseCaseProvider,
      Provider<ChapterUnlockRepository> chapterRepositoryProvider,
      Provider<RedeemSummaryRepository> redeemSummaryRepositoryProvider,
      Provider<GetSubjectBookWiseSolutionUseCase> getSubjectBookWiseSolutionUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Every parameter has a distinct type, so a swapped argument fails to compile rather than
    // wiring the wrong dependency into a slot.
    this.applicationProvider = applicationProvider;
    this.topicAndVideoUseCaseProvider = topicAndVideoUseCaseProvider;
    this.topicWiseVideoProgressProvider = topicWiseVideoProgressProvider;
    this.chapterWiseProgressUseCaseProvider = chapterWiseProgressUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.resumeLearningUseCaseProvider = resumeLearningUseCaseProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.redeemSummaryRepositoryProvider = redeemSummaryRepositoryProvider;
    this.getSubjectBookWiseSolutionUseCaseProvider = getSubjectBookWiseSolutionUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PelroRexChapterViewModel get() {
    // Each provider is called once per get(), left to right in parameter order, so any work done
    // while building a dependency happens in that order. A provider that throws stops the build
    // before the view model constructor runs.
    return newInstance(applicationProvider.get(), topicAndVideoUseCaseProvider.get(), topicWiseVideoProgressProvider.get(), chapterWiseProgressUseCaseProvider.get(), bookUseCaseProvider.get(), resumeLearningUseCaseProvider.get(), chapterRepositoryProvider.get(), redeemSummaryRepositoryProvider.get(), getSubjectBookWiseSolutionUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It caches nothing, so each call returns a
   * separate factory holding the same providers.
   */
  public static PelroRexChapterViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetTopicAndVideoUseCase> topicAndVideoUseCaseProvider,
      Provider<GetTopiWiseVideoProgressUseCase> topicWiseVideoProgressProvider,
      Provider<GetChapterWiseProgressUseCase> chapterWiseProgressUseCaseProvider,
      Provider<GetBookUseCase> bookUseCaseProvider,
      Provider<GetResumeLearningUseCase> resumeLearningUseCaseProvider,
      Provider<ChapterUnlockRepository> chapterRepositoryProvider,
      Provider<RedeemSummaryRepository> redeemSummaryRepositoryProvider,
      Provider<GetSubjectBookWiseSolutionUseCase> getSubjectBookWiseSolutionUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PelroRexChapterViewModel_Factory(applicationProvider, topicAndVideoUseCaseProvider, topicWiseVideoProgressProvider, chapterWiseProgressUseCaseProvider, bookUseCaseProvider, resumeLearningUseCaseProvider, chapterRepositoryProvider, redeemSummaryRepositoryProvider, getSubjectBookWiseSolutionUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, so a caller that already holds all eleven
   * objects can build the view model without wrapping each one in a provider.
   */
  public static PelroRexChapterViewModel newInstance(Application application,
      GetTopicAndVideoUseCase topicAndVideoUseCase,
      GetTopiWiseVideoProgressUseCase topicWiseVideoProgress,
      GetChapterWiseProgressUseCase chapterWiseProgressUseCase, GetBookUseCase bookUseCase,
      GetResumeLearningUseCase resumeLearningUseCase, ChapterUnlockRepository chapterRepository,
      RedeemSummaryRepository redeemSummaryRepository,
      GetSubjectBookWiseSolutionUseCase getSubjectBookWiseSolutionUseCase,
      SharedPreferences sharedPreferences, SessionManager sessionManager) {
    // Arguments pass through unchanged and unchecked; a null here reaches the
    // PelroRexChapterViewModel constructor as is.
    return new PelroRexChapterViewModel(application, topicAndVideoUseCase, topicWiseVideoProgress, chapterWiseProgressUseCase, bookUseCase, resumeLearningUseCase, chapterRepository, redeemSummaryRepository, getSubjectBookWiseSolutionUseCase, sharedPreferences, sessionManager);
  }
}
