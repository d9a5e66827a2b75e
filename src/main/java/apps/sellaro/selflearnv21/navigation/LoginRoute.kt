/*
 * Binds the login view to its Hilt-provided view model: the two input fields are collected as
 * Compose state and passed down with their setters, so each keystroke goes through the view model
 * and comes back as a new value.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.login.LoginView
import apps.sellaro.selflearnv21.login.presentation.LoginViewModel

/**
 * Login destination: the login view over its view model; the route that the view model's Navigate
 * event names is pushed.
 */
@Composable
fun loginScreen(navController: NavHostController, loginViewModel: LoginViewModel = hiltViewModel()) {
    // collectAsState recomposes this function whenever either field changes.
    val admissionNumber by loginViewModel.admissionNumber.collectAsState()
    val password by loginViewModel.password.collectAsState()
    LoginView(
        navigate = { route -> navController.navigate(route) },
        eventFlow = loginViewModel.eventFlow,
        admissionNumber = admissionNumber,
        password = password,
        setAdmissionNumber = loginViewModel::setAdmissionNumber,
        onEvent = loginViewModel::onEvent,
        setPassword = loginViewModel::setPassword
    )
}
