/*
 * Connects HomeViewModel to the stateless HomeScreen overload. It collects the UI state in a
 * lifecycle-aware way and passes every lifecycle event to both HomeScreenEventEffect and
 * handleLifecycleEvent. It also collects the view model's one-off events into
 * HomeScreenFlowCollector, which is given the bottom sheet state. Besides drawing, it leaves for
 * the LMS activity whenever connectivity is lost and recolours the system bars after every
 * recomposition. The sheet state and coroutine scope created here are shared with the stateless
 * screen, so both sides drive the same sheet.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.app.Activity
import android.content.Intent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.MainActivity
import apps.sellaro.lms.connectivity.ConnectionState
import apps.sellaro.lms.connectivity.connectivityState
import apps.sellaro.selflearnv21.ui.theme.learnThemeColor
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.blackScrimmed

import com.google.accompanist.systemuicontroller.SystemUiController

import kotlinx.coroutines.launch

@Composable
fun HomeScreen(
    onPopBackStack: () -> Unit,
    openDrawer: () -> Unit,
    systemUiController: SystemUiController,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    navController: NavHostController,
    model: HomeViewModel = hiltViewModel(),
) {
    // Each lifecycle event starts its own coroutine in the owner's lifecycleScope, so the effect's
    // work is not bound to this composition.
    ComposableLifecycle(lifecycleOwner) { _, event ->
        lifecycleOwner.lifecycleScope.launch{
            HomeScreenEventEffect(event, model).invoke()
        }
    }

    val uiState = model.homeUiState.collectAsStateWithLifecycle()
    val connectionState by connectivityState()
    // This is a precondition: the screen must be hosted directly in an Activity, because the cast
    // throws otherwise. The Activity is needed for finish() below.
    val context = LocalContext.current as Activity
    val isConnected = connectionState == ConnectionState.Available
    // Skipping the half-expanded state means the sheet moves straight between hidden and fully
    // expanded.
    val sheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    val coroutineScope = rememberCoroutineScope()

    // The pair is recomputed only when the sheet's visibility changes. It takes a snapshot of the
    // loading flag and the books at that moment, so books that arrive while the sheet stays open
    // or closed do not update it. Null books become an empty list.
    val memoizedState = remember(sheetState.isVisible) {
        val data = uiState.value
        Pair(data.isBooksLoading, data.bookResponse?.data?.books ?: arrayListOf())
    }

    // Without a connection, hand over to the LMS activity and close this one
    LaunchedEffect(isConnected) {
        // The effect reruns on every change of isConnected but acts only when it is false. The
        // target activity is named by a string, so the compiler does not check that it exists.
        if (!isConnected) {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                setClassName(context, "apps.sellaro.lms.MainActivity")
            })

            // Finishing after the start removes this screen from the back stack, so pressing back
            // in the LMS activity does not return here.
            context.finish()
        }
    }

    // Keyed on Unit, the collector starts once when the screen enters composition and runs until
    // it leaves, so events are not collected twice across recompositions.
    LaunchedEffect(key1 = Unit) {
        model.eventFlow.collect { event ->
            HomeScreenFlowCollector(coroutineScope, context, sheetState).emit(event)
        }
    }

    val uiController = systemUiController
    // SideEffect runs after every successful recomposition, so the bar colours are reapplied each
    // time and follow the current value of isFromLearn.
    SideEffect {
        val homeScreenColor =
            if (SLSharedPreference.isFromLearn) learnThemeColor else Color.White
        uiController.setSystemBarsColor(
            color = homeScreenColor,
            darkIcons = true,
            isNavigationBarContrastEnforced = false,
            transformColorForLightContent = blackScrimmed,
        )

        // This call comes after setSystemBarsColor, which also coloured the navigation bar, so the
        // navigation bar ends up white even when the status bar uses the learn theme colour.
        uiController.setNavigationBarColor(
            color = Color.White,
            darkIcons = true,
            navigationBarContrastEnforced = false,
            transformColorForLightContent = blackScrimmed,
        )
    }

    // A second observer on the same lifecycle owner: each event also reaches handleLifecycleEvent,
    // which is given the collected state as well as the view model.
    ComposableLifecycle(lifecycleOwner) { _, event ->
        lifecycleOwner.lifecycleScope.launch {
            handleLifecycleEvent(event, model, uiState)
        }
    }

    // uiState.value is read here, so the stateless screen recomposes with each new state. The
    // view-all callback saves the key "ViewAll" before starting MainActivity.
    HomeScreen(
        onPopBackStack = onPopBackStack,
        openDrawer = openDrawer,
        homeUiState = uiState.value,
        onEvent = model::onEvent,
        navigateTo = {
           navController.navigate(it)
        },
        state = sheetState,
        scope=coroutineScope,
        navigateToViewAllPlaylist ={
            SLSharedPreference.slNavigation = "ViewAll"
            context.startActivity(Intent(context, MainActivity::class.java))
        },
        pairOfBooks = memoizedState,
    )
}
