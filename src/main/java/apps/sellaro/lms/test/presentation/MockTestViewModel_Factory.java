/*
 * Builds MockTestViewModel objects for Dagger. The four providers given to the constructor or to
 * create are stored unchanged. Each call to get pulls one value from every provider and hands them
 * to newInstance, which calls the MockTestViewModel constructor. Arguments are matched by
 * position, so the order in get and newInstance must follow the constructor's parameter order.
 */
package apps.sellaro.lms.test.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao;
import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockTestViewModel_Factory implements Factory<MockTestViewModel> {
  private final Provider<TestDetailsDao> testDetailsDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MockTestViewModel_Factory(Provider<TestDetailsDao> testDetailsDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The providers are only stored here and get is not called on them, so no dependency is
    // resolved until get runs.
    this.testDetailsDaoProvider = testDetailsDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MockTestViewModel get() {
    // Java evaluates these four get calls left to right. If any provider throws, the later
    // providers are not asked and no ViewModel is built.
    return newInstance(testDetailsDaoProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static MockTestViewModel_Factory create(
      Provider<TestDetailsDao> testDetailsDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static entry point that does the same as the public constructor and keeps the same provider
    // order.
    return new MockTestViewModel_Factory(testDetailsDaoProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds the four objects can build the
   * ViewModel directly. Each call creates a new MockTestViewModel.
   */
  public static MockTestViewModel newInstance(TestDetailsDao testDetailsDao,
      SharedPreferences sharedPreferences, SessionManager sessionManager,
      SavedStateHandle savedStateHandle) {
    return new MockTestViewModel(testDetailsDao, sharedPreferences, sessionManager, savedStateHandle);
  }
}
