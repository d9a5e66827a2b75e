/*
 * Implements the ProgressWorker assisted factory by forwarding each create call to a
 * ProgressWorker_Factory, and wraps itself in a Provider so the dependency graph can hand it out.
 */
package apps.sellaro.lms.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProgressWorker_AssistedFactory_Impl implements ProgressWorker_AssistedFactory {
  private final ProgressWorker_Factory delegateFactory;

  ProgressWorker_AssistedFactory_Impl(ProgressWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProgressWorker create(Context context, WorkerParameters parameters) {
    // Context and parameters pass straight through, because ProgressWorker takes no injected
    // dependencies.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ProgressWorker_AssistedFactory> create(
      ProgressWorker_Factory delegateFactory) {
    // The Provider returns this one instance on every get().
    return InstanceFactory.create(new ProgressWorker_AssistedFactory_Impl(delegateFactory));
  }
}
