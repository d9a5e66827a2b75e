/*
 * Holds one assessment dashboard entry; tooltip is the only field without a default, so building
 * one needs at least an AssessmentToolTip.
 */
package apps.sellaro.lms.assessments.data

data class AssessmentsDashboardModel(
    var order: Int? = null,
    var title: String? = null,
    var shortname: String? = null,
    var tooltip: AssessmentToolTip,
    var freeClasses: String? = null,
    var isSubscribed: Boolean? = null,
    var classes: String? = null,
    var strokeColor: String? = null,
    var backgroudColor: String? = null,
    var examtype: ArrayList<String> = arrayListOf(),

)
