/*
 * Implements the TestResponsesSyncWorker assisted factory by forwarding each create call to a
 * TestResponsesSyncWorker_Factory, which adds the injected dependencies; a static create wraps the
 * instance in a Provider.
 */
package apps.sellaro.lms.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TestResponsesSyncWorker_AssistedFactory_Impl implements TestResponsesSyncWorker_AssistedFactory {
  private final TestResponsesSyncWorker_Factory delegateFactory;

  TestResponsesSyncWorker_AssistedFactory_Impl(TestResponsesSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TestResponsesSyncWorker create(Context context, WorkerParameters parameters) {
    // Only the run-time arguments come from the caller; the delegate supplies the database,
    // preferences and use case.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<TestResponsesSyncWorker_AssistedFactory> create(
      TestResponsesSyncWorker_Factory delegateFactory) {
    // The Provider returns this same instance on every get().
    return InstanceFactory.create(new TestResponsesSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
