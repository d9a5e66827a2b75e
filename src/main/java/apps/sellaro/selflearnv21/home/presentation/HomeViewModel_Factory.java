/*
 * Builds a HomeViewModel from nine dependency providers, including the Application and a
 * SavedStateHandle. Providers are captured by the constructor or through create without being
 * called. Each get call pulls one value from every provider and passes the nine values to
 * newInstance, which invokes the HomeViewModel constructor. newInstance can also be called
 * directly with ready-made dependencies.
 */
package apps.sellaro.selflearnv21.home.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.chapterScreen.usecase.GetBookUseCase;
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase;
import apps.sellaro.selflearnv21.home.data.HomeRepository;
import apps.sellaro.selflearnv21.homePageOrderIntegration.usecase.GetOrderUsecase;
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.MemoryFlashcardUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * All nine fields are final and read only in get, so the factory holds no other state between
   * calls.
   */
  private final Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MemoryFlashcardUseCase> getMemoryFlashcardUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<GetOrderUsecase> orderUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GetBookUseCase> bookUseCaseProvider;

  /**
   * Only stores the providers; no dependency, application object or saved state is requested until
   * get runs.
   */
  public HomeViewModel_Factory(Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<MemoryFlashcardUseCase> getMemoryFlashcardUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetOrderUsecase> orderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetBookUseCase> bookUseCaseProvider) {
    this.feedbackReportUseCaseProvider = feedbackReportUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.getMemoryFlashcardUseCaseProvider = getMemoryFlashcardUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves the providers in field order, feedback report use case first and book use case
    // last, and passes the results by position; each call creates a new HomeViewModel, and the
    // SavedStateHandle it receives is whatever its provider returns at that moment.
    return newInstance(feedbackReportUseCaseProvider.get(), applicationProvider.get(), getMemoryFlashcardUseCaseProvider.get(), sharedPreferencesProvider.get(), homeRepositoryProvider.get(), orderUseCaseProvider.get(), savedStateHandleProvider.get(), sessionManagerProvider.get(), bookUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; its parameter order must match the constructor and
   * newInstance, since arguments are passed by position, and because each type appears only once a
   * mismatch would fail to compile rather than mix dependencies.
   */
  public static HomeViewModel_Factory create(
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<MemoryFlashcardUseCase> getMemoryFlashcardUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetOrderUsecase> orderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetBookUseCase> bookUseCaseProvider) {
    return new HomeViewModel_Factory(feedbackReportUseCaseProvider, applicationProvider, getMemoryFlashcardUseCaseProvider, sharedPreferencesProvider, homeRepositoryProvider, orderUseCaseProvider, savedStateHandleProvider, sessionManagerProvider, bookUseCaseProvider);
  }

  /**
   * Forwards its nine arguments unchanged, with no null checks, to the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(FeedbackReportUseCase feedbackReportUseCase,
      Application application, MemoryFlashcardUseCase getMemoryFlashcardUseCase,
      SharedPreferences sharedPreferences, HomeRepository homeRepository,
      GetOrderUsecase orderUseCase, SavedStateHandle savedStateHandle,
      SessionManager sessionManager, GetBookUseCase bookUseCase) {
    return new HomeViewModel(feedbackReportUseCase, application, getMemoryFlashcardUseCase, sharedPreferences, homeRepository, orderUseCase, savedStateHandle, sessionManager, bookUseCase);
  }
}
