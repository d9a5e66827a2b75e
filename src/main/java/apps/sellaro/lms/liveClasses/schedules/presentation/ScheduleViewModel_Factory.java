/*
 * Builds ScheduleViewModel instances for dependency injection from twelve providers: schedule and
 * test use cases, DAOs, the session, payment and auth-token repositories, preferences, the
 * Application and a SavedStateHandle. The constructor and create() only store the providers, so
 * nothing is resolved until get() runs. Each get() asks every provider for a value, in the order
 * of ScheduleViewModel's constructor parameters, and hands the values to newInstance, which calls
 * that constructor. newInstance can also be called directly with resolved values, skipping the
 * providers.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao;
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao;
import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository;
import apps.sellaro.lms.auth.domain.repository.UAMAuthTokenRepository;
import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.liveClasses.schedules.domain.usecase.GetScheduleUseCase;
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase;
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase;
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() fetches its dependencies at that
   * moment. Whether repeated get() calls share an instance depends on how each type is bound, not
   * on this class.
   */
  private final Provider<GetScheduleUseCase> scheduleUseCaseProvider;

  private final Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Queried on each get(), so each ViewModel receives the handle the provider supplies when that
   * ViewModel is built, not one captured when the factory was made.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PaymentStatusRepository> paymentStatusRepositoryProvider;

  private final Provider<UAMAuthTokenRepository> uamAuthTokenRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetScheduleDetailsWebUseCase> getTestScheduleDetailsWebUseCaseProvider;

  private final Provider<ScheduleTestDao> scheduleTestDaoProvider;

  private final Provider<GetTestScheduleUseCase> testScheduleUseCaseProvider;

  private final Provider<TestDetailsDao> testDetailsDaoProvider;

  /**
   * Stores each provider in the field of the same name. No provider is called here, so building
   * the factory never resolves a dependency.
   */
  public ScheduleViewModel_Factory(Provider<GetScheduleUseCase> scheduleUseCaseProvider,
      Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentStatusRepository> paymentStatusRepositoryProvider,
      Provider<UAMAuthTokenRepository> uamAuthTokenRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetScheduleDetailsWebUseCase> getTestScheduleDetailsWebUseCaseProvider,
      Provider<ScheduleTestDao> scheduleTestDaoProvider,
      Provider<GetTestScheduleUseCase> testScheduleUseCaseProvider,
      Provider<TestDetailsDao> testDetailsDaoProvider) {
    this.scheduleUseCaseProvider = scheduleUseCaseProvider;
    this.getUnixTimeStampUseCaseProvider = getUnixTimeStampUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paymentStatusRepositoryProvider = paymentStatusRepositoryProvider;
    this.uamAuthTokenRepositoryProvider = uamAuthTokenRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.getTestScheduleDetailsWebUseCaseProvider = getTestScheduleDetailsWebUseCaseProvider;
    this.scheduleTestDaoProvider = scheduleTestDaoProvider;
    this.testScheduleUseCaseProvider = testScheduleUseCaseProvider;
    this.testDetailsDaoProvider = testDetailsDaoProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // The twelve get() calls are evaluated left to right before the constructor runs. If any
    // provider throws, no ScheduleViewModel is created and the providers later in the list are not
    // queried.
    return newInstance(scheduleUseCaseProvider.get(), getUnixTimeStampUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get(), paymentStatusRepositoryProvider.get(), uamAuthTokenRepositoryProvider.get(), applicationProvider.get(), getTestScheduleDetailsWebUseCaseProvider.get(), scheduleTestDaoProvider.get(), testScheduleUseCaseProvider.get(), testDetailsDaoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static ScheduleViewModel_Factory create(
      Provider<GetScheduleUseCase> scheduleUseCaseProvider,
      Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentStatusRepository> paymentStatusRepositoryProvider,
      Provider<UAMAuthTokenRepository> uamAuthTokenRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetScheduleDetailsWebUseCase> getTestScheduleDetailsWebUseCaseProvider,
      Provider<ScheduleTestDao> scheduleTestDaoProvider,
      Provider<GetTestScheduleUseCase> testScheduleUseCaseProvider,
      Provider<TestDetailsDao> testDetailsDaoProvider) {
    return new ScheduleViewModel_Factory(scheduleUseCaseProvider, getUnixTimeStampUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider, paymentStatusRepositoryProvider, uamAuthTokenRepositoryProvider, applicationProvider, getTestScheduleDetailsWebUseCaseProvider, scheduleTestDaoProvider, testScheduleUseCaseProvider, testDetailsDaoProvider);
  }

  /**
   * Parameter order mirrors ScheduleViewModel's constructor. Adding or reordering a dependency
   * there needs the same change here, in get() and in the provider fields.
   */
  public static ScheduleViewModel newInstance(GetScheduleUseCase scheduleUseCase,
      GetUnixTimeStampUseCase getUnixTimeStampUseCase, SharedPreferences sharedPreferences,
      SessionManager sessionManager, SavedStateHandle savedStateHandle,
      PaymentStatusRepository paymentStatusRepository, UAMAuthTokenRepository uamAuthTokenRepository,
      Application application,
      GetScheduleDetailsWebUseCase getTestScheduleDetailsWebUseCase,
      ScheduleTestDao scheduleTestDao, GetTestScheduleUseCase testScheduleUseCase,
      TestDetailsDao testDetailsDao) {
    return new ScheduleViewModel(scheduleUseCase, getUnixTimeStampUseCase, sharedPreferences, sessionManager, savedStateHandle, paymentStatusRepository, uamAuthTokenRepository, application, getTestScheduleDetailsWebUseCase, scheduleTestDao, testScheduleUseCase, testDetailsDao);
  }
}
