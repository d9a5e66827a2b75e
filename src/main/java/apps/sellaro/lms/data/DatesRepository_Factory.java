/*
 * Builds DatesRepository from two providers: a local dates data source and a coroutine dispatcher.
 * get() pulls a value from each provider at call time and passes them to newInstance, which calls
 * the constructor in that argument order. create just wraps the two providers in a new factory.
 */
package apps.sellaro.lms.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DatesRepository_Factory implements Factory<DatesRepository> {
  private final Provider<DatesLocalDataSource> datesLocalDataSourceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DatesRepository_Factory(Provider<DatesLocalDataSource> datesLocalDataSourceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.datesLocalDataSourceProvider = datesLocalDataSourceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DatesRepository get() {
    // Each get() builds a new repository. The data source and the dispatcher are new or shared
    // only as their providers decide.
    return newInstance(datesLocalDataSourceProvider.get(), defaultDispatcherProvider.get());
  }

  public static DatesRepository_Factory create(
      Provider<DatesLocalDataSource> datesLocalDataSourceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DatesRepository_Factory(datesLocalDataSourceProvider, defaultDispatcherProvider);
  }

  public static DatesRepository newInstance(DatesLocalDataSource datesLocalDataSource,
      CoroutineDispatcher defaultDispatcher) {
    return new DatesRepository(datesLocalDataSource, defaultDispatcher);
  }
}
