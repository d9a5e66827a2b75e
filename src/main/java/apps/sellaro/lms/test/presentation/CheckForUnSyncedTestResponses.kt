package apps.sellaro.lms.test.presentation

/**
 * This returns what getTestDataFromDb reads, with no further filtering here.
 */
fun TestViewModel.checkForUnSyncedTestResponses(): ArrayList<Int> {
    return getTestDataFromDb()
}
