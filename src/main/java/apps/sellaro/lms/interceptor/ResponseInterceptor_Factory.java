/*
 * Assembles a ResponseInterceptor from seven dependencies: a Context, the session manager, shared
 * preferences, the Application, two databases from the com.pelrorex packages, and the app's own
 * database. The factory keeps only providers. get() resolves all seven in a fixed order and passes
 * them to newInstance, which calls the interceptor's constructor in that same order.
 */
package apps.sellaro.lms.interceptor;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;

import com.pelrorex.common.model.AppDatabase;
import com.pelrorex.model.PelroRexDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseInterceptor_Factory implements Factory<ResponseInterceptor> {
  /**
   * Context and Application come from separate providers. Nothing here ties them together, so the
   * interceptor may receive two different objects.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This is com.pelrorex.common.model.AppDatabase, the imported one. The lms database is written
   * out with its full name below to keep the two apart.
   */
  private final Provider<AppDatabase> pelroRexAppDatabaseProvider;

  /**
   * The field is named slDatabase but holds the PelroRexDatabase type, so pair arguments by type
   * when editing.
   */
  private final Provider<PelroRexDatabase> slDatabaseProvider;

  /**
   * Two different types share the simple name AppDatabase here. Passing one where the other is
   * expected is a compile error, not a silent swap.
   */
  private final Provider<apps.sellaro.lms.db.AppDatabase> appDatabaseProvider;

  public ResponseInterceptor_Factory(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider,
      Provider<PelroRexDatabase> slDatabaseProvider,
      Provider<apps.sellaro.lms.db.AppDatabase> appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.pelroRexAppDatabaseProvider = pelroRexAppDatabaseProvider;
    this.slDatabaseProvider = slDatabaseProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ResponseInterceptor get() {
    // Each provider is called once per get(). If any of them throws, no interceptor is built.
    return newInstance(contextProvider.get(), sessionManagerProvider.get(), sharedPreferencesProvider.get(), applicationProvider.get(), pelroRexAppDatabaseProvider.get(), slDatabaseProvider.get(), appDatabaseProvider.get());
  }

  public static ResponseInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider,
      Provider<PelroRexDatabase> slDatabaseProvider,
      Provider<apps.sellaro.lms.db.AppDatabase> appDatabaseProvider) {
    return new ResponseInterceptor_Factory(contextProvider, sessionManagerProvider, sharedPreferencesProvider, applicationProvider, pelroRexAppDatabaseProvider, slDatabaseProvider, appDatabaseProvider);
  }

  /**
   * Callers that already hold all seven objects can build the interceptor here without going
   * through the providers.
   */
  public static ResponseInterceptor newInstance(Context context, SessionManager sessionManager,
      SharedPreferences sharedPreferences, Application application,
      AppDatabase pelroRexAppDatabase, PelroRexDatabase slDatabase,
      apps.sellaro.lms.db.AppDatabase appDatabase) {
    return new ResponseInterceptor(context, sessionManager, sharedPreferences, application, pelroRexAppDatabase, slDatabase, appDatabase);
  }
}
