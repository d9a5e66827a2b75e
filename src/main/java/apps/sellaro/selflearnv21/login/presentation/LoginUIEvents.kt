/*
 * One-off login UI effects: a snackbar message, an error signal, navigation to a route, or
 * navigating up.
 */
package apps.sellaro.selflearnv21.login.presentation

import apps.sellaro.selflearnv21.utils.UiText

sealed class LoginUIEvents{

    data class ShowSnackbar(val uiText: UiText): LoginUIEvents()

    object Error: LoginUIEvents()

    /**
     * param is nullable but defaults to an empty list, so null and empty differ.
     */
    data class Navigate(val route:String, val flag:Boolean = true,val param : List<String>? = emptyList()) :LoginUIEvents()

    object NavigateUp:LoginUIEvents()
}
