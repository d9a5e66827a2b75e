/*
 * Obtains the PelroRexDatabase by handing the Application from its provider to
 * AppModule.provideSlAppDataBase, with a null check on the result.
 */
package apps.sellaro.lms.di;

import android.app.Application;

import com.pelrorex.model.PelroRexDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Distinct from both AppDatabase factories: it returns com.pelrorex.model.PelroRexDatabase and
 * calls the module again on each get.
 */
public final class AppModule_ProvideSlAppDataBaseFactory implements Factory<PelroRexDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSlAppDataBaseFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PelroRexDatabase get() {
    // Resolves the Application and then reuses the static method, so the null check is applied on
    // both paths.
    return provideSlAppDataBase(module, appProvider.get());
  }

  public static AppModule_ProvideSlAppDataBaseFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSlAppDataBaseFactory(module, appProvider);
  }

  public static PelroRexDatabase provideSlAppDataBase(AppModule instance, Application app) {
    // Throws NullPointerException when the module returns null, otherwise returns the database as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideSlAppDataBase(app));
  }
}
