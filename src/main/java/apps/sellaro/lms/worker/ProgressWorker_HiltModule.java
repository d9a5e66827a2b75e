/*
 * Adds the ProgressWorker assisted factory to the map of worker factories that Hilt consults when
 * building workers.
 */
package apps.sellaro.lms.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProgressWorker_HiltModule {
  /**
   * The key must equal ProgressWorker's fully qualified class name, which is what lookups use.
   */
  @Binds
  @IntoMap
  @StringKey("apps.sellaro.lms.worker.ProgressWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ProgressWorker_AssistedFactory factory);
}
