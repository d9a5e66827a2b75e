/*
 * Holds a loading flag and a score result that stays null until set.
 */
package apps.sellaro.lms.test.testanalysis.viewmodel

import apps.sellaro.lms.auth.domain.model.ScoreResult

data class ScoreUIState (
   val isLoading : Boolean = false ,
   val result : ScoreResult? = null
)
