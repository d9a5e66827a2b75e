/*
 * Groups chapters under one parent node, with that parent's name and icon and a
 * select-all-chapters flag that starts false.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.domain.modal

data class SortedSubject(
    var parentNodeId: Int? = null,
    var parentName: String? = null,
    var parentIcon: String? = null,
    var isSelectAllChapters: Boolean = false,
    var chapters: ArrayList<Chapter> = arrayListOf()
)
