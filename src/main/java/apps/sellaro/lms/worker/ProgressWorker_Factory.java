/*
 * Builds ProgressWorker objects from only a context and WorkerParameters; get() and the static
 * newInstance() both end in the same constructor call.
 */
package apps.sellaro.lms.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ProgressWorker_Factory {
  public ProgressWorker_Factory() {
  }

  public ProgressWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters);
  }

  public static ProgressWorker_Factory create() {
    return new ProgressWorker_Factory();
  }

  public static ProgressWorker newInstance(Context context, WorkerParameters workerParams) {
    return new ProgressWorker(context, workerParams);
  }
}
