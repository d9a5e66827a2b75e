package apps.sellaro.lms.ui.screens

// Click handler that does nothing
internal val CountdownButtonNoOpClick: () -> Unit = {
}
