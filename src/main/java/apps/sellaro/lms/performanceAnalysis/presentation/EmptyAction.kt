package apps.sellaro.lms.performanceAnalysis.presentation

/**
 * An action that does nothing.
 * */
internal val EmptyAction: () -> Unit = {}
