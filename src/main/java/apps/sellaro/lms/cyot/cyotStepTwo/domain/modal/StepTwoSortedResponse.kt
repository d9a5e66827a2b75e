/*
 * Holds SortedSubject entries, empty by default, with no Gson name annotations.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.domain.modal

import java.util.ArrayList

data class StepTwoSortedResponse(
   var subjects:ArrayList<SortedSubject> = arrayListOf()
)
