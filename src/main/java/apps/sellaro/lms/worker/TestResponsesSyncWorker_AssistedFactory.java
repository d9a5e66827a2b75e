/*
 * Lets Hilt build TestResponsesSyncWorker instances from a run-time context and WorkerParameters.
 */
package apps.sellaro.lms.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TestResponsesSyncWorker_AssistedFactory extends WorkerAssistedFactory<TestResponsesSyncWorker> {
}
