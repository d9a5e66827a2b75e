/*
 * Builds PypViewModel objects for Dagger by storing four providers and, on each get, passing one
 * value from each to newInstance and then to the PypViewModel constructor. The order here differs
 * from MockTestViewModel_Factory: the session manager comes second and the shared preferences
 * last, matching this constructor.
 */
package apps.sellaro.lms.test.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao;
import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PypViewModel_Factory implements Factory<PypViewModel> {
  private final Provider<TestDetailsDao> testDetailsDaoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PypViewModel_Factory(Provider<TestDetailsDao> testDetailsDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.testDetailsDaoProvider = testDetailsDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    // Only the providers are kept, and nothing is resolved at construction time.
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PypViewModel get() {
    // Arguments are evaluated left to right. A provider that throws stops the call before any
    // later provider is asked.
    return newInstance(testDetailsDaoProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get(), sharedPreferencesProvider.get());
  }

  public static PypViewModel_Factory create(Provider<TestDetailsDao> testDetailsDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Has the same effect as the constructor and the same positional order.
    return new PypViewModel_Factory(testDetailsDaoProvider, sessionManagerProvider, savedStateHandleProvider, sharedPreferencesProvider);
  }

  /**
   * Builds a new PypViewModel on every call from objects the caller already holds, without going
   * through providers.
   */
  public static PypViewModel newInstance(TestDetailsDao testDetailsDao,
      SessionManager sessionManager, SavedStateHandle savedStateHandle,
      SharedPreferences sharedPreferences) {
    return new PypViewModel(testDetailsDao, sessionManager, savedStateHandle, sharedPreferences);
  }
}
