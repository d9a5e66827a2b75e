/*
 * Pairs a mutable list of Assessments rules with a mutable list of dashboard cards.
 */
package com.sellaro.common.data.model.assessments

class GetRulesResponse(
    var rules: ArrayList<Assessments>,
    var cards: ArrayList<AssessmentsDashboardModel>
)
