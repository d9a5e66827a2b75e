/*
 * Screen state: a loading flag and the last response that was loaded.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation

import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.CyotStepOneResponse

data class CYOTStepOneState(
    val isCyotStepOneIsLoading: Boolean = false,
    var cyotStepOneResponse: CyotStepOneResponse? = null
)
