package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.runtime.State
import apps.sellaro.lms.connectivity.ConnectionState

// This file holds small helpers that read the current value from Compose state holders.

private fun readListTitle(state: State<String>): String = state.value

/**
 * Reading value during composition makes the caller recompose whenever this state changes.
 */
internal fun readHomeState(state: State<HomeState>): HomeState = state.value

private fun readConnectionState(state: State<ConnectionState>): ConnectionState = state.value
