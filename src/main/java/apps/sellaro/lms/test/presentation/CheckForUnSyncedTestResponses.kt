package apps.sellaro.lms.test.presentation

/**
 * This returns whatever testDataFromDb currently holds, with no filtering or database read here.
 */
fun TestViewModel.checkForUnSyncedTestResponses(): ArrayList<Int> {
    return testDataFromDb
}
