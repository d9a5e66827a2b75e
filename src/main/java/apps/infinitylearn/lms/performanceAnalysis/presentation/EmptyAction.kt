package apps.infinitylearn.lms.performanceAnalysis.presentation

/**
 * An action that does nothing.
 * */
internal val EmptyAction: () -> Unit = {}
