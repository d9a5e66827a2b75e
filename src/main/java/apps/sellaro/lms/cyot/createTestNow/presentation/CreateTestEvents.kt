/*
 * Lists the user actions that the create-test screen sends to its view model.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation

sealed class CreateTestEvents {
    data object CreateTest: apps.sellaro.lms.cyot.createTestNow.presentation.CreateTestEvents()
}
