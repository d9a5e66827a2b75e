/*
 * Builds LearnAndPractiseViewModel instances from nineteen Providers covering topics and videos,
 * practice, flashcards, previous questions, home data, documents, stories, preferences and the
 * session. The constructor or create() only stores the providers. get() reads each one once, in
 * field order, and passes the values to newInstance, which calls the view model constructor.
 * Nothing is cached, so each get() returns a new view model. Whether its dependencies are shared
 * depends on how each provider is bound.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation;

import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.home.data.HomeRepository;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.GetDocumentUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.PutDocumentProgressUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetActivityUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetListOfStoryUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetStoryUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetBrainActivityUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeProgressUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeTopicsUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetReviseVideoUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopiWiseVideoProgressUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicAndVideoUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicDetailsByChapterUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicSummaryProgressUseCase;
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.MemoryFlashcardUseCase;
import apps.sellaro.selflearnv21.pyq.usecase.PreviousQuestionsUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnAndPractiseViewModel_Factory implements Factory<LearnAndPractiseViewModel> {
  /**
   * Also taken by FormulaSheetViewModel_Factory. Here it is passed alongside the use cases rather
   * than in their place, as the first constructor argument.
   */
  private final Provider<TopicAndVideoRepository> topicAndVideoRepositoryProvider;

  private final Provider<GetTopicAndVideoUseCase> topicAndVideoUseCaseProvider;

  /**
   * Holds a provider of GetBrainActivityUseCase despite the shorter field name;
   * topicWiseVideoProgressProvider below has the same kind of mismatch.
   */
  private final Provider<GetBrainActivityUseCase> brainActivityProvider;

  private final Provider<GetTopiWiseVideoProgressUseCase> topicWiseVideoProgressProvider;

  /**
   * Each use-case provider is a separate field so get() can resolve it on its own; none is read
   * before get() runs.
   */
  private final Provider<GetReviseVideoUseCase> getReviseVideoUseCaseProvider;

  private final Provider<GetTopicDetailsByChapterUseCase> getTopicDetailsByChapterUseCaseProvider;

  private final Provider<GetTopicSummaryProgressUseCase> getTopicSummaryProgressUseCaseProvider;

  private final Provider<GetPracticeProgressUseCase> getPracticeProgressUseCaseProvider;

  private final Provider<GetPracticeTopicsUseCase> getPracticeTopicsUseCaseProvider;

  /**
   * Typed for MemoryFlashcardUseCase, although the field name carries a get prefix that the type
   * does not.
   */
  private final Provider<MemoryFlashcardUseCase> getMemoryFlashcardUseCaseProvider;

  /**
   * PreviousQuestionsUseCase comes from the pyq package, outside learnPracticeAnRevise, as do the
   * flashcard, home and session dependencies.
   */
  private final Provider<PreviousQuestionsUseCase> previousQuestionsUseCaseProvider;

  /**
   * HomeRepository is supplied as a repository rather than through a use case.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<GetDocumentUseCase> documentUseCaseProvider;

  /**
   * Provides PutDocumentProgressUseCase, the only use case here whose name begins with Put;
   * documentUseCaseProvider above supplies the matching GetDocumentUseCase.
   */
  private final Provider<PutDocumentProgressUseCase> documentProgressProvider;

  /**
   * SharedPreferences and the SessionManager provider below are taken by all three view model
   * factories in this package set.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * GetListOfStoryUseCase, GetStoryUseCase and GetActivityUseCase are the same three story use
   * cases that StoryViewModel_Factory supplies, here fetched for a different view model.
   */
  private final Provider<GetListOfStoryUseCase> listOfStoryUseCaseProvider;

  private final Provider<GetStoryUseCase> storyUseCaseProvider;

  private final Provider<GetActivityUseCase> activityUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Takes the nineteen providers in the same order as the fields and the newInstance parameters.
   * Keeping that order aligned across the constructor, create(), get() and newInstance is what
   * lets each value reach the right argument.
   */
  public LearnAndPractiseViewModel_Factory(
      Provider<TopicAndVideoRepository> topicAndVideoRepositoryProvider,
      Provider<GetTopicAndVideoUseCase> topicAndVideoUseCaseProvider,
      Provider<GetBrainActivityUseCase> brainActivityProvider,
      Provider<GetTopiWiseVideoProgressUseCase> topicWiseVideoProgressProvider,
      Provider<GetReviseVideoUseCase> getReviseVideoUseCaseProvider,
      Provider<GetTopicDetailsByChapterUseCase> getTopicDetailsByChapterUseCaseProvider,
      Provider<GetTopicSummaryProgressUseCase> getTopicSummaryProgressUseCaseProvider,
      Provider<GetPracticeProgressUseCase> getPracticeProgressUseCaseProvider,
      Provider<GetPracticeTopicsUseCase> getPracticeTopicsUseCaseProvider,
      Provider<MemoryFlashcardUseCase> getMemoryFlashcardUseCaseProvider,
      Provider<PreviousQuestionsUseCase> previousQuestionsUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetDocumentUseCase> documentUseCaseProvider,
      Provider<PutDocumentProgressUseCase> documentProgressProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetListOfStoryUseCase> listOfStoryUseCaseProvider,
      Provider<GetStoryUseCase> storyUseCaseProvider,
      Provider<GetActivityUseCase> activityUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // These are assignments only; no provider is called here, so creating the factory cannot fail
    // on a dependency.
    this.topicAndVideoRepositoryProvider = topicAndVideoRepositoryProvider;
    this.topicAndVideoUseCaseProvider = topicAndVideoUseCaseProvider;
    this.brainActivityProvider = brainActivityProvider;
    this.topicWiseVideoProgressProvider = topicWiseVideoProgressProvider;
    this.getReviseVideoUseCaseProvider = getReviseVideoUseCaseProvider;
    this.getTopicDetailsByChapterUseCaseProvider = getTopicDetailsByChapterUseCaseProvider;
    this.getTopicSummaryProgressUseCaseProvider = getTopicSummaryProgressUseCaseProvider;
    this.getPracticeProgressUseCaseProvider = getPracticeProgressUseCaseProvider;
    this.getPracticeTopicsUseCaseProvider = getPracticeTopicsUseCaseProvider;
    this.getMemoryFlashcardUseCaseProvider = getMemoryFlashcardUseCaseProvider;
    this.previousQuestionsUseCaseProvider = previousQuestionsUseCaseProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.documentUseCaseProvider = documentUseCaseProvider;
    this.documentProgressProvider = documentProgressProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.listOfStoryUseCaseProvider = listOfStoryUseCaseProvider;
    this.storyUseCaseProvider = storyUseCaseProvider;
    this.activityUseCaseProvider = activityUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LearnAndPractiseViewModel get() {
    // Evaluates the nineteen provider calls left to right, once each, so every dependency is
    // resolved only at this moment. An exception from any provider stops construction before the
    // view model exists.
    return newInstance(topicAndVideoRepositoryProvider.get(), topicAndVideoUseCaseProvider.get(), brainActivityProvider.get(), topicWiseVideoProgressProvider.get(), getReviseVideoUseCaseProvider.get(), getTopicDetailsByChapterUseCaseProvider.get(), getTopicSummaryProgressUseCaseProvider.get(), getPracticeProgressUseCaseProvider.get(), getPracticeTopicsUseCaseProvider.get(), getMemoryFlashcardUseCaseProvider.get(), previousQuestionsUseCaseProvider.get(), homeRepositoryProvider.get(), documentUseCaseProvider.get(), documentProgressProvider.get(), sharedPreferencesProvider.get(), listOfStoryUseCaseProvider.get(), storyUseCaseProvider.get(), activityUseCaseProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call; it neither
   * checks nor reads the providers.
   */
  public static LearnAndPractiseViewModel_Factory create(
      Provider<TopicAndVideoRepository> topicAndVideoRepositoryProvider,
      Provider<GetTopicAndVideoUseCase> topicAndVideoUseCaseProvider,
      Provider<GetBrainActivityUseCase> brainActivityProvider,
      Provider<GetTopiWiseVideoProgressUseCase> topicWiseVideoProgressProvider,
      Provider<GetReviseVideoUseCase> getReviseVideoUseCaseProvider,
      Provider<GetTopicDetailsByChapterUseCase> getTopicDetailsByChapterUseCaseProvider,
      Provider<GetTopicSummaryProgressUseCase> getTopicSummaryProgressUseCaseProvider,
      Provider<GetPracticeProgressUseCase> getPracticeProgressUseCaseProvider,
      Provider<GetPracticeTopicsUseCase> getPracticeTopicsUseCaseProvider,
      Provider<MemoryFlashcardUseCase> getMemoryFlashcardUseCaseProvider,
      Provider<PreviousQuestionsUseCase> previousQuestionsUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetDocumentUseCase> documentUseCaseProvider,
      Provider<PutDocumentProgressUseCase> documentProgressProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetListOfStoryUseCase> listOfStoryUseCaseProvider,
      Provider<GetStoryUseCase> storyUseCaseProvider,
      Provider<GetActivityUseCase> activityUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LearnAndPractiseViewModel_Factory(topicAndVideoRepositoryProvider, topicAndVideoUseCaseProvider, brainActivityProvider, topicWiseVideoProgressProvider, getReviseVideoUseCaseProvider, getTopicDetailsByChapterUseCaseProvider, getTopicSummaryProgressUseCaseProvider, getPracticeProgressUseCaseProvider, getPracticeTopicsUseCaseProvider, getMemoryFlashcardUseCaseProvider, previousQuestionsUseCaseProvider, homeRepositoryProvider, documentUseCaseProvider, documentProgressProvider, sharedPreferencesProvider, listOfStoryUseCaseProvider, storyUseCaseProvider, activityUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model from ready values without going through providers, so callers that
   * already hold all nineteen dependencies can skip the factory object.
   */
  public static LearnAndPractiseViewModel newInstance(
      TopicAndVideoRepository topicAndVideoRepository, GetTopicAndVideoUseCase topicAndVideoUseCase,
      GetBrainActivityUseCase brainActivity, GetTopiWiseVideoProgressUseCase topicWiseVideoProgress,
      GetReviseVideoUseCase getReviseVideoUseCase,
      GetTopicDetailsByChapterUseCase getTopicDetailsByChapterUseCase,
      GetTopicSummaryProgressUseCase getTopicSummaryProgressUseCase,
      GetPracticeProgressUseCase getPracticeProgressUseCase,
      GetPracticeTopicsUseCase getPracticeTopicsUseCase,
      MemoryFlashcardUseCase getMemoryFlashcardUseCase,
      PreviousQuestionsUseCase previousQuestionsUseCase, HomeRepository homeRepository,
      GetDocumentUseCase documentUseCase, PutDocumentProgressUseCase documentProgress,
      SharedPreferences sharedPreferences, GetListOfStoryUseCase listOfStoryUseCase,
      GetStoryUseCase storyUseCase, GetActivityUseCase activityUseCase,
      SessionManager sessionManager) {
    // Arguments go to the LearnAndPractiseViewModel constructor by position, so a parameter
    // reordered here or there could hand a dependency to the wrong slot or fail to compile.
    return new LearnAndPractiseViewModel(topicAndVideoRepository, topicAndVideoUseCase, brainActivity, topicWiseVideoProgress, getReviseVideoUseCase, getTopicDetailsByChapterUseCase, getTopicSummaryProgressUseCase, getPracticeProgressUseCase, getPracticeTopicsUseCase, getMemoryFlashcardUseCase, previousQuestionsUseCase, homeRepository, documentUseCase, documentProgress, sharedPreferences, listOfStoryUseCase, storyUseCase, activityUseCase, sessionManager);
  }
}
