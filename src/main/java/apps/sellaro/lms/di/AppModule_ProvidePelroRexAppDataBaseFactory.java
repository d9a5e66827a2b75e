/*
 * Opens the self-learn AppDatabase by passing the Application from its provider to
 * AppModule.providePelroRexAppDataBase, and it throws if that returns null.
 */
package apps.sellaro.lms.di;

import android.app.Application;

import com.pelrorex.common.model.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The AppDatabase here is com.pelrorex.common.model.AppDatabase, a different type from the lms
 * AppDatabase consumed by AppModule_ProvideScheduleTestDaoFactory.
 */
public final class AppModule_ProvidePelroRexAppDataBaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvidePelroRexAppDataBaseFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    // Calls the module on every get, so whether one database is shared depends on the module or on
    // the wrapper around this factory.
    return providePelroRexAppDataBase(module, appProvider.get());
  }

  public static AppModule_ProvidePelroRexAppDataBaseFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvidePelroRexAppDataBaseFactory(module, appProvider);
  }

  public static AppDatabase providePelroRexAppDataBase(AppModule instance, Application app) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePelroRexAppDataBase(app));
  }
}
