/*
 * Pairs a score loading flag with an optional result, null by default.
 */
package apps.sellaro.lms.test.test_feedback.viewmodel

import apps.sellaro.lms.auth.domain.model.ScoreResult

data class ScoreUIState(
    val isLoading: Boolean = false,
    val result: ScoreResult? = null
)
