/*
 * Pairs mutable rules and cards lists; as a plain class, instances compare by identity.
 */
package apps.sellaro.lms.assessments.data

class GetRulesResponse (
    var rules: ArrayList<Assessments>,
    var cards: ArrayList<AssessmentsDashboardModel>
)
