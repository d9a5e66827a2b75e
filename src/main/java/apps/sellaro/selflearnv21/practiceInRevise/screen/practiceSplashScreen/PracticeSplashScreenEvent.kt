/*
 * Input events the screen sends to the view model; the one variant starts the delayed navigation.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen.practiceSplashScreen

sealed class PracticeSplashScreenEvent {
    object PracticeQuestionEvent : PracticeSplashScreenEvent()
}
