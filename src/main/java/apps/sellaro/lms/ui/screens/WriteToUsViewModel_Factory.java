/*
 * Builds WriteToUsViewModel objects for Dagger from providers of the Application,
 * SharedPreferences and the WriteToUsRepository. The constructor or create stores the providers.
 * Each get() call reads all three and passes the values to newInstance, which calls the view model
 * constructor. Nothing is cached here, so every get() returns a new view model.
 */
package apps.sellaro.lms.ui.screens;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteToUsViewModel_Factory implements Factory<WriteToUsViewModel> {
  private final Provider<Application> applicationContextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WriteToUsRepository> writeToUsRepositoryProvider;

  public WriteToUsViewModel_Factory(Provider<Application> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WriteToUsRepository> writeToUsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.writeToUsRepositoryProvider = writeToUsRepositoryProvider;
  }

  @Override
  public WriteToUsViewModel get() {
    // Reads the providers in constructor order; an exception from any one of them stops the build
    // before the view model exists.
    return newInstance(applicationContextProvider.get(), sharedPreferencesProvider.get(), writeToUsRepositoryProvider.get());
  }

  public static WriteToUsViewModel_Factory create(
      Provider<Application> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WriteToUsRepository> writeToUsRepositoryProvider) {
    return new WriteToUsViewModel_Factory(applicationContextProvider, sharedPreferencesProvider, writeToUsRepositoryProvider);
  }

  public static WriteToUsViewModel newInstance(Application applicationContext,
      SharedPreferences sharedPreferences, WriteToUsRepository writeToUsRepository) {
    return new WriteToUsViewModel(applicationContext, sharedPreferences, writeToUsRepository);
  }
}
