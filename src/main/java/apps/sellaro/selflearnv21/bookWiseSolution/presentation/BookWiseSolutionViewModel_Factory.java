/*
 * Builds BookWiseSolutionViewModel instances for Dagger from thirteen providers: the Application,
 * SharedPreferences, a SessionManager and ten use case classes. The constructor or create() keeps
 * the providers without calling them. Each get() draws one value from every provider and passes
 * all thirteen to newInstance, which runs the ViewModel constructor. FeedbackReportUseCase is the
 * only use case imported from outside the bookWiseSolution package, so changes to that package
 * reach this ViewModel too.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetBookWiseChaptersUseCase;
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetBookWiseSolutionsUseCase;
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetQuestionIdsUseCase;
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetSectionsForChapterUseCase;
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetSubjectBookWiseSolutionUseCase;
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetVideoSolutionUsecase;
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.PostQueUseCase;
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.PutExerciseQueUseCase;
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.SubmitLikeDislikeForQuestionUseCase;
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookWiseSolutionViewModel_Factory implements Factory<BookWiseSolutionViewModel> {
  /**
   * Each field keeps a Provider rather than a value, so a new value can be requested on every
   * get() call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SubmitLikeDislikeForQuestionUseCase> submitLikeDislikeForQuestionUseCaseProvider;

  private final Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider;

  /**
   * This field name and getVideoSolutionProvider do not spell out their types
   * (GetBookWiseSolutionsUseCase and GetVideoSolutionUsecase), so trace these two dependencies by
   * type rather than by name.
   */
  private final Provider<GetBookWiseSolutionsUseCase> getBookWiseSolutionUseCaseProvider;

  private final Provider<GetBookWiseChaptersUseCase> getBookWiseChaptersUseCaseProvider;

  private final Provider<GetSectionsForChapterUseCase> getSectionsForChapterUseCaseProvider;

  private final Provider<PutExerciseQueUseCase> putExerciseQueUseCaseProvider;

  private final Provider<GetSubjectBookWiseSolutionUseCase> getSubjectBookWiseSolutionUseCaseProvider;

  private final Provider<GetQuestionIdsUseCase> getQuestionIdsUseCaseProvider;

  private final Provider<PostQueUseCase> postQueUseCaseProvider;

  private final Provider<GetVideoSolutionUsecase> getVideoSolutionProvider;

  /**
   * SharedPreferences and SessionManager are the last two arguments in every parameter list in
   * this class, matching their trailing position in the ViewModel constructor.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so creating the factory never
   * builds a use case or reads SharedPreferences.
   */
  public BookWiseSolutionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SubmitLikeDislikeForQuestionUseCase> submitLikeDislikeForQuestionUseCaseProvider,
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<GetBookWiseSolutionsUseCase> getBookWiseSolutionUseCaseProvider,
      Provider<GetBookWiseChaptersUseCase> getBookWiseChaptersUseCaseProvider,
      Provider<GetSectionsForChapterUseCase> getSectionsForChapterUseCaseProvider,
      Provider<PutExerciseQueUseCase> putExerciseQueUseCaseProvider,
      Provider<GetSubjectBookWiseSolutionUseCase> getSubjectBookWiseSolutionUseCaseProvider,
      Provider<GetQuestionIdsUseCase> getQuestionIdsUseCaseProvider,
      Provider<PostQueUseCase> postQueUseCaseProvider,
      Provider<GetVideoSolutionUsecase> getVideoSolutionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // The assignments are plain with no null checks, so a null provider surfaces only when get()
    // dereferences it.
    this.applicationProvider = applicationProvider;
    this.submitLikeDislikeForQuestionUseCaseProvider = submitLikeDislikeForQuestionUseCaseProvider;
    this.feedbackReportUseCaseProvider = feedbackReportUseCaseProvider;
    this.getBookWiseSolutionUseCaseProvider = getBookWiseSolutionUseCaseProvider;
    this.getBookWiseChaptersUseCaseProvider = getBookWiseChaptersUseCaseProvider;
    this.getSectionsForChapterUseCaseProvider = getSectionsForChapterUseCaseProvider;
    this.putExerciseQueUseCaseProvider = putExerciseQueUseCaseProvider;
    this.getSubjectBookWiseSolutionUseCaseProvider = getSubjectBookWiseSolutionUseCaseProvider;
    this.getQuestionIdsUseCaseProvider = getQuestionIdsUseCaseProvider;
    this.postQueUseCaseProvider = postQueUseCaseProvider;
    this.getVideoSolutionProvider = getVideoSolutionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BookWiseSolutionViewModel get() {
    // Every call asks each of the thirteen providers for a value, left to right in declaration
    // order. A provider that throws stops the build, and the later providers are not called.
    // Whether two ViewModels share a use case object depends on how that provider is bound, not on
    // this factory.
    return newInstance(applicationProvider.get(), submitLikeDislikeForQuestionUseCaseProvider.get(), feedbackReportUseCaseProvider.get(), getBookWiseSolutionUseCaseProvider.get(), getBookWiseChaptersUseCaseProvider.get(), getSectionsForChapterUseCaseProvider.get(), putExerciseQueUseCaseProvider.get(), getSubjectBookWiseSolutionUseCaseProvider.get(), getQuestionIdsUseCaseProvider.get(), postQueUseCaseProvider.get(), getVideoSolutionProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; its parameter order must stay identical to the
   * constructor's, because it forwards the arguments positionally.
   */
  public static BookWiseSolutionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SubmitLikeDislikeForQuestionUseCase> submitLikeDislikeForQuestionUseCaseProvider,
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<GetBookWiseSolutionsUseCase> getBookWiseSolutionUseCaseProvider,
      Provider<GetBookWiseChaptersUseCase> getBookWiseChaptersUseCaseProvider,
      Provider<GetSectionsForChapterUseCase> getSectionsForChapterUseCaseProvider,
      Provider<PutExerciseQueUseCase> putExerciseQueUseCaseProvider,
      Provider<GetSubjectBookWiseSolutionUseCase> getSubjectBookWiseSolutionUseCaseProvider,
      Provider<GetQuestionIdsUseCase> getQuestionIdsUseCaseProvider,
      Provider<PostQueUseCase> postQueUseCaseProvider,
      Provider<GetVideoSolutionUsecase> getVideoSolutionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BookWiseSolutionViewModel_Factory(applicationProvider, submitLikeDislikeForQuestionUseCaseProvider, feedbackReportUseCaseProvider, getBookWiseSolutionUseCaseProvider, getBookWiseChaptersUseCaseProvider, getSectionsForChapterUseCaseProvider, putExerciseQueUseCaseProvider, getSubjectBookWiseSolutionUseCaseProvider, getQuestionIdsUseCaseProvider, postQueUseCaseProvider, getVideoSolutionProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Direct construction path, usable without Dagger. The thirteen parameter types are all
   * different, so passing arguments in the wrong order fails to compile instead of silently
   * swapping dependencies. Adding a dependency to the ViewModel constructor also means adding a
   * field, a constructor parameter, a create() parameter and a get() argument here.
   */
  public static BookWiseSolutionViewModel newInstance(Application application,
      SubmitLikeDislikeForQuestionUseCase submitLikeDislikeForQuestionUseCase,
      FeedbackReportUseCase feedbackReportUseCase,
      GetBookWiseSolutionsUseCase getBookWiseSolutionUseCase,
      GetBookWiseChaptersUseCase getBookWiseChaptersUseCase,
      GetSectionsForChapterUseCase getSectionsForChapterUseCase,
      PutExerciseQueUseCase putExerciseQueUseCase,
      GetSubjectBookWiseSolutionUseCase getSubjectBookWiseSolutionUseCase,
      GetQuestionIdsUseCase getQuestionIdsUseCase, PostQueUseCase postQueUseCase,
      GetVideoSolutionUsecase getVideoSolution, SharedPreferences sharedPreferences,
      SessionManager sessionManager) {
    return new BookWiseSolutionViewModel(application, submitLikeDislikeForQuestionUseCase, feedbackReportUseCase, getBookWiseSolutionUseCase, getBookWiseChaptersUseCase, getSectionsForChapterUseCase, putExerciseQueUseCase, getSubjectBookWiseSolutionUseCase, getQuestionIdsUseCase, postQueUseCase, getVideoSolution, sharedPreferences, sessionManager);
  }
}
