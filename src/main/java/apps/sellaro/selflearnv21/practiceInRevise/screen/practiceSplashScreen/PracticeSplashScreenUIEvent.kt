/*
 * One-shot output the view model emits to tell the screen to navigate.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen.practiceSplashScreen

sealed class PracticeSplashScreenUIEvent {
    object Navigation : PracticeSplashScreenUIEvent()
}
