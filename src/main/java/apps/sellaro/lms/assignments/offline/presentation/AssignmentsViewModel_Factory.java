/*
 * Builds AssignmentsViewModel objects from six providers: Application, SharedPreferences,
 * SessionManager, AssignmentRepository, CqRepository and SavedStateHandle. create stores the
 * providers once. Each get resolves all six in declaration order and passes the values to
 * newInstance, which calls the constructor with the arguments in that same order. Providers are
 * held rather than values, so nothing is resolved until a view model is requested.
 */
package apps.sellaro.lms.assignments.offline.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assignments.offline.domain.repository.AssignmentRepository;
import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.cq.data.CqRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentsViewModel_Factory implements Factory<AssignmentsViewModel> {
  private final Provider<Application> applicationContextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AssignmentRepository> assignmentRepositoryProvider;

  private final Provider<CqRepository> cqRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The providers are only stored here. The constructor resolves none of them, so building the
   * factory never touches preferences, the session or either repository.
   */
  public AssignmentsViewModel_Factory(
      Provider<Application> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AssignmentRepository> assignmentRepositoryProvider,
      Provider<CqRepository> cqRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.assignmentRepositoryProvider = assignmentRepositoryProvider;
    this.cqRepositoryProvider = cqRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AssignmentsViewModel get() {
    // Returns a new view model on each call. All six parameter types differ, so a misordered
    // argument fails to compile instead of quietly passing the wrong value.
    return newInstance(applicationContextProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), assignmentRepositoryProvider.get(), cqRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AssignmentsViewModel_Factory create(
      Provider<Application> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AssignmentRepository> assignmentRepositoryProvider,
      Provider<CqRepository> cqRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AssignmentsViewModel_Factory(applicationContextProvider, sharedPreferencesProvider, sessionManagerProvider, assignmentRepositoryProvider, cqRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Direct path for callers that already hold every dependency. For example, a test can pass its
   * own SavedStateHandle and repositories.
   */
  public static AssignmentsViewModel newInstance(Application applicationContext,
      SharedPreferences sharedPreferences, SessionManager sessionManager,
      AssignmentRepository assignmentRepository, CqRepository cqRepository,
      SavedStateHandle savedStateHandle) {
    return new AssignmentsViewModel(applicationContext, sharedPreferences, sessionManager, assignmentRepository, cqRepository, savedStateHandle);
  }
}
