/*
 * Gathers the ids of attempts awaiting sync into the shared ref: offline attempts from the
 * download table first, then ongoing ones, each queried with the current time in milliseconds.
 */
package apps.sellaro.lms.test.presentation

import android.util.Log

import kotlin.jvm.internal.Ref

class GetTestDataFromDbBlock
    (
    private val unsyncedOfflineTestAttemptDetails: Ref.ObjectRef<ArrayList<Int>>,
    private val model: TestViewModel
){

    operator fun invoke(): Int {
        unsyncedOfflineTestAttemptDetails.element = model.testDownloadDao.getOfflineTestAttemptCompletedData(System.currentTimeMillis()) as ArrayList<Int>
        Log.d("offlineTesting", "${unsyncedOfflineTestAttemptDetails.element}")

        // Ongoing test attempts are synced along with the offline ones
        val onGoingTests = model.onGoingTestAttemptedDao.getAllOngoingTestAttemptCompletedData(System.currentTimeMillis())
        Log.d("onGoingTest", "${onGoingTests}")
        unsyncedOfflineTestAttemptDetails.element!!.addAll(onGoingTests.orEmpty())
        // The Int returned is Log.d's result, not a count, so callers read the ids from the ref.
        return Log.d("combined", "${unsyncedOfflineTestAttemptDetails.element}")
    }
}
